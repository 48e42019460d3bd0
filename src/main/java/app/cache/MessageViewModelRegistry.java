package app.cache;

import android.text.TextUtils;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;
import java.util.Map;

/**
 * Registry of BaseMessageViewModels, matched to message content by class name.
 */
public final class MessageViewModelRegistry {
  public static final ArrayList viewModels = new ArrayList();

  public static BaseMessageViewModel findFirstViewModel() {
    ArrayList<BaseMessageViewModel> list = viewModels;
    if (list == null) {
      return null;
    }
    for (BaseMessageViewModel baseViewModel : list) {
      BaseMessageViewModel viewModel = baseViewModel;
      if (viewModel instanceof BaseMessageViewModel) {
        return viewModel;
      }
    }
    return null;
  }

  /**
   * Passes the map to the first view model whose content class matches the content's class.
   */
  public static void dispatchExtras(Map resultMap, MessageContent content) {
    if (viewModels == null || viewModels.isEmpty()) {
      return;
    }

    for (Object entry : viewModels) {
      BaseMessageViewModel viewModel = (BaseMessageViewModel) entry;
      Class<?> contentClass = viewModel.getContentClass();

      // Polymorphic check via class name
      if (TextUtils.equals(
          content.getClass().getSimpleName(),
          contentClass.getSimpleName())) {
        viewModel.onResult(resultMap);
        return;
      }
    }
  }

  /**
   * Dispatches a new message to the first ViewModel whose content class matches.
   */
  public static void dispatchMessage(
      MessageContent content, CYConversation conversation, String parentId) {
    if (viewModels == null || viewModels.isEmpty()) {
      return;
    }
    if (content == null) {
      return;
    }

    for (Object entry : viewModels) {
      BaseMessageViewModel viewModel = (BaseMessageViewModel) entry;
      Class<?> contentClass = viewModel.getContentClass();

      // Polymorphic check via class name
      if (TextUtils.equals(
          content.getClass().getSimpleName(),
          contentClass.getSimpleName())) {
        viewModel.sendContent(content, conversation, parentId);
        return;
      }
    }
  }

  public static final class Holder {

    public static final MessageViewModelRegistry INSTANCE = new MessageViewModelRegistry();
  }
}
