package app.factory;

import java.util.function.Supplier;

import app.query.MatchList;

// Suppliers of new collections, picked by kind
public final class MatchListFactory implements Supplier<MatchList> {

    public final int kind;

    public MatchListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public MatchList get() {
        switch (kind) {
            case 1:
                return new MatchList();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
