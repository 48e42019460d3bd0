/*
 * Applies an ID type picked in the selection dialog to the NRC verify activity. It shows the
 * chosen label, looks up the code for that label in the activity's data dictionary, and records
 * the selected index. It then shows or hides the rows for the back of the ID depending on that
 * code. All state lives on the activity, and this listener only writes to it.
 */
package ui.listeners;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import util.resource.DataSelector;

public final class IdTypePickListener implements NormalDataSelectDialog.OnDataSelectListener {
    private final RegisterNrcVerifyOldKycActivity activity;

    public IdTypePickListener(RegisterNrcVerifyOldKycActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position) {
        activity.binding.inputIdType.setText(activity.idTypeOptions[position]);
        // The code is found by the visible label text under the "idType" group of dataDictJson,
        // not by position.
        activity.idTypeValue = DataSelector.lookupValue(activity.dataDictJson, activity.idTypeOptions[position], "idType");
        if (position != -1) {
            activity.binding.inputIdType.setError("");
        }
        // The index is kept so the activity can tell which entry the dialog last chose.
        activity.selectedIdTypeIndex = position;
        // ID types "1" and "3" hide the two optional sections
        if ("1".equals(activity.idTypeValue) || "3".equals(activity.idTypeValue)) {
            activity.binding.rlBack.setVisibility(View.GONE);
            activity.binding.rlBacktext.setVisibility(View.GONE);
        } else {
            activity.binding.rlBack.setVisibility(View.VISIBLE);
            activity.binding.rlBacktext.setVisibility(View.VISIBLE);
        }
    }
}
