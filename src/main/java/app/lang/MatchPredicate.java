package app.lang;

import java.util.function.Predicate;

import app.dom.Extension;
import app.query.DbRow;

// Predicates, picked by kind
public final class MatchPredicate implements Predicate<Extension> {

    public final DbRow row;
    public final Extension root;
    public final int kind;

    public MatchPredicate(DbRow row, Extension root, int kind) {
        this.row = row;
        this.root = root;
        this.kind = kind;
    }

    @Override
    public boolean test(Extension o) {
        switch (kind) {
            case 2:
                return row.matches(root, o);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
