/*
 * Opens the official account chat route, passing the stored id as its ConversationId parameter,
 * then dismisses the helper's dialog.
 */
package app.share;

import android.view.View;

import app.router.Router;

import java.util.HashMap;

public final class OfficialAccountChatClickListener implements View.OnClickListener {
    public final ShareDialogHelper helper;
    public final String conversationId;

    public OfficialAccountChatClickListener(ShareDialogHelper helper, String str) {
        this.helper = helper;
        this.conversationId = str;
    }

    @Override
    public final void onClick(View view) {
        ShareDialogHelper helper = this.helper;
        HashMap<String, String> map = new HashMap<>(1);
        map.put("ConversationId", this.conversationId);
        Router.navigate(null, "/chat/official_account", null, map);
        // Reads helper.dialog at click time, so it dismisses whichever dialog the helper created
        // most recently.
        helper.dialog.dismissRecycleDialog();
    }
}
