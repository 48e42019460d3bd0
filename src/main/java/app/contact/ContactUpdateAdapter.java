/*
 * Binds a ContactInfo to an UPDATE statement that rewrites all five columns of the
 * contact_info_table row with the same user_id. The first five placeholders carry the new values;
 * the sixth carries the key for the WHERE clause.
 */
package app.contact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.contact.model.ContactInfo;

public final class ContactUpdateAdapter extends EntityDeletionOrUpdateAdapter<ContactInfo> {

    public ContactUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ContactInfo value) {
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
        // user_id is bound a second time, at index 6, for the WHERE clause. If it is null the
        // clause becomes user_id = NULL, which is never true in SQL, so no row is updated.
        if (value.getUserId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getUserId());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE means that if the new values collide with another row's unique key, that
        // other row is deleted so this update can proceed instead of failing.
        return "UPDATE OR REPLACE `contact_info_table` SET `user_id` = ?,`user_info` = ?,`responseCode` = ?,`responseDesc` = ?,`serverTimestamp` = ? WHERE `user_id` = ?";
    }
}
