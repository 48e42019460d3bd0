/*
 * When clicked, either dissolves or quits the group whose id was given at construction, depending
 * on the screen's isOwner flag at that moment. The destroy call reports to a RequestCallback and
 * the quit call to a DispatchCallback, both built with the activity and code 0.
 */
package app.chat2;

import android.view.View;

import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.belrebex.chat.CYClient;

public final class LeaveGroupClickListener implements View.OnClickListener {

    public final GroupChatInfoActivity activity;
    /**
     * The numeric group id passed to both client calls.
     */
    public final long groupId;

    public LeaveGroupClickListener(GroupChatInfoActivity groupChatInfoActivity, long groupId) {
        this.activity = groupChatInfoActivity;
        this.groupId = groupId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GroupChatInfoActivity groupChatInfoActivity = this.activity;
        boolean isOwner = groupChatInfoActivity.isOwner;
        long groupId = this.groupId;
        // The owner dissolves the group, other members just leave it
        if (isOwner) {
            CYClient.getInstance().destroyGroup(groupId, new RequestCallback(groupChatInfoActivity, 0));
        } else {
            CYClient.getInstance().quitGroup(groupId, new DispatchCallback(groupChatInfoActivity, 0));
        }
    }
}
