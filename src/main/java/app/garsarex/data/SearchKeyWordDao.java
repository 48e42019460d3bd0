/*
 * Room DAO for search history: an insert that overwrites on conflict, and an observable list of
 * keywords ordered by newest searchTime first.
 */
package app.garsarex.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;

import java.util.List;

/**
 * 搜索的关键字
 */
@Dao
public interface SearchKeyWordDao {

    /**
     * When the new row clashes on a key or unique constraint, the old row is replaced instead of
     * the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchKeyWord keyWord);

    @Query("SELECT * FROM searchkeyword ORDER BY searchTime DESC")
    LiveData<List<SearchKeyWord>> getSearchHistory();
}
