/*
 * Wraps one Keep operation in a Function1 that KeepDao hands to DatabaseRunner. In this wrapper,
 * kind 0 deletes and returns null, kind 1 returns the inserted id, and any other kind runs the
 * base save and returns UnitValue.INSTANCE.
 */
package app.dao;

import connection.DbConnection;
import lang.UnitValue;

import com.fongmi.android.tv.bean.Keep;

import kotlin.jvm.functions.Function1;

public final class KeepActionFunction implements Function1 {
    public final int kind;
    public final KeepDao dao;
    public final Keep keep;

    public KeepActionFunction(KeepDao dao, Keep keep, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.keep = keep;
    }

    @Override
    public final Object invoke(Object param) {
        int i = this.kind;
        DbConnection connection = (DbConnection) param;
        switch (i) {
            case 0:
                this.dao.deleteAdapter.handle(connection, this.keep);
                return null;
            case 1:
                return this.dao.insertAdapter.insertAndReturnId(connection, this.keep);
            // KeepDao passes 2 for save, but any value above 1 reaches this branch.
            default:
                KeepDao.callSuperSave(this.dao, this.keep);
                return UnitValue.INSTANCE;
        }
    }
}
