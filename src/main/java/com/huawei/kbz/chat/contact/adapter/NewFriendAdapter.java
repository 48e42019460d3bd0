/*
 * Binds friend-request rows: avatar, name, phone number, greeting text and a state chosen by
 * isAdded(). A value of 1 shows the "added" label, 0 shows the accept button, and any other value
 * shows the label with the "expired" text. Delete and accept clicks go to listeners that are given
 * this adapter and the row's item.
 */
package com.huawei.kbz.chat.contact.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;

import java.util.List;

import app.contact.ui.NewFriendAcceptListener;
import app.contact.ui.NewFriendDeleteListener;
import app.report.ImageUtils;
import app.report.MyanmarStringResolver;

public class NewFriendAdapter extends BaseQuickAdapter<NewFriendInfo, BaseViewHolder> {

    public NewFriendActivity.FriendActionListener actionListener;

    public NewFriendAdapter(){
        super(0);
        // Always fails; only the constructor with a layout is usable
        throw null;
    }

    public NewFriendAdapter(int layoutResId, @Nullable List<NewFriendInfo> data) {
        super(layoutResId, data);
    }


    @Override
    public final void convert(BaseViewHolder helper, NewFriendInfo item) {
        // A null item leaves every view in the row as it was.
        if (item != null) {
            if (item.isAdded() == 1) {
                // The layout gives the label no text; a recycled expired row's text is cleared.
                helper.setText(R.id.tv_added, "");
                helper.setVisible(R.id.tv_added, true);
                helper.setVisible(R.id.tv_accept, false);
            } else if (item.isAdded() == 0) {
                helper.setVisible(R.id.tv_added, false);
                helper.setVisible(R.id.tv_accept, true);
            } else {
                helper.setVisible(R.id.tv_added, true);
                helper.setText(R.id.tv_added,
                        MyanmarStringResolver.getStringResource(R.string.expired));
                helper.setVisible(R.id.tv_accept, false);
            }

            ImageView contentIcon = helper.getView(R.id.portraitImageView);
            // chat_default_profile is passed as the placeholder image for the avatar.
            ImageUtils.loadImageWithPlaceholder(contentIcon,item.getImageUrl(), R.mipmap.chat_default_profile);
            helper.setText(R.id.tv_name,item.getName());
            helper.setText(R.id.tv_phone_number,item.getPhoneNumber());
            helper.setText(R.id.tv_hello_text,item.getContent());

            View tvDel = helper.getView(R.id.tv_delete);
            // New listeners are created on each bind, so a recycled row acts on its current item
            // and not on an earlier one.
            tvDel.setOnClickListener(new NewFriendDeleteListener(this,item));

            View tvAccept = helper.getView(R.id.tv_accept);
            tvAccept.setOnClickListener(new NewFriendAcceptListener(this,item));
        }
    }
}
