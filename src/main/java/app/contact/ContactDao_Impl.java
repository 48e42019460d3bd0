/*
 * Implements ContactDao over a ChatDatabase_Impl. It reads rows into ContactInfo objects column by
 * column and delegates writes to the insertion and update adapters created in the constructor.
 * Every method follows the same order: assert it is not inside a suspending transaction, begin a
 * transaction, do the work, mark it successful, and end it in a finally block. An exception
 * therefore skips setTransactionSuccessful, and endTransaction rolls the work back.
 */
package app.contact;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.storage.ChatDatabase_Impl;

import java.util.ArrayList;

public final class ContactDao_Impl implements ContactDao {

    public final ChatDatabase_Impl database;

    public final ContactInsertionAdapter insertionAdapter;

    public final ContactUpdateAdapter updateAdapter;

    public ContactDao_Impl(ChatDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new ContactInsertionAdapter(database);
        this.updateAdapter = new ContactUpdateAdapter(database);
        new ContactDeleteAllStatement(database);
    }

    @Override
    public ArrayList<ContactInfo> getAllContacts() {
        java.lang.String _sql = "SELECT * FROM contact_info_table";
        // The pooled query takes 0 bind arguments and must be released, which the inner finally
        // does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
                // Column positions are looked up by name once, before the loop.
                // getColumnIndexOrThrow throws if the table lacks a column, so a schema change
                // fails here rather than returning wrong fields.
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info");
                final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
                final int _cursorIndexOfResponseDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "responseDesc");
                final int _cursorIndexOfServerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimestamp");
                // The list is presized to the row count; with zero rows the loop never runs and
                // the empty list is returned.
                final ArrayList<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ContactInfo _item;
                    final String _tmpUserId;
                    // Each column is checked with isNull first, so SQL NULL becomes Java null
                    // instead of depending on what getString returns for NULL.
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                    }
                    // user_id is passed to the constructor; the other four columns are set
                    // afterwards through setters.
                    _item = new ContactInfo(_tmpUserId);
                    final String _tmpUserInfo;
                    if (_cursor.isNull(_cursorIndexOfUserInfo)) {
                        _tmpUserInfo = null;
                    } else {
                        _tmpUserInfo = _cursor.getString(_cursorIndexOfUserInfo);
                    }
                    _item.setUserInfo(_tmpUserInfo);
                    final String _tmpResponseCode;
                    if (_cursor.isNull(_cursorIndexOfResponseCode)) {
                        _tmpResponseCode = null;
                    } else {
                        _tmpResponseCode = _cursor.getString(_cursorIndexOfResponseCode);
                    }
                    _item.setResponseCode(_tmpResponseCode);
                    final String _tmpResponseDesc;
                    if (_cursor.isNull(_cursorIndexOfResponseDesc)) {
                        _tmpResponseDesc = null;
                    } else {
                        _tmpResponseDesc = _cursor.getString(_cursorIndexOfResponseDesc);
                    }
                    _item.setResponseDesc(_tmpResponseDesc);
                    final String _tmpServerTimestamp;
                    if (_cursor.isNull(_cursorIndexOfServerTimestamp)) {
                        _tmpServerTimestamp = null;
                    } else {
                        _tmpServerTimestamp = _cursor.getString(_cursorIndexOfServerTimestamp);
                    }
                    _item.setServerTimestamp(_tmpServerTimestamp);
                    _result.add(_item);
                }
                // Marked successful before returning so endTransaction commits. The inner finally
                // still closes the cursor and releases the statement before the outer finally ends
                // the transaction.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertContact(final ContactInfo contact) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds the entity and runs its INSERT OR REPLACE inside the transaction
            // begun above.
            this.insertionAdapter.insert(contact);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateContact(final ContactInfo contact) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE keyed on user_id; a contact with no
            // matching row changes nothing.
            this.updateAdapter.handle(contact);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
