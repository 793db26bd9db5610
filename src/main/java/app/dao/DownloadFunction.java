/*
 * Wraps one Download operation in a Function1 for a DAO's runner, which calls invoke with a
 * DbConnection. The kind numbering differs from the Config wrapper: 0 runs the base save and
 * returns UnitValue.INSTANCE, 1 returns the insert adapter's id, and any other value deletes and
 * returns null.
 */
package app.dao;

import connection.DbConnection;
import lang.UnitValue;

import com.fongmi.android.tv.bean.Download;

import kotlin.jvm.functions.Function1;

public final class DownloadFunction implements Function1 {
    public final int kind;
    public final DownloadDao dao;
    public final Download download;

    public DownloadFunction(DownloadDao dao, Download download, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.download = download;
    }

    @Override
    public final Object invoke(Object param) {
        int i = this.kind;
        DbConnection connection = (DbConnection) param;
        switch (i) {
            case 0:
                DownloadDao.callSuperSave(this.dao, this.download);
                return UnitValue.INSTANCE;
            case 1:
                return this.dao.insertAdapter.insertAndReturnId(connection, this.download);
            // Every kind other than 0 and 1 falls through to delete, so a wrong kind code removes
            // the record instead of failing.
            default:
                this.dao.deleteAdapter.handle(connection, this.download);
                return null;
        }
    }
}
