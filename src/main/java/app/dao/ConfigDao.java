package app.dao;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import base.BaseDao;
import runner.DatabaseRunner;

public final class ConfigDao extends BaseDao {

    public final AppDatabase_Impl __db;
    public final InsertionAdapter __insertionAdapterOfConfig;
    public final EntityAdapter __deleteAdapterOfConfig;
    public final EntityAdapter __updateAdapterOfConfig;

    public ConfigDao(AppDatabase_Impl appDatabase_Impl) {
        super(0);
        this.__db = appDatabase_Impl;
        this.__insertionAdapterOfConfig = new InsertionAdapter(0);
        this.__deleteAdapterOfConfig = new EntityAdapter(0);
        this.__updateAdapterOfConfig = new EntityAdapter(1);
    }

    // Lets the transaction tasks reach the superclass implementations.
    public static void callSuperSave(ConfigDao dao, Config config) {
        dao.superSave(config);
    }

    public static void callSuperSaveAll(ConfigDao dao, List list) {
        dao.superSaveAll(list);
    }

    @Override
    public final void insertAll(final ArrayList configs) {
        DatabaseRunner.perform(__db, false, true,
            new InsertAllTask(this, configs, 0));
    }

    @Override
    public final void insert(Object item) {
        DatabaseRunner.perform(__db, false, true,
            new ConfigInsertTask(this, (Config) item, 1));
    }

    @Override
    public final Long insertAndReturnId(Object item) {
        return (Long) DatabaseRunner.perform(__db, false, true,
            new ConfigInsertTask(this, (Config) item, 0));
    }

    public final Config findByUrlAndType(final String url, final int type) {
        return (Config) DatabaseRunner.perform(__db, true, false,
            new FindTask(url, type, 0));
    }

    @Override
    public final List replaceAll(final List configs) {
        return (List) DatabaseRunner.perform(__db, false, true,
            new ReplaceAllTask(this, configs, 1));
    }

    private void superSave(Object item) {
        super.save(item);
    }

    private void superSaveAll(List list) {
        super.saveAll(list);
    }
}
