package app.dao;

import base.BaseDao;
import runner.DatabaseRunner;

import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class PlayDao extends BaseDao {
    public final AppDatabase_Impl database;
    public final InsertAdapter insertAdapter;
    public final DeleteOrUpdateAdapter listAdapter;

    public PlayDao(AppDatabase_Impl database) {
        super(0);
        this.database = database;
        this.insertAdapter = new InsertAdapter(5);
        this.listAdapter = new DeleteOrUpdateAdapter(10);
    }

    @Override
    public final List insert(List items) {
        return (List) DatabaseRunner.performAction(this.database, false, true, new MultiListFunction(this, items, 9));
    }

    public final void delete(ArrayList items) {
        DatabaseRunner.performAction(this.database, false, true, new MultiListFunction(this, items, 10));
    }
}
