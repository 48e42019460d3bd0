/*
 * Shows the RecyclerView while the button is checked and hides it when the button is unchecked.
 */
package app.topup.ui;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final RecyclerView recyclerView;

    public VisibilityToggleListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // 0 and 8 are View.VISIBLE and View.GONE, so unchecking removes the list from layout
        // entirely, not just from view.
        int isChecked = b ? 0 : 8;
        recyclerView.setVisibility(isChecked);
    }
}
