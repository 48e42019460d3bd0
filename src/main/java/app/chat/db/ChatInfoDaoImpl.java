/*
 * Reads and writes ChatInfo rows in chat_info_table through Room's SQLite helpers on the
 * ChatDatabase_Impl passed to the constructor. Each query method takes a pooled RoomSQLiteQuery,
 * binds its argument and opens a cursor. It then copies every column onto a new ChatInfo through
 * setters, and a finally block closes the cursor and releases the query. Each write method hands
 * the entity or id to an adapter or shared statement built once in the constructor. It runs that
 * inside a transaction that is marked successful only if the call returns without throwing. Every
 * method first asserts that it is not inside a suspending transaction, so callers must use these
 * from ordinary blocking code.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.storage.ChatDatabase_Impl;

import java.util.ArrayList;

public final class ChatInfoDaoImpl implements ChatInfoDao {
    /**
     * The one database every method queries and opens transactions on; the constructor passes the
     * same instance to each helper, so their statements run against it too.
     */
    public final ChatDatabase_Impl database;

    public final ChatInfoInsertAdapter insertionAdapter;

    /**
     * Holds the ChatInfoUpdateAdapter built in the constructor; updateChat is the only method here
     * that uses it.
     */
    public final ChatInfoUpdateAdapter deletionAdapter;

    /**
     * Shared delete statement that deleteChatById acquires and releases on each call, so the
     * compiled statement can be reused between calls.
     */
    public final ChatInfoDeleteByIdStatement deleteStatement;

    /**
     * Every helper is created here against the same database before any method can run, which is
     * why the methods never check these fields for null.
     */
    public ChatInfoDaoImpl(ChatDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new ChatInfoInsertAdapter(database);
        this.deletionAdapter = new ChatInfoUpdateAdapter(database);
        // Constructed but not stored; no method here uses it.
        new ChatInfoDeleteAllStatement(database);
        this.deleteStatement = new ChatInfoDeleteByIdStatement(database);
    }

    @Override
    public ArrayList<ChatInfo> getAllChats() {
        // Rows whose sender_tag is NULL are also left out, because comparing NULL with != gives
        // NULL rather than true in SQL. Such rows show up neither here nor in findChatsByType,
        // which the chat list asks for the exact 'CustomerService' tag.
        final String _sql = "SELECT * FROM chat_info_table WHERE sender_tag != 'CustomerService' ORDER BY last_message_time DESC";
        // The second argument is the number of bind slots, zero here because the filter value is
        // written into the SQL. The query object comes from Room's pool and must be handed back,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here if the call comes from inside a suspending transaction, before any
        // cursor is opened.
        this.database.assertNotSuspendingTransaction();
        // false asks Room not to copy the result into memory and null passes no cancellation
        // signal. The returned cursor stays live over the database until the finally block closes
        // it.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop rather than assumed from
            // SELECT *, so column order in the table does not matter. A missing column throws
            // IllegalArgumentException before any row is read, and the finally block still cleans
            // up.
            final int _cursorIndexOfChatInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_info_id");
            final int _cursorIndexOfChatSender = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_sender");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
            final int _cursorIndexOfSenderTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_tag");
            final int _cursorIndexOfLastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_status");
            final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_content");
            final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_time");
            final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
            final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
            final int _cursorIndexOfUnReadEssayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_essay_count");
            final int _cursorIndexOfLastEssayMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_essay_message_content");
            // Capacity is preset to the row count to avoid resizing; a table with no matching rows
            // yields an empty list, never null.
            final ArrayList<ChatInfo> _result = new ArrayList<ChatInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatInfo _item;
                final String _tmpChatInfoId;
                // Text columns are checked with isNull first, so an SQL NULL reaches ChatInfo as a
                // Java null.
                if (_cursor.isNull(_cursorIndexOfChatInfoId)) {
                    _tmpChatInfoId = null;
                } else {
                    _tmpChatInfoId = _cursor.getString(_cursorIndexOfChatInfoId);
                }
                // The id goes through the constructor and every other column is applied by setter
                // afterwards, so all of ChatInfo's fields are filled from the row.
                _item = new ChatInfo(_tmpChatInfoId);
                final String _tmpChatSender;
                if (_cursor.isNull(_cursorIndexOfChatSender)) {
                    _tmpChatSender = null;
                } else {
                    _tmpChatSender = _cursor.getString(_cursorIndexOfChatSender);
                }
                _item.setChatSender(_tmpChatSender);
                final String _tmpAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                    _tmpAvatarUrl = null;
                } else {
                    _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                }
                _item.setAvatarUrl(_tmpAvatarUrl);
                final String _tmpSenderTag;
                if (_cursor.isNull(_cursorIndexOfSenderTag)) {
                    _tmpSenderTag = null;
                } else {
                    _tmpSenderTag = _cursor.getString(_cursorIndexOfSenderTag);
                }
                _item.setSenderTag(_tmpSenderTag);
                final int _tmpLastMessageStatus;
                // Numeric columns are read with getInt or getLong directly, with no isNull check
                // as the text columns have.
                _tmpLastMessageStatus = _cursor.getInt(_cursorIndexOfLastMessageStatus);
                _item.setLastMessageStatus(_tmpLastMessageStatus);
                final String _tmpLastMessageContent;
                if (_cursor.isNull(_cursorIndexOfLastMessageContent)) {
                    _tmpLastMessageContent = null;
                } else {
                    _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
                }
                _item.setLastMessageContent(_tmpLastMessageContent);
                final long _tmpLastMessageTime;
                _tmpLastMessageTime = _cursor.getLong(_cursorIndexOfLastMessageTime);
                _item.setLastMessageTime(_tmpLastMessageTime);
                final String _tmpDraft;
                if (_cursor.isNull(_cursorIndexOfDraft)) {
                    _tmpDraft = null;
                } else {
                    _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                }
                _item.setDraft(_tmpDraft);
                final boolean _tmpIsSilent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSilent);
                // Flags are stored as integers and any nonzero value counts as true: 1 or 2 gives
                // true, 0 gives false.
                _tmpIsSilent = _tmp != 0;
                _item.setSilent(_tmpIsSilent);
                final boolean _tmpIsTop;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTop);
                _tmpIsTop = _tmp_1 != 0;
                _item.setTop(_tmpIsTop);
                final int _tmpUnReadCount;
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _item.setUnreadCount(_tmpUnReadCount);
                final int _tmpUnReadEssayCount;
                _tmpUnReadEssayCount = _cursor.getInt(_cursorIndexOfUnReadEssayCount);
                _item.setUnreadEssayCount(_tmpUnReadEssayCount);
                final String _tmpLastEssayMessageContent;
                if (_cursor.isNull(_cursorIndexOfLastEssayMessageContent)) {
                    _tmpLastEssayMessageContent = null;
                } else {
                    _tmpLastEssayMessageContent = _cursor.getString(_cursorIndexOfLastEssayMessageContent);
                }
                _item.setLastEssayMessageContent(_tmpLastEssayMessageContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on the return path and on any exception. It closes the cursor before the query
            // is returned to the pool, since the cursor was opened from that query.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateChat(final ChatInfo chatInfo) {
        // Same check as in the query methods; it must come before beginTransaction so a disallowed
        // call fails without opening a transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds chatInfo to its own statement and runs it; the count it returns is
            // discarded, so a call that changes no rows still completes normally.
            this.deletionAdapter.handle(chatInfo);
            // Reached only if handle returns without throwing. Otherwise endTransaction in the
            // finally block ends the transaction without it being marked successful, so the change
            // is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertChat(final ChatInfo chatInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insert runs in the same begin, mark-successful, end pattern as updateChat, so a
            // failure inside the adapter leaves the table unchanged.
            this.insertionAdapter.insert(chatInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ChatInfo findChatById(final String chatId) {
        final String _sql = "SELECT * FROM chat_info_table WHERE chat_info_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Because chat_info_id = NULL is never true in SQL, a null
        // id always leads to a null result.
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        this.database.assertNotSuspendingTransaction();
        // This read runs inside a transaction, unlike getAllChats and findChatsByType. The
        // transaction is marked successful near the end of the inner try and ended by the outer
        // finally.
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
            try {
                final int _cursorIndexOfChatInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_info_id");
                final int _cursorIndexOfChatSender = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_sender");
                final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
                final int _cursorIndexOfSenderTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_tag");
                final int _cursorIndexOfLastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_status");
                final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_content");
                final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_time");
                final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
                final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
                final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
                final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
                final int _cursorIndexOfUnReadEssayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_essay_count");
                final int _cursorIndexOfLastEssayMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_essay_message_content");
                final ChatInfo _result;
                // Only the first row is used. If several rows shared an id, the one SQLite returns
                // first is taken, since the query has no ORDER BY. No match at all makes the
                // method return null.
                if (_cursor.moveToFirst()) {
                    final String _tmpChatInfoId;
                    if (_cursor.isNull(_cursorIndexOfChatInfoId)) {
                        _tmpChatInfoId = null;
                    } else {
                        _tmpChatInfoId = _cursor.getString(_cursorIndexOfChatInfoId);
                    }
                    // The row is mapped exactly as in getAllChats, so a column added to ChatInfo
                    // has to be read in all three mapping blocks of this class.
                    _result = new ChatInfo(_tmpChatInfoId);
                    final String _tmpChatSender;
                    if (_cursor.isNull(_cursorIndexOfChatSender)) {
                        _tmpChatSender = null;
                    } else {
                        _tmpChatSender = _cursor.getString(_cursorIndexOfChatSender);
                    }
                    _result.setChatSender(_tmpChatSender);
                    final String _tmpAvatarUrl;
                    if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                        _tmpAvatarUrl = null;
                    } else {
                        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                    }
                    _result.setAvatarUrl(_tmpAvatarUrl);
                    final String _tmpSenderTag;
                    if (_cursor.isNull(_cursorIndexOfSenderTag)) {
                        _tmpSenderTag = null;
                    } else {
                        _tmpSenderTag = _cursor.getString(_cursorIndexOfSenderTag);
                    }
                    _result.setSenderTag(_tmpSenderTag);
                    final int _tmpLastMessageStatus;
                    _tmpLastMessageStatus = _cursor.getInt(_cursorIndexOfLastMessageStatus);
                    _result.setLastMessageStatus(_tmpLastMessageStatus);
                    final String _tmpLastMessageContent;
                    if (_cursor.isNull(_cursorIndexOfLastMessageContent)) {
                        _tmpLastMessageContent = null;
                    } else {
                        _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
                    }
                    _result.setLastMessageContent(_tmpLastMessageContent);
                    final long _tmpLastMessageTime;
                    _tmpLastMessageTime = _cursor.getLong(_cursorIndexOfLastMessageTime);
                    _result.setLastMessageTime(_tmpLastMessageTime);
                    final String _tmpDraft;
                    if (_cursor.isNull(_cursorIndexOfDraft)) {
                        _tmpDraft = null;
                    } else {
                        _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                    }
                    _result.setDraft(_tmpDraft);
                    final boolean _tmpIsSilent;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsSilent);
                    _tmpIsSilent = _tmp != 0;
                    _result.setSilent(_tmpIsSilent);
                    final boolean _tmpIsTop;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsTop);
                    _tmpIsTop = _tmp_1 != 0;
                    _result.setTop(_tmpIsTop);
                    final int _tmpUnReadCount;
                    _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                    _result.setUnreadCount(_tmpUnReadCount);
                    final int _tmpUnReadEssayCount;
                    _tmpUnReadEssayCount = _cursor.getInt(_cursorIndexOfUnReadEssayCount);
                    _result.setUnreadEssayCount(_tmpUnReadEssayCount);
                    final String _tmpLastEssayMessageContent;
                    if (_cursor.isNull(_cursorIndexOfLastEssayMessageContent)) {
                        _tmpLastEssayMessageContent = null;
                    } else {
                        _tmpLastEssayMessageContent = _cursor.getString(_cursorIndexOfLastEssayMessageContent);
                    }
                    _result.setLastEssayMessageContent(_tmpLastEssayMessageContent);
                } else {
                    _result = null;
                }
                // Marked successful only after the row, or null, is ready. The inner finally then
                // closes the cursor and releases the query before the outer finally ends the
                // transaction, so cleanup never runs after the transaction has closed.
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
    public ArrayList<ChatInfo> findChatsByType(String chatType) {
        // Exact match on sender_tag, newest last_message_time first. Passing 'CustomerService'
        // returns the tagged rows that getAllChats leaves out, so the two queries split the tagged
        // rows between them.
        final String _sql = "SELECT * FROM chat_info_table WHERE sender_tag = ? ORDER BY last_message_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The type is bound as a string with no null branch, unlike the id in findChatById.
        _statement.bindString(_argIndex, chatType);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfChatInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_info_id");
            final int _cursorIndexOfChatSender = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_sender");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
            final int _cursorIndexOfSenderTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_tag");
            final int _cursorIndexOfLastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_status");
            final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_content");
            final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_time");
            final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
            final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
            final int _cursorIndexOfUnReadEssayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_essay_count");
            final int _cursorIndexOfLastEssayMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_essay_message_content");
            final ArrayList<ChatInfo> _result = new ArrayList<ChatInfo>(_cursor.getCount());
            // Each row is mapped column by column in the same way as getAllChats, including the
            // nonzero-means-true rule for is_silent and is_top.
            while (_cursor.moveToNext()) {
                final ChatInfo _item;
                final String _tmpChatInfoId;
                if (_cursor.isNull(_cursorIndexOfChatInfoId)) {
                    _tmpChatInfoId = null;
                } else {
                    _tmpChatInfoId = _cursor.getString(_cursorIndexOfChatInfoId);
                }
                _item = new ChatInfo(_tmpChatInfoId);
                final String _tmpChatSender;
                if (_cursor.isNull(_cursorIndexOfChatSender)) {
                    _tmpChatSender = null;
                } else {
                    _tmpChatSender = _cursor.getString(_cursorIndexOfChatSender);
                }
                _item.setChatSender(_tmpChatSender);
                final String _tmpAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                    _tmpAvatarUrl = null;
                } else {
                    _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                }
                _item.setAvatarUrl(_tmpAvatarUrl);
                final String _tmpSenderTag;
                if (_cursor.isNull(_cursorIndexOfSenderTag)) {
                    _tmpSenderTag = null;
                } else {
                    _tmpSenderTag = _cursor.getString(_cursorIndexOfSenderTag);
                }
                _item.setSenderTag(_tmpSenderTag);
                final int _tmpLastMessageStatus;
                _tmpLastMessageStatus = _cursor.getInt(_cursorIndexOfLastMessageStatus);
                _item.setLastMessageStatus(_tmpLastMessageStatus);
                final String _tmpLastMessageContent;
                if (_cursor.isNull(_cursorIndexOfLastMessageContent)) {
                    _tmpLastMessageContent = null;
                } else {
                    _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
                }
                _item.setLastMessageContent(_tmpLastMessageContent);
                final long _tmpLastMessageTime;
                _tmpLastMessageTime = _cursor.getLong(_cursorIndexOfLastMessageTime);
                _item.setLastMessageTime(_tmpLastMessageTime);
                final String _tmpDraft;
                if (_cursor.isNull(_cursorIndexOfDraft)) {
                    _tmpDraft = null;
                } else {
                    _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                }
                _item.setDraft(_tmpDraft);
                final boolean _tmpIsSilent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSilent);
                _tmpIsSilent = _tmp != 0;
                _item.setSilent(_tmpIsSilent);
                final boolean _tmpIsTop;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTop);
                _tmpIsTop = _tmp_1 != 0;
                _item.setTop(_tmpIsTop);
                final int _tmpUnReadCount;
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _item.setUnreadCount(_tmpUnReadCount);
                final int _tmpUnReadEssayCount;
                _tmpUnReadEssayCount = _cursor.getInt(_cursorIndexOfUnReadEssayCount);
                _item.setUnreadEssayCount(_tmpUnReadEssayCount);
                final String _tmpLastEssayMessageContent;
                if (_cursor.isNull(_cursorIndexOfLastEssayMessageContent)) {
                    _tmpLastEssayMessageContent = null;
                } else {
                    _tmpLastEssayMessageContent = _cursor.getString(_cursorIndexOfLastEssayMessageContent);
                }
                _item.setLastEssayMessageContent(_tmpLastEssayMessageContent);
                _result.add(_item);
            }
            // Rows are already ordered by the SQL, so the list is returned as built with no
            // sorting in Java.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteChatById(final String chatId) {
        this.database.assertNotSuspendingTransaction();
        // Takes the shared compiled statement from deleteStatement; it must be given back with
        // release, which the finally block does after the transaction ends.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (chatId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, chatId);
        }
        // Binding happens before the transaction starts, so only the delete itself runs inside it.
        this.database.beginTransaction();
        try {
            // The number of deleted rows is discarded, so deleting an id that does not exist is
            // not treated as an error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Runs after endTransaction on both the success and exception paths, so a later delete
            // can acquire the statement again.
            this.deleteStatement.release(_stmt);
        }
    }
}
