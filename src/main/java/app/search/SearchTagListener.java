/*
 * Tag-select listener for TagFlowLayout that keeps a reference to the search activity. No methods
 * are declared in this class.
 */
package app.search;

import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;

public final class SearchTagListener implements TagFlowLayout.TagSelectListener {
    public final SearchActivity activity;

    public SearchTagListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
