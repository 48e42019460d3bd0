/*
 * Runs one of five small actions chosen by which against a target stored as Object. Case 0 does
 * nothing. The other cases close a camera device, re-query a locked saving product's details,
 * request edit focus on an input, or broadcast a location status string.
 */
package app.handlers3;

import android.hardware.camera2.CameraDevice;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.huawei.astp.garsarex.ui.input.BaseInput;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;

import app.location.LocationUtil;

/**
 * Runnable that performs one of several small actions on its target,
 * selected by {@link #which}.
 */
public final class SwitchRunnable implements Runnable {

    /**
     * Values 0 to 3 select a case; any other value broadcasts the target as a location status.
     */
    public final int which;
    /**
     * Must be a CameraDevice, LockedSavingProductDetailActivity, BaseInput or String to match
     * which, or the cast throws ClassCastException.
     */
    public final Object target;

    public SwitchRunnable(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.which) {

            case 0: {
                // BaseLoadMoreModule.c's own internal code, merged here; nothing in the app builds this kind
                break;
            }

            case 1: {
                ((CameraDevice) target).close();
                break;
            }

            case 2: {
                int classInit = LockedSavingProductDetailActivity.CLASS_INIT;
                LockedSavingProductDetailActivity activity = (LockedSavingProductDetailActivity) target;
                // The id is read when the runnable runs, not when it was created, so a delayed run
                // uses the id current at that moment.
                activity.viewModel.queryProductDetail(activity.productUniqueId);
                break;
            }

            case 3: {
                BaseInput.requestEditFocus((BaseInput) target);
                break;
            }

            default: {
                LocationUtil.INSTANCE.broadcastStatus((String) target);
                break;
            }

        }
    }
}
