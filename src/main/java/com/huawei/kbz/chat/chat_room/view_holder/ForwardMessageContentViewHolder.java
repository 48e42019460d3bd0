/*
 * Shows a forwarded bundle of messages as a nested list inside one chat bubble. The custom extra
 * JSON is parsed into ExtraInfo, and each CYMessage in its list is wrapped first in a MessageInfo
 * and then in a UiMessage. The result is handed to a fresh ConversationMessageAdapter on the
 * rv_forward RecyclerView, which renders the forwarded messages with the chat's own view holders.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.ExtraInfo;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.ForwardMessageContent;
import com.belrebex.chat.CYMessage;

import java.util.ArrayList;
import java.util.List;

@ChatRoute
@MessageTypes(ForwardMessageContent.class)
public class ForwardMessageContentViewHolder extends NormalMessageContentViewHolder {

    private View transferRoot;
    private RecyclerView rvForward;
    private ConversationMessageAdapter conAdapter;

    public ForwardMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        transferRoot = itemView.findViewById(R.id.transferRoot);
        // rv_forward may be absent from the layout, so every use of it below is null-checked.
        rvForward = itemView.findViewById(R.id.rv_forward);
    }

    @Override
    public void onBind(UiMessage message) {
        // An empty customExtra returns without touching the nested list, so a recycled holder
        // keeps its earlier contents; an unparseable one clears the nested list.
        String customExtra = message.getMessage().getCustomExtra();
        if (TextUtils.isEmpty(customExtra)) {
            return;
        }
        try {
            ExtraInfo extraInfo = GsonUtils.fromJson(customExtra, ExtraInfo.class);
            // A null ExtraInfo or a null list also returns without touching the nested list.
            if (extraInfo == null) return;
            List<CYMessage> extraList = extraInfo.getList();
            if (extraList == null) return;
            ArrayList<UiMessage> messages = new ArrayList<>();
            for (CYMessage cyMessage : extraList) {
                // Messages keep the order they have in the JSON list.
                messages.add(new UiMessage(new MessageInfo(cyMessage)));
            }
            if (rvForward != null) {
                // A new adapter is created on every bind, so nothing from a previous message
                // carries over.
                conAdapter = new ConversationMessageAdapter(fragment);
                // requireActivity throws when the fragment is detached; that case ends in the
                // catch block.
                rvForward.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
                rvForward.setAdapter(conAdapter);
                conAdapter.updateMessages(messages);
            }

        } catch (Exception e) {
            LogUtils.e("ForwardMessageContentViewHolder", "failed to bind forwarded messages", e);
            if (rvForward != null) {
                // Removing the adapter empties the nested list after a failure.
                rvForward.setAdapter(null);
            }

        }
    }
}
