/*
 * Fills the eight placeholders of an INSERT OR REPLACE into PayBillHistory from a PayBillHistory
 * object. Null strings become SQL NULL, and the recent flag and time are always bound as integers.
 */
package app.paybill.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

public final class PayBillHistoryInsertAdapter extends EntityInsertionAdapter {
    public PayBillHistoryInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        PayBillHistory payBillHistory = (PayBillHistory) entity;
        // Placeholder indexes 1 to 8 must stay in the column order given in createQuery.
        if (payBillHistory.getPhoneNumber() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, payBillHistory.getPhoneNumber());
        }
        if (payBillHistory.getAvatar() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, payBillHistory.getAvatar());
        }
        if (payBillHistory.getName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, payBillHistory.getName());
        }
        // recent and time are bound without a null check. The DAO's list queries filter on
        // recent=1 and sort on time.
        supportSQLiteStatement.bindLong(4, payBillHistory.getRecent());
        supportSQLiteStatement.bindLong(5, payBillHistory.getTime());
        if (payBillHistory.getResponseCode() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, payBillHistory.getResponseCode());
        }
        if (payBillHistory.getResponseDesc() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, payBillHistory.getResponseDesc());
        }
        if (payBillHistory.getServerTimestamp() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, payBillHistory.getServerTimestamp());
        }
    }

    @Override
    public final String createQuery() {
        // REPLACE means saving an entry that conflicts on the table's key overwrites the stored
        // row. The save and upsert tasks depend on this to refresh an entry.
        return "INSERT OR REPLACE INTO `PayBillHistory` (`phoneNumber`,`avatar`,`name`,`recent`,`time`,`responseCode`,`responseDesc`,`serverTimestamp`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
