/*
 * Turns the rows of the recent-apps query into GarsarexAppInfo objects. call runs the prepared
 * statement on the DAO's database and copies each column by name into a new entity. The cursor is
 * closed whether or not mapping throws. Text columns go through text so SQL NULL stays null, and
 * packageInfo is parsed back from JSON by the DAO's converters. The statement is held for the
 * object's whole life and released only in finalize, so the same callable can run again.
 */
package app.garsarex.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs GarsarexAppInfoDao.getRecentApps' query each time its LiveData refreshes.
 */
public final class RecentAppsCallable implements Callable<List<GarsarexAppInfo>> {
    public final GarsarexAppInfoDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public RecentAppsCallable(GarsarexAppInfoDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<GarsarexAppInfo> call() throws Exception {
        // false tells Room not to copy the cursor into memory first; null means the query has no
        // cancellation signal.
        final Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // getCount only presizes the list; with the LIMIT 8 query it holds at most eight
            // items.
            final List<GarsarexAppInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final GarsarexAppInfo item = new GarsarexAppInfo();
                item.setMappId(text(cursor, "mappId"));
                // Column indexes are looked up by name on every row. A column missing from the
                // result throws rather than reading the wrong field.
                item.setType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type")));
                item.setExecute(text(cursor, "execute"));
                item.setTenantId(text(cursor, "tenantId"));
                item.setMappName(text(cursor, "mappName"));
                item.setMappSlogan(text(cursor, "mappSlogan"));
                item.setMappDesc(text(cursor, "mappDesc"));
                item.setMappLogo(text(cursor, "mappLogo"));
                item.setServiceRegionType(text(cursor, "serviceRegionType"));
                item.setStatus(text(cursor, "status"));
                item.setStatusTime(text(cursor, "statusTime"));
                item.setCreateTime(text(cursor, "createTime"));
                item.setModifyTime(text(cursor, "modifyTime"));
                item.setReleaseStatus(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "releaseStatus")));
                item.setOwnerAccountId(text(cursor, "ownerAccountId"));
                item.setSuspendService(text(cursor, "suspendService"));
                item.setSuspendServiceDate(text(cursor, "suspendServiceDate"));
                item.setVersion(text(cursor, "version"));
                item.setClickTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "clickTime")));
                item.setPackageInfo(dao.converters.toPackageInfo(text(cursor, "packageInfo")));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads a text column by name and returns null for SQL NULL instead of passing a null column
     * to getString.
     */
    private static String text(Cursor cursor, String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Releasing returns the RoomSQLiteQuery to Room's pool. It happens here rather than after call
     * because the LiveData may run call many times.
     */
    @Override
    protected void finalize() {
        statement.release();
    }
}
