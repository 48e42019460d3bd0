/*
 * Binds a ContactInfo to an INSERT OR REPLACE statement for contact_info_table so Room can insert
 * it. Each field takes the placeholder whose position matches its column in createQuery.
 */
package app.contact;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.contact.model.ContactInfo;

public final class ContactInsertionAdapter extends EntityInsertionAdapter<ContactInfo> {

    public ContactInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ContactInfo value) {
        // bindString takes a non-null value, so each field is checked and a null is bound as SQL
        // NULL. Indexes 1 to 5 must match the column order in createQuery: user_id, user_info,
        // responseCode, responseDesc, serverTimestamp.
        if (value.getUserId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getUserId());
        }

        if (value.getUserInfo() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getUserInfo());
        }

        if (value.getResponseCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getResponseCode());
        }

        if (value.getResponseDesc() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getResponseDesc());
        }

        if (value.getServerTimestamp() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getServerTimestamp());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique key, such as the same
        // user_id, and then inserts the new one. Inserting a contact twice therefore leaves one
        // row holding the latest values.
        return "INSERT OR REPLACE INTO `contact_info_table` (`user_id`,`user_info`,`responseCode`,`responseDesc`,`serverTimestamp`) VALUES (?,?,?,?,?)";
    }
}
