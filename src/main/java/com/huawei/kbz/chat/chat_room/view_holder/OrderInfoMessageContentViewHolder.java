/*
 * Renders an order notification message as a title, a content line and one inflated key/value row
 * for each entry of the message's content map. Binding first runs the base class's time and day
 * labels. It stops there when the content is not an OrderMessageContent. For every tag the context
 * menu hooks return a null title, a null prompt and a false filter.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;

import chat.annotation.MessageTypes;

import app.session3.ChatManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.OrderMessageContent;

import java.util.Map;

@MessageTypes(OrderMessageContent.class)
@ChatRoute
public class OrderInfoMessageContentViewHolder extends MessageContentViewHolder{

    /**
     * Taken from the fragment at construction and used to inflate the detail rows.
     */
    private Context mContext;

    TextView tvInfoTitle;
    LinearLayout lvDetail;
    TextView tvInfoContent;


    public OrderInfoMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        this.mContext = fragment.getContext();

        tvInfoTitle = itemView.findViewById(R.id.tv_info_title);
        lvDetail = itemView.findViewById(R.id.detail_info);
        tvInfoContent = itemView.findViewById(R.id.tv_info_content);

    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        return null;
    }

    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return null;
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        return false;
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);

        OrderMessageContent orderMessageContent = null;
        if (message.getContent() instanceof OrderMessageContent){
            orderMessageContent = (OrderMessageContent) message.getContent();
        }

        if (orderMessageContent == null)
            return;

        tvInfoTitle.setText(orderMessageContent.getNotificationTitle());
        tvInfoContent.setText(orderMessageContent.getNotificationContent());

        // Holders are recycled, so the old rows are cleared first; without this, rows from earlier
        // messages would pile up.
        lvDetail.removeAllViews();
        if (orderMessageContent.getContent() != null && orderMessageContent.getContent() != null){
            // Rows appear in the map's own iteration order.
            for (Map.Entry<String, String> entry : orderMessageContent.getContent().entrySet()){
                // Inflated with attachToRoot false so that the row gets the container's layout
                // params and is added explicitly below.
                View childInfo = LayoutInflater.from(mContext).inflate(R.layout.item_order_info_detail, lvDetail, false);
                TextView tvDetailKey = childInfo.findViewById(R.id.tv_detail_key);
                TextView tvDetailValue = childInfo.findViewById(R.id.tv_detail_value);
                tvDetailKey.setText(entry.getKey());
                tvDetailValue.setText(entry.getValue());
                lvDetail.addView(childInfo);
            }
        }

        OrderMessageContent finalOrderMessageContent = orderMessageContent;
        // The listener is replaced on every bind so that it refers to the current message.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(finalOrderMessageContent.getExecute())){

                    ChatManager chatManager = ChatManager.getInstance();
                    finalOrderMessageContent.getExecute();
                }
            }
        });


    }


}
