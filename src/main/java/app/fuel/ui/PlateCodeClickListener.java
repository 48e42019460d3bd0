/*
 * Opens a selection dialog for the plate code when its field in the plate input widget is tapped.
 * The choices come from the shared plateCodes value in PlateDataHolder and are passed as both list
 * arguments of showSelectDialog. The widget's car code TextView is the target, and the dialog
 * carries the plate code title.
 */
package app.fuel.ui;

import android.view.View;
import android.widget.TextView;

import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.widget.PlateInputView;

import java.util.List;

import app.fuel.PlateDataHolder;

public final class PlateCodeClickListener implements View.OnClickListener {
    public final NewOrEditVehicleActivity activity;
    public final PlateInputView plateInputView;

    public PlateCodeClickListener(NewOrEditVehicleActivity activity, PlateInputView plateInputView) {
        this.activity = activity;
        this.plateInputView = plateInputView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = NewOrEditVehicleActivity.defaultValue;
        NewOrEditVehicleActivity activity = this.activity;
        TextView tvCarCode = this.plateInputView.getTvCarCode();
        // The value is read at click time, so the dialog gets whatever list is current when
        // tapped.
        List list = (List) PlateDataHolder.Companion.plateCodes.getValue();
        activity.showSelectDialog(list, list, tvCarCode, activity.getString(R.string.plate_code));
    }
}
