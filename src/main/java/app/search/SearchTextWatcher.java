/*
 * Live search over the top-service list as the user types. Empty text clears the results and
 * brings back the history section. Non-empty text first gathers the ids of all functions in the
 * home view model's four lists. It then keeps the rawHistory entries whose title in the current
 * language contains the text and whose id or parent id is among those ids. It sorts the matches,
 * rebuilds the parallel keyword list, and switches between the result list and the no-result view.
 */
package app.search;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.search.SearchEntity;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.ethiopia.component.service.AppService;

import app.router.Router;
import util.Logger;
import ui.textwatch.TextWatcherAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SearchTextWatcher extends TextWatcherAdapter {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty text means the results were cleared, so the history section is shown again, but
        // only if there are saved keywords.
        if (charSequence.length() == 0) {
            this.activity.binding.searchBackButton.setVisibility(View.GONE);
            this.activity.keywordItems.clear();
            this.activity.entities.clear();
            this.activity.adapter.notifyDataSetChanged();
            if (this.activity.keywords.size() > 0) {
                this.activity.binding.historyTitle.setVisibility(View.VISIBLE);
                this.activity.binding.deleteHistoryButton.setVisibility(View.VISIBLE);
                this.activity.binding.recordsFlowLayout.setVisibility(View.VISIBLE);
            }
            SearchActivity.refreshHistory(this.activity);
            return;
        }
        this.activity.binding.searchBackButton.setVisibility(View.VISIBLE);
        // The query is read from the edit box. It holds the same text as charSequence once
        // onTextChanged fires.
        String keyword = this.activity.binding.searchEditText.getText().toString();
        this.activity.entities.clear();
        this.activity.keywordItems.clear();
        SearchActivity searchActivity = this.activity;
        List<Map<String, Object>> history = searchActivity.rawHistory;
        ArrayList results = new ArrayList();
        // Titles are stored under "title_" plus the language code, so only titles in the current
        // language are searched (the app service answers the language code as getDeviceId).
        String language = Router.getProvider(AppService.class).getDeviceId();
        // Any of the four lists may still be null or empty before the home data loads; those are
        // skipped, which can leave availableIds empty so no entry qualifies.
        HomeViewModel model = HomeViewModel.getInstance();
        List<FunctionGroup> value = model.homeFunctions.getValue();
        List<FunctionGroup> value2 = model.paymentFunctions.getValue();
        List<FunctionGroup> value3 = model.appsFunctions.getValue();
        List<FunctionGroup> value4 = model.myPageData.getValue();
        // Collect every function currently available on the home screen
        ArrayList availableIds = new ArrayList();
        if (value != null && !value.isEmpty()) {
            for (FunctionGroup functionGroup : value) {
                Logger.collectIds(availableIds, functionGroup.getList());
            }
        }
        if (value2 != null && !value2.isEmpty()) {
            for (FunctionGroup functionGroup2 : value2) {
                Logger.collectIds(availableIds, functionGroup2.getList());
            }
        }
        if (value3 != null && !value3.isEmpty()) {
            for (FunctionGroup functionGroup3 : value3) {
                Logger.collectIds(availableIds, functionGroup3.getList());
            }
        }
        if (value4 != null && !value4.isEmpty()) {
            for (FunctionGroup functionGroup4 : value4) {
                Logger.collectIds(availableIds, functionGroup4.getList());
            }
        }
        if (!(history == null || history.isEmpty())) {
            for (Map<String, Object> map : history) {
                // Entries with no title for the current language are skipped.
                String title = (String) map.get("title_" + language);
                // Matching ignores case through Locale.ROOT; for example, keyword "pay" matches
                // the title "Pay Bill", since "pay bill" contains "pay".
                if (title != null && title.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    String id = (String) map.get("id");
                    String parentId = (String) map.get("parentId");
                    // Only offer entries whose function or parent is available
                    if (Logger.containsId(id, availableIds) || Logger.containsId(parentId, availableIds)) {
                        results.add(new SearchEntity(title, (String) map.get("execute")));
                    }
                }
            }
        }
        // The new list replaces the one cleared above, so the adapter must read activity.entities
        // each time rather than keep an old reference.
        searchActivity.entities = results;
        // Order comes from SearchEntity's own compareTo, so it must implement Comparable.
        Collections.sort(this.activity.entities);
        for (int index = 0; index < this.activity.entities.size(); index++) {
            // keywordItems stays index-aligned with entities. Each keyword has every double quote
            // removed, so "\"Pay\" Bill" becomes "Pay Bill".
            this.activity.keywordItems.add(this.activity.entities.get(index).getKeyword().replaceAll("\\\"", ""));
        }
        this.activity.adapter.notifyDataSetChanged();
        // With matches, the result list replaces the history section and the no-result view.
        if (this.activity.entities.size() > 0) {
            this.activity.binding.historyTitle.setVisibility(View.GONE);
            this.activity.binding.deleteHistoryButton.setVisibility(View.GONE);
            this.activity.binding.recordsFlowLayout.setVisibility(View.GONE);
            this.activity.binding.resultList.setVisibility(View.VISIBLE);
            this.activity.binding.noResultLayout.setVisibility(View.GONE);
            return;
        }
        // With no matches, the history is hidden only if it was showing. The no-result view
        // appears, and the result list visibility is left as it was.
        if (this.activity.keywords.size() > 0) {
            this.activity.binding.historyTitle.setVisibility(View.GONE);
            this.activity.binding.deleteHistoryButton.setVisibility(View.GONE);
            this.activity.binding.recordsFlowLayout.setVisibility(View.GONE);
        }
        this.activity.binding.noResultLayout.setVisibility(View.VISIBLE);
    }
}
