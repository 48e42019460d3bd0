/*
 * Concrete confirmation-screen binding with no bound variables, so its whole state is one dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.huawei.kbz.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.huawei.kbz.base.R;

public class ActivityBaseWidgetCardCaptureConfirmBindingImpl
    extends ActivityBaseWidgetCardCaptureConfirmBinding  {

    /**
     * Maps the review image, retake and confirm view ids to positions one, two and three, in the
     * order they are put.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_review, 1);
        sViewsWithIds.put(R.id.btn_retake, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    /**
     * The three views go to the parent in order: btnRetake becomes retakeButton, confirm becomes
     * confirmButton and image becomes reviewImage.
     */
    public ActivityBaseWidgetCardCaptureConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView btnRetake, TextView confirm, AppCompatImageView image) {
        super(bindingComponent, root
            , btnRetake, confirm, image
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
