/*
 * Tag adapter over the search history strings. It begins with no selected positions and keeps the
 * given list itself as its items, so changes to that list show through.
 */
package app.search;

import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import tag.TagAdapterBase;

import java.util.ArrayList;
import java.util.HashSet;

public final class SearchHistoryList extends TagAdapterBase<String> {
    public final SearchActivity activity;

    public SearchHistoryList(SearchActivity searchActivity, ArrayList arrayList) {
        this.activity = searchActivity;
        this.selectedPositions = new HashSet();
        this.items = arrayList;
    }
}
