/*
 * Clear-button handler: empties the search box, hides the result list and redraws the history
 * through refreshHistory.
 */
package app.search;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;

public final class SearchTextClearListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchTextClearListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        searchActivity.binding.searchEditText.setText("");
        searchActivity.binding.resultList.setVisibility(View.GONE);
        SearchActivity.refreshHistory(searchActivity);
    }
}
