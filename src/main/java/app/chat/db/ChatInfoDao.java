/*
 * Declares the Room queries that read and write chat summaries in chat_info_table; Room generates
 * the implementation from these annotations.
 */
package app.chat.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;

import java.util.ArrayList;

@Dao
public interface ChatInfoDao {
    /**
     * Excludes rows tagged CustomerService and lists the newest chats first by last_message_time.
     */
    @Query("SELECT * FROM chat_info_table WHERE sender_tag != 'CustomerService' ORDER BY last_message_time DESC")
    ArrayList getAllChats();

    /**
     * Conflict strategy 1 is Room's REPLACE, so inserting a chat whose chat_info_id already exists
     * overwrites that row.
     */
    @Insert(onConflict = 1)
    void insertChat(ChatInfo chatInfo);

    @Query("DELETE FROM chat_info_table WHERE chat_info_id = :chatId")
    void deleteChatById(String chatId);

    @Query("SELECT * FROM chat_info_table WHERE chat_info_id = :chatId")
    @Transaction
    ChatInfo findChatById(String chatId);

    /**
     * Returns only chats with the given sender_tag, newest first; unlike getAllChats it can return
     * CustomerService rows.
     */
    @Query("SELECT * FROM chat_info_table WHERE sender_tag = :chatType ORDER BY last_message_time DESC")
    ArrayList findChatsByType(String chatType);

    @Update
    void updateChat(ChatInfo chatInfo);
}
