/*
 * Binds ChatInfo rows to item_conversation views for a RecyclerView. The list is held by
 * reference, so callers change items and then notify the adapter. essayMode switches which content
 * and unread count each row reads. onItemClickListener, if set, receives the tapped row's adapter
 * position. Each bind sets the visibility of every view it toggles in both branches, because
 * holders are recycled across rows.
 */
package com.huawei.kbz.chat.chat_list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.databinding.ItemConversationBinding;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The rows of the conversation list: avatar, name, the last message or the draft, its time, a
 * failed-send mark and the unread count. In essay mode (official accounts) the last essay and the
 * unread essays are shown instead.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {
    /** Last message state of a send that failed. */
    public static final int STATUS_FAILED = 2;

    public final Context context;
    /**
     * Read on every bind and count; a null list shows no rows.
     */
    public final List<ChatInfo> items;
    /**
     * Read only at bind time, so after changing it the rows must be rebound to show the other
     * content.
     */
    public boolean essayMode;
    /**
     * May be null, in which case row taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public ChatListAdapter(Context context, List<ChatInfo> items) {
        this.context = context;
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemConversationBinding binding;

        public ViewHolder(ItemConversationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false);
        // The binding is assembled from findViewById calls. The layout root must be a
        // RelativeLayout and the cast views must have the cast types, or this throws
        // ClassCastException.
        ItemConversationBinding binding = new ItemConversationBinding((RelativeLayout) view,
                view.findViewById(R.id.ivMessageStatus), view.findViewById(R.id.tvMessageContent),
                view.findViewById(R.id.rlUserHead), (GroupAvatarView) view.findViewById(R.id.llUserGroupHead),
                view.findViewById(R.id.secondImageView), view.findViewById(R.id.itemDivider),
                view.findViewById(R.id.tvMessageContent2), (RoundTextView) view.findViewById(R.id.tvUserUnreadMessageCount),
                (RoundImageView) view.findViewById(R.id.ivUserHead), view.findViewById(R.id.tvMessageContentType),
                view.findViewById(R.id.viewLine), view.findViewById(R.id.thirdImageView),
                view.findViewById(R.id.tvMessageContent3), view.findViewById(R.id.tvUserName));
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatInfo chatInfo = items.get(position);
        ItemConversationBinding binding = holder.binding;
        binding.tvUserName.setText(chatInfo.getChatSender());

        // A draft takes the place of the last message only outside essay mode, and the draft label
        // view is shown only then.
        boolean hasDraft = !essayMode && !TextUtils.isEmpty(chatInfo.getDraft());
        binding.tvMessageContentType.setVisibility(hasDraft ? View.VISIBLE : View.GONE);
        if (hasDraft) {
            binding.tvMessageContent.setText(chatInfo.getDraft());
        } else {
            binding.tvMessageContent.setText(essayMode ? chatInfo.getLastEssayMessageContent() : chatInfo.getLastMessageContent());
        }
        long time = chatInfo.getLastMessageTime();
        // A time of zero or less means there is no message to date, so the time view is left
        // empty.
        binding.tvMessageContent2.setText(time <= 0 ? "" : formatTime(time));
        binding.ivMessageStatus.setVisibility(chatInfo.getLastMessageStatus() == STATUS_FAILED ? View.VISIBLE : View.GONE);

        // Counts are capped for display: 150 unread shows "99+", 7 shows "7", and 0 hides the
        // badge.
        int unread = essayMode ? chatInfo.getUnreadEssayCount() : chatInfo.getUnreadCount();
        binding.tvUserUnreadMessageCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        binding.tvUserUnreadMessageCount.setText(unread > 99 ? "99+" : String.valueOf(unread));

        // Group chats are recognised only by the sender tag "GroupChat". They show the group
        // avatar view and skip the Glide load.
        boolean group = TextUtils.equals("GroupChat", chatInfo.getSenderTag());
        binding.llUserGroupHead.setVisibility(group ? View.VISIBLE : View.GONE);
        binding.ivUserHead.setVisibility(group ? View.GONE : View.VISIBLE);
        if (!group) {
            // The default avatar shows while the image loads.
            Glide.with(context).load(chatInfo.getAvatarUrl()).placeholder(R.mipmap.avatar_def).into((ImageView) binding.ivUserHead);
        }
        // The last row has no divider. Because this depends on getItemCount, a row appended after
        // it needs the old last row rebound to get its divider back.
        binding.itemDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at tap time, so a row that has moved reports its
                // current index. It can be RecyclerView.NO_POSITION (-1) while the list is being
                // updated.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    /** Today's messages show their time, older ones their date. */
    private static String formatTime(long time) {
        // DateUtils.isToday compares with the device's current day in its default time zone: a
        // message from 09:05 today shows "09:05", and older ones show a yyyy/MM/dd date.
        String pattern = DateUtils.isToday(time) ? "HH:mm" : "yyyy/MM/dd";
        // time is read as milliseconds since the epoch, as Date expects. A new SimpleDateFormat is
        // built on each call rather than shared.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
