/*
 * Declares Room queries over message_info_table: paged reads of one chat's messages, newest first,
 * twenty at a time; lookups by message id or client id; an insert that replaces on conflict; an
 * update; and deletes by chat or by client id. Room generates the implementation of these methods.
 */
package chat.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;

import java.util.ArrayList;

/**
 * To page back through a chat, call getLatestMessages and then pass the smallest message_time of
 * each page to loadMessagesBefore. The strict less-than excludes every row at exactly that time,
 * including the boundary row itself.
 */
@Dao
public interface MessageInfoDao {

    /**
     * 获取chat最新的消息
     */
    @Transaction
    @Query("SELECT * FROM message_info_table WHERE owner_chat_info_id = :chatId ORDER BY message_time DESC LIMIT 20")
    ArrayList getLatestMessages(String chatId);

    /**
     * 获取chat指定时间之前的消息
     */
    @Transaction
    @Query("SELECT * FROM message_info_table WHERE owner_chat_info_id = :chatId and message_time < :time ORDER BY message_time DESC LIMIT 20")
    ArrayList loadMessagesBefore(long time, String chatId);

    /**
     * 根据消息ID从数据库中查询消息信息
     */
    @Transaction
    @Query("SELECT * FROM message_info_table WHERE message_info_id = :messageInfoId")
    MessageInfo getMessageById(String messageInfoId);


    /**
     * 插入消息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(MessageInfo messageInfo);

    /**
     * 删除chat消息
     */
    @Query("DELETE FROM message_info_table WHERE owner_chat_info_id = :chatId")
    void deleteByOwnerChatId(String chatId);

    /**
     * 根据消息的clientID从数据库中查询消息信息
     */
    @Transaction
    @Query("SELECT * FROM message_info_table WHERE message_client_id = :clientId")
    MessageInfo getMessageByClientId(long clientId);

    /**
     * 根据消息的clientID删除消息
     */
    @Query("DELETE FROM message_info_table WHERE message_client_id = :clientId")
    void deleteByClientId(long clientId);

    /**
     * 更新消息
     */
    @Update
    void updateMessage(MessageInfo messageInfo);


}
