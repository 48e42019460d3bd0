/*
 * Binds the request money list fragment by passing an empty-history container, a rounded recycler
 * list and a pull-to-refresh layout to the parent binding. Two layout view ids are mapped to
 * indexes 1 and 2 in a static table. The only binding state is a single dirty bit. invalidateAll
 * sets it before requestRebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.requestmoney.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * RequestMoneyFragmentLayoutBindingImpl
 */
public class RequestMoneyFragmentLayoutBindingImpl extends RequestMoneyFragmentLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Holds 0 when nothing is pending and 0x1 after invalidateAll.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.ll_no_request_money_history, 2);
    }

    public RequestMoneyFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root, @NonNull LinearLayout llNoRequestMoneyHistory,
                                                 @NonNull RoundRecyclerView recyclerView,
                                                 @NonNull SmartRefreshLayout refreshLayout) {
        // The refresh layout is forwarded but has no entry in viewIdMap, where only the list and
        // the empty-history container are indexed.
        super(bindingComponent, root, llNoRequestMoneyHistory, recyclerView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the single 0x1 bit is enough to report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
