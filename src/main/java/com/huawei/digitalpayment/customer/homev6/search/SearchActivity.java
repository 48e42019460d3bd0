/*
 * Screen for searching functions, which also shows past searches as tappable tags. onCreate binds
 * the layout, wires listeners onto the edit text and buttons, and sets up SearchAdapter over the
 * keywordItems list. It then loads the saved history from shared preferences under historyCacheKey
 * and fills the keywords list that the tag flow layout shows. refreshHistory repeats that load for
 * an existing activity, and SearchAdapter appends clicked results to the same stored history. Top
 * services load on a single background thread through LoadTopServiceTask.
 */
package com.huawei.digitalpayment.customer.homev6.search;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks2.SearchCallback;
import app.router.Router;
import app.search.LoadTopServiceTask;
import app.search.SearchBackClickListener;
import app.search.SearchClearClickListener;
import app.search.SearchHistoryList;
import app.search.SearchResultHolder;
import app.search.SearchTagListener;
import app.search.SearchTextClearListener;
import app.search.SearchTextWatcher;
import app.util3.JsonParser;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ActivitySearchBinding;
import com.huawei.ethiopia.component.service.AppService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SearchActivity.
 *
 */
@Route(path = "/mainModule/search")
public class SearchActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * History keywords with double quotes stripped; the field is final, so refreshHistory clears
     * and refills this one instance.
     */
    public final ArrayList keywords = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public List<Map<String, Object>> rawHistory;
    public SearchHistoryList tagAdapter;
    public Homev6ActivitySearchBinding binding;
    public SearchResultHolder history;
    /**
     * Entries from the stored history; it stays null when nothing was stored, and SearchAdapter
     * appends to it and writes it back.
     */
    public List<SearchEntity> historyList;
    /**
     * Current search results; SearchAdapter.onClick indexes this list by the clicked row position,
     * so it must line up with the adapter's keywords.
     */
    public ArrayList<SearchEntity> entities;
    public SearchAdapter adapter;
    /**
     * Labels for the result rows, handed to the adapter as its keywords list.
     */
    public ArrayList keywordItems;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.homev6_activity_search);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.standard_white), false);
        BarUtils.setStatusBarLightMode(this, true);
        layoutManager = new LinearLayoutManager(this);
        entities = new ArrayList<>();
        binding.deleteHistoryButton.setOnClickListener(new SearchTextClearListener(this));
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        binding.noDataImage.setOnClickListener(new SearchBackClickListener(this));
        keywordItems = new ArrayList<>();
        binding.resultList.setLayoutManager(layoutManager);
        adapter = new SearchAdapter(0);
        // The adapter gets this very list object, so later changes to keywordItems are what the
        // rows render.
        adapter.keywords = keywordItems;
        adapter.searchCallback = new SearchCallback(this, 2);
        binding.resultList.setAdapter(adapter);
        try {
            // Any parse failure is swallowed and leaves history null, which the check below treats
            // as having no history.
            String history = SPUtils.getInstance("").getString(historyCacheKey());
            this.history = GsonUtils.fromJson(history, SearchResultHolder.class);
        } catch (Exception ignored) {
        }
        if (this.history != null
            && this.history.searchResults != null
            && this.history.searchResults.size() > 0) {
            historyList = this.history.searchResults;
            for (int i = 0; i < this.history.searchResults.size(); i++) {
                // The regex \" matches a literal double quote, so each keyword is shown without
                // quote characters.
                keywords.add(this.history.searchResults.get(i).getKeyword().replaceAll("\\\"", ""));
            }
            binding.historyTitle.setVisibility(View.VISIBLE);
            binding.searchBackButton.setVisibility(View.VISIBLE);
        }
        // Built even when keywords is empty, so the tag layout always has an adapter.
        tagAdapter = new SearchHistoryList(this, keywords);
        binding.recordsFlowLayout.setOnTagClickListener(new SearchTagListener(this));
        binding.recordsFlowLayout.setAdapter(tagAdapter);

        binding.searchBackButton.setOnClickListener(new SearchClearClickListener(this));
        binding.searchEditText.setFocusable(true);
        binding.searchEditText.setFocusableInTouchMode(true);
        binding.searchEditText.requestFocus();
        // Open keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Top services load off the main thread on ThreadUtils' single-thread executor.
        ThreadUtils.executeBySingle(new LoadTopServiceTask(this));
    }

    /**
     * Static, so listener classes can rerun the history load on a given activity. It parses with
     * JsonParser and has no try/catch of its own, and it also makes the flow layout visible. An
     * empty result clears the tags but leaves historyList and the view visibility unchanged.
     */
    public static void refreshHistory(SearchActivity activity) {
        activity.keywords.clear();
        SearchResultHolder searchResultHolder =
            (SearchResultHolder) JsonParser.fromJson(
                SPUtils.getInstance("").getString(historyCacheKey()), SearchResultHolder.class);
        activity.history = searchResultHolder;
        if (searchResultHolder != null
            && searchResultHolder.searchResults != null
            && searchResultHolder.searchResults.size() > 0) {
            activity.historyList = searchResultHolder.searchResults;
            for (int i = 0; i < searchResultHolder.searchResults.size(); i++) {
                activity.keywords.add(
                    searchResultHolder.searchResults.get(i).getKeyword().replaceAll("\\\"", ""));
            }
            activity.binding.historyTitle.setVisibility(View.VISIBLE);
            activity.binding.searchBackButton.setVisibility(View.VISIBLE);
            activity.binding.recordsFlowLayout.setVisibility(View.VISIBLE);
        }
        // Selections are cleared first, so refreshTags redraws the refilled keywords with nothing
        // selected.
        if (activity.tagAdapter != null && activity.tagAdapter.flowLayout != null) {
            activity.tagAdapter.flowLayout.selectedPositions.clear();
            activity.tagAdapter.flowLayout.refreshTags();
        }
    }

    /**
     * The key is the AppService device id plus a fixed suffix. Both this activity and
     * SearchAdapter read and write the history under it.
     */
    public static String historyCacheKey() {
        String currentLanguage = Router.getProvider(AppService.class).getDeviceId();
        return currentLanguage + "_homesearchhistory";
    }
}
