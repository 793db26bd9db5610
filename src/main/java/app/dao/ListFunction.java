package app.dao;

import base.BaseDao;
import connection.DbConnection;
import lang.UnitValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Config and Site lists: saved or inserted
public final class ListFunction implements Function1 {
    public final int kind;
    public final BaseDao dao;
    public final List items;

    public ListFunction(BaseDao dao, List items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object param) {
        DbConnection connection = (DbConnection) param;
        switch (this.kind) {
            case 0:
                ConfigDao.callSuperSaveAll((ConfigDao) this.dao, this.items);
                return UnitValue.INSTANCE;
            case 1:
                return ((ConfigDao) this.dao).insertAdapter.insertAndReturnIds(connection, this.items);
            case 2:
                SiteDao.callSuperSaveAll((SiteDao) this.dao, this.items);
                return UnitValue.INSTANCE;
            default:
                return ((SiteDao) this.dao).insertAdapter.insertAndReturnIds(connection, this.items);
        }
    }
}
