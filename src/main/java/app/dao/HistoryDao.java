package app.dao;

import base.BaseDao;
import runner.DatabaseRunner;

import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class HistoryDao extends BaseDao {
    public final AppDatabase_Impl database;
    public final InsertAdapter insertAdapter;
    public final DeleteOrUpdateAdapter updateAdapter;

    public HistoryDao(AppDatabase_Impl database) {
        super(0);
        this.database = database;
        this.insertAdapter = new InsertAdapter(3);
        this.updateAdapter = new DeleteOrUpdateAdapter(7);
    }

    // Lets the transaction callbacks reach the base class implementation.
    public static void callSuperSaveAll(HistoryDao dao, List items) {
        dao.super$saveAll(items);
    }

    @Override
    public final void update(ArrayList items) {
        DatabaseRunner.performAction(this.database, false, true, new MultiListFunction(this, items, 5));
    }

    @Override
    public final List insert(List items) {
        return (List) DatabaseRunner.performAction(this.database, false, true, new ListActionFunction(this, items, 1));
    }

    @Override
    public final void saveAll(List items) {
        DatabaseRunner.performAction(this.database, false, true, new ListActionFunction(this, items, 0));
    }

    private void super$saveAll(List items) {
        super.saveAll(items);
    }
}
