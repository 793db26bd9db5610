/*
 * Sends each Device write through DatabaseRunner.performAction, always passing the same database
 * and the flags false and true. Each public method builds a DeviceFunction or MultiListFunction
 * whose kind picks the operation, and the runner invokes it with a connection. Those functions
 * read the adapters created in the constructor, so the kind codes passed here must match their
 * switch cases. The save callback reaches BaseDao.save through callSuperSave and the private
 * super$save bridge, because Java allows a super call only from inside DeviceDao itself.
 */
package app.dao;

import base.BaseDao;
import runner.DatabaseRunner;

import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class DeviceDao extends BaseDao {
    public final AppDatabase_Impl database;
    public final InsertAdapter insertAdapter;
    public final DeleteOrUpdateAdapter deleteAdapter;
    public final DeleteOrUpdateAdapter updateAdapter;

    public DeviceDao(AppDatabase_Impl database) {
        super(0);
        this.database = database;
        this.insertAdapter = new InsertAdapter(1);
        this.deleteAdapter = new DeleteOrUpdateAdapter(2);
        this.updateAdapter = new DeleteOrUpdateAdapter(3);
    }

    // Lets the transaction callbacks reach the base class implementation.
    public static void callSuperSave(DeviceDao dao, Device device) {
        dao.super$save(device);
    }

    @Override
    public final void delete(Object entity) {
        Device device = (Device) entity;
        DeviceFunction function = new DeviceFunction(this, device, 1);
        // Whatever the runner returns is discarded, so a delete gives its caller no row count.
        DatabaseRunner.performAction(this.database, false, true, function);
    }

    @Override
    public final Long insert(Object entity) {
        Device device = (Device) entity;
        DeviceFunction function = new DeviceFunction(this, device, 2);
        // The cast to Long requires the kind 2 callback to return the inserted id; any other
        // result type makes it throw ClassCastException.
        return (Long) DatabaseRunner.performAction(this.database, false, true, function);
    }

    @Override
    public final void update(ArrayList devices) {
        // Kind 1 makes MultiListFunction call DeviceDao's updateAdapter.handleMultiple on the
        // whole list and return null.
        MultiListFunction function = new MultiListFunction(this, devices, 1);
        DatabaseRunner.performAction(this.database, false, true, function);
    }

    @Override
    public final List insert(List type) {
        // Kind 2 makes MultiListFunction return insertAdapter.insertAndReturnIds for the list,
        // which is then cast to List here.
        MultiListFunction function = new MultiListFunction(this, type, 2);
        return (List) DatabaseRunner.performAction(this.database, false, true, function);
    }

    @Override
    public final void save(Object entity) {
        DatabaseRunner.performAction(this.database, false, true, new DeviceFunction(this, (Device) entity, 0));
    }

    /**
     * Calling the public save here instead would wrap the call in another runner action rather
     * than reach the base implementation.
     */
    private void super$save(Object entity) {
        super.save(entity);
    }
}
