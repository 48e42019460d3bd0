/*
 * Forwards each non-null Integer from the observed value to EventBus as an UnreadUpdateEvent,
 * turning a lifecycle-bound value into an app-wide event; null values are dropped.
 */
package app.ui.handlers;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.Observer;


import com.huawei.kbz.chat.event.UnreadUpdateEvent;

public final class UnreadCountObserver implements Observer {
    @Override
    public final void onChanged(Object object) {
        Integer unreadCount = (Integer) object;
        if (unreadCount != null) {
            // Post the new unread count as an event
            EventBus.getDefault().post(new UnreadUpdateEvent(unreadCount));
        }
    }
}
