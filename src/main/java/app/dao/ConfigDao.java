/*
 * Gives Config records their database operations by wrapping each one in a task object and passing
 * it, with the database, to DatabaseRunner.performAction, whose return value becomes the method's
 * result. Even the overridden save and saveAll go through the runner. Private helpers and their
 * static wrappers are the only route to BaseDao's own save and saveAll, because the overrides hide
 * them.
 */
package app.dao;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import base.BaseDao;
import runner.DatabaseRunner;

public final class ConfigDao extends BaseDao {

    public final AppDatabase_Impl database;
    public final InsertAdapter insertAdapter;
    public final DeleteOrUpdateAdapter deleteAdapter;
    public final DeleteOrUpdateAdapter updateAdapter;

    public ConfigDao(AppDatabase_Impl appDatabase_Impl) {
        super(0);
        this.database = appDatabase_Impl;
        // The adapters are built with codes 0, 0 and 1, while SiteDao builds the same adapter
        // types with 6, 12 and 13.
        this.insertAdapter = new InsertAdapter(0);
        this.deleteAdapter = new DeleteOrUpdateAdapter(0);
        this.updateAdapter = new DeleteOrUpdateAdapter(1);
    }

    // Lets the transaction tasks reach the superclass implementations.
    public static void callSuperSave(ConfigDao dao, Config config) {
        dao.superSave(config);
    }

    public static void callSuperSaveAll(ConfigDao dao, List list) {
        dao.superSaveAll(list);
    }

    @Override
    public final void update(final ArrayList configs) {
        DatabaseRunner.performAction(database, false, true,
            new MultiListFunction(this, configs, 0));
    }

    @Override
    public final void delete(Object item) {
        // The item is cast to Config before the task is built, so any other type throws
        // ClassCastException before the runner is called.
        DatabaseRunner.performAction(database, false, true,
            new ConfigFunction(this, (Config) item, 1));
    }

    @Override
    public final Long insert(Object item) {
        // The runner's untyped result is cast to Long. ConfigFunction gets 0 here, 1 in delete and
        // 2 in save.
        return (Long) DatabaseRunner.performAction(database, false, true,
            new ConfigFunction(this, (Config) item, 0));
    }

    public final Config findByUrlAndType(final String url, final int type) {
        // Only this lookup passes true, false as the runner flags. Every write in this class
        // passes false, true.
        return (Config) DatabaseRunner.performAction(database, true, false,
            new FindFunction(url, type));
    }

    @Override
    public final List insert(final List configs) {
        // ListFunction gets 1 for the list insert and 0 in saveAll.
        return (List) DatabaseRunner.performAction(database, false, true,
            new ListFunction(this, configs, 1));
    }

    @Override
    public final void save(Object item) {
        DatabaseRunner.performAction(database, false, true, new ConfigFunction(this, (Config) item, 2));
    }

    @Override
    public final void saveAll(List configs) {
        DatabaseRunner.performAction(database, false, true, new ListFunction(this, configs, 0));
    }

    /**
     * This must be super.save: a plain save(item) would dispatch to the override above and build
     * another ConfigFunction task instead of reaching BaseDao.
     */
    private void superSave(Object item) {
        super.save(item);
    }

    private void superSaveAll(List list) {
        super.saveAll(list);
    }
}
