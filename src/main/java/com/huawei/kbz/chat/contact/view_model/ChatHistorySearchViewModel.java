/*
 * Turns chat messages found by a history search into UI messages and publishes them as LiveData.
 * updateMessages rebuilds messageList from scratch on every call, then posts a snapshot to
 * messages, which is what observers read.
 */
package com.huawei.kbz.chat.contact.view_model;

import lifecycle.ChatLifecycleAware;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.belrebex.chat.CYMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatHistorySearchViewModel extends AndroidViewModel implements ChatLifecycleAware {
    public final MutableLiveData<List<UiMessage>> messages = new MutableLiveData<>();
    /**
     * Working buffer that updateMessages refills; observers read messages instead, which gets its
     * own copy.
     */
    public final ArrayList<UiMessage> messageList = new ArrayList<>();

    public ChatHistorySearchViewModel(@NonNull Application application) {
        super(application);
    }

    public static void updateMessages(ChatHistorySearchViewModel viewModel, List<CYMessage> cyMessages) {

        viewModel.messageList.clear();
        for (CYMessage cyMessage : cyMessages) {
            try {
                viewModel.messageList.add(new UiMessage(new MessageInfo(cyMessage)));
            } catch (MessageParseException e) {
                throw new RuntimeException(e);
            }
        }

        // postValue can be called off the main thread. A copy of messageList is posted each
        // time, not the same instance.
        viewModel.messages.postValue(new ArrayList<>(viewModel.messageList));
    }

}
