/*
 * Handles several unrelated click actions in one listener, choosing the action by the integer kind
 * given at construction. Each case casts the stored target to the type it expects and acts on it.
 * Actions are closing a keyboard, returning a dialog's note, deleting checked chat messages,
 * opening a route, confirming a transfer, going back in a web view, and starting a deposit.
 * Nothing is shared between cases.
 */
package app.handlers;

import android.view.View;

import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import com.huawei.kbz.chat.chat_room.DeleteMessageClickListener;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.ui.common.VirtualKeyboardView;
import com.huawei.kbz.view.SafeKeyBoardEditText;
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2MerchantActivity;
import com.huawei.payment.dialog.AddNoteDialog;
import com.huawei.webview.WebViewActivity;
import com.belrebex.chat.CYConversation;

import app.cache.MessageViewModelRegistry;
import app.chat.task.MessageSendCallback;
import com.blankj.utilcode.util.CollectionUtils;
import app.router.Router;
import app.session3.ChatManager;
import app.ui.VirtualKeyboardFinishCallback;

import java.util.ArrayList;

/**
 * Each instance is bound to one target and one kind, so a single class serves many views.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 5 have their own cases, and any other value,
     * negative ones included, runs the deposit default.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts to, otherwise onClick throws
     * ClassCastException on the first line of that case.
     */
    public final Object target;

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @java.lang.Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                VirtualKeyboardView keyboardView = (VirtualKeyboardView) target;
                // With a finish listener set, the click closes the keyboard popup of the
                // listener's edit field. Without one, it only hides this keyboard view.
                if (keyboardView.finishListener != null) {
                    OnKeyboardFinishListener listener = keyboardView.finishListener;

                    ((SafeKeyBoardEditText) ((VirtualKeyboardFinishCallback) listener).editText).keyboardPopup.dismiss();
                } else {
                    keyboardView.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                AddNoteDialog dia = (AddNoteDialog) target;
                // The note is read before dismiss so the callback gets the text as entered; an
                // empty field passes an empty string.
                String note = dia.binding.etNote.getText().toString();
                dia.callback.onSuccess(note);
                dia.dismiss();
                return;
            }
            case 2: {
                ChatFragment chatFragment =
                        ((DeleteMessageClickListener) target).fragment;
                ArrayList<UiMessage> selectMessages =
                        chatFragment.messageAdapter.getCheckedMessages();
                // Nothing happens when no message is checked or when ChatManager has no
                // conversation for this chat id and type.
                if (!CollectionUtils.isEmpty(selectMessages)) {
                    CYConversation conversation =
                            ChatManager.getInstance()
                                    .getConversation(chatFragment.chatId, chatFragment.chatType);
                    if (null != conversation) {
                        // The view model from the registry, the checked messages and their ids all
                        // go to the callback, which handles the result of the delete.
                        BaseMessageViewModel model = MessageViewModelRegistry.findFirstViewModel();
                        ArrayList<Long> ids = new ArrayList<>();
                        // The ids follow the order of selectMessages, so three checked messages
                        // give a list of three client ids at the same positions.
                        for (UiMessage message : selectMessages) {
                            ids.add(message.getMessage().getMessageClientId());
                        }
                        conversation.deleteMessage(ids, new MessageSendCallback(
                                model, selectMessages, ids));
                    }
                }
                return;
            }
            case 3: {
                ContactFriendActivity activity = (ContactFriendActivity) target;
                // Only the route string is passed; both extra arguments are null.
                Router.navigate(activity, "/chat/add_contact", null, null);
                return;
            }
            case 4: {
                Transfer2MerchantActivity activity = (Transfer2MerchantActivity) target;
                activity.onConfirmClick();
                return;
            }
            case 5: {
                WebViewActivity activity = (WebViewActivity) target;
                activity.onBackPressed();
                return;
            }
            default: {
                LockedSavingAccountDetailActivity activity = (LockedSavingAccountDetailActivity) target;
                // Every kind not matched above ends here, so the target must then be a
                // LockedSavingAccountDetailActivity.
                activity.startTransaction(TransactionType.DEPOSIT);
                return;
            }
        }
    }
}
