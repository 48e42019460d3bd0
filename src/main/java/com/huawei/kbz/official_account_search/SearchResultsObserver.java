/*
 * Observer for lists of official-account search results; its onChanged ignores each update and
 * changes no state.
 */
package com.huawei.kbz.official_account_search;

import androidx.lifecycle.Observer;

import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;

public final class SearchResultsObserver implements Observer<ArrayList<CYOfficialAccountVo>> {
    @Override
    public void onChanged(ArrayList<CYOfficialAccountVo> updatedResults) {
    }
}
