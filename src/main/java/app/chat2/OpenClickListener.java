package app.chat2;

import android.view.View;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.belrebex.chat.CYConversation;

import app.navigation.AppNavigationUtils;
import app.report.MyanmarStringResolver;
import app.session3.ChatManager;

/**
 * Click listener whose action is chosen by kind. Kind 0 is the group info screen's "clear chat
 * history" row: it asks first, and the dialog's right button clears the group's messages through
 * ClearMessageListener.
 */
public final class OpenClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public OpenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                GroupChatInfoActivity activity = (GroupChatInfoActivity) target;
                CYConversation conversation = ChatManager.getConversation(activity.groupId, "GroupChat");
                String message = String.format(MyanmarStringResolver.getStringResource(R.string.clear_history_info),
                        conversation.getName());
                AppNavigationUtils.showInfoDialog(activity, message,
                        MyanmarStringResolver.getStringResource(R.string.cancel), null,
                        MyanmarStringResolver.getStringResource(R.string.clear),
                        new ClearMessageListener(activity, conversation));
                break;
            }
            default:
                break;
        }
    }
}
