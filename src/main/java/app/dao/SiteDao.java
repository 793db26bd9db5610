/*
 * Gives Site records the same set of operations as the Config DAO, each run as a task through
 * DatabaseRunner.performAction against the database. The two insert methods cast the runner's
 * result to Long or List.
 */
package app.dao;

import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import base.BaseDao;
import runner.DatabaseRunner;

public final class SiteDao extends BaseDao {

    public final AppDatabase_Impl database;
    public final InsertAdapter insertAdapter;
    public final DeleteOrUpdateAdapter deleteAdapter;
    public final DeleteOrUpdateAdapter updateAdapter;

    public SiteDao(AppDatabase_Impl appDatabase_Impl) {
        super(0);
        this.database = appDatabase_Impl;
        // Adapter codes here are 6, 12 and 13, where ConfigDao uses 0, 0 and 1.
        this.insertAdapter = new InsertAdapter(6);
        this.deleteAdapter = new DeleteOrUpdateAdapter(12);
        this.updateAdapter = new DeleteOrUpdateAdapter(13);
    }

    // Lets the transaction tasks reach the superclass implementations.
    public static void callSuperSaveAll(SiteDao dao, List list) {
        dao.superSaveAll(list);
    }

    public static void callSuperSave(SiteDao dao, Site site) {
        dao.superSave(site);
    }

    @Override
    public final void update(final ArrayList site) {
        // MultiListFunction is also used by ConfigDao, but here it gets 8 in place of 0.
        DatabaseRunner.performAction(database, false, true, new MultiListFunction(this, site, 8));
    }

    @Override
    public final void delete(Object item) {
        DatabaseRunner.performAction(database, false, true,
            new SiteFunction(this, (Site) item, 1));
    }

    @Override
    public final Long insert(Object item) {
        // Site task numbers differ from Config's: insert uses 2 and save uses 0, the reverse of
        // ConfigDao, while delete keeps 1.
        return (Long) DatabaseRunner.performAction(database, false, true,
            new SiteFunction(this, (Site) item, 2));
    }

    @Override
    public final List insert(final List sites) {
        // ListFunction gets 3 for a list insert and 2 in saveAll, where ConfigDao uses 1 and 0.
        return (List) DatabaseRunner.performAction(database, false, true,
            new ListFunction(this, sites, 3));
    }

    @Override
    public final void save(Object item) {
        DatabaseRunner.performAction(database, false, true, new SiteFunction(this, (Site) item, 0));
    }

    @Override
    public final void saveAll(List sites) {
        DatabaseRunner.performAction(database, false, true, new ListFunction(this, sites, 2));
    }

    private void superSaveAll(List list) {
        super.saveAll(list);
    }

    /**
     * super is required because save resolves to the override above, which would only queue
     * another SiteFunction task.
     */
    private void superSave(Object item) {
        super.save(item);
    }
}
