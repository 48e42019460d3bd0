package com.huawei.kbz.chat.groupChat.adapter;

import android.view.View;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.huawei.kbz.chat.groupChat.MuteGroupClickListener;
import com.huawei.kbz.chat.widget.OptionDialog;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;

/**
 * A long press on a banned member offers to lift the ban for that one member.
 */
public final class BanGroupContactLongClickListener implements View.OnLongClickListener {
    public final BanGroupContactAdapter adapter;
    public final ContactFriendInfo friendInfo;
    public final CYGroupMember member;
    
    public BanGroupContactLongClickListener(BanGroupContactAdapter adapter, ContactFriendInfo friendInfo, CYGroupMember member) {
        this.adapter = adapter;
        this.friendInfo = friendInfo;
        this.member = member;
    }

    @Override
    public final boolean onLongClick(View view) {
        // An unbanned member has nothing to undo, so the press is left unconsumed.
        if( ! friendInfo.isBaned()) {
            return false;
        }
        // With no callback attached, a long press does nothing.
        BanGroupContactActivity.BanGroupHolder listener = adapter.banListener;
        if (listener != null) {
            ArrayList<CYGroupMember> userIds = new ArrayList<>();
            // MuteGroupClickListener takes a list, so the single member is wrapped in one.
            userIds.add(member);
            BanGroupContactActivity activity = listener.activity;
            String text = activity.getString(R.string.unband);
            MuteGroupClickListener clickListener = new MuteGroupClickListener(listener, userIds);
            // Confirmation dialog for lifting the member's ban
            OptionDialog dialog = new OptionDialog(0);
            dialog.clickListener = clickListener;
            dialog.firstText = text;
            dialog.setCancelable(true);
            dialog.show(activity.getSupportFragmentManager(), "tipsDialog");
        }
        // Returns false even after showing the dialog. The long press is then not consumed, so a
        // click handler on the same view may also run on release.
        return false;
    }

}
