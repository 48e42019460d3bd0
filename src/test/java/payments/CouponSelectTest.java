/*
 * Drives SelectCouponDialog directly. Its fields are set by hand on a new instance, it is shown in
 * a bare FragmentActivity, and rows are tapped after a layout is forced. availableCoupons decides
 * which rows can be chosen, and the coupon field holds the current choice. Confirm passes that
 * choice to the callback and dismisses the dialog.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.coupon.SelectCouponDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The checkout's coupon dialog: a coupon the pay method takes is chosen by a tap and cleared by a
 * second one, another cannot be chosen, and confirm closes the dialog with the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponSelectTest {
    @Test
    public void aTapChoosesATakenCouponAndConfirmHandsItOn() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CouponBean taken = coupon("C2", "Five off");
        CouponBean other = coupon("C5", "Ten off");
        List<CouponBean> confirmed = new ArrayList<>();
        SelectCouponDialog dialog = new SelectCouponDialog(0);
        dialog.context = host;
        dialog.items = new ArrayList<>(Arrays.asList(taken, other));
        dialog.title = "Coupons";
        dialog.buttonText = "Confirm";
        // Only C2 is available, so C5 in the second row cannot be chosen.
        dialog.availableCoupons = Arrays.asList("C2");
        // The callback adds each confirmed coupon to a list, so the assertion below sees both what
        // confirm passed and how many times.
        dialog.callback = confirmed::add;
        dialog.show(host.getSupportFragmentManager(), "");
        // Idling the looper lets the show transaction commit before requireView is called.
        ShadowLooper.idleMainLooper();

        RecyclerView list = dialog.requireView().findViewById(R.id.rv_list);
        row(list, 1).performClick();
        assertNull(dialog.coupon);
        row(list, 0).performClick();
        assertSame(taken, dialog.coupon);
        // A second tap on the chosen row clears the choice. The fourth tap chooses it again, so
        // confirm has a coupon to pass on.
        row(list, 0).performClick();
        assertNull(dialog.coupon);
        row(list, 0).performClick();

        dialog.requireView().findViewById(R.id.btnConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(taken), confirmed);
        assertFalse(dialog.isAdded());
    }

    /** The list's row at position, laid out as the dialog shows it. */
    private static View row(RecyclerView list, int position) {
        // Layout runs on every call, so that a row view exists at the position before it is
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        return ((ViewGroup) list).getChildAt(position);
    }

    private static CouponBean coupon(String id, String name) {
        CouponBean coupon = new CouponBean();
        coupon.setCouponId(id);
        coupon.setCouponName(name);
        coupon.setCouponDenomination("5");
        coupon.setCouponCurrency("ETB");
        return coupon;
    }
}
