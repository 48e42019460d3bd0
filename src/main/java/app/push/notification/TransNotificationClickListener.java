/*
 * Handles a click on a notification row shown by TransNotificationAdapter. When the message
 * carries a card-execute value it routes there, and then it passes the click to the adapter's
 * registered item click listener, if there is one. It keeps the adapter, message and holder given
 * at construction and reads them at click time.
 */
package app.push.notification;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.bean.NotificationMessageBean;
import com.huawei.push.adapter.TransNotificationAdapter;

public final class TransNotificationClickListener implements View.OnClickListener {
    public final TransNotificationAdapter adapter;
    public final NotificationMessageBean message;
    public final BaseViewHolder holder;

    public TransNotificationClickListener(TransNotificationAdapter adapter, NotificationMessageBean message, BaseViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = TransNotificationAdapter.adapterFlag;
        BaseQuickAdapter transNotificationAdapter = this.adapter;
        NotificationMessageBean notificationMessageBean = this.message;

        // A null or empty card-execute value means no navigation, because TextUtils.isEmpty covers
        // both cases.
        if (!TextUtils.isEmpty(notificationMessageBean.getCardExecute())) {
            Router.navigate(null, notificationMessageBean.getCardExecute(), null, null);
        }
        // This check is independent of the routing above, so both actions may happen for a single
        // click.
        if (transNotificationAdapter.getOnItemClickListener() != null) {
            OnItemClickListener onItemClickListener = transNotificationAdapter.getOnItemClickListener();
            RecyclerView.ViewHolder viewHolder = this.holder;
            // getAdapterPosition is evaluated now, not at bind time, and yields NO_POSITION (-1)
            // for a row that is no longer in the adapter.
            onItemClickListener.onItemClick(transNotificationAdapter, viewHolder.itemView, viewHolder.getAdapterPosition());
        }
    }
}
