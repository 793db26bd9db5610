/*
 * Wraps one Config operation in a Function1, so a DAO can pass it to a runner that later calls
 * invoke with a DbConnection. The kind chosen at construction fixes the branch: 0 returns the
 * insert adapter's id, 1 deletes and returns null, and any other value runs the base save and
 * returns UnitValue.INSTANCE.
 */
package app.dao;

import connection.DbConnection;
import lang.UnitValue;

import com.fongmi.android.tv.bean.Config;

import kotlin.jvm.functions.Function1;

public final class ConfigFunction implements Function1 {
    public final int kind;
    public final ConfigDao dao;
    public final Config config;

    public ConfigFunction(ConfigDao dao, Config config, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.config = config;
    }

    @Override
    public final Object invoke(Object param) {
        int i = this.kind;
        DbConnection connection = (DbConnection) param;
        switch (i) {
            case 0:
                return this.dao.insertAdapter.insertAndReturnId(connection, this.config);
            case 1:
                this.dao.deleteAdapter.handle(connection, this.config);
                return null;
            default:
                // Every kind other than 0 and 1 lands here, so an unexpected kind silently becomes
                // a save.
                ConfigDao.callSuperSave(this.dao, this.config);
                return UnitValue.INSTANCE;
        }
    }
}
