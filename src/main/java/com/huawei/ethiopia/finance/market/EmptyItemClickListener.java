/*
 * Item click listener for quick-adapter lists whose onItemClick does nothing, so a tapped row is
 * accepted with no effect.
 */
package com.huawei.ethiopia.finance.market;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 点击事件
 */
public final class EmptyItemClickListener implements OnItemClickListener {
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
