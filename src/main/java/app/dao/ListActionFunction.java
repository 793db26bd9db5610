/*
 * Wraps one list operation on a HistoryDao in a Function1 for the runner. The numbering is the
 * reverse of the Keep list wrapper: kind 0 runs the base saveAll and returns UnitValue.INSTANCE,
 * and any other kind returns the insert adapter's ids for the list.
 */
package app.dao;

import connection.DbConnection;
import lang.UnitValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListActionFunction implements Function1 {
    public final int kind;
    public final HistoryDao dao;
    public final List items;

    public ListActionFunction(HistoryDao dao, List items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object param) {
        int i = this.kind;
        DbConnection connection = (DbConnection) param;
        switch (i) {
            case 0:
                HistoryDao.callSuperSaveAll(this.dao, this.items);
                return UnitValue.INSTANCE;
            // Any kind other than 0, not just 1, performs an insert here.
            default:
                return this.dao.insertAdapter.insertAndReturnIds(connection, this.items);
        }
    }
}
