/*
 * Handles a click on a notification row shown by AppNotificationAdapter. It first routes to the
 * message's card-execute target when one is set, then forwards the click to the adapter's item
 * click listener if one is registered. The adapter, message and holder are fixed at construction,
 * so they belong to the row that was bound.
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
import com.huawei.push.adapter.AppNotificationAdapter;

public final class AppNotificationClickListener implements View.OnClickListener {
    public final AppNotificationAdapter adapter;
    public final NotificationMessageBean message;
    public final BaseViewHolder holder;

    public AppNotificationClickListener(AppNotificationAdapter adapter, NotificationMessageBean message, BaseViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = AppNotificationAdapter.adapterFlag;
        BaseQuickAdapter appNotificationAdapter = adapter;
        NotificationMessageBean notificationMessageBean = message;

        // TextUtils.isEmpty treats both null and "" as empty, so either one skips routing.
        if (!TextUtils.isEmpty(notificationMessageBean.getCardExecute())) {
            Router.navigate(null, notificationMessageBean.getCardExecute(), null, null);
        }
        // Routing does not stop this step, so one click can both navigate and notify the listener.
        if (appNotificationAdapter.getOnItemClickListener() != null) {
            OnItemClickListener onItemClickListener = appNotificationAdapter.getOnItemClickListener();
            RecyclerView.ViewHolder viewHolder = holder;
            // The position is read from the holder at click time, so it reflects the row's current
            // place; RecyclerView returns NO_POSITION (-1) if the row has been removed.
            onItemClickListener.onItemClick(appNotificationAdapter, viewHolder.itemView, viewHolder.getAdapterPosition());
        }
    }
}
