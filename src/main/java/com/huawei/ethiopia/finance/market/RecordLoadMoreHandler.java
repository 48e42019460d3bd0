/*
 * Holds one AppCompatActivity and serves two unrelated screens: a left click closes an
 * EditNoteNameActivity, and a load-more request fetches the next records page for a
 * RecordActivity.
 */
package com.huawei.ethiopia.finance.market;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.left.LeftClickListener;
import app.record.RecordLoader;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.huawei.kbz.chat.contact.EditNoteNameActivity;
import com.huawei.module_history.RecordActivity;

public final class RecordLoadMoreHandler implements LeftClickListener, OnLoadMoreListener {
    public final AppCompatActivity activity;

    public RecordLoadMoreHandler(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    /**
     * Used only with EditNoteNameActivity; the clicked text is ignored, and the screen just
     * finishes.
     */
    @Override // app.listener.left.LeftClickListener
    public void onLeftClick(String str) {
        int defaultFlag = EditNoteNameActivity.DEFAULT_FLAG;
        ((EditNoteNameActivity) this.activity).finish();
    }

    /**
     * Reloads records with the screen's current dates, filter type and status; the final true
     * appears to request the next page for the load-more path, not a fresh first page.
     */
    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public void onLoadMore() {
        int defaultIndex = RecordActivity.DEFAULT_INDEX;
        RecordActivity recordActivity = (RecordActivity) this.activity;
        ((RecordLoader) recordActivity.presenter).loadRecords(recordActivity.queryParams.startDate, recordActivity.queryParams.endDate, recordActivity.filterType, recordActivity.queryParams.status, true);
    }
}
