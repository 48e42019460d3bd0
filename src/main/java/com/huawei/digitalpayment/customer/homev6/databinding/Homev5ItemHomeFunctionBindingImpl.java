/*
 * Concrete function-item binding that forwards its four views to the parent and tracks one
 * pending-rebind bit. invalidateAll sets the bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it, all under the instance lock. No variable or observable field is
 * bound, so rebinding only resets the flag.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;

public class Homev5ItemHomeFunctionBindingImpl extends Homev5ItemHomeFunctionBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Nonzero only between invalidateAll and the next executeBindings.
     */
    public long dirtyFlags;

    public Homev5ItemHomeFunctionBindingImpl(DataBindingComponent bindingComponent, View aRoot, ImageView functionIcon, TextView postHorizontalText, MarqueeTextView tvFunctionName, RoundTextView tvRedDot) {
        // Views are forwarded by position and must keep the parent constructor's parameter order.
        super(bindingComponent, aRoot,functionIcon, postHorizontalText, tvFunctionName, tvRedDot);
    }

    static {
        // Six layout ids map to indices 1 through 6 in insertion order.
        viewIdIndex.put(R.id.rl_function_container, 1);
        viewIdIndex.put(R.id.ivFunctionIcon, 2);
        viewIdIndex.put(R.id.tv_post_horizontal, 3);
        viewIdIndex.put(R.id.viewNotification, 4);
        viewIdIndex.put(R.id.tvFunctionName, 5);
        viewIdIndex.put(R.id.tvRedDot, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released so the rebind request does not run under this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
