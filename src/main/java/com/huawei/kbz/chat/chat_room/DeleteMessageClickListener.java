/*
 * Asks the user to confirm deleting the messages checked in multi-select mode; when none are
 * checked, the click does nothing.
 */
package com.huawei.kbz.chat.chat_room;

import android.view.View;

import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.module_checkout.R;

import java.util.ArrayList;

import com.blankj.utilcode.util.CollectionUtils;
import app.handlers.ActionClickListener2;

public final class DeleteMessageClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public DeleteMessageClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment fragment = this.fragment;
        ArrayList checkedMessages = fragment.messageAdapter.getCheckedMessages();
        if (CollectionUtils.isEmpty(checkedMessages)) {
            return;
        }
        String deleteMessageText = fragment.getString(R.string.did_you_want_delete_the_message);
        String no = fragment.getString(R.string.designstandard_no);
        String yes = fragment.getString(R.string.yes);
        // Only the positive button gets a listener, ActionClickListener2 mode 2 holding this
        // object. The dialog has no title and no negative listener.
        ActionClickListener2 confirmListener = new ActionClickListener2(this, 2);
        TipsDialog dialog = new TipsDialog(0);
        dialog.title = null;
        dialog.content = deleteMessageText;
        dialog.negativeText = no;
        dialog.positiveText = yes;
        dialog.negativeListener = null;
        dialog.positiveListener = confirmListener;
        // Needs the fragment to be attached, because getActivity() supplies the fragment manager
        // the dialog is shown with.
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "tipsDialog");
    }
}
