/*
 * Builds and shows a message's context menu when its row is long-pressed. Every method that
 * collectDeclaredMethods returns for holderClass is checked for a MessageContextMenuItem
 * annotation. A method is kept when its permission list contains the message's content type, and
 * each kept method is paired with its annotation. The pairs are sorted by priority and turned into
 * pop-up items. The pop-up also receives a MessageActionData holding the holder, row view, message
 * and those pairs.
 */
package conversation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.MessageContextMenuItem;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.pop.ChatContentPopWindow;
import com.huawei.kbz.chat.widget.MessageItemView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import messageaction.MessageActionData;

/**
 * A long press on a message row opens its menu: the holder's methods marked
 * {@link MessageContextMenuItem} whose permission names this message's content type, in priority
 * order, titled by the string resource named like the tag (the tag itself when there is none).
 * Outgoing rows get the menu's right-hand pointer, incoming rows the left-hand one.
 */
public final class MessageLongPressListener implements View.OnLongClickListener {
    public final ConversationMessageAdapter adapter;
    public final Class holderClass;
    public final MessageContentViewHolder holder;
    public final MessageItemView itemView;
    public final UiMessage message;

    public MessageLongPressListener(ConversationMessageAdapter adapter, Class holderClass, MessageContentViewHolder holder, MessageItemView itemView, UiMessage message) {
        this.adapter = adapter;
        this.holderClass = holderClass;
        this.holder = holder;
        this.itemView = itemView;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View view) {
        int contentType = message.getMessage().getMessageContentType();
        ArrayList<ConversationMessageAdapter.ContextMenuEntry> entries = new ArrayList<>();
        for (Object object : ConversationMessageAdapter.collectDeclaredMethods(holderClass)) {
            Method method = (Method) object;
            MessageContextMenuItem menuItem = method.getAnnotation(MessageContextMenuItem.class);
            if (menuItem == null) {
                continue;
            }
            for (int allowed : menuItem.permission()) {
                if (allowed == contentType) {
                    ConversationMessageAdapter.ContextMenuEntry entry = new ConversationMessageAdapter.ContextMenuEntry();
                    entry.menuItem = menuItem;
                    entry.method = method;
                    entries.add(entry);
                    // Stopping at the first match adds a method once, even when its permission
                    // list names the content type twice.
                    break;
                }
            }
        }
        // With no matching method, no pop-up is shown, and returning false leaves the long press
        // unconsumed.
        if (entries.isEmpty()) {
            return false;
        }
        // The sort is ascending, so priority 1 comes before priority 5. Collections.sort is
        // stable, so entries with equal priority keep their scan order.
        Collections.sort(entries, Comparator.comparingInt(entry -> entry.menuItem.priority()));
        FragmentActivity activity = ChatContentPopWindow.getFragmentActivity(view.getContext());
        ArrayList<ChatContentPopWindow.PopItemBean> items = new ArrayList<>();
        for (ConversationMessageAdapter.ContextMenuEntry entry : entries) {
            String tag = entry.menuItem.tag();
            // getIdentifier gives 0 when no string resource has exactly the tag's name. In that
            // case the raw tag becomes the title.
            int titleId = activity.getResources().getIdentifier(tag, "string", activity.getPackageName());
            String title = titleId != 0 ? activity.getString(titleId) : tag;
            items.add(new ChatContentPopWindow.PopItemBean(tag, title, entry.menuItem.icon()));
        }
        // Direction 0 gives show type 0, and every other direction gives 1.
        int showType = message.getMessage().getMessageDirection() == 0 ? 0 : 1;
        new ChatContentPopWindow(activity, items, showType, new MessageActionData(holder, itemView, message, entries)).showAsDropDown(view);
        return true;
    }
}
