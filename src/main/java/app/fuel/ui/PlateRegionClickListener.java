/*
 * Opens a selection dialog for the plate region when its field in the plate input widget is
 * tapped. The choices come from the shared plateRegions value in PlateDataHolder and are passed as
 * both list arguments of showSelectDialog. The widget's region TextView is the target, and the
 * dialog carries the plate region title.
 */
package app.fuel.ui;

import android.view.View;
import android.widget.TextView;

import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.widget.PlateInputView;

import java.util.List;

import app.fuel.PlateDataHolder;

public final class PlateRegionClickListener implements View.OnClickListener {
    public final NewOrEditVehicleActivity activity;
    public final PlateInputView plateInputView;

    public PlateRegionClickListener(NewOrEditVehicleActivity activity, PlateInputView plateInputView) {
        this.activity = activity;
        this.plateInputView = plateInputView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = NewOrEditVehicleActivity.defaultValue;
        NewOrEditVehicleActivity activity = this.activity;
        TextView tvRegion = this.plateInputView.getTvRegion();
        // The value is read at click time, so the dialog gets whatever list is current when
        // tapped.
        List list = (List) PlateDataHolder.Companion.plateRegions.getValue();
        activity.showSelectDialog(list, list, tvRegion, activity.getString(R.string.plate_region));
    }
}
