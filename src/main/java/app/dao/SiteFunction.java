package app.dao;

import connection.DbConnection;
import lang.UnitValue;

import com.fongmi.android.tv.bean.Site;

import kotlin.jvm.functions.Function1;

public final class SiteFunction implements Function1 {
    public final int kind;
    public final SiteDao dao;
    public final Site site;

    public SiteFunction(SiteDao dao, Site site, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.site = site;
    }

    @Override
    public final Object invoke(Object param) {
        DbConnection connection = (DbConnection) param;
        switch (this.kind) {
            case 0:
                SiteDao.callSuperSave(this.dao, this.site);
                return UnitValue.INSTANCE;
            case 1:
                this.dao.deleteAdapter.handle(connection, this.site);
                return null;
            default:
                return this.dao.insertAdapter.insertAndReturnId(connection, this.site);
        }
    }
}
