/*
 * Concrete binding for the transaction report fragment layout. A static table maps 21 view ids to
 * indexes 1 through 21, and the constructor hands fifteen views to
 * FragmentTransactionReportBinding in the order received. The other methods keep one dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;

/**
 * Data Binding.
 */
public class FragmentTransactionReportBindingImpl extends FragmentTransactionReportBinding  {
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Filled once at class load, with indexes running from 1 to 21 in order and no gaps.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.transactionTop, 1);
        VIEW_IDS.put(R.id.jumpTransaction, 2);
        VIEW_IDS.put(R.id.transactionClose, 3);
        VIEW_IDS.put(R.id.transactionContent, 4);
        VIEW_IDS.put(R.id.transactionTopOne, 5);
        VIEW_IDS.put(R.id.transactionTopTime, 6);
        VIEW_IDS.put(R.id.startDate, 7);
        VIEW_IDS.put(R.id.endDate, 8);
        VIEW_IDS.put(R.id.transactionTopType, 9);
        VIEW_IDS.put(R.id.transactionSummary, 10);
        VIEW_IDS.put(R.id.transactionTotalCount, 11);
        VIEW_IDS.put(R.id.currencylayout, 12);
        VIEW_IDS.put(R.id.tv_amount, 13);
        VIEW_IDS.put(R.id.displayItems, 14);
        VIEW_IDS.put(R.id.tv_value, 15);
        VIEW_IDS.put(R.id.tvValuePre, 16);
        VIEW_IDS.put(R.id.tv_value1, 17);
        VIEW_IDS.put(R.id.tvValuePre1, 18);
        VIEW_IDS.put(R.id.tv_value2, 19);
        VIEW_IDS.put(R.id.tvValuePre2, 20);
        VIEW_IDS.put(R.id.rv_system_info, 21);
    }

    /**
     * dirty flag
     */
    public long dirtyFlags;

    /**
     * Constructor for data binding.
     */
    public FragmentTransactionReportBindingImpl(DataBindingComponent bindingComponent,
                                                View rootView,
                                                TextView transactionTopOne,
                                                MarqueeTextView transactionTopTime,
                                                RecyclerView recyclerView,
                                                TextView transactionClose,
                                                ImageView transactionTop,
                                                RoundConstraintLayout transactionContent,
                                                LinearLayout displayItems,
                                                LinearLayout transactionTopType, TextView tvAmount, TextView tvValue, TextView tvValue1, TextView tvValuePre1, TextView tvValue2, TextView tvValuePre2,
                                                TextView transactionSummary) {
        // The order must match the superclass constructor exactly. Most parameters are TextView,
        // so swapping, say, tvValue1 and tvValuePre1 still compiles and leaves each field pointing
        // at the other view.
        super(bindingComponent, rootView, transactionTopOne,
                transactionTopTime,
                recyclerView,
                transactionClose,
                transactionTop,
                transactionContent,
                displayItems, transactionTopType, tvAmount, tvValue, tvValue1, tvValuePre1, tvValue2, tvValuePre2,
                transactionSummary);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared and no view is written, so a rebind leaves the screen as
            // the caller set it.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Example: the flag goes from 0 to 1 here, hasPendingBindings then returns true, and
            // once executeBindings runs it returns false.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the framework that no observed field change calls for a rebind.
        return false;
    }

    /**
     * bind variable type.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True is returned for every variable id, and the value is not kept.
        return true;
    }
}
