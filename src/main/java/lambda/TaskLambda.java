package lambda;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import sqlite.Statement;

// One-argument task lambdas, picked by kind
public final class TaskLambda extends Lambda implements Function1 {

    public final int kind;

    public TaskLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 14:
                return ((Statement) arg).step();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
