/*
 * Handles the outcome of asynchronous requests for several screens. Each callback method switches
 * on the kind fixed at construction, casts the stored target (and on success the payload), then
 * writes into that target or calls it. Depending on kind, errors show a dialog, post a failure to
 * a view model, or redirect to PIN login, while completion and loading events are ignored. The
 * last kind does the most work: it reads the send form, derives the amount, count and split type,
 * builds a parameter map and starts checkout with a TransferCallback on the same activity.
 */
package app.ui.callback;

import app.report.CommonUtils;
import app.report.MyanmarStringResolver;

import app.mapper.Resource;

import app.net.RequestCallback;

import app.image.ImageLoader;

import app.router.Router;

import app.chat3.GroupUtils;

import checkout.CheckoutManager;

import toast.ToastUtils2;

import logging.Logger;

import com.huawei.kbz.pocket_money.TransferCallback;

import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricPaySwitchActivity;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.pocket_money.IxmeZoSendActivity;
import com.huawei.kbz.pocket_money.constant.IxmeZoModel;
import com.huawei.kbz.pocket_money.dialog.IxmeZoDialog;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.belrebex.chat.CYGroupMember;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Shared request callback in which the kind selects the handling. For each kind the target is, in
 * order: 0 IxmeZoDialog, 1 BiometricPaySwitchActivity, 2 FinanceApplyLoanViewModel, 3
 * BiometricLoginActivity, any other IxmeZoSendActivity. Success payloads are 0
 * QueryChatUserInfoResponse, 1 and 3 Cipher, 2 FinanceLoanResp.
 */
public final class ResultCallback implements RequestCallback {
    // Selects which result handling runs on the target.
    public final int kind;
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        // No kind reacts to completion, so the empty switch makes this a no-op.
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onError(BaseException baseException) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // The message is read and Logger.log is called with no arguments. Kind 0 makes no
                // visible change on failure.
                baseException.getMessage();
                Logger.log();
                return;
            case 1:
                // Only error code 7 brings up a message dialog. Any other code is dropped
                // silently.
                if (baseException.getCode() == 7) {
                    BiometricPaySwitchActivity biometricPaySwitchActivity = (BiometricPaySwitchActivity) target;
                    DialogManager.showMessageDialog(biometricPaySwitchActivity.getSupportFragmentManager(), biometricPaySwitchActivity.getString(R.string.login_fingerprint_is_already_suspended_by_your_phone_system_because), biometricPaySwitchActivity.getString(R.string.login_ok));
                    return;
                }
                return;
            case 2:
                ((FinanceApplyLoanViewModel) target).loanResult.setValue(Resource.failure(baseException));
                return;
            case 3:
                // Code 7 switches to PIN login, and other codes change nothing.
                if (baseException.getCode() == 7) {
                    ((BiometricLoginActivity) target).navigateToPinLogin();
                    return;
                }
                return;
            default:
                // Errors for the send form are ignored here.
                return;
        }
    }

    @Override
    public final void onLoading(Object data) {
        // Loading updates are ignored for every kind, and data is never read.
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                QueryChatUserInfoResponse queryChatUserInfoResponse = (QueryChatUserInfoResponse) result;
                // The avatar loads only when the code equals SYS00000, the list has a non-null
                // first entry and that entry's avatar string is non-empty. Any other code shows
                // the response description as a toast, while missing data leaves the view
                // unchanged.
                if ("SYS00000".equals(queryChatUserInfoResponse.getResponseCode())) {
                    List<ContactFriendInfo> chatUserInfos = queryChatUserInfoResponse.getChatUserInfos();
                    if (chatUserInfos != null && chatUserInfos.size() != 0) {
                        ContactFriendInfo contactFriendInfo = chatUserInfos.get(0);
                        if (contactFriendInfo != null) {
                            String avatar = contactFriendInfo.getAvatar();
                            if (!TextUtils.isEmpty(avatar)) {
                                // The avatar string is wrapped as base64 content tagged
                                // chat-avatar. The default avatar resource is passed in both image
                                // slots of the loader call.
                                Base64Mode base64Mode = new Base64Mode(avatar, "chat-avatar");
                                IxmeZoDialog ixmeZoDialog = (IxmeZoDialog) target;
                                int defaultAvatar = com.huawei.kbz.chat.R.mipmap.avatar_def;
                                ImageLoader.loadEncodedImage(base64Mode, ixmeZoDialog.avatarView, defaultAvatar, defaultAvatar);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                ToastUtils2.showMessage(1, queryChatUserInfoResponse.getResponseDesc());
                return;
            case 1:
                // The Cipher payload goes to the activity's static saveCipherKey with the fixed
                // argument 2.
                BiometricPaySwitchActivity.saveCipherKey((BiometricPaySwitchActivity) target, 2, (Cipher) result);
                return;
            case 2:
                ((FinanceApplyLoanViewModel) target).onLoanLoaded((FinanceLoanResp) result);
                return;
            case 3:
                // Logs in with the Cipher payload, the fixed key name
                // permanent_fingerprint_token_key and the code 01.
                BiometricLoginActivity.loginWithCipher((BiometricLoginActivity) target, (Cipher) result, "permanent_fingerprint_token_key", "01");
                return;
            default:
                HashMap hashMap = IxmeZoSendActivity.modelLabels;
                IxmeZoSendActivity ixmeZoSendActivity = (IxmeZoSendActivity) target;
                try {
                    // The friend count must parse as a whole number. In a group chat it may not
                    // exceed the member count, and a group chat with no member list ends the
                    // handler quietly. A parse failure, or any other exception in this check, is
                    // only logged and the send carries on.
                    int parseInt = Integer.parseInt(ixmeZoSendActivity.binding.inputFriends.getText());
                    if (!TextUtils.equals(ixmeZoSendActivity.chatType, "GroupChat") || ixmeZoSendActivity.groupMembers != null) {
                        if (parseInt > ixmeZoSendActivity.groupMembers.size()) {
                            ToastUtils2.showMessageRes(com.huawei.kbz.chat.R.string.can_not_over_group_member_size);
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.getMessage();
                    Logger.log();
                }
                if (TextUtils.equals(ixmeZoSendActivity.chatType, "GroupChat")) {
                    IxmeZoModel ixmeZoModel = ixmeZoSendActivity.selectedModel;
                    // In Average mode a group send treats the amount field as a per-person share,
                    // multiplies it by the friend count and formats the result to two decimals: 3
                    // friends at 2.5 give 7.50. A null selected model counts as Random, which
                    // keeps the entered amount. If parsing fails, the raw amount field stays in
                    // place.
                    if (TextUtils.equals(ixmeZoModel == null ? "Random" : ixmeZoModel.getModel(), "Average")) {
                        String text = ixmeZoSendActivity.binding.inputFriends.getText();
                        ixmeZoSendActivity.amount = ixmeZoSendActivity.binding.inputAmount.getText();
                        try {
                            ixmeZoSendActivity.amount = new DecimalFormat("#.00").format(((double) Integer.parseInt(text)) * Double.parseDouble(ixmeZoSendActivity.amount));
                        } catch (Exception e5) {
                            e5.getMessage();
                            Logger.log();
                        }
                    } else {
                        ixmeZoSendActivity.amount = ixmeZoSendActivity.binding.inputAmount.getText();
                    }
                } else {
                    ixmeZoSendActivity.amount = ixmeZoSendActivity.binding.inputAmount.getText();
                }
                ixmeZoSendActivity.note = ixmeZoSendActivity.binding.inputNote.getText();
                // Only the exact text 0 ends the screen with result code 16 before checkout. After
                // that check, an empty note falls back to the localized best-wishes string.
                if (TextUtils.equals(ixmeZoSendActivity.amount, "0")) {
                    ixmeZoSendActivity.setResult(16);
                    ixmeZoSendActivity.finish();
                    return;
                }
                if (TextUtils.isEmpty(ixmeZoSendActivity.note)) {
                    ixmeZoSendActivity.note = MyanmarStringResolver.getStringResource(com.huawei.kbz.chat.R.string.best_wishes);
                }
                HashMap params = new HashMap();
                params.put("amount", ixmeZoSendActivity.amount);
                // One-to-one sends use a count of 1 and the Average type. Group sends use the
                // friend count text and the chosen model, or Random when none is chosen.
                params.put("num", TextUtils.equals("GroupChat", ixmeZoSendActivity.chatType) ? ixmeZoSendActivity.binding.inputFriends.getText() : "1");
                params.put("ixmeZoType", TextUtils.equals("GroupChat", ixmeZoSendActivity.chatType) ? "ChatGroup" : "ChatP2P");
                String amountType;
                if (TextUtils.equals("GroupChat", ixmeZoSendActivity.chatType)) {
                    IxmeZoModel ixmeZoModel2 = ixmeZoSendActivity.selectedModel;
                    amountType = ixmeZoModel2 == null ? "Random" : ixmeZoModel2.getModel();
                } else {
                    amountType = "Average";
                }
                params.put("ixmeZoAmountType", amountType);
                params.put("tradeType", "NativeApp");
                AppService provider = Router.getProvider(AppService.class);
                params.put("currency", "ETB");
                params.put("bless", ixmeZoSendActivity.note);
                if (TextUtils.equals(ixmeZoSendActivity.chatType, "GroupChat")) {
                    String chatId = ixmeZoSendActivity.chatId;
                    List<CYGroupMember> groupMembers = ixmeZoSendActivity.groupMembers;
                    // The id array starts with one slot per member. An empty chat id replaces it
                    // with an empty array, and otherwise each slot holds the suffix GroupUtils
                    // extracts from that member's uid. An exception partway through the loop is
                    // logged and leaves the remaining slots null.
                    String[] memberIds = new String[(groupMembers == null ? 0 : groupMembers.size())];
                    List<CYGroupMember> currentMembers = ixmeZoSendActivity.groupMembers;
                    if (currentMembers != null && currentMembers.size() != 0) {
                        try {
                            if (TextUtils.isEmpty(chatId)) {
                                memberIds = new String[0];
                            } else {
                                for (int index = 0; index < ixmeZoSendActivity.groupMembers.size(); index++) {
                                    memberIds[index] = GroupUtils.extractSuffix(ixmeZoSendActivity.groupMembers.get(index).getUid());
                                }
                            }
                        } catch (Exception e6) {
                            e6.getMessage();
                            Logger.log();
                        }
                    }
                    params.put("relateMembers", memberIds);
                } else {
                    // One-to-one sends name the peer by the chat id, the friend's uid.
                    params.put("relateObjectId", ixmeZoSendActivity.chatId);
                }
                // Checkout runs with the send label, the group or one-to-one pay scene matching
                // chatType, the assembled params and a TransferCallback built on this activity.
                CheckoutManager.Holder.INSTANCE.startCheckout(ixmeZoSendActivity, ixmeZoSendActivity.getString(com.huawei.module_checkout.R.string.checkout_send), TextUtils.equals(ixmeZoSendActivity.chatType, "GroupChat") ? PaySceneEnum.POCKET_MONEY_GROUP : PaySceneEnum.POCKET_MONEY_P2P, params, new TransferCallback(ixmeZoSendActivity));
                return;
        }
    }
}
