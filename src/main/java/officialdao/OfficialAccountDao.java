package officialdao;

import androidx.room.Dao;

/**
 * Room access to official_account_table. No caller reads or writes the table through it yet.
 */
@Dao
public interface OfficialAccountDao {
}
