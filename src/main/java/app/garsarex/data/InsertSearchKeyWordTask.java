/*
 * Background task that stores one search keyword in the current per-user database through its
 * SearchKeyWordDao.
 */
package app.garsarex.data;

import com.blankj.utilcode.util.ThreadUtils;

import com.blankj.utilcode.util.Utils;
import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;

public final class InsertSearchKeyWordTask extends ThreadUtils.SimpleTask {
    public final SearchKeyWord keyWord;

    public InsertSearchKeyWordTask(SearchKeyWord keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        // Requires database to have been opened first; the DAO insert replaces a conflicting row.
        GarsarexDatabaseManager.database.getSearchKeyWordDao().insert(keyWord);
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
        // Nothing waits for the write to finish.
    }
}
