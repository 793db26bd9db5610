package app.dao;

import base.BaseDao;
import runner.DatabaseRunner;

import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;

public final class RecordDao extends BaseDao {
    public final AppDatabase_Impl database;
    public final DeleteOrUpdateAdapter updateAdapter;

    public RecordDao(AppDatabase_Impl database) {
        super(0);
        this.database = database;
        this.updateAdapter = new DeleteOrUpdateAdapter(11);
    }

    @Override
    public final void update(ArrayList items) {
        DatabaseRunner.performAction(this.database, false, true, new MultiListFunction(this, items, 7));
    }
}
