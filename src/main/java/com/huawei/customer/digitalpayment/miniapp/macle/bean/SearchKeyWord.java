package com.huawei.customer.digitalpayment.miniapp.macle.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One entry of the mini-app search history; searching the same word again replaces its row with a
 * new time.
 */
@Entity
public class SearchKeyWord {
    @PrimaryKey
    @NonNull
    private final String keyWord;

    private long searchTime = System.currentTimeMillis();

    public SearchKeyWord(@NonNull String keyWord) {
        this.keyWord = keyWord;
    }

    @NonNull
    public String getKeyWord() {
        return keyWord;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
