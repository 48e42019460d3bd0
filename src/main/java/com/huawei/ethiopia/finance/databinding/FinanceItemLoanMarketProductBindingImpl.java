/*
 * Binding for a loan market product card, holding twenty-one forwarded views and no data
 * variables. The lifecycle methods share one flag: invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings,
 * reached by that rebind, zeroes it without setting any view property. Each access is wrapped in
 * synchronized(this), so a flag raised on one thread is seen by the pass that clears it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanMarketProductBindingImpl extends
    FinanceItemLoanMarketProductBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty layout view ids mapped to the consecutive indexes 1 through 20, built once when
        // the class is loaded; each id appears exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.btn_apply, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.cl_detail, 6);
        sViewsWithIds.put(R.id.cl_more, 7);
        sViewsWithIds.put(R.id.tvInterestRateValue, 8);
        sViewsWithIds.put(R.id.tvInterestRate, 9);
        sViewsWithIds.put(R.id.tvMaintenanceFeeValue, 10);
        sViewsWithIds.put(R.id.tvMaintenanceFeeRate, 11);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 12);
        sViewsWithIds.put(R.id.tvTotalGains, 13);
        sViewsWithIds.put(R.id.tvMaxLimitValue, 14);
        sViewsWithIds.put(R.id.tvMaxLimit, 15);
        sViewsWithIds.put(R.id.tvAdvanceFeeValue, 16);
        sViewsWithIds.put(R.id.tvAdvanceFee, 17);
        sViewsWithIds.put(R.id.llMore, 18);
        sViewsWithIds.put(R.id.tvMore, 19);
        sViewsWithIds.put(R.id.ivMore, 20);
    }

    /**
     * Zero means no rebind is pending; invalidateAll is the only method here that makes it
     * nonzero.
     */
    public long mDirtyFlags;

    /**
     * The twenty-one views go to the superclass in exactly the order received, so reordering
     * parameters here changes which base field each view ends up in.
     */
    public FinanceItemLoanMarketProductBindingImpl(DataBindingComponent bindingComponent,
        View root, RoundTextView imageView, HorizontalScrollView tvTitle,
        RoundConstraintLayout tvDesc, ImageView btnApply, ImageView recyclerView, LinearLayout clDetail,
        RoundRecyclerView clMore, RoundLinearLayout tvInterestRateValue, TextView tvInterestRate,
        TextView tvMaintenanceFeeValue, TextView tvMaintenanceFeeRate, TextView tvTotalGainsValue,
        TextView tvTotalGains, TextView tvMaxLimitValue, TextView tvMaxLimit,
        TextView tvAdvanceFeeValue, TextView tvAdvanceFee, TextView llMore, TextView tvMore,
        TextView ivMore, TextView textView) {
        super(bindingComponent, root, imageView, tvTitle, tvDesc, btnApply, recyclerView, clDetail,
            clMore, tvInterestRateValue, tvInterestRate, tvMaintenanceFeeValue,
            tvMaintenanceFeeRate, tvTotalGainsValue, tvTotalGains, tvMaxLimitValue, tvMaxLimit,
            tvAdvanceFeeValue, tvAdvanceFee, llMore, tvMore, ivMore, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is raised first so that any check between this request and the scheduled pass
        // already sees pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int var, @Nullable Object variable) {
        // Accepts every variable id and any value, null included, and keeps none of them.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always declines field change callbacks, so they never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
