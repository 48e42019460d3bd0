package app.chat.task;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.chat3.ChatUtils;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MessageListCallback implements CYCallback {
    public final /* synthetic */ HashMap messageCache;
    public final /* synthetic */ String chatId;
    public final /* synthetic */ MutableLiveData liveData;
    public final /* synthetic */ CYConversation conversation;

    /**
     * The view model argument is not kept; only the cache, chat id, target LiveData and
     * conversation are.
     */
    public MessageListCallback(BaseMessageViewModel baseMessageViewModel, HashMap hashMap, String str, MutableLiveData mutableLiveData, CYConversation cYConversation) {
        this.messageCache = hashMap;
        this.chatId = str;
        this.liveData = mutableLiveData;
        this.conversation = cYConversation;
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // A null list is ignored: no cache change and no sync.
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = this.messageCache;
            if (hashMap != null) {
                String str = this.chatId;
                // With no usable cache entry, the new, still-empty list is stored, so the cache
                // and syncMessages share that same list instance.
                if (!hashMap.containsKey(str) || hashMap.get(str) == null) {
                    hashMap.put(str, arrayList);
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    List<UiMessage> list2 = (List) hashMap.get(str);
                    if (list2 != null) {
                        for (UiMessage uiMessage : list2) {
                            // Keeps only cached messages whose owner chat id matches chatId.
                            // TextUtils.equals also treats two nulls as equal.
                            if (TextUtils.equals(str, uiMessage.getMessage().getOwnerChatInfoId())) {
                                arrayList2.add(uiMessage);
                            }
                        }
                    }
                    // In this branch the cache entry itself is left unchanged; only the filtered
                    // copy goes to syncMessages.
                    arrayList.addAll(arrayList2);
                }
            }
            arrayList.size();
            Logger.log();
            list.size();
            Logger.log();
            BaseMessageViewModel.syncMessages(list, arrayList, this.liveData, this.conversation);
        }
    }

    @Override
    public final void onFail(int errorCode, String str) {
        Logger.log();
        // Failures are passed to the shared IM error handler with the original code and text.
        ChatUtils.handleImError(errorCode, str);
    }
}
