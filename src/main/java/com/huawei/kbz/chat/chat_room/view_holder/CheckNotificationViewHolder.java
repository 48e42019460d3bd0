/*
 * Binds a check notification card: the title, a product image loaded by Glide, the description and
 * sub-description, and up to two "key: value" lines from the content map. The check button and the
 * whole card both route to the message's execute link. contentIndex is reset at the start of every
 * bind, so it carries nothing between messages.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.router.Router;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.message.customize.CheckNotificationContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

@ChatRoute
@MessageTypes(CheckNotificationContent.class)
public class CheckNotificationViewHolder extends NormalMessageContentViewHolder {

    private Context mContext;

    ConstraintLayout productCardContainer;
    TextView msgTitle;
    ImageView productImage;
    ConstraintLayout productInfoContainer;
    TextView productName;
    TextView productPrice;
    TextView productMsg1;
    TextView productMsg2;
    Button checkButton;

    /**
     * 消息显示内容索引，仅支持 0-1
     */
    private int contentIndex = 0;

    public CheckNotificationViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        productCardContainer = itemView.findViewById(R.id.product_card_container);
        msgTitle = itemView.findViewById(R.id.msg_title);
        productImage = itemView.findViewById(R.id.msg_icon);
        productInfoContainer = itemView.findViewById(R.id.product_info);
        productName = itemView.findViewById(R.id.product_name);
        productPrice = itemView.findViewById(R.id.product_price);
        productMsg1 = itemView.findViewById(R.id.msg_info_1);
        productMsg2 = itemView.findViewById(R.id.msg_info_2);
        checkButton = itemView.findViewById(R.id.check);
    }

    @Override
    public void onBind(UiMessage uiMessage) {
        CheckNotificationContent checkNotificationContent = (CheckNotificationContent) uiMessage.getContent();
        msgTitle.setText(checkNotificationContent.getNotificationTitle());
        Glide.with(mContext).load(checkNotificationContent.getImage()).into(productImage);
        productName.setText(checkNotificationContent.getDescription());
        productPrice.setText(checkNotificationContent.getSubDescription());
        // Resetting the index and hiding both lines stops a recycled holder from keeping lines
        // from an earlier message. For example, after a message with two entries, a message with
        // one entry leaves the second line hidden.
        contentIndex = 0;
        productMsg1.setVisibility(View.GONE);
        productMsg2.setVisibility(View.GONE);
        // Lines follow the map's keySet iteration order, and an empty map leaves both lines
        // hidden.
        for (String key : checkNotificationContent.getContent().keySet()) {
            if (contentIndex == 0) {
                productMsg1.setVisibility(View.VISIBLE);
                String content = key + ": " + checkNotificationContent.getContent().get(key);
                productMsg1.setText(content);
                contentIndex++;
            } else if (contentIndex == 1) {
                productMsg2.setVisibility(View.VISIBLE);
                String content = key + ": " + checkNotificationContent.getContent().get(key);
                productMsg2.setText(content);
                // Stops after the second entry; any further entries are not shown.
                break;
            }
        }
        // The execute link is read at click time from the captured content, and the card listener
        // below routes to the same target.
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigate(null, checkNotificationContent.getExecute(), null, null);
            }
        });

        productCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigate(null, checkNotificationContent.getExecute(), null, null);
            }
        });
    }

}
