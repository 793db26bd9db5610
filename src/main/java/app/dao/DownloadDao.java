package app.dao;

import base.BaseDao;
import runner.DatabaseRunner;

import com.fongmi.android.tv.bean.Download;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class DownloadDao extends BaseDao {
    public final AppDatabase_Impl database;
    public final InsertAdapter insertAdapter;
    public final DeleteOrUpdateAdapter deleteAdapter;
    public final DeleteOrUpdateAdapter updateAdapter;

    public DownloadDao(AppDatabase_Impl database) {
        super(0);
        this.database = database;
        this.insertAdapter = new InsertAdapter(2);
        this.deleteAdapter = new DeleteOrUpdateAdapter(4);
        this.updateAdapter = new DeleteOrUpdateAdapter(5);
    }

    // Lets the transaction callbacks reach the base class implementation.
    public static void callSuperSave(DownloadDao dao, Download download) {
        dao.super$save(download);
    }

    @Override
    public final void delete(Object entity) {
        DatabaseRunner.performAction(this.database, false, true, new DownloadFunction(this, (Download) entity, 2));
    }

    @Override
    public final Long insert(Object entity) {
        return (Long) DatabaseRunner.performAction(this.database, false, true, new DownloadFunction(this, (Download) entity, 1));
    }

    @Override
    public final void update(ArrayList items) {
        DatabaseRunner.performAction(this.database, false, true, new MultiListFunction(this, items, 3));
    }

    @Override
    public final List insert(List items) {
        return (List) DatabaseRunner.performAction(this.database, false, true, new MultiListFunction(this, items, 4));
    }

    @Override
    public final void save(Object entity) {
        DatabaseRunner.performAction(this.database, false, true, new DownloadFunction(this, (Download) entity, 0));
    }

    private void super$save(Object entity) {
        super.save(entity);
    }
}
