package app.garsarex.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

/**
 * The mini apps known to this user: the store's list and the recently used ones (type 1).
 */
@Dao
public interface GarsarexAppInfoDao {

    /**
     * A row with the same mappId and type is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GarsarexAppInfo> infos);

    @Query("DELETE FROM GarsarexAppInfo")
    void deleteAll();

    /**
     * The eight most recently clicked apps, newest first.
     */
    @Query("SELECT * FROM GarsarexAppInfo WHERE type=1 ORDER BY clickTime DESC LIMIT 8")
    LiveData<List<GarsarexAppInfo>> getRecentApps();
}
