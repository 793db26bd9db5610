/*
 * Wraps one list operation on a KeepDao in a Function1 for the runner. Kind 0 returns the insert
 * adapter's ids for the list; any other kind hands the list to BaseDao.saveAll through
 * KeepDao.callSuperSaveAll and returns UnitValue.INSTANCE.
 */
package app.dao;

import connection.DbConnection;
import lang.UnitValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KeepListFunction implements Function1 {
    public final int kind;
    public final KeepDao dao;
    public final List items;

    public KeepListFunction(KeepDao dao, List items, int kind) {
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
                return this.dao.insertAdapter.insertAndReturnIds(connection, this.items);
            // KeepDao passes 1 here, but every kind other than 0 ends in saveAll.
            default:
                KeepDao.callSuperSaveAll(this.dao, this.items);
                return UnitValue.INSTANCE;
        }
    }
}
