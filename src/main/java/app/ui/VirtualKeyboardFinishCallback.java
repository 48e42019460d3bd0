package app.ui;

import app.handlers.OnKeyboardFinishListener;

import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;

import util.resource.DataSelector;

/**
 * Holds the edit text whose keyboard popup the finish key closes, and, as the nationality list's
 * listener, the registration screen: a picked nationality is shown with its dictionary value kept.
 */
public final class VirtualKeyboardFinishCallback implements OnKeyboardFinishListener,
    NormalDataSelectDialog.OnDataSelectListener {
    public final Object editText;

    public VirtualKeyboardFinishCallback(Object editText) {
        this.editText = editText;
    }

    @Override
    public void onItemSelected(int position) {
        RegisterInputInfoActivity activity = (RegisterInputInfoActivity) editText;
        String name = activity.nationalityOptions[position];
        activity.binding.nationLayout.setText(name);
        activity.selectedNationalityValue = DataSelector.lookupValue(activity.dataDictJson, name, "nationality");
        activity.binding.nationLayout.setError("");
        activity.selectedItemIndex = position;
    }
}
