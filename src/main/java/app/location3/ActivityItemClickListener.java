/*
 * Routes a click on an adapter row according to the type chosen at construction. Type 0 returns
 * the address at that position to the activity's caller and closes the activity. Any other type
 * opens the clicked mini app.
 */
package app.location3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.ethiopia.maplib.model.AddressInfo;
import com.huawei.ethiopia.maplib.register.LocationSearchActivity;
import com.huawei.payment.mvvm.DataBindingActivity;

public final class ActivityItemClickListener implements OnItemClickListener {
    /**
     * Selects the branch in onItemClick. It also fixes which activity subclass the stored activity
     * must be, because each branch casts to a different one.
     */
    public final int type;
    public final DataBindingActivity activity;

    public ActivityItemClickListener(DataBindingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.type) {
            case 0:
                DataBindingActivity dataBindingActivity = this.activity;
                // Type 0 requires a LocationSearchActivity and reads the item from that activity's
                // addressAdapter, not from the adapter passed to the callback.
                AddressInfo addressInfo = ((LocationSearchActivity) dataBindingActivity).addressAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("addressInfo", addressInfo);
                // The chosen address goes back to the caller under the
                // "addressInfo" key.
                dataBindingActivity.setResult(Activity.RESULT_OK, intent);
                // Finishing right after setResult is what delivers RESULT_OK and the extra to the
                // caller.
                dataBindingActivity.finish();
                return;
            default:
                // Every type other than 0 casts the activity to GarsarexMiniAppActivity and the
                // clicked item to GarsarexAppInfo.
                int defaultValue = GarsarexMiniAppActivity.defaultValue;
                ((GarsarexMiniAppActivity) this.activity).openMiniApp((GarsarexAppInfo) baseQuickAdapter.getItem(position));
                return;
        }
    }
}
