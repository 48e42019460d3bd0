/*
 * Concrete my-function row binding that forwards its six views to the parent and keeps one
 * pending-rebind bit. invalidateAll sets the bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. Each access holds the instance lock. No variable or
 * observable field is bound, so rebinding only resets the flag and leaves the views as the caller
 * set them.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ItemMyFunctionItemBindingImpl extends Homev5ItemMyFunctionItemBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Zero when no rebind is pending and 0x1 after invalidateAll.
     */
    public long dirtyFlags;

    public Homev5ItemMyFunctionItemBindingImpl(DataBindingComponent bindingComponent, View aRoot, ImageView icon, ImageView iconRight, RelativeLayout content, TextView title, TextView contentText, TextView contentDot) {
        // Forwarded by position and must match the parent's parameter order, since several
        // parameters share a type.
        super(bindingComponent, aRoot,icon, iconRight, content, title, contentText, contentDot);
    }

    static {
        // Seven layout ids map to indices 1 through 7 in insertion order. iv_content_icon gets an
        // index even though no field holds that view.
        viewIdIndex.put(R.id.iv_icon, 1);
        viewIdIndex.put(R.id.tv_title, 2);
        viewIdIndex.put(R.id.rl_content, 3);
        viewIdIndex.put(R.id.iv_content_icon, 4);
        viewIdIndex.put(R.id.tv_content_text, 5);
        viewIdIndex.put(R.id.tv_content_dot, 6);
        viewIdIndex.put(R.id.iv_icon_right, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called once the lock is released.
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
     * Returns true for any id and value without storing it.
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
