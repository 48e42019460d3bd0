/*
 * Mini app search screen. A submitted query is trimmed, the keyboard is hidden and the view model
 * is switched to "SHOW_SEARCHING". GarsarexManage is then queried with the keyword and 10, the
 * results are posted into searchResults, and the keyword is saved to the search history on a
 * background thread. The view model's searchResults, searchKeyWords and searchState LiveData reach
 * the screen through observers registered in onCreate. The editor action, text changes, back,
 * history, delete and search icon are wired to listeners there as well.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.activity;

import toast.ToastUtils2;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.db.GarsarexDatabase;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchKeyWordAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchResultAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel.MacleMiniAppSearchViewModel;
import com.huawei.digitalpayment.paybill.activity.HelpClickListener;
import com.huawei.digitalpayment.paybill.activity.LogCollector;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.List;

import app.garsarex.data.InsertSearchKeyWordTask;
import app.garsarex.data.GarsarexDatabaseManager;

import app.garsarex.GarsarexAppListCallback;
import app.garsarex.GarsarexManageProvider;

import app.garsarex.ui.SearchCountdownTimer;
import app.garsarex.ui.SearchEditorActionListener;
import app.ui.listeners.LiveDataObserver;
import app.finance.listeners.ResultObserver;
import app.ui.listeners.ActivityClickListener;
import app.ui.callback.SwitchClickListener;
import app.ui.callback.ButtonClickListener;
import app.ui.callback.ActionClickListener;

public class GarsarexMiniAppSearchActivity extends DataBindingActivity<ActivityGarsarexMiniAppSearchBinding, MacleMiniAppSearchViewModel> {
    public static final int defaultValue = 0;
    public SearchResultAdapter searchResultAdapter;
    public SearchKeyWordAdapter searchKeyWordAdapter;
    public SearchCountdownTimer searchTimer;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_garsarex_mini_app_search;
    }

    /**
     * Blank input does nothing, including input of only spaces since the text is trimmed: no state
     * change, no request and no history entry.
     */
    public final void submitSearch() {
        String string = this.binding.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            return;
        }
        this.binding.searchInput.clearFocus();
        // "input_method" is the INPUT_METHOD_SERVICE name. The manager can be null, hence the
        // check.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (inputMethodManager != null) {
            // Flag 2 is HIDE_NOT_ALWAYS: the keyboard is hidden unless it was forced open.
            inputMethodManager.hideSoftInputFromWindow(this.binding.searchInput.getWindowToken(), 2);
        }
        // The state is switched before the request starts, so the searching view is set before any
        // result can be posted.
        this.viewModel.updateSearchState("SHOW_SEARCHING");
        searchApps();
        // Store the keyword in the search history
        SearchKeyWord searchKeyWord = new SearchKeyWord(string);
        GarsarexDatabase database = GarsarexDatabaseManager.database;
        // executeBySingle queues the insert on a single background thread. This keeps database
        // work off the main thread and runs inserts in the order they were submitted.
        ThreadUtils.executeBySingle(new InsertSearchKeyWordTask(searchKeyWord));
    }

    public final void searchApps() {
        // Cancelling stops any running searchTimer, so it does not finish after this search has
        // already started.
        CountDownTimer countDownTimer = this.searchTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The keyword is read from the input box again rather than passed in. Unlike submitSearch
        // there is no empty check here, so callers get whatever the box holds, even "".
        String keyword = this.binding.searchInput.getText().toString().trim();
        GarsarexManageProvider provider = GarsarexManageProvider.getInstance();
        GarsarexAppListCallback callback = new GarsarexAppListCallback() {
            @Override
            public final void onError2(String str) {
                ToastUtils2.show(1, str);
            }

            @Override
            public final void onSuccess2(List<GarsarexAppInfo> list) {
                // postValue works from any thread, since the thread this callback runs on is not
                // fixed here. LiveData then delivers the list to observers on the main thread.
                GarsarexMiniAppSearchActivity.this.viewModel.searchResults.postValue(list);
            }
        };
        provider.garsarexManage.searchMiniApps(keyword, 10, callback);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.binding.statusBarView.getLayoutParams().height = BarUtils.getStatusBarHeight();
        this.viewModel.searchResults.observe(this, new HelpClickListener(this, 3));
        this.viewModel.searchKeyWords.observe(this, new LiveDataObserver(this, 2));
        this.binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        this.binding.searchInput.addTextChangedListener(new LogCollector(this, 1));
        // Focus goes to the input at start so typing can begin right away.
        this.binding.searchInput.requestFocus();
        // searchState carries the values that submitSearch sets, such as "SHOW_SEARCHING", to this
        // observer.
        this.viewModel.searchState.observe(this, new ResultObserver(this, 1));
        this.binding.backView.setOnClickListener(new ActivityClickListener(this, 5));
        this.binding.historyView.setOnClickListener(new SwitchClickListener(this, 7));
        this.binding.deleteView.setOnClickListener(new ButtonClickListener(this, 6));
        this.binding.startSearchIcon.setOnClickListener(new ActionClickListener(this, 7));
    }
}
