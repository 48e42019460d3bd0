/*
 * Adapts one target object to four callback interfaces, and each callback casts target to the one
 * type it works with: the air time page for keyboard visibility, the locked saving list page for
 * item clicks, the bill details page for key events and the location helper for location results.
 * A handler must be created with the target type that matches the interface it is registered as,
 * otherwise the cast in that callback throws ClassCastException.
 */
package app.dispatch;

import android.content.Intent;
import android.location.Location;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import com.huawei.payment.mvvm.DataBindingAdapter;
import location.LocationUtils;
import widget.keyboard.KeyEventDispatcher;

/**
 * Callbacks whose target depends on the callback used:
 * keyboard visibility, list item click, key event dispatch and location result.
 */
public final class ActivityCallbackHandler implements
        CustomKeyBroadPop.OnKeyboardVisibilityListener, KeyEventDispatcher,
        DataBindingAdapter.OnItemClickListener, OnSuccessListener {

    /**
     * Held for the handler's whole life; its runtime type decides which of the callbacks can be
     * used.
     */
    public final Object target;

    public ActivityCallbackHandler(Object target) {
        this.target = target;
    }

    /**
     * GONE rather than INVISIBLE, so the placeholder takes no room while the keyboard is hidden.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        ((BuyAirTimeActivity) target).binding.keyboardPlaceholder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        FinanceProductInfo productInfo1 = (FinanceProductInfo) item;
        LockedSavingAccountActivity activity = (LockedSavingAccountActivity) target;
        // Pass the product and the bank code to the detail page
        Intent intent = new Intent(activity, LockedSavingAccountDetailActivity.class);
        intent.putExtra("productInfo", productInfo1);
        intent.putExtra("bankCode", activity.bankCode);
        activity.startActivity(intent);
    }

    @Override
    public void dispatchKeyEvent(KeyEvent keyEvent) {
        BillDetailsActivity activity = (BillDetailsActivity) target;
        // Only Enter closes the keyboard popup; every other key is ignored here.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            activity.keyboardPop.dismiss();
        }
    }

    @Override
    public void onSuccess(Object data) {
        Location location = (Location) data;
        LocationUtils locationUtils = (LocationUtils) target;
        // A successful result may carry no location, and then the best location stays unchanged.
        if (location != null) {
            locationUtils.updateBestLocation(location);
        }
    }
}
