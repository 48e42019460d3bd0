package app.garsarex.data;

import com.blankj.utilcode.util.J_2;
import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;

/**
 * Saves one search keyword off the calling thread.
 */
public final class InsertSearchKeyWordTask extends J_2.c_2 {
    public final SearchKeyWord keyWord;

    public InsertSearchKeyWordTask(SearchKeyWord keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public final Object a() throws Throwable {
        // Writes to the per-user database, not defaultDatabase. That field is null until a user
        // database has been opened.
        GarsarexDatabaseManager.database.getSearchKeyWordDao().insert(keyWord);
        return null;
    }
}
