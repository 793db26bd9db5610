/*
 * Sends each Keep write through DatabaseRunner.performAction with the same database and flags.
 * Single-record operations use KeepActionFunction (0 delete, 1 insert, 2 save). List insert and
 * saveAll use KeepListFunction (0 insert, 1 saveAll), and list update uses MultiListFunction kind
 * 6. The save and saveAll callbacks reach the BaseDao implementations through the static helpers
 * and their private super$ bridges, because only code inside KeepDao can make those super calls.
 */
package app.dao;

import base.BaseDao;
import runner.DatabaseRunner;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class KeepDao extends BaseDao {
    public final AppDatabase_Impl database;
    public final InsertAdapter insertAdapter;
    public final DeleteOrUpdateAdapter deleteAdapter;
    public final DeleteOrUpdateAdapter updateAdapter;

    public KeepDao(AppDatabase_Impl database) {
        super(0);
        this.database = database;
        this.insertAdapter = new InsertAdapter(4);
        // The deleteAdapter and updateAdapter are read by the callbacks through these public
        // fields.
        this.deleteAdapter = new DeleteOrUpdateAdapter(8);
        this.updateAdapter = new DeleteOrUpdateAdapter(9);
    }

    // Lets the transaction callbacks reach the base class implementation.
    public static void callSuperSaveAll(KeepDao dao, List items) {
        dao.super$saveAll(items);
    }

    public static void callSuperSave(KeepDao dao, Keep keep) {
        dao.super$save(keep);
    }

    @Override
    public final void delete(Object entity) {
        Keep keep = (Keep) entity;
        KeepActionFunction function = new KeepActionFunction(this, keep, 0);
        DatabaseRunner.performAction(this.database, false, true, function);
    }

    @Override
    public final Long insert(Object entity) {
        Keep keep = (Keep) entity;
        KeepActionFunction function = new KeepActionFunction(this, keep, 1);
        return (Long) DatabaseRunner.performAction(this.database, false, true, function);
    }

    @Override
    public final void update(ArrayList keeps) {
        // Kind 6 is MultiListFunction's KeepDao branch, which runs updateAdapter.handleMultiple
        // and returns null.
        MultiListFunction function = new MultiListFunction(this, keeps, 6);
        DatabaseRunner.performAction(this.database, false, true, function);
    }

    @Override
    public final List insert(List args) {
        // Kind 0 makes KeepListFunction return insertAndReturnIds for the list; the result is cast
        // to List, so it must be a List.
        KeepListFunction function = new KeepListFunction(this, args, 0);
        return (List) DatabaseRunner.performAction(this.database, false, true, function);
    }

    @Override
    public final void save(Object entity) {
        DatabaseRunner.performAction(this.database, false, true, new KeepActionFunction(this, (Keep) entity, 2));
    }

    @Override
    public final void saveAll(List items) {
        // The list is passed unchanged, and KeepListFunction kind 1 forwards it to BaseDao.saveAll
        // through callSuperSaveAll.
        DatabaseRunner.performAction(this.database, false, true, new KeepListFunction(this, items, 1));
    }

    private void super$saveAll(List items) {
        // Calling the overridden saveAll here would start another runner action instead of the
        // base logic.
        super.saveAll(items);
    }

    private void super$save(Object entity) {
        super.save(entity);
    }
}
