/*
 * Handles clicks for three screens, with the type given to the constructor choosing the action and
 * fixing the class that field1 must be. Type 0 marks the back image of the ID as the next picture
 * slot on the NRC verify activity and opens its picture dialog. Type 1 sends "BACK_COMMAND" to the
 * keyboard adapter's key listener. Any other type closes the location chooser. A field1 of the
 * wrong class throws ClassCastException on click.
 */
package ui.listeners;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import keyboard.KeyboardAdapter;

public final class ActionClickListener implements View.OnClickListener {
    private final int type;
    private final Object field1;

    public ActionClickListener(Object field1, int type) {
        this.type = type;
        this.field1 = field1;
    }

    @Override
    public final void onClick(View view) {
        final Object field = this.field1;
        switch (type) {
            case 0:
                final RegisterNrcVerifyOldKycActivity activity = (RegisterNrcVerifyOldKycActivity) field;
                // Of the three selection flags, only the back-image one is set before the dialog
                // opens.
                activity.frontImageSelected = false;
                activity.backImageSelected = true;
                activity.photoSelected = false;
                activity.showPicSelectDialog();
                break;
            case 1:
                final KeyboardAdapter keyboardAdapter = (KeyboardAdapter) field;
                final KeyboardAdapter.KeyActionListener keyActionListener = keyboardAdapter.keyListener;
                // If the adapter has no key listener, the back press is dropped.
                if (keyActionListener != null) {
                    keyActionListener.onKeyPressed("BACK_COMMAND");
                }
                break;
            // Any type other than 0 or 1 lands here.
            default:
                final int defaultValue = ChooseLocationActivity.DEFAULT_VALUE;
                final ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) field;
                chooseLocationActivity.finish();
                break;
        }
    }
}
