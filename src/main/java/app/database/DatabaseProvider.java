/*
 * Wraps three unrelated deferred actions in one Function0 whose invoke branches on type and casts
 * target to match. Type 0 treats target as a driver and opens an in-memory database. Type 1 treats
 * it as an open-helper spec and builds a DatabaseOpenHelper from the spec's context, name and
 * callback. Any other type treats it as an activity and reports it fully drawn. The caller must
 * pair each type with a target of the matching class, or the cast throws ClassCastException.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import callback.DatabaseCallback;
import common.BaseActivity;
import common.DatabaseRef;
import driver.DatabaseDriver;
import kotlin.jvm.functions.Function0;
import openhelper.DatabaseOpenHelper;
import openhelper.OpenHelperSpec;

public final class DatabaseProvider implements Function0<Object> {
    public final int type;
    public final Object target;

    public DatabaseProvider(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return ((DatabaseDriver) target).open(":memory:");
            case 1:
                {
                    int sdk = Build.VERSION.SDK_INT;
                    OpenHelperSpec spec = (OpenHelperSpec) target;
                    if (sdk >= 23) {
                        String name = spec.name;
                    }
                    Context context = spec.context;
                    // A new DatabaseRef with a null database is made on every call, so no two
                    // helpers built here share one.
                    DatabaseRef ref = new DatabaseRef();
                    ref.database = null;
                    String name = spec.name;
                    DatabaseCallback callback = spec.callback;
                    SQLiteOpenHelper helper = new DatabaseOpenHelper(context, name, ref, callback);
                    helper.setWriteAheadLoggingEnabled(spec.writeAheadLoggingEnabled);
                    return helper;
                }
            default:
                ((BaseActivity) target).reportFullyDrawn();
                return null;
        }
    }
}
