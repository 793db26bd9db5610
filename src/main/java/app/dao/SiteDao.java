package app.dao;

import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import base.BaseDao;
import runner.DatabaseRunner;

public final class SiteDao extends BaseDao {

    public final AppDatabase_Impl __db;
    public final InsertionAdapter __insertionAdapterOfSite;
    public final EntityAdapter __deleteAdapterOfSite;
    public final EntityAdapter __updateAdapterOfSite;

    public SiteDao(AppDatabase_Impl appDatabase_Impl) {
        super(0);
        this.__db = appDatabase_Impl;
        this.__insertionAdapterOfSite = new InsertionAdapter(6);
        this.__deleteAdapterOfSite = new EntityAdapter(12);
        this.__updateAdapterOfSite = new EntityAdapter(13);
    }

    // Lets the transaction tasks reach the superclass implementations.
    public static void callSuperSaveAll(SiteDao dao, List list) {
        dao.superSaveAll(list);
    }

    public static void callSuperSave(SiteDao dao, Site site) {
        dao.superSave(site);
    }

    @Override
    public final void insertAll(final ArrayList site) {
        DatabaseRunner.perform(__db, false, true, new InsertAllTask(this, site, 8));
    }

    @Override
    public final void insert(Object item) {
        DatabaseRunner.perform(__db, false, true,
            new SiteInsertTask(this, (Site) item, 1));
    }

    @Override
    public final Long insertAndReturnId(Object item) {
        return (Long) DatabaseRunner.perform(__db, false, true,
            new SiteInsertTask(this, (Site) item, 2));
    }

    @Override
    public final List replaceAll(final List sites) {
        return (List) DatabaseRunner.perform(__db, false, true,
            new SiteReplaceAllTask(this, sites, 1));
    }

    private void superSaveAll(List list) {
        super.saveAll(list);
    }

    private void superSave(Object item) {
        super.save(item);
    }
}
