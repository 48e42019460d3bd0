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
        inputPanel.menuRecyclerView.setAdapter(inputPanel.menuAdapter);
        inputPanel.menuHeaderView.setVisibility(View.VISIBLE);
        inputPanel.subMenuTitleView.setVisibility(View.GONE);
        inputPanel.menuBackView.setVisibility(View.GONE);
        // Undoes the view changes made when the sub menu opened. menuDialog must be non-null here.
        inputPanel.menuDialog.show();
    }
}
