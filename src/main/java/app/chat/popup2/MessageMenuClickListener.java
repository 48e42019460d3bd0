/*
 * Runs the action behind a tapped entry of a message context-menu popup. It closes the popup and
 * reads the tag of the tapped PopItemBean. It then calls by reflection every method in the
 * listener's entries whose menu item has the same tag. The message's view holder is the call
 * target, and its view and UiMessage are the arguments.
 */
package app.chat.popup2;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.MessageContextMenuItem;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.pop.ChatContentPopWindow;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import logging.Logger;
import messageaction.MessageActionData;

public class MessageMenuClickListener implements OnItemClickListener {

    public final ChatContentPopWindow.ChatContentPopAdapter popAdapter;

    public final ChatContentPopWindow popWindow;

    public final MessageActionData listener;

    public MessageMenuClickListener(ChatContentPopWindow popWindow,
                                    ChatContentPopWindow.ChatContentPopAdapter popAdapter,
                                    MessageActionData listener) {
        this.popWindow = popWindow;
        this.popAdapter = popAdapter;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        this.popWindow.dismiss();
        // position must lie within popAdapter's data, or get throws.
        ChatContentPopWindow.PopItemBean bean =
                this.popAdapter.getData().get(position);
        MessageActionData actionData = this.listener;
        MessageContentViewHolder holder = actionData.holder;
        View itemView = actionData.view;
        UiMessage uiMessage = actionData.message;

        for (ConversationMessageAdapter.ContextMenuEntry entry
                : actionData.entries) {
            MessageContextMenuItem menuItem = entry.menuItem;
            Method method = entry.method;
            // TextUtils.equals treats two null tags as equal. Matching does not stop at the first
            // hit, so entries sharing a tag each run.
            if (!TextUtils.equals(menuItem.tag(), bean.getTag())) {
                continue;
            }
            try {
                // 用反射调用菜单项对应的方法
                method.setAccessible(true);
                method.invoke(holder, itemView, uiMessage);
            } catch (IllegalAccessException e) {
                e.getMessage();
                Logger.log();
            } catch (InvocationTargetException e) {
                e.getMessage();
                Logger.log();
            }
        }
    }
}
