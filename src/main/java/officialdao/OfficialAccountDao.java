package officialdao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import officialaccount.OfficialAccountInfo;

@Dao
public interface OfficialAccountDao {
    /** Stores the account, replacing the row with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(OfficialAccountInfo info);
}
