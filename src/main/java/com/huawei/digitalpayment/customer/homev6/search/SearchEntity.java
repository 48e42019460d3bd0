/*
 * Serializable search result that pairs a display keyword with an execute string, which
 * SearchAdapter passes to Router.navigate; entries are ordered by keyword.
 */
package com.huawei.digitalpayment.customer.homev6.search;

import java.io.Serializable;

/**
 * SearchEntity.
 *
 */
public class SearchEntity implements Serializable, Comparable<SearchEntity> {
    private String keyword;
    private String execute;

    public SearchEntity() {
    }

    public SearchEntity(String keyword, String execute) {
        this.keyword = keyword;
        this.execute = execute;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int compareTo(SearchEntity searchEntity) {
        // A null keyword on this side returns 1 and sorts after the others; the other entity's
        // keyword must not be null, since String.compareTo throws on null.
        return keyword == null ? 1 : keyword.compareTo(searchEntity.getKeyword());
    }
}
