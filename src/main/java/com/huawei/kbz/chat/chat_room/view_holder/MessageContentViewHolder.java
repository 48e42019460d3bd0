/*
 * Base view holder for chat rows, holding the fragment, the adapter, a BaseMessageViewModel and
 * the time and day labels. onBind(message, position) sets those labels by comparing the message
 * with the previous adapter item. A day header shows at position 0 or when the dd-MM-yyyy date
 * differs from the previous message's. Content types 10 and 99 take a path that sets only the day
 * header; all other types also get an HH:mm time. Subclasses supply the context menu title, prompt
 * and item filter, and may override onViewRecycled.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import logging.Logger;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;

/**
 * 消息基类
 */
@SuppressWarnings("unused")
public abstract class MessageContentViewHolder extends RecyclerView.ViewHolder {
    protected UiMessage message;

    protected int position;

    @NonNull
    protected ChatFragment fragment;
    protected View itemView;
    protected BaseMessageViewModel messageViewModel;
    protected RecyclerView.Adapter adapter;

    TextView timeTextView;
    TextView timeDay;

    public MessageContentViewHolder(@NonNull ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.itemView = itemView;
        this.adapter = adapter;
        // Scoped to the fragment, so every holder created for the same fragment gets the same
        // BaseMessageViewModel instance.
        this.messageViewModel = new ViewModelProvider(this.fragment).get(BaseMessageViewModel.class);

        timeTextView = itemView.findViewById(R.id.timeTextView);
        timeDay = itemView.findViewById(R.id.timeDay);

        // The day header starts hidden until a bind decides whether it shows.
        if (timeDay != null) {
            timeDay.setVisibility(View.GONE);
        }

    }

    /**
     * 绑定消息
     * @param message　消息主题内容类
     * @param position 消息列表索引
     */
    public void onBind(UiMessage message, int position) {
        setMessageTime(message.getMessage(), position);
    }

    public void setMessageTime(MessageInfo messageInfo, int position) {

        long messageTime = messageInfo.getMessageTime();

        int msgType = messageInfo.getMessageContentType();

        // These two content types skip the HH:mm label; every other type takes the normal path.
        if (msgType == 10 ||
                msgType == 99) {

            bindSystemMessage(position, messageTime);

            return;
        }


        bindNormalMessage(position, messageTime, messageInfo);

    }

    private void bindNormalMessage(int position, long messageTime, MessageInfo messageInfo) {
        try {

            // Looking up the previous item needs the adapter to be a ConversationMessageAdapter. A
            // cast or lookup failure is caught below and logged, leaving the labels as they were.
            if (position > 0) {

                MessageInfo prevInfo = ((ConversationMessageAdapter) adapter).getItem(position - 1).getMessage();

                long prevTime = prevInfo.getMessageTime();

                String prevDate = app.report.TimeUtils.formatDate(prevTime, "dd-MM-yyyy");
                String nextDate = app.report.TimeUtils.formatDate(messageTime, "dd-MM-yyyy");


                if (timeDay != null) {
                    // For example, a message at 23:50 followed by one at 00:10 the next day gives
                    // two different date strings, so the header shows the relative date of the
                    // later message.
                    if (!TextUtils.equals(prevDate, nextDate) || TextUtils.isEmpty(String.valueOf(prevTime))) {
                        timeDay.setVisibility(View.VISIBLE);
                        timeDay.setText(app.report.TimeUtils.formatRelativeDate(timeDay.getContext(), messageTime));
                    } else {
                        timeDay.setVisibility(View.GONE);
                    }
                }

                if (timeTextView != null) {

                    // The time shows only when this message is not earlier than the previous one;
                    // for example prev 1000 and current 900 give an offset of -100, so the label
                    // is hidden.
                    long timeOffset = messageTime - prevTime;
                    if (timeOffset >= 0 ){
                        timeTextView.setVisibility(View.VISIBLE);
                        timeTextView.setText(app.report.TimeUtils.formatDate(messageTime,"HH:mm"));
                    }else{
                        timeTextView.setVisibility(View.GONE);
                    }
                }

            } else {

                // The first row has no predecessor, so it always gets both the time and the day
                // header.
                if (timeTextView != null) {
                    timeTextView.setVisibility(View.VISIBLE);
                    timeTextView.setText(app.report.TimeUtils.formatDate(messageTime,"HH:mm"));
                }


                timeDay.setVisibility(View.VISIBLE);
                timeDay.setText(app.report.TimeUtils.formatRelativeDate(timeDay.getContext(), messageTime));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
    }

    /**
     * Uses the same day-header rule as bindNormalMessage but never touches timeTextView.
     */
    private void bindSystemMessage(int position, long messageTime) {

        try {

            if (position > 0) {

                MessageInfo prevInfo = ((ConversationMessageAdapter) adapter).getItem(position - 1).getMessage();

                long prevTime = prevInfo.getMessageTime();

                String prevDate = app.report.TimeUtils.formatDate(prevTime, "dd-MM-yyyy");
                String nextDate = app.report.TimeUtils.formatDate(messageTime, "dd-MM-yyyy");


                if (!TextUtils.equals(prevDate, nextDate) || TextUtils.isEmpty(String.valueOf(prevTime))) {
                    timeDay.setVisibility(View.VISIBLE);
                    timeDay.setText(app.report.TimeUtils.formatRelativeDate(timeDay.getContext(), messageTime));

                } else {
                    timeDay.setVisibility(View.GONE);
                }

            } else {

                timeDay.setVisibility(View.VISIBLE);
                timeDay.setText(app.report.TimeUtils.formatRelativeDate(timeDay.getContext(), messageTime));
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }

    }

    /**
     * 获取标题
     */
    public abstract String contextMenuTitle(Context context, String tag);

    /**
     * 消息提示
     */
    public abstract String contextConfirmPrompt(Context context, String tag);

    /**
     * Returns whether the context menu entry named by tag applies to the given message.
     */
    public abstract boolean contextMenuItemFilter(UiMessage uiMessage, String tag);

    /**
     * recycled取消绑定
     */
    public void onViewRecycled() {}


}
