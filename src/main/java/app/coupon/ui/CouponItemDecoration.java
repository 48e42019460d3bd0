/*
 * Spaces the coupon rows in the selection dialog's list by giving every row except the first a 12
 * dp top offset, converted to pixels with the dialog's context through DataSelector.dpToPx.
 */
package app.coupon.ui;

import util.resource.DataSelector;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.module_checkout.coupon.SelectCouponDialog;

public final class CouponItemDecoration extends RecyclerView.ItemDecoration {
    public final SelectCouponDialog dialog;

    public CouponItemDecoration(SelectCouponDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
        @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 and RecyclerView.NO_POSITION (-1) both fail this test, so neither of them
        // gets the gap.
        if (position > 0) {
            outRect.set(0, DataSelector.dpToPx(dialog.context, 12.0F), 0, 0);
        }
    }
}
