/*
 * Concrete card capture binding that binds no variables: a single dirty flag only records whether
 * a rebind was requested, and executing bindings just clears it.
 */
package com.huawei.kbz.base.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.kbz.base.R;
import com.huawei.kbz.widget.card_capture.CaptureRectangleView;

public class ActivityBaseWidgetCardCaptureBindingImpl extends ActivityBaseWidgetCardCaptureBinding  {

    /**
     * Pairs each layout view id with a position, numbered one to four in declaration order, and is
     * filled once in the static initializer.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sfv_camera, 1);
        sViewsWithIds.put(R.id.capture_title, 2);
        sViewsWithIds.put(R.id.view_capture_rect, 3);
        sViewsWithIds.put(R.id.btn_take_photo, 4);
    }

    /**
     * Arguments pass by position to the parent, so mask, container, title, preview and view become
     * maskView, container, captureTitle, cameraPreview and captureRect.
     */
    public ActivityBaseWidgetCardCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, View mask, ConstraintLayout container,
                                                    TextView title, SurfaceView preview, CaptureRectangleView view) {
        super(bindingComponent, root
            , mask, container, title, preview, view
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
        // The flag is set before requestRebind, so a later hasPendingBindings returns true. For
        // example, mDirtyFlags goes from 0 to 1, and executeBindings then resets it to 0.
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
