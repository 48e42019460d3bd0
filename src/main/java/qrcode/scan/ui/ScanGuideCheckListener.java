/*
 * Writes the check box's new state under IS_SCAN_GUIDE_CHECKED each time it changes, so the choice
 * persists in the preference store.
 */
package qrcode.scan.ui;

import app.util3.PreferenceStore;

import android.widget.CompoundButton;

public final class ScanGuideCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceStore.getInstance("").putBoolean2("IS_SCAN_GUIDE_CHECKED", isChecked);
    }
}
