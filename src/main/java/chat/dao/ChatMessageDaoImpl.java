/*
 * Reads and writes MessageInfo rows of message_info_table through one RoomDatabase. The
 * constructor builds the insert and update adapters and two reusable delete statements on that
 * database, and the methods share them for the life of the DAO. Each of the four readers binds its
 * arguments into a pooled RoomSQLiteQuery, opens a cursor, looks up the fourteen column indexes by
 * name and copies every row into a new MessageInfo. Every method first asserts it is not inside a
 * suspending transaction. It then does its work in a transaction of its own, which commits only if
 * setTransactionSuccessful is reached before endTransaction runs in finally.
 */
package chat.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util3.JsonParser;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.storage.ChatDatabase_Impl;

import java.util.ArrayList;

/**
 * Room DAO of message_info_table in the chat database. The fuel QR code database has its own,
 * FuelQrCodeDaoImpl.
 */
@SuppressWarnings("CheckReturnValue")
public final class ChatMessageDaoImpl implements MessageInfoDao {
  /**
   * Holds the MessageInfoUpdateAdapter.
   */
  public final Object __updateAdapterOrLock;

  /**
   * The database whose beginTransaction and endTransaction bracket every method here; the adapters
   * and statements are all built on this same instance in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * insertMessage passes its argument straight to this MessageInfoInsertAdapter.
   */
  public final EntityInsertionAdapter __insertionAdapter;

  /**
   * Used by deleteByOwnerChatId, which binds a single string, or NULL, at index 1 and releases the
   * statement when done.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByOwnerOrCode;

  /**
   * Used by deleteByClientId, which binds a long at index 1.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByClientOrPhone;

  /**
   * Takes the generated database implementation but keeps it as a plain RoomDatabase. Each helper
   * is created once here and reused on every later call rather than being rebuilt per call.
   */
  public ChatMessageDaoImpl(final ChatDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapter = new MessageInfoInsertAdapter(__db);
    this.__updateAdapterOrLock = new MessageInfoUpdateAdapter(__db);
    new MessageInfoDeletionAdapter(__db);
    // Both delete statements are SharedSQLiteStatement objects, which hand out one compiled
    // statement through acquire and take it back through release, so every acquire must be paired
    // with a release, as both delete methods do in finally.
    this.__preparedStmtOfDeleteByOwnerOrCode = new DeleteByOwnerStatement(__db, 0);
    this.__preparedStmtOfDeleteByClientOrPhone = new DeleteByClientIdStatement(__db, 0);
  }

  /**
   * Inserts one message through the insertion adapter.
   */
  @Override
  public void insertMessage(final MessageInfo message) {
    // Room throws IllegalStateException here when the call runs in a coroutine context inherited
    // from a suspending transaction while this thread holds no transaction, so this blocking DAO
    // has to be called outside such contexts.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the insert back before the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one message inside its own transaction.
   */
  @Override
  public void updateMessage(final MessageInfo message) {
    __db.assertNotSuspendingTransaction();
    // Same transaction shape as insertMessage: a failure inside handle leaves the transaction
    // unmarked, so endTransaction undoes any partial change.
    __db.beginTransaction();
    try {
      ((MessageInfoUpdateAdapter) __updateAdapterOrLock).handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the client-id delete statement with clientId bound as a long at index 1.
   */
  @Override
  public void deleteByClientId(final long clientId) {
    // The assertion runs before the shared statement is acquired, so a call from the wrong context
    // throws without taking the statement.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. It is released in
    // finally after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByClientOrPhone.acquire();
    // SQLite parameters are numbered from 1, so index 1 is the first placeholder of the delete
    // statement.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, clientId);
    __db.beginTransaction();
    try {
      // The affected-row count is not used, so a clientId that matches no row completes normally
      // with nothing deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByClientOrPhone.release(_stmt);
    }
  }

  /**
   * Returns up to 20 messages of one owner, newest first, as a fresh ArrayList that is empty when
   * nothing matches. A null ownerId is bound as NULL, and because owner_chat_info_id = NULL is
   * never true in SQL, that case always yields an empty list.
   */
  @Override
  public ArrayList<MessageInfo> getLatestMessages(final String ownerId) {
    // The ORDER BY and LIMIT pick the page: with one owner's messages at times 1 to 35, the result
    // holds times 35 down to 16, and its last element carries the time to hand to
    // loadMessagesBefore for the next older page.
    final String _sql = "SELECT * FROM message_info_table WHERE owner_chat_info_id = ? ORDER BY message_time DESC LIMIT 20";
    // The second argument is the number of placeholders; the query object comes from Room's pool
    // and goes back through release in the inner finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    // The assertion comes after binding but before any database work, so a call from the wrong
    // context fails before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The false flag tells DBUtil not to copy the cursor into memory first, and null means no
      // cancellation signal, so rows are read from the live cursor while the transaction is open.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Indexes are resolved once by name before the loop. A column missing from the result
        // makes getColumnIndexOrThrow throw IllegalArgumentException, which ends the transaction
        // unsuccessfully. Column smile_message_info feeds setSmileMessage below.
        final int _cursorIndexOfMessageInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_info_id");
        final int _cursorIndexOfMessageClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_client_id");
        final int _cursorIndexOfOwnerChatInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_chat_info_id");
        final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
        final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
        final int _cursorIndexOfMessageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_type");
        final int _cursorIndexOfMessageDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "message_direction");
        final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
        final int _cursorIndexOfOriginalConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_conversation_id");
        final int _cursorIndexOfSmileMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_message_info");
        final int _cursorIndexOfMessageExtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_ext_status");
        final int _cursorIndexOfCustomExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_extra");
        final int _cursorIndexOfSourceExt = CursorUtil.getColumnIndexOrThrow(_cursor, "source_ext");
        // Presized to the row count, which the LIMIT keeps at 20 or fewer.
        final ArrayList<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MessageInfo _item;
          final String _tmpMessageInfoId;
          // Text columns are tested with isNull so that a SQL NULL arrives in MessageInfo as a
          // Java null.
          if (_cursor.isNull(_cursorIndexOfMessageInfoId)) {
            _tmpMessageInfoId = null;
          } else {
            _tmpMessageInfoId = _cursor.getString(_cursorIndexOfMessageInfoId);
          }
          // The message id is the one value passed through the constructor; every other field is
          // set afterwards through setters.
          _item = new MessageInfo(_tmpMessageInfoId);
          // Numeric columns are read without an isNull test; on an Android cursor, a NULL read
          // through getLong or getInt comes back as 0.
          _item.setMessageClientId(_cursor.getLong(_cursorIndexOfMessageClientId));
          final String _tmpOwnerChatInfoId;
          if (_cursor.isNull(_cursorIndexOfOwnerChatInfoId)) {
            _tmpOwnerChatInfoId = null;
          } else {
            _tmpOwnerChatInfoId = _cursor.getString(_cursorIndexOfOwnerChatInfoId);
          }
          _item.setOwnerChatInfoId(_tmpOwnerChatInfoId);
          _item.setMessageTime(_cursor.getLong(_cursorIndexOfMessageTime));
          final String _tmpSender;
          if (_cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender = null;
          } else {
            _tmpSender = _cursor.getString(_cursorIndexOfSender);
          }
          _item.setSender(_tmpSender);
          final String _tmpMessageContent;
          if (_cursor.isNull(_cursorIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
          }
          _item.setMessageContent(_tmpMessageContent);
          // Content type, direction and status are stored as integers and copied as they are, with
          // no range check here.
          _item.setMessageContentType(_cursor.getInt(_cursorIndexOfMessageContentType));
          _item.setMessageDirection(_cursor.getInt(_cursorIndexOfMessageDirection));
          _item.setMessageStatus(_cursor.getInt(_cursorIndexOfMessageStatus));
          final String _tmpOriginalConversationId;
          if (_cursor.isNull(_cursorIndexOfOriginalConversationId)) {
            _tmpOriginalConversationId = null;
          } else {
            _tmpOriginalConversationId = _cursor.getString(_cursorIndexOfOriginalConversationId);
          }
          _item.setOriginalConversationId(_tmpOriginalConversationId);
          final String _tmpSmileMessage;
          if (_cursor.isNull(_cursorIndexOfSmileMessage)) {
            _tmpSmileMessage = null;
          } else {
            _tmpSmileMessage = _cursor.getString(_cursorIndexOfSmileMessage);
          }
          _item.setSmileMessage(_tmpSmileMessage);
          final String _tmpMessageExtStatus;
          if (_cursor.isNull(_cursorIndexOfMessageExtStatus)) {
            _tmpMessageExtStatus = null;
          } else {
            _tmpMessageExtStatus = _cursor.getString(_cursorIndexOfMessageExtStatus);
          }
          _item.setMessageExtStatus(_tmpMessageExtStatus);
          final String _tmpCustomExtra;
          if (_cursor.isNull(_cursorIndexOfCustomExtra)) {
            _tmpCustomExtra = null;
          } else {
            _tmpCustomExtra = _cursor.getString(_cursorIndexOfCustomExtra);
          }
          _item.setCustomExtra(_tmpCustomExtra);
          final String _tmpSourceExt;
          if (_cursor.isNull(_cursorIndexOfSourceExt)) {
            _tmpSourceExt = null;
          } else {
            _tmpSourceExt = _cursor.getString(_cursorIndexOfSourceExt);
          }
          _item.setSourceExt(_tmpSourceExt);
          _result.add(_item);
        }
        // Marked successful only after every row has been mapped, so an exception during mapping
        // ends the read transaction unsuccessfully instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and query are released in this inner finally, before endTransaction in the outer
        // one, so both are freed even when mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // The outer finally ends the transaction on every path, including when DBUtil.query throws
      // before any cursor exists.
      __db.endTransaction();
    }
  }

  /**
   * Returns the next older page: up to 20 messages of ownerId whose message_time is strictly below
   * time, newest first. Because the comparison is strict, passing the oldest time of a full page
   * leaves out any other rows that have exactly that time. A null ownerId matches nothing and
   * gives an empty list.
   */
  @Override
  public ArrayList<MessageInfo> loadMessagesBefore(final long time, final String ownerId) {
    // With one owner's messages at times 1 to 35 and time = 16, the rows returned are times 15
    // down to 1, fifteen in all, so a page shorter than 20 shows that no older messages remain.
    final String _sql = "SELECT * FROM message_info_table WHERE owner_chat_info_id = ? and message_time < ? ORDER BY message_time DESC LIMIT 20";
    // Two placeholders, bound in the order they appear in the SQL: the owner id at index 1 and the
    // time at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column lookup and row mapping here repeat getLatestMessages field for field, as do the
        // two single-row readers, so a new MessageInfo field has to be mapped in all four to be
        // read back.
        final int _cursorIndexOfMessageInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_info_id");
        final int _cursorIndexOfMessageClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_client_id");
        final int _cursorIndexOfOwnerChatInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_chat_info_id");
        final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
        final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
        final int _cursorIndexOfMessageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_type");
        final int _cursorIndexOfMessageDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "message_direction");
        final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
        final int _cursorIndexOfOriginalConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_conversation_id");
        final int _cursorIndexOfSmileMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_message_info");
        final int _cursorIndexOfMessageExtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_ext_status");
        final int _cursorIndexOfCustomExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_extra");
        final int _cursorIndexOfSourceExt = CursorUtil.getColumnIndexOrThrow(_cursor, "source_ext");
        final ArrayList<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MessageInfo _item;
          final String _tmpMessageInfoId;
          if (_cursor.isNull(_cursorIndexOfMessageInfoId)) {
            _tmpMessageInfoId = null;
          } else {
            _tmpMessageInfoId = _cursor.getString(_cursorIndexOfMessageInfoId);
          }
          _item = new MessageInfo(_tmpMessageInfoId);
          _item.setMessageClientId(_cursor.getLong(_cursorIndexOfMessageClientId));
          final String _tmpOwnerChatInfoId;
          if (_cursor.isNull(_cursorIndexOfOwnerChatInfoId)) {
            _tmpOwnerChatInfoId = null;
          } else {
            _tmpOwnerChatInfoId = _cursor.getString(_cursorIndexOfOwnerChatInfoId);
          }
          _item.setOwnerChatInfoId(_tmpOwnerChatInfoId);
          _item.setMessageTime(_cursor.getLong(_cursorIndexOfMessageTime));
          final String _tmpSender;
          if (_cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender = null;
          } else {
            _tmpSender = _cursor.getString(_cursorIndexOfSender);
          }
          _item.setSender(_tmpSender);
          final String _tmpMessageContent;
          if (_cursor.isNull(_cursorIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
          }
          _item.setMessageContent(_tmpMessageContent);
          _item.setMessageContentType(_cursor.getInt(_cursorIndexOfMessageContentType));
          _item.setMessageDirection(_cursor.getInt(_cursorIndexOfMessageDirection));
          _item.setMessageStatus(_cursor.getInt(_cursorIndexOfMessageStatus));
          final String _tmpOriginalConversationId;
          if (_cursor.isNull(_cursorIndexOfOriginalConversationId)) {
            _tmpOriginalConversationId = null;
          } else {
            _tmpOriginalConversationId = _cursor.getString(_cursorIndexOfOriginalConversationId);
          }
          _item.setOriginalConversationId(_tmpOriginalConversationId);
          final String _tmpSmileMessage;
          if (_cursor.isNull(_cursorIndexOfSmileMessage)) {
            _tmpSmileMessage = null;
          } else {
            _tmpSmileMessage = _cursor.getString(_cursorIndexOfSmileMessage);
          }
          _item.setSmileMessage(_tmpSmileMessage);
          final String _tmpMessageExtStatus;
          if (_cursor.isNull(_cursorIndexOfMessageExtStatus)) {
            _tmpMessageExtStatus = null;
          } else {
            _tmpMessageExtStatus = _cursor.getString(_cursorIndexOfMessageExtStatus);
          }
          _item.setMessageExtStatus(_tmpMessageExtStatus);
          final String _tmpCustomExtra;
          if (_cursor.isNull(_cursorIndexOfCustomExtra)) {
            _tmpCustomExtra = null;
          } else {
            _tmpCustomExtra = _cursor.getString(_cursorIndexOfCustomExtra);
          }
          _item.setCustomExtra(_tmpCustomExtra);
          final String _tmpSourceExt;
          if (_cursor.isNull(_cursorIndexOfSourceExt)) {
            _tmpSourceExt = null;
          } else {
            _tmpSourceExt = _cursor.getString(_cursorIndexOfSourceExt);
          }
          _item.setSourceExt(_tmpSourceExt);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose message_client_id equals clientId, or null when there is none. The
   * query has no ORDER BY or LIMIT, so if several rows share the id, the SQL does not fix which
   * one comes first, and the rest are ignored.
   */
  @Override
  public MessageInfo getMessageByClientId(final long clientId) {
    final String _sql = "SELECT * FROM message_info_table WHERE message_client_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so there is no null branch like the ones in the string-keyed
    // readers.
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfMessageInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_info_id");
        final int _cursorIndexOfMessageClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_client_id");
        final int _cursorIndexOfOwnerChatInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_chat_info_id");
        final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
        final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
        final int _cursorIndexOfMessageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_type");
        final int _cursorIndexOfMessageDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "message_direction");
        final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
        final int _cursorIndexOfOriginalConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_conversation_id");
        final int _cursorIndexOfSmileMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_message_info");
        final int _cursorIndexOfMessageExtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_ext_status");
        final int _cursorIndexOfCustomExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_extra");
        final int _cursorIndexOfSourceExt = CursorUtil.getColumnIndexOrThrow(_cursor, "source_ext");
        final MessageInfo _result;
        // moveToFirst returns false on an empty cursor, and that is the only path that produces
        // the null result.
        if (_cursor.moveToFirst()) {
          final String _tmpMessageInfoId;
          if (_cursor.isNull(_cursorIndexOfMessageInfoId)) {
            _tmpMessageInfoId = null;
          } else {
            _tmpMessageInfoId = _cursor.getString(_cursorIndexOfMessageInfoId);
          }
          _result = new MessageInfo(_tmpMessageInfoId);
          _result.setMessageClientId(_cursor.getLong(_cursorIndexOfMessageClientId));
          final String _tmpOwnerChatInfoId;
          if (_cursor.isNull(_cursorIndexOfOwnerChatInfoId)) {
            _tmpOwnerChatInfoId = null;
          } else {
            _tmpOwnerChatInfoId = _cursor.getString(_cursorIndexOfOwnerChatInfoId);
          }
          _result.setOwnerChatInfoId(_tmpOwnerChatInfoId);
          _result.setMessageTime(_cursor.getLong(_cursorIndexOfMessageTime));
          final String _tmpSender;
          if (_cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender = null;
          } else {
            _tmpSender = _cursor.getString(_cursorIndexOfSender);
          }
          _result.setSender(_tmpSender);
          final String _tmpMessageContent;
          if (_cursor.isNull(_cursorIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
          }
          _result.setMessageContent(_tmpMessageContent);
          _result.setMessageContentType(_cursor.getInt(_cursorIndexOfMessageContentType));
          _result.setMessageDirection(_cursor.getInt(_cursorIndexOfMessageDirection));
          _result.setMessageStatus(_cursor.getInt(_cursorIndexOfMessageStatus));
          final String _tmpOriginalConversationId;
          if (_cursor.isNull(_cursorIndexOfOriginalConversationId)) {
            _tmpOriginalConversationId = null;
          } else {
            _tmpOriginalConversationId = _cursor.getString(_cursorIndexOfOriginalConversationId);
          }
          _result.setOriginalConversationId(_tmpOriginalConversationId);
          final String _tmpSmileMessage;
          if (_cursor.isNull(_cursorIndexOfSmileMessage)) {
            _tmpSmileMessage = null;
          } else {
            _tmpSmileMessage = _cursor.getString(_cursorIndexOfSmileMessage);
          }
          _result.setSmileMessage(_tmpSmileMessage);
          final String _tmpMessageExtStatus;
          if (_cursor.isNull(_cursorIndexOfMessageExtStatus)) {
            _tmpMessageExtStatus = null;
          } else {
            _tmpMessageExtStatus = _cursor.getString(_cursorIndexOfMessageExtStatus);
          }
          _result.setMessageExtStatus(_tmpMessageExtStatus);
          final String _tmpCustomExtra;
          if (_cursor.isNull(_cursorIndexOfCustomExtra)) {
            _tmpCustomExtra = null;
          } else {
            _tmpCustomExtra = _cursor.getString(_cursorIndexOfCustomExtra);
          }
          _result.setCustomExtra(_tmpCustomExtra);
          final String _tmpSourceExt;
          if (_cursor.isNull(_cursorIndexOfSourceExt)) {
            _tmpSourceExt = null;
          } else {
            _tmpSourceExt = _cursor.getString(_cursorIndexOfSourceExt);
          }
          _result.setSourceExt(_tmpSourceExt);
        } else {
          _result = null;
        }
        // A lookup that finds nothing still commits its transaction; the null is a normal result,
        // not a failure.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The same single-row lookup, keyed on message_info_id, the value MessageInfo receives through
   * its constructor. A null messageInfoId binds NULL, and since message_info_id = NULL never
   * matches, the method then returns null without error.
   */
  @Override
  public MessageInfo getMessageById(final String messageInfoId) {
    final String _sql = "SELECT * FROM message_info_table WHERE message_info_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageInfoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageInfoId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfMessageInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_info_id");
        final int _cursorIndexOfMessageClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_client_id");
        final int _cursorIndexOfOwnerChatInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_chat_info_id");
        final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
        final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
        final int _cursorIndexOfMessageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content_type");
        final int _cursorIndexOfMessageDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "message_direction");
        final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
        final int _cursorIndexOfOriginalConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_conversation_id");
        final int _cursorIndexOfSmileMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_message_info");
        final int _cursorIndexOfMessageExtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_ext_status");
        final int _cursorIndexOfCustomExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_extra");
        final int _cursorIndexOfSourceExt = CursorUtil.getColumnIndexOrThrow(_cursor, "source_ext");
        final MessageInfo _result;
        // Only the first row is mapped; any further matches stay unread in the cursor, which the
        // finally below closes.
        if (_cursor.moveToFirst()) {
          final String _tmpMessageInfoId;
          if (_cursor.isNull(_cursorIndexOfMessageInfoId)) {
            _tmpMessageInfoId = null;
          } else {
            _tmpMessageInfoId = _cursor.getString(_cursorIndexOfMessageInfoId);
          }
          _result = new MessageInfo(_tmpMessageInfoId);
          _result.setMessageClientId(_cursor.getLong(_cursorIndexOfMessageClientId));
          final String _tmpOwnerChatInfoId;
          if (_cursor.isNull(_cursorIndexOfOwnerChatInfoId)) {
            _tmpOwnerChatInfoId = null;
          } else {
            _tmpOwnerChatInfoId = _cursor.getString(_cursorIndexOfOwnerChatInfoId);
          }
          _result.setOwnerChatInfoId(_tmpOwnerChatInfoId);
          _result.setMessageTime(_cursor.getLong(_cursorIndexOfMessageTime));
          final String _tmpSender;
          if (_cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender = null;
          } else {
            _tmpSender = _cursor.getString(_cursorIndexOfSender);
          }
          _result.setSender(_tmpSender);
          final String _tmpMessageContent;
          if (_cursor.isNull(_cursorIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
          }
          _result.setMessageContent(_tmpMessageContent);
          _result.setMessageContentType(_cursor.getInt(_cursorIndexOfMessageContentType));
          _result.setMessageDirection(_cursor.getInt(_cursorIndexOfMessageDirection));
          _result.setMessageStatus(_cursor.getInt(_cursorIndexOfMessageStatus));
          final String _tmpOriginalConversationId;
          if (_cursor.isNull(_cursorIndexOfOriginalConversationId)) {
            _tmpOriginalConversationId = null;
          } else {
            _tmpOriginalConversationId = _cursor.getString(_cursorIndexOfOriginalConversationId);
          }
          _result.setOriginalConversationId(_tmpOriginalConversationId);
          final String _tmpSmileMessage;
          if (_cursor.isNull(_cursorIndexOfSmileMessage)) {
            _tmpSmileMessage = null;
          } else {
            _tmpSmileMessage = _cursor.getString(_cursorIndexOfSmileMessage);
          }
          _result.setSmileMessage(_tmpSmileMessage);
          final String _tmpMessageExtStatus;
          if (_cursor.isNull(_cursorIndexOfMessageExtStatus)) {
            _tmpMessageExtStatus = null;
          } else {
            _tmpMessageExtStatus = _cursor.getString(_cursorIndexOfMessageExtStatus);
          }
          _result.setMessageExtStatus(_tmpMessageExtStatus);
          final String _tmpCustomExtra;
          if (_cursor.isNull(_cursorIndexOfCustomExtra)) {
            _tmpCustomExtra = null;
          } else {
            _tmpCustomExtra = _cursor.getString(_cursorIndexOfCustomExtra);
          }
          _result.setCustomExtra(_tmpCustomExtra);
          final String _tmpSourceExt;
          if (_cursor.isNull(_cursorIndexOfSourceExt)) {
            _tmpSourceExt = null;
          } else {
            _tmpSourceExt = _cursor.getString(_cursorIndexOfSourceExt);
          }
          _result.setSourceExt(_tmpSourceExt);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the owner delete statement with ownerChatId bound at index 1.
   */
  @Override
  public void deleteByOwnerChatId(final String ownerChatId) {
    // Deletes through the shared owner statement in the same order as deleteByClientId: assert,
    // acquire, bind, then execute inside a transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOwnerOrCode.acquire();
    int _argIndex = 1;
    // The explicit NULL branch is needed because bindString on an Android framework statement
    // rejects a null value with IllegalArgumentException.
    if (ownerChatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ownerChatId);
    }
    __db.beginTransaction();
    try {
      // As in deleteByClientId, the count of removed rows is dropped, so an owner id with no
      // messages is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOwnerOrCode.release(_stmt);
    }
  }

}
