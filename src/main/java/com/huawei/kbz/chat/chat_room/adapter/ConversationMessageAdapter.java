/*
 * Drives the chat message RecyclerView from a list of UiMessage items, where a null entry stands
 * for a loading row. Each message's view type packs its direction above its content type, and
 * onCreateViewHolder unpacks it to choose a send, receive or card container. It then fills the
 * container's ViewStub with the content layout registered in MsgViewHolderManager and builds the
 * registered holder class by reflection. Binding lets the holder draw first, then wires checkboxes
 * for selection mode or long-press menus for holders marked with ChatRoute.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import conversation.MessageItemClickListener;
import conversation.MessageLongPressListener;
import com.huawei.kbz.chat.storage.MessageTimeComparator;

import chat.annotation.ChatRoute;

import app.chat3.ChatUtils;
import logging.Logger;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.MessageContextMenuItem;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.LoadingViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.UnkownMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.manager.MsgViewHolderManager;
import com.huawei.kbz.chat.message.customize.ShopMallLinkMessageContent;
import com.huawei.kbz.chat.widget.MessageItemView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ConversationMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to every holder, and it supplies the inflater's context and the chat id.
     */
    public final ChatFragment fragment;
    public ChatFragment hostFragment;
    /**
     * May contain null entries, which render as loading rows; updateMessages replaces it and never
     * leaves it null.
     */
    public List<UiMessage> messages = new ArrayList();
    /**
     * When non-empty, updateMessages parses it as a ShopMallLinkMessageContent and inserts a
     * synthetic message; an empty string turns that off. It is not cleared there, so each call
     * builds the message again.
     */
    public String pendingJson = "";
    /**
     * A value of 1 is selection mode, with visible checkboxes and taps routed to
     * MessageItemClickListener. Any other value is normal mode, with long-press menus.
     */
    public int selectionMode;

    public ConversationMessageAdapter(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    /**
     * Walks up the class chain while each class is still a MessageContentViewHolder type,
     * gathering declared methods, private ones included. For C extends B extends
     * MessageContentViewHolder, it returns the methods of C, then B, then
     * MessageContentViewHolder, and stops at the first superclass outside that hierarchy.
     */
    public static ArrayList collectDeclaredMethods(Class cls) {
        ArrayList arrayList = new ArrayList();
        if (MessageContentViewHolder.class.isAssignableFrom(cls)) {
            arrayList.addAll(Arrays.asList(cls.getDeclaredMethods()));
            arrayList.addAll(collectDeclaredMethods(cls.getSuperclass()));
        }
        return arrayList;
    }

    /**
     * Depth-first: children are handled before the view itself. Only clickable views get the
     * listener, because a clickable child takes the touch itself and would otherwise not open the
     * menu on a long press.
     */
    public static void setLongClickRecursive(View view, MessageLongPressListener messageLongPressListener) {
        if (view == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            int i = 0;
            while (true) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (i >= viewGroup.getChildCount()) {
                    break;
                }
                setLongClickRecursive(viewGroup.getChildAt(i), messageLongPressListener);
                i++;
            }
        }
        if (view.isClickable()) {
            view.setOnLongClickListener(messageLongPressListener);
        }
    }

    /**
     * Returns checked messages in list order and skips loading rows. The result is empty when
     * nothing is checked or messages is null.
     */
    public final ArrayList getCheckedMessages() {
        ArrayList arrayList = new ArrayList();
        List<UiMessage> list = this.messages;
        if (list != null) {
            for (UiMessage uiMessage : list) {
                if (uiMessage != null && uiMessage.isChecked()) {
                    arrayList.add(uiMessage);
                }
            }
        }
        return arrayList;
    }

    public final UiMessage getItem(int i) {
        // Returns null for a loading row; an out-of-range index throws.
        return this.messages.get(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<UiMessage> list = this.messages;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // A loading row uses the loading layout id as its view type, which onCreateViewHolder
        // tests before decoding.
        if (getItem(i) == null) {
            return R.layout.conversation_item_loading;
        }
        MessageInfo message = getItem(i).getMessage();
        // Example: direction 1 with content type 8 gives (1 << 24) | 8 = 16777224, and direction 0
        // with type 8 gives just 8.
        return (message.getMessageDirection() << 24) | message.getMessageContentType();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MessageContentViewHolder) {
            MessageContentViewHolder messageContentViewHolder = (MessageContentViewHolder) viewHolder;
            // The holder binds its content first; the container's selection UI is configured after
            // it.
            messageContentViewHolder.onBind(getItem(i), i);
            MessageItemView messageItemView = (MessageItemView) viewHolder.itemView;
            CheckBox checkBox = (CheckBox) messageItemView.findViewById(R.id.checkbox);
            // A container without a checkbox gets neither selection wiring nor long-press menus.
            if (checkBox == null) {
                return;
            }
            // Checkable state, checkbox visibility and the checked flag all follow selectionMode
            // and the item's isChecked.
            messageItemView.setCheckable(this.selectionMode == 1);
            if (this.selectionMode == 1) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(getItem(i).isChecked());
            } else {
                checkBox.setVisibility(View.GONE);
            }
            int mode = this.selectionMode;
            if (mode == 1) {
                // In selection mode, a tap anywhere on the item goes to MessageItemClickListener,
                // and long-press setup is skipped.
                messageItemView.setOnClickListener(new MessageItemClickListener(this, messageContentViewHolder, messageItemView));
                return;
            }
            Class<?> cls = messageContentViewHolder.getClass();
            UiMessage item = getItem(i);
            // Only holder classes annotated with ChatRoute get a long-press menu.
            if (cls.isAnnotationPresent(ChatRoute.class)) {
                try {
                    MessageLongPressListener messageLongPressListener = new MessageLongPressListener(this, cls, messageContentViewHolder, messageItemView, item);
                    View findViewById = messageItemView.findViewById(R.id.contentFrameLayout);
                    if (findViewById == null) {
                        return;
                    }
                    // The listener goes on the content frame and on every clickable view inside
                    // it.
                    findViewById.setOnLongClickListener(messageLongPressListener);
                    setLongClickRecursive(findViewById, messageLongPressListener);
                } catch (Exception e) {
                    e.getMessage();
                    // Any failure is only logged, and the row stays without a long-press menu.
                    Logger.log();
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        int loadingLayout = R.layout.conversation_item_loading;
        ChatFragment chatFragment = this.fragment;
        // Loading rows skip decoding and get a plain LoadingViewHolder.
        if (i == loadingLayout) {
            View inflate = LayoutInflater.from(chatFragment.getContext()).inflate(loadingLayout, viewGroup, false);
            return new LoadingViewHolder(inflate);
        }
        // The view type carries the direction in its high byte and the content type below it
        int contentType = i & 0x7fffff;
        // The holder class and both content layouts are looked up by content type alone, not by
        // direction.
        Class<? extends MessageContentViewHolder> holderClass = MsgViewHolderManager.getInstance()
                .getMessageContentViewHolder(contentType);
        int sendLayoutResId = MsgViewHolderManager.getInstance().sendLayoutResId(contentType);
        int receiveLayoutResId = MsgViewHolderManager.getInstance().receiveLayoutResId(contentType);
        View itemView;
        ViewStub contentStub;
        // Direction 0 is the send side. It uses the send container, except for content types 10
        // and 99, which use the receive card container, and fills the stub with the send content
        // layout.
        if (i >> 24 == 0) {
            int containerLayout = contentType != 10 && contentType != 99 ? R.layout.conversation_item_message_container_send
                    : R.layout.conversation_item_message_container_receive_card;
            itemView = LayoutInflater.from(chatFragment.getContext()).inflate(containerLayout, viewGroup, false);
            contentStub = (ViewStub) itemView.findViewById(R.id.contentViewStub);
            contentStub.setLayoutResource(sendLayoutResId);
        } else {
            // Content types shown in the plain receive container; all others use the card container
            ArrayList<Integer> plainReceiveTypes = new ArrayList<>();
            plainReceiveTypes.add(1);
            plainReceiveTypes.add(8);
            plainReceiveTypes.add(0);
            plainReceiveTypes.add(9);
            plainReceiveTypes.add(11);
            plainReceiveTypes.add(12);
            plainReceiveTypes.add(14);
            plainReceiveTypes.add(15);
            plainReceiveTypes.add(16);
            plainReceiveTypes.add(17);
            plainReceiveTypes.add(18);
            plainReceiveTypes.add(19);
            plainReceiveTypes.add(20);
            plainReceiveTypes.add(21);
            plainReceiveTypes.add(22);
            plainReceiveTypes.add(26);
            plainReceiveTypes.add(25);
            plainReceiveTypes.add(31);
            // For example, type 8 uses the plain receive container, while type 10, which is not in
            // the list, uses the card container.
            int containerLayout = plainReceiveTypes.contains(contentType) ? R.layout.conversation_item_message_container_receive
                    : R.layout.conversation_item_message_container_receive_card;
            itemView = LayoutInflater.from(chatFragment.getContext()).inflate(containerLayout, viewGroup, false);
            contentStub = (ViewStub) itemView.findViewById(R.id.contentViewStub);
            contentStub.setLayoutResource(receiveLayoutResId);
        }
        try {
            // Stub errors are swallowed, so the holder is still built over a container with no
            // content view. An ImageView root starts with its drawable cleared.
            View contentView = contentStub.inflate();
            if (contentView instanceof ImageView) {
                ((ImageView) contentView).setImageDrawable(null);
            }
        } catch (Exception ignored) {
        }
        try {
            // The holder class needs a public constructor taking (ChatFragment,
            // RecyclerView.Adapter, View), because getConstructor finds only public ones.
            return (MessageContentViewHolder) holderClass.getConstructor(ChatFragment.class,
                    RecyclerView.Adapter.class, View.class).newInstance(chatFragment, this, itemView);
        } catch (NoSuchMethodException e) {
            e.getMessage();
            Logger.log();
        } catch (IllegalAccessException e) {
            e.getMessage();
            Logger.log();
        } catch (InstantiationException e) {
            e.getMessage();
            Logger.log();
        } catch (InvocationTargetException e) {
            e.getMessage();
            Logger.log();
        }
        // Any reflection failure falls back to UnkownMessageContentViewHolder on the same item
        // view, so the row still renders.
        return new UnkownMessageContentViewHolder(chatFragment, this, itemView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        // Lets a message holder release per-item state; loading holders are skipped.
        if (viewHolder instanceof MessageContentViewHolder) {
            ((MessageContentViewHolder) viewHolder).onViewRecycled();
        }
    }

    /**
     * Replaces the stored copy of a message and refreshes only its row. It matches by
     * messageInfoId, scanning from the end, then falls back to messageClientId; when neither
     * matches, nothing changes.
     */
    public final void updateMessage(UiMessage uiMessage) {
        int i = this.messages.size() - 1;
        while (true) {
            if (i < 0) {
                i = -1;
                break;
            }
            // Null loading rows are skipped, and the last matching position wins because the scan
            // runs backwards.
            if (this.messages.get(i) != null && TextUtils.equals(this.messages.get(i).getMessage().getMessageInfoId(), uiMessage.getMessage().getMessageInfoId())) {
                this.messages.set(i, uiMessage);
                break;
            }
            i--;
        }
        // A client id of 0 counts as absent, so a stored message with id 0 never matches in this
        // pass.
        if (i <= -1) {
            long messageClientId = uiMessage.getMessage().getMessageClientId();
            for (int size2 = this.messages.size() - 1; size2 >= 0; size2--) {
                long messageClientId2 = this.messages.get(size2) == null ? 0 : this.messages.get(size2).getMessage().getMessageClientId();
                if (messageClientId2 != 0 && messageClientId == messageClientId2) {
                    this.messages.set(size2, uiMessage);
                    i = size2;
                    break;
                }
            }
        }
        // Only the replaced row is redrawn; a message not found causes no notification.
        if (i > -1) {
            notifyItemChanged(i);
        }
    }

    /**
     * Only swaps the backing list and sends no change notification, so callers must refresh the
     * adapter afterwards.
     */
    public final void updateMessages(List<UiMessage> list) {
        if (!TextUtils.isEmpty(this.pendingJson)) {
            try {
                // Any parse or build failure is swallowed, and the incoming list is then used
                // unchanged.
                ShopMallLinkMessageContent shopMallLinkMessageContent = new Gson().fromJson(this.pendingJson, ShopMallLinkMessageContent.class);
                MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
                messageInfo.setOwnerChatInfoId(this.fragment.getChatIdOrEmpty());
                // The client id comes from the random id string, so that string must parse as a
                // long or the insert is dropped.
                messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
                messageInfo.parsingMessageContent(shopMallLinkMessageContent);
                // Direction 1 places the synthetic message on the receive side.
                messageInfo.setMessageDirection(1);
                messageInfo.setMessageTime(System.currentTimeMillis());
                ArrayList arrayList = new ArrayList();
                // The caller's list is copied rather than modified, then sorted by
                // MessageTimeComparator so the new message, stamped with the current time, lands
                // at its time position.
                arrayList.addAll(list);
                arrayList.add(new UiMessage(messageInfo, shopMallLinkMessageContent));
                Collections.sort(arrayList, new MessageTimeComparator());
                list = arrayList;
            } catch (Exception unused) {
            }
        }
        // Without pending JSON, the caller's list is kept by reference, and a null list becomes an
        // empty one.
        this.messages = list;
        if (list == null) {
            this.messages = new ArrayList();
        }
    }

    /**
     * Pairs a context-menu item with the reflective Method it belongs to.
     */
    public static final class ContextMenuEntry {
        public MessageContextMenuItem menuItem;
        public Method method;
    }
}
