/*
 * Fallback bubble for UnknownMessageContent. Whatever the message holds, it shows one fixed
 * localized "unrecognized message" string.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.report.MyanmarStringResolver;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.UnknownMessageContent;

@ChatRoute
@MessageTypes(value = {UnknownMessageContent.class})
public class UnkownMessageContentViewHolder extends NormalMessageContentViewHolder {

    TextView contentTextView;

    public UnkownMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
        contentTextView = itemView.findViewById(R.id.contentTextView);
    }

    @Override
    public void onBind(UiMessage message) {
        // The message argument is not read; on every bind the text is resolved through
        // MyanmarStringResolver from R.string.unrecognized_message.
        contentTextView.setText(MyanmarStringResolver.getStringResource(R.string.unrecognized_message));
    }
}
