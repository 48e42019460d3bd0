package com.huawei.push.adapter;

import app.push.notification.TransNotificationClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.bean.NotificationMessageBean;
import com.huawei.module_push.R;

/**
 * The notification screen's rows: each notification's title, text and time; a tap opens its route
 * (TransNotificationClickListener).
 */
public class TransNotificationAdapter extends BaseQuickAdapter<NotificationMessageBean, BaseViewHolder> {
    /** Read by the row's click listener; nothing sets it. */
    public static int adapterFlag;

    public TransNotificationAdapter() {
        super(R.layout.push_item_notification);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotificationMessageBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getTime());
        holder.itemView.setOnClickListener(new TransNotificationClickListener(this, item, holder));
    }
}
