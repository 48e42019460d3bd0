/*
 * Handles a pick in the vehicle screen's select dialog. It closes the activity's dialog, then
 * copies the chosen item's title into the TextView this listener was built with. Items must be
 * SimpleSelectItem instances, or the cast throws.
 */
package app.fuel.ui;

import android.widget.TextView;

import com.huawei.digitalpayment.customer.bean.user.SimpleSelectItem;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;

public final class VehicleSelectListener implements SelectDialog.OnSelectListener {
    public final NewOrEditVehicleActivity activity;
    public final TextView textView;

    public VehicleSelectListener(NewOrEditVehicleActivity newOrEditVehicleActivity, TextView textView2) {
        this.activity = newOrEditVehicleActivity;
        this.textView = textView2;
    }

    @Override
    public final void onSelect(Object item) {
        SimpleSelectItem simpleSelectItem = (SimpleSelectItem) item;
        this.activity.dialog.dismiss();
        String title = simpleSelectItem.getTitle();
        this.textView.setText(title);
    }
}
