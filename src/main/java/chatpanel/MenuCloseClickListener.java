/*
 * Handles a click that closes the official account menu. It looks up the account in the
 * ChatStorage singleton, fills a bundle with the account name and id, then dismisses the panel's
 * bottom dialog.
 */
package chatpanel;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.View;

import officialaccount.OfficialAccountInfo;

import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.widget.ConversationInputPanel;

public final class MenuCloseClickListener implements View.OnClickListener {
    private final ConversationInputPanel inputPanel;
    private final long officialAccountId;

    public MenuCloseClickListener(ConversationInputPanel inputPanel, long id) {
        this.inputPanel = inputPanel;
        this.officialAccountId = id;
    }

    @Override
    public final void onClick(View view) {
        ChatStorage storage = ChatStorage.Holder.INSTANCE;
        OfficialAccountInfo account = storage.getOfficialAccount(officialAccountId);
        // Parameters describing the official account whose menu is closed
        BaseBundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("official account name", ""));
        // A missing account keeps the empty name the bundle was created with.
        if (account != null) {
            bundle.putString("official account name", account.name);
        }
        bundle.putString("official account id", String.valueOf(officialAccountId));
        Dialog dialog = inputPanel.bottomDialog;
        // Dismissing happens only when the panel holds a dialog; a null field leaves nothing to
        // close.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
