/*
 * Holds a mutable list of search result entities.
 */
package app.search;

import com.huawei.digitalpayment.customer.homev6.search.SearchEntity;

import java.util.List;

public final class SearchResultHolder {
    public List<SearchEntity> searchResults;
}
