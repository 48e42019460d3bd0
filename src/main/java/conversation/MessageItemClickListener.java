package conversation;

import android.view.View;
import android.widget.CheckBox;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.widget.MessageItemView;

/**
 * A tap on a message row while the chat room is in multi-select mode: the message's checked
 * state flips, and the row's check box shows it.
 */
public final class MessageItemClickListener implements View.OnClickListener {
    public final ConversationMessageAdapter adapter;
    public final MessageContentViewHolder holder;
    public final MessageItemView itemView;

    public MessageItemClickListener(ConversationMessageAdapter adapter, MessageContentViewHolder holder, MessageItemView itemView) {
        this.adapter = adapter;
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        UiMessage message = adapter.getItem(position);
        message.setChecked(!message.isChecked());
        CheckBox checkBox = itemView.findViewById(R.id.checkbox);
        checkBox.setChecked(message.isChecked());
    }
}
