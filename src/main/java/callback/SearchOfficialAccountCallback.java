package callback;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.huawei.kbz.official_account_search.OfficialAccountsSearchListActivity;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * The official account search's answer for the search list screen: the accounts found become the
 * screen's results and are posted to its results LiveData. The caller's kind (1) is the only kind
 * there is.
 */
public final class SearchOfficialAccountCallback implements CYCallback<List<CYOfficialAccountVo>> {
    private final OfficialAccountsSearchListActivity activity;

    public SearchOfficialAccountCallback(OfficialAccountsSearchListActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CYOfficialAccountVo> result) {
        if (result != null) {
            activity.results.addAll(result);
        }
        activity.resultsLiveData.postValue(activity.results);
    }

    @Override
    public void onFail(int code, String msg) {
        Logger.log();
    }
}
