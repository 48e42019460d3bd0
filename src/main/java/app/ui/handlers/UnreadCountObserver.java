package app.ui.handlers;

import androidx.lifecycle.Observer;

import Yb.c_2;

import com.huawei.kbz.chat.event.UnreadUpdateEvent;

public final class UnreadCountObserver implements Observer {
    @Override
    public final void onChanged(Object object) {
        // Null values are skipped; each non-null count is posted as an UnreadUpdateEvent.
        Integer unreadCount = (Integer) object;
        if (unreadCount != null) {
            // Post the new unread count as an event
            c_2.b().h(new UnreadUpdateEvent(unreadCount));
        }
    }
}
