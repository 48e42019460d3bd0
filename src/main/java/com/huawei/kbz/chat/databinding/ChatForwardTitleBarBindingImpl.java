/*
 * Concrete binding for the forward title bar that passes its four views to the parent unchanged.
 * One dirty-flag long tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, hasPendingBindings checks it, and executeBindings resets it without writing to any view.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.huawei.kbz.chat.R;

public class ChatForwardTitleBarBindingImpl extends ChatForwardTitleBarBinding {

    /**
     * Five view ids, numbered 1 to 5 in declaration order; for example, R.id.ivAdd maps to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.ivAdd, 4);
        sViewsWithIds.put(R.id.tvRedDot, 5);
    }

    public ChatForwardTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backImage,
            ImageView searchImage, TextView titleText, AppCompatTextView redDotText) {
        super(bindingComponent, root, backImage, searchImage, titleText, redDotText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the value 1 is used here, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    public long mDirtyFlags;
}
