/*
 * Concrete title binding with no variables, whose one dirty flag is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.huawei.kbz.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.base.R;

public class DialogTitleBindingImpl extends DialogTitleBinding  {

    /**
     * Maps three view ids to positions one through three, in the order written in the static
     * block.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_dialog_title, 1);
        sViewsWithIds.put(R.id.text_dialog_title, 2);
        sViewsWithIds.put(R.id.arrow_dialog_title, 3);
    }

    /**
     * Values go through by position, not by parameter name: image becomes titleImage, title
     * becomes arrowImage, arrow becomes titleLayout and dialog becomes titleText.
     */
    public DialogTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView image, RoundImageView title, LinearLayout arrow, TextView dialog) {
        super(bindingComponent, root
            , image, title, arrow, dialog
            );
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        // The flag is written under the lock before requestRebind runs, so any check after this
        // call already sees pending work, as 0 becomes 1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
