/*
 * Acts as the chat client's connection listener and resolves conversation objects by type.
 * getConversation reads cached ChatInfo from ChatStorage, using a separate map for customer
 * service chats, and asks CYClient for the matching kind of conversation, filling in sender and
 * avatar from the cache when present. onSuccess stores the user id and posts an InitChatListEvent
 * on the default EventBus. onLogout clears the user id. The single instance is created lazily by
 * getInstance.
 */
package app.session3;

import org.greenrobot.eventbus.EventBus;

import logging.Logger;

import android.text.TextUtils;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.event.InitChatListEvent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;

public final class ChatManager implements CYClient.OnConnectListener {
  public static ChatManager instance;
  public String userId;
  public String token;
  public final ArrayList pendingList = new ArrayList<>();

  public static CYConversation getConversation(String conversationId,
      String type) {
    // Customer service chats are cached in their own map. Every other type, including an empty or
    // unknown one, is looked up in chatInfoById.
    boolean isCustomerService = TextUtils.equals(type, "CustomerService");
    ChatInfo chatInfo;
    if (isCustomerService) {
      chatInfo = ChatStorage.Holder.INSTANCE.customerServiceChatInfoById.get(conversationId);
    } else {
      chatInfo = ChatStorage.Holder.INSTANCE.chatInfoById.get(conversationId);
    }
    // An empty or null type returns null after the lookup. Unrecognised types also return null,
    // through the default branch.
    if (TextUtils.isEmpty(type)) {
      return null;
    }
    CYConversation conversation;
    switch (type) {
      // "Official" and "content" share one branch. With no cached ChatInfo the sender passed on is
      // the empty string.
      case "Official":
      case "content":
        String content = "";
        if (chatInfo != null) {
          content = chatInfo.getChatSender();
        }
        conversation = CYClient.getInstance()
            .getOfficialConversation(conversationId, content);
        break;
      case "CustomerService":
        String customerServiceContent = "";
        String customerServiceURL = "";
        if (chatInfo != null) {
          customerServiceContent = chatInfo.getChatSender();
          customerServiceURL = chatInfo.getAvatarUrl();
        }
        conversation = CYClient.getInstance()
            .getCustomerServiceConversation(conversationId, customerServiceContent,
                customerServiceURL);
        break;
      case "Single":
        String chatSender = "";
        if (chatInfo != null) {
          chatSender = chatInfo.getChatSender();
        }
        conversation = CYClient.getInstance()
            .getSingleConversation(conversationId, chatSender);
        break;
      // Group conversations need only the id, so no cached info is used.
      case "GroupChat":
        conversation = CYClient.getInstance().getGroupConversation(
            conversationId);
        break;
      default:
        conversation = null;
    }
    return conversation;
  }

  public static ChatManager getInstance() {
    if (instance == null) {
      instance = new ChatManager();
    }
    return instance;
  }

  @Override
  public void onFail(int errorCode) {
    Logger.log();
  }

  @Override
  public void onLogout() {
    Logger.log();
    userId = null;
  }

  @Override
  public void onSuccess(String userId) {
    Logger.log();
    // The id is stored before the event is posted.
    this.userId = userId;
    InitChatListEvent initChatListEvent = new InitChatListEvent();
    EventBus.getDefault().post(initChatListEvent);
    Logger.log();
  }
}
