/*
 * Routes a click to one of several unrelated screens, picking the behaviour by the kind given at
 * construction and casting the stored target to match. A kind that disagrees with the target's
 * real type throws ClassCastException at click time. The largest branch, kind 4, turns the
 * conversation input panel's text into a plain text message, replacing @-mention spans. It sends
 * the message only when the chat rules allow and otherwise adds a notice.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import officialaccount.OfficialAccountInfo;
import app.listeners4.DialogActionCallback;
import app.chat3.ChatUtils;
import app.session3.ChatManager;
import app.permission.LoadingDialog2;
import logging.Logger;
import album.preview.PreviewItemHolder;
import app.listeners.ActionClickListener2;
import app.report.MyanmarStringResolver;

import android.os.BaseBundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.common.widget.input.PinInputView;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.contact.widget.at.AtUserForegroundColorSpan;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.huawei.requestmoney.RequestMoneyPartialAmountActivity;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import com.belrebex.chat.CYConversation;

public final class DelegatingClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction.
     */
    public final int kind;
    /**
     * Object the click acts on; its required type depends on kind.
     */
    public final Object target;

    public DelegatingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Kind picks how the target is cast: 0 is the airtime activity, 1 a chat fragment, 2 a
        // partial-amount request, 3 a preview item holder, 4 a conversation input panel. Any other
        // kind is a PIN view.
        switch (kind) {
            case 0: {
                BuyAirTimeActivity activity = (BuyAirTimeActivity) target;
                // Forwards to the other-number row, so the checkbox and the row share the row's
                // listener.
                activity.binding.layoutOtherPhone.performClick();
                break;
            }
            case 1: {
                ChatFragment fragment = (ChatFragment) target;
                // In a single chat whose contact no longer exists, a system message is sent
                // instead. Every other chat starts the helper flow.
                if (TextUtils.equals(fragment.chatType, "Single") && !ChatFragment.isContactExist(fragment.chatId)) {
                    fragment.sendDeleteFriendSysMessage();
                } else {
                    FragmentActivity activity = fragment.getActivity();
                    // Requests storage permission through LoadingDialog2, with a
                    // DialogActionCallback holding the fragment.
                    new LoadingDialog2(activity).requestStoragePermission(new DialogActionCallback(fragment));
                }
                break;
            }
            case 2: {
                RequestMoneyPartialAmountActivity activity = (RequestMoneyPartialAmountActivity) target;
                // Acts only when switching into full-amount mode; a click while already in that
                // mode does nothing.
                if (!activity.fullAmountSelected) {
                    activity.fullAmountSelected = true;
                    activity.updateAmountMode(true);
                    // The amount field is cleared and disabled, and confirm is enabled because a
                    // full amount needs no typed value.
                    activity.binding.etAmount.setEnabled(false);
                    activity.binding.etAmount.setText("");
                    activity.binding.btnConfirm.setEnabled(true);
                }
                break;
            }
            case 3: {
                PreviewItemHolder holder = (PreviewItemHolder) target;
                ActionClickListener2 clickAction = holder.clickListener;
                // The holder's callback is optional and is run only when set.
                if (clickAction != null) {
                    clickAction.onClick(null);
                }
                View itemView = holder.itemView;
                // The item is restored to full opacity after the click.
                if (itemView.getAlpha() != 1.0F) {
                    itemView.setAlpha(1.0F);
                }
                break;
            }
            case 4: {
                ConversationInputPanel panel = (ConversationInputPanel) target;
                long accountId = ChatUtils.parseId(panel.chatId);
                OfficialAccountInfo account = ChatStorage.Holder.INSTANCE.getOfficialAccount(accountId);
                BaseBundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("official account name", ""));
                if (account != null) {
                    bundle.putString("official account name", account.name);
                }
                bundle.putString("official account id", String.valueOf(accountId));
                // The mention counter is reset for the next message.
                panel.atCount = 0;
                Editable editable = null;
                // Editable.Factory returns a new SpannableStringBuilder copy, so replacing spans
                // does not touch the field itself.
                Editable input = Editable.Factory.getInstance().newEditable(panel.inputEditText.getText());
                if (!TextUtils.isEmpty(input)) {
                    try {
                        // Replaces each @-mention span with its plain content
                        if (input instanceof SpannableStringBuilder) {
                            SpannableStringBuilder builder = (SpannableStringBuilder) input;
                            // Each span's start and end are read inside the loop, after earlier
                            // replacements have shifted the text. Math.max keeps a start of -1
                            // from reaching replace.
                            for (AtUserForegroundColorSpan span : builder.getSpans(0, builder.length(),
                                    AtUserForegroundColorSpan.class)) {
                                input.replace(Math.max(builder.getSpanStart(span), 0), builder.getSpanEnd(span),
                                        span.atContent);
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        Logger.error();
                    }
                    editable = input;
                }
                // Empty input after the copy sends nothing and leaves the field as it is.
                if (!TextUtils.isEmpty(editable)) {
                    TextMessageContent content = new TextMessageContent(editable.toString().trim());
                    ChatFragment fragment = panel.chatFragment;
                    // Single chats are checked against the whitelist and then the contact; every
                    // other chat sends directly.
                    if (fragment instanceof ChatFragment && TextUtils.equals(fragment.chatType, "Single")) {
                        // A recipient outside the whitelist gets no message. Instead, a resolved
                        // error string is inserted into the conversation as a system message.
                        if (!panel.chatFragment.isInWhitelist) {
                            BaseMessageViewModel messageViewModel = panel.messageViewModel;
                            String targetId = panel.chatId;
                            ChatManager.getInstance();
                            CYConversation conversation = ChatManager.getConversation(panel.chatId, panel.chatType);
                            int errorResId = R.string.send_msg_to_not_whitelist_error;
                            messageViewModel.insertSystemMessage(targetId, conversation, MyanmarStringResolver.getStringResource(errorResId));
                        } else {
                            String targetId = panel.chatId;
                            ContactModel contact = MDOSContact.getInstance().getContact(targetId);
                            // Sends only to a contact that exists and is not deleted; otherwise
                            // the panel adds its delete-friend error.
                            if (contact != null && !contact.isDel()) {
                                panel.sendTextMessage(content);
                            } else {
                                panel.addDeleteFriendErrorMessage();
                            }
                        }
                    } else {
                        panel.sendTextMessage(content);
                    }
                    // The field is cleared after every outcome here, including the ones that sent
                    // nothing.
                    panel.inputEditText.setText("");
                }
                break;
            }
            default: {
                PinInputView pinView = (PinInputView) target;
                // XOR with true flips the flag, and the display is then redrawn to match.
                pinView.showPin ^= true;
                pinView.updatePinDisplay();
                break;
            }
        }
    }
}
