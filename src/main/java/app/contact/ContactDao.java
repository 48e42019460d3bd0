/*
 * Room access interface for contact_info_table: read every row, insert with replace on conflict,
 * and update a row matched by primary key. ContactDao_Impl implements it.
 */
package app.contact;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.huawei.kbz.chat.contact.model.ContactInfo;

import java.util.ArrayList;

@Dao
public interface ContactDao {
    /**
     * The read runs inside a transaction; an empty table yields an empty list.
     */
    @Transaction
    @Query("SELECT * FROM contact_info_table")
    ArrayList<ContactInfo> getAllContacts();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContact(ContactInfo contact);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateContact(ContactInfo contact);
}
