/*
 * Writes GarsarexAppInfo entities into the GarsarexAppInfo table for Room. createQuery supplies
 * the INSERT OR REPLACE statement, and bind fills its twenty placeholders from the entity's
 * getters, one entity at a time. packageInfo is turned into JSON text through the DAO's
 * converters. Because of OR REPLACE, a row whose key already exists is overwritten rather than
 * causing a conflict error.
 */
package app.garsarex.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

public final class GarsarexAppInfoInsertionAdapter extends EntityInsertionAdapter<GarsarexAppInfo> {
    /**
     * Only its converters are read, to turn packageInfo into text at bind time.
     */
    public final GarsarexAppInfoDaoImpl dao;

    public GarsarexAppInfoInsertionAdapter(GarsarexAppInfoDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Column order must match the bind indexes below and GarsarexDatabase_Impl's table.
        return "INSERT OR REPLACE INTO `GarsarexAppInfo` (`mappId`,`type`,`execute`,`tenantId`,`mappName`,`mappSlogan`,`mappDesc`,`mappLogo`,`serviceRegionType`,`status`,`statusTime`,`createTime`,`modifyTime`,`releaseStatus`,`ownerAccountId`,`suspendService`,`suspendServiceDate`,`version`,`clickTime`,`packageInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, GarsarexAppInfo entity) {
        // Bind indexes start at 1. Text columns go through bindText so nulls survive. type,
        // releaseStatus and clickTime are primitives, so they are bound directly as longs and are
        // never NULL.
        bindText(stmt, 1, entity.getMappId());
        stmt.bindLong(2, entity.getType());
        bindText(stmt, 3, entity.getExecute());
        bindText(stmt, 4, entity.getTenantId());
        bindText(stmt, 5, entity.getMappName());
        bindText(stmt, 6, entity.getMappSlogan());
        bindText(stmt, 7, entity.getMappDesc());
        bindText(stmt, 8, entity.getMappLogo());
        bindText(stmt, 9, entity.getServiceRegionType());
        bindText(stmt, 10, entity.getStatus());
        bindText(stmt, 11, entity.getStatusTime());
        bindText(stmt, 12, entity.getCreateTime());
        bindText(stmt, 13, entity.getModifyTime());
        stmt.bindLong(14, entity.getReleaseStatus());
        bindText(stmt, 15, entity.getOwnerAccountId());
        bindText(stmt, 16, entity.getSuspendService());
        bindText(stmt, 17, entity.getSuspendServiceDate());
        bindText(stmt, 18, entity.getVersion());
        stmt.bindLong(19, entity.getClickTime());
        // fromPackageInfo returns null for a null packageInfo, which then binds as SQL NULL;
        // otherwise the Gson JSON is stored.
        bindText(stmt, 20, dao.converters.fromPackageInfo(entity.getPackageInfo()));
    }

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        // bindString does not accept null, so a null value is bound as SQL NULL.
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
