package app.dao;

import connection.DbConnection;
import lang.UnitValue;

import com.fongmi.android.tv.bean.Device;

import kotlin.jvm.functions.Function1;

public final class DeviceFunction implements Function1 {
    public final int kind;
    public final DeviceDao dao;
    public final Device device;

    public DeviceFunction(DeviceDao dao, Device device, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.device = device;
    }

    @Override
    public final Object invoke(Object param) {
        DbConnection connection = (DbConnection) param;
        switch (this.kind) {
            case 0:
                DeviceDao.callSuperSave(this.dao, this.device);
                return UnitValue.INSTANCE;
            case 1:
                this.dao.deleteAdapter.handle(connection, this.device);
                return null;
            default:
                return this.dao.insertAdapter.insertAndReturnId(connection, this.device);
        }
    }
}
