/*
 * Routes a click to one of six actions chosen by kind, on a target cast to that kind's type. Two
 * kinds build confirmation dialogs: one for clearing the merchant transfer history, and one asking
 * to enable location before the chat location picker opens. The others close a dialog through its
 * negative listener, open the chat region setting, ask to reject a money request, and toggle the
 * chat emoji keyboard panel.
 */
package app.listeners;

import android.location.LocationManager;
import android.view.View;

import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.huawei.requestmoney.RequestMoneyDetailActivity;

import app.clicks.ClickActionListener;
import app.location.LocationPicker;
import app.location.LocationPickerProvider;
import app.map.LocationChooser;
import app.router.Router;

public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the action: 0 to 4 are explicit, and every other value treats the target as a
     * ConversationInputPanel.
     */
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // The message, No and Yes strings come from the top-up module's resources imported
                // as R.
                PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) target;
                String content = payForMerchantActivity.getString(R.string.are_you_sure_you_want_to_clear_the_recent_transfer_history);
                String noText = payForMerchantActivity.getString(R.string.no);
                String yesText = payForMerchantActivity.getString(R.string.yes);
                // Yes runs ActionClickListener2 kind 0 on the activity; No gets no listener.
                ActionClickListener2 actionClickListener2 = new ActionClickListener2(payForMerchantActivity, 0);
                // The dialog has no title; its fields are assigned directly before show() with an
                // empty tag.
                TipsDialog tipsDialog = new TipsDialog(0);
                tipsDialog.title = null;
                tipsDialog.content = content;
                tipsDialog.negativeText = noText;
                tipsDialog.positiveText = yesText;
                tipsDialog.negativeListener = null;
                tipsDialog.positiveListener = actionClickListener2;
                tipsDialog.show(payForMerchantActivity.getSupportFragmentManager(), "");
                return;
            case 1:
                TipsDialog dialog = (TipsDialog) target;
                // Mirrors the positive path: the dialog's negative listener, if any, runs with the
                // clicked view, and then the dialog is dismissed.
                View.OnClickListener onClickListener = dialog.negativeListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                dialog.dismiss();
                return;
            case 2:
                ChatFragment chatFragment = (ChatFragment) target;
                // With GPS off, a dialog asks the user to enable location, Allow runs
                // ClickActionListener kind 2 on the fragment, and the picker is not opened.
                if (!((LocationManager) chatFragment.requireActivity().getSystemService("location")).isProviderEnabled("gps")) {
                    String prompt = chatFragment.getString(com.huawei.ethiopia.maplib.R.string.please_enable_location_permission_in_settings);
                    String cancelText = chatFragment.getString(com.huawei.ethiopia.maplib.R.string.cancel);
                    String allowText = chatFragment.getString(com.huawei.ethiopia.maplib.R.string.app_allow);
                    ClickActionListener clickActionListener = new ClickActionListener(chatFragment, 2);
                    TipsDialog locationDialog = new TipsDialog(0);
                    locationDialog.title = null;
                    locationDialog.content = prompt;
                    locationDialog.negativeText = cancelText;
                    locationDialog.positiveText = allowText;
                    locationDialog.negativeListener = null;
                    locationDialog.positiveListener = clickActionListener;
                    locationDialog.show(chatFragment.requireActivity().getSupportFragmentManager(), "tipsDialog");
                } else {
                    LocationPickerProvider provider = LocationPickerProvider.Holder.INSTANCE;
                    LocationPicker locationPicker = provider.picker;
                    // The picker is created on first use, with LocationChooser as the default, and
                    // stored on the shared provider so later clicks reuse it.
                    if (locationPicker == null) {
                        locationPicker = new LocationChooser();
                        provider.picker = locationPicker;
                    }
                    // The picked location is delivered to PayCallback kind 2 built on the
                    // fragment.
                    locationPicker.pickLocation(chatFragment.requireActivity(), new PayCallback(chatFragment, 2));
                }
                return;
            case 3:
                ChatSettingActivity chatSettingActivity = (ChatSettingActivity) target;
                chatSettingActivity.getClass();
                // Opens the region setting screen through the router by its path.
                Router.navigate(chatSettingActivity, "/chat/set_region", null, null);
                return;
            case 4:
                RequestMoneyDetailActivity requestMoneyDetailActivity = (RequestMoneyDetailActivity) target;
                // Passes the clicked view and the reject question to the activity's confirm
                // dialog.
                requestMoneyDetailActivity.showConfirmDialog(view, requestMoneyDetailActivity.getString(com.huawei.requestmoney.R.string.do_you_want_to_reject_the_request_order));
                return;
            default:
                ConversationInputPanel conversationInputPanel = (ConversationInputPanel) target;
                // Toggle. When keyboardHeightLayout is the current input, it is hidden, the emo icon
                // returns and input goes back to inputEditText. Otherwise keyboardHeightLayout is shown
                // and the icon switches to the keyboard one.
                if (conversationInputPanel.inputAwareLayout.getCurrentInput() == conversationInputPanel.keyboardHeightLayout) {
                    View keyboardHeightLayout = conversationInputPanel.keyboardHeightLayout;
                    if (keyboardHeightLayout != null) {
                        keyboardHeightLayout.setVisibility(View.GONE);
                    }
                    conversationInputPanel.emoButton.setImageResource(com.huawei.kbz.chat.R.mipmap.ic_cheat_emo);
                    conversationInputPanel.inputAwareLayout.hideKeyboardAndRun(conversationInputPanel.inputEditText);
                    return;
                }
                // Opening the emoji panel shows the text field, hides the extension recycler and
                // refreshes the send button before showInput makes keyboardHeightLayout the
                // current input.
                conversationInputPanel.inputEditText.setVisibility(View.VISIBLE);
                conversationInputPanel.extensionRecycler.setVisibility(View.GONE);
                conversationInputPanel.updateSendButton();
                conversationInputPanel.emoButton.setImageResource(com.huawei.kbz.chat.R.mipmap.ic_cheat_keyboard);
                conversationInputPanel.inputAwareLayout.showInput(conversationInputPanel.inputEditText, conversationInputPanel.keyboardHeightLayout);
                ConversationInputPanel.OnConversationInputPanelStateChangeListener onConversationInputPanelStateChangeListener = conversationInputPanel.mStateChangeListener;
                if (onConversationInputPanelStateChangeListener != null) {
                    // The state listener is taken to be a ChatFragment; its list jumps to position
                    // getItemCount() - 1 with zero offset, so with 5 messages it lands on index 4.
                    ChatFragment listenerFragment = (ChatFragment) onConversationInputPanelStateChangeListener;
                    int itemCount = listenerFragment.messageAdapter.getItemCount() - 1;
                    listenerFragment.layoutManager.scrollToPositionWithOffset(itemCount, 0);
                    return;
                }
                return;
        }
    }
}
