/*
 * Click handler that erases the saved search history from SharedPreferences, hides the history
 * header and delete button, and empties the in-memory keywords, tag selections and history list.
 */
package app.search;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;

public final class SearchClearClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClearClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        // Wipe the stored search history
        SPUtils.getInstance("").put(SearchActivity.historyCacheKey(), "");
        searchActivity.binding.historyTitle.setVisibility(View.GONE);
        searchActivity.binding.deleteHistoryButton.setVisibility(View.GONE);
        searchActivity.keywords.clear();
        // The tag adapter's flowLayout is null until a layout is attached, so the redraw happens
        // only when there is one.
        TagFlowLayout tagFlowLayoutResult = searchActivity.tagAdapter.flowLayout;
        if (tagFlowLayoutResult != null) {
            tagFlowLayoutResult.selectedPositions.clear();
            tagFlowLayoutResult.refreshTags();
        }
        searchActivity.historyList.clear();
        // After this, code that reads historyList gets null rather than an empty list.
        searchActivity.historyList = null;
    }
}
