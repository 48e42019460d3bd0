/*
 * Binds a SearchKeyWord to Room's insert statement for the SearchKeyWord table, using INSERT OR
 * REPLACE so a conflicting row is overwritten.
 */
package app.garsarex.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;

public final class SearchKeyWordInsertionAdapter extends EntityInsertionAdapter<SearchKeyWord> {
    public SearchKeyWordInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SearchKeyWord` (`keyWord`,`searchTime`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SearchKeyWord entity) {
        // Parameter 1 is keyWord; a null keyword is bound as SQL NULL because bindString does not
        // take null.
        if (entity.getKeyWord() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getKeyWord());
        }
        // Parameter 2 is searchTime, always bound as a long.
        stmt.bindLong(2, entity.getSearchTime());
    }
}
