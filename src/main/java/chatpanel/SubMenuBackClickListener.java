/*
 * Turns the bottom menu dialog from the sub menu list back to the top-level menu. It puts the
 * panel's main adapter back on the shared recycler view, shows the main title, hides the sub menu
 * title and back arrow, and shows the dialog again.
 */
package chatpanel;

import android.view.View;

import com.huawei.kbz.chat.widget.ConversationInputPanel;

public final class SubMenuBackClickListener implements View.OnClickListener {
    private final ConversationInputPanel inputPanel;

    public SubMenuBackClickListener(ConversationInputPanel inputPanel) {
        this.inputPanel = inputPanel;
    }

    @Override
    public final void onClick(View view) {
        // Return from the sub menu list to the main menu list
        inputPanel.subMenuRecyclerView.setAdapter(inputPanel.mAdapter);
        inputPanel.menuTitle.setVisibility(View.VISIBLE);
        inputPanel.subMenuTitle.setVisibility(View.GONE);
        inputPanel.subMenuBackArrow.setVisibility(View.GONE);
        inputPanel.bottomDialog.show();
    }
}
