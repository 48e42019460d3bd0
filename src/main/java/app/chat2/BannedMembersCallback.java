/*
 * Takes the member list returned by the chat client and marks the matching entries in the ban
 * screen's contact list as banned. Each contact whose open id equals some member's uid gets its
 * banned flag set. Flags are only ever set here, never cleared. The adapter is refreshed whether
 * or not any marking ran, and a failure is only logged.
 */
package app.chat2;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BannedMembersCallback implements CYCallback {

    public final BanGroupContactActivity activity;

    public BannedMembersCallback(BanGroupContactActivity banGroupContactActivity) {
        this.activity = banGroupContactActivity;
    }

    @Override
    public final void onFail(int i, String str) {
        Logger.log();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        BanGroupContactActivity banGroupContactActivity = this.activity;
        ArrayList contactList = banGroupContactActivity.contactList;
        // If either list is null, marking is skipped. The nested scan makes contacts × members
        // comparisons.
        if (contactList != null && list != null) {
            Iterator it = contactList.iterator();
            while (it.hasNext()) {
                ContactFriendInfo contactFriendInfo = (ContactFriendInfo) it.next();
                Iterator memberIterator = list.iterator();
                while (memberIterator.hasNext()) {
                    CYGroupMember member = (CYGroupMember) memberIterator.next();
                    // TextUtils.equals counts two nulls as equal, so a contact and a member that
                    // both lack ids also match.
                    if (TextUtils.equals(contactFriendInfo.getOpenId(), member.getUid())) {
                        contactFriendInfo.setBaned(true);
                    }
                }
            }
        }
        RecyclerView.Adapter adapter = banGroupContactActivity.adapter;
        if (adapter != null) {
            // A full refresh is used because any row may have changed.
            adapter.notifyDataSetChanged();
        }
    }
}
