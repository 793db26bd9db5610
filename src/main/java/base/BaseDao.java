package base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The DAOs' base: insert, update and delete as each DAO runs them (one that has no such function
// doesn't), and save on top: insert, else (the key taken) update
public abstract class BaseDao {
    public final int kind;

    public BaseDao(int kind) {
        this.kind = kind;
    }

    public Long insert(Object item) {
        throw new UnsupportedOperationException();
    }

    public List insert(List items) {
        throw new UnsupportedOperationException();
    }

    public void update(ArrayList items) {
        throw new UnsupportedOperationException();
    }

    public void delete(Object item) {
        throw new UnsupportedOperationException();
    }

    public void save(Object item) {
        if (insert(item) == -1L) update(new ArrayList(Collections.singletonList(item)));
    }

    public void saveAll(List items) {
        List ids = insert(items);
        ArrayList taken = new ArrayList();
        for (int i = 0; i < ids.size(); i++) if ((Long) ids.get(i) == -1L) taken.add(items.get(i));
        if (!taken.isEmpty()) update(taken);
    }
}
