/*
 * Toggles one scope row's checkbox when the row is clicked, mirrors the new state into the
 * adapter's item at the captured position, and keeps the adapter's select-all box in step with all
 * items.
 */
package app.auth.dialog;

import android.view.View;
import android.widget.CheckBox;

import com.huawei.astp.garsarex.R;
import com.huawei.astp.garsarex.model.ScopeAuthViewItem;
import com.huawei.astp.garsarex.permission.ScopeAuthAdapter;

import java.util.Iterator;

public final class ScopeCheckListener implements View.OnClickListener {
    public final ScopeAuthAdapter adapter;
    public final int position;

    public ScopeCheckListener(ScopeAuthAdapter scopeAuthAdapter, int position) {
        this.adapter = scopeAuthAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view must contain an item_checkbox; without one, the next line fails with a
        // NullPointerException.
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_checkbox);
        checkBox.setChecked(!checkBox.isChecked());
        this.adapter.getScopeAuthItems().get(this.position).setChecked(checkBox.isChecked());
        if (this.adapter.getScopeAuthItems().get(this.position).getChecked()) {
            // The select-all box is checked only once every item is checked.
            Iterator itemIterator = this.adapter.getScopeAuthItems().iterator();
            // With three items, checking the last unchecked one sets select-all; if another is
            // still unchecked, the loop returns early and select-all is left as it was.
            while (itemIterator.hasNext()) {
                if (!((ScopeAuthViewItem) itemIterator.next()).getChecked()) {
                    return;
                }
            }
            this.adapter.getSelectAllCheckBox().setChecked(true);
        } else {
            // Unchecking any single item always clears select-all.
            this.adapter.getSelectAllCheckBox().setChecked(false);
        }
    }
}
