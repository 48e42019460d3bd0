/*
 * Concrete binding for the home title bar, created by the parent's bind method with the menu,
 * search, title and red-dot views. It keeps one dirty-flag word under the instance lock:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it, so
 * hasPendingBindings turns false after each pass.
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

public class ChatHomeTitleBarBindingImpl extends ChatHomeTitleBarBinding {

    /**
     * Four ids with ordinals 1 to 4; for example, R.id.ivSearch maps to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivMenu, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.tvRedDot, 4);
    }

    public ChatHomeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, ImageView menuImage,
            ImageView searchImage, TextView titleText, AppCompatTextView redDotText) {
        super(bindingComponent, root, menuImage, searchImage, titleText, redDotText);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every variable id gets true.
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
            // Nothing is bound to views here; the pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
