/*
 * One Function1 that serves list operations for several DAOs, which are held as BaseDao and cast
 * back according to kind. The kind must match the DAO's real type, or the cast throws
 * ClassCastException. Update branches call the DAO's updateAdapter.handleMultiple on the list cast
 * to ArrayList and return null. Insert branches return insertAndReturnIds. Because of the
 * ArrayList cast, callers must pass an ArrayList to every handleMultiple branch.
 */
package app.dao;

import base.BaseDao;
import connection.DbConnection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultiListFunction implements Function1 {
    public final int kind;
    public final BaseDao dao;
    public final List items;

    public MultiListFunction(BaseDao dao, List items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object param) {
        int i = this.kind;
        DbConnection connection = (DbConnection) param;
        // Kinds 0, 1, 3, 5, 6, 7 and 8 update Config, Device, Download, History, Keep, Record and
        // Site lists respectively, while 2, 4 and 9 insert for Device, Download and Play.
        switch (i) {
            case 0:
                ((ConfigDao) this.dao).updateAdapter
                        .handleMultiple(connection, (ArrayList) this.items);
                return null;
            case 1:
                ((DeviceDao) this.dao).updateAdapter
                        .handleMultiple(connection, (ArrayList) this.items);
                return null;
            // DeviceDao.insert(List) passes 2, and casts this returned value to List.
            case 2:
                return ((DeviceDao) this.dao).insertAdapter.insertAndReturnIds(connection, this.items);
            case 3:
                ((DownloadDao) this.dao).updateAdapter
                        .handleMultiple(connection, (ArrayList) this.items);
                return null;
            case 4:
                return ((DownloadDao) this.dao).insertAdapter.insertAndReturnIds(connection, this.items);
            case 5:
                ((HistoryDao) this.dao).updateAdapter
                        .handleMultiple(connection, (ArrayList) this.items);
                return null;
            case 6:
                ((KeepDao) this.dao).updateAdapter
                        .handleMultiple(connection, (ArrayList) this.items);
                return null;
            case 7:
                ((RecordDao) this.dao).updateAdapter
                        .handleMultiple(connection, (ArrayList) this.items);
                return null;
            case 8:
                ((SiteDao) this.dao).updateAdapter
                        .handleMultiple(connection, (ArrayList) this.items);
                return null;
            // Kind 9 is the only Play insert; any kind above 9 falls through to the Play
            // listAdapter below.
            case 9:
                return ((PlayDao) this.dao).insertAdapter.insertAndReturnIds(connection, this.items);
            // The default branch uses listAdapter rather than updateAdapter and casts the dao to
            // PlayDao, so any unknown kind fails unless the dao is a PlayDao.
            default:
                ((PlayDao) this.dao).listAdapter
                        .handleMultiple(connection, (ArrayList) this.items);
                return null;
        }
    }
}
