/*
 * One click listener shared by several unrelated screens: position picks the action and listener
 * is the screen object it acts on. onClick casts listener to the type that action expects, so a
 * mismatched pair throws ClassCastException at click time, and any position outside 0 to 7 falls
 * to the clipboard branch. The actions open the Ardi page, count rapid taps for developer options,
 * dial 127 from two screens, remove group members, guard unsaved gender changes, close the number
 * search, launch PIN verification for fingerprint pay, and copy shared text.
 */
package app.ui.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.chat2.DeleteGroupCallback;
import app.listeners2.ActivityCallbackListener;
import app.navigation.AppNavigationUtils;
import app.report.CommonUtils;
import app.report.MyanmarStringResolver;
import app.router.Router;
import app.share.ShareDialogHelper;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.ChatBizConfigResp;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.contact.ChatGenderSetActivity;
import com.huawei.kbz.chat.contact.SearchNumberActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.module_basic_ui.about.AboutActivity;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * An action selector rather than a list position; each value matches one case of the switch in
     * onClick.
     */
    public final int position;
    /**
     * Typed as Object because each action needs a different screen type; the runtime type must
     * match the case chosen by position.
     */
    public final Object listener;

    public ClickActionListener(Object listener, int position) {
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (this.position) {
            case 0:
                // Open the configured Ardi URL or the bundled page
                ChatConnectFragment fragment = (ChatConnectFragment) this.listener;
                ChatBizConfigResp response = BasicConfig.getInstance().getChatBizConfig();
                // The configured URL is used only when the config exists and the URL is non-empty;
                // otherwise the bundled asset page loads, so the entry still works without server
                // config.
                if (response != null && !TextUtils.isEmpty(response.getChatArdiUrl())) {
                    Router.navigate(fragment.requireActivity(), response.getChatArdiUrl(), null, null);
                } else {
                    Router.navigate(fragment.requireActivity(), "file:///android_asset/ardi/ardi.html", null, null);
                }
                break;

            case 1:
                // Dev options: click 7 times quickly to open dev page
                int aboutValue = AboutActivity.DEFAULT_VALUE;
                AboutActivity activity = (AboutActivity) this.listener;
                long currentTime = System.currentTimeMillis();
                // Taps less than 500 ms apart extend the streak: taps 300 ms apart take the count
                // 1, 2, up to 7, and the seventh opens dev options. A gap of 500 ms or more
                // restarts the count at 1.
                if (currentTime - activity.lastClickTime < 500) {
                    activity.clickCount++;
                    if (activity.clickCount >= 7) {
                        Router.navigate(null, "/mainModule/devOptions", null, null);
                        // Resetting to 0 means seven more quick taps are needed to open the page
                        // again.
                        activity.clickCount = 0;
                    }
                } else {
                    activity.clickCount = 1;
                }
                // Updated on every tap, so the 500 ms window is measured from the previous tap,
                // not from the first tap of the streak.
                activity.lastClickTime = currentTime;
                break;

            case 2:
                // Dial 127
                Pattern inputPattern = SetEncryptedProblemActivity.DIGIT_PATTERN;
                SetEncryptedProblemActivity encProblemActivity = (SetEncryptedProblemActivity) this.listener;
                // ACTION_DIAL only opens the dialler with the number filled in; the user places
                // the call, so no call permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:127"));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                encProblemActivity.startActivity(dialIntent);
                break;

            case 3:
                // Remove the selected members from the group
                DeleteGroupContactActivity deleteGroupActivity = (DeleteGroupContactActivity) this.listener;
                // Each selected contact becomes a CYGroupMember with its open id as uid and its
                // user name as name.
                ArrayList contacts = deleteGroupActivity.adapter.selectedUsers;
                ArrayList<CYGroupMember> members = new ArrayList();
                // Ends as the user name of the last selected contact, or stays empty when nothing
                // is selected; in that case kickoutMembers still runs with an empty member list.
                String targetId = "";

                // Convert selected contacts to group members
                for (Object item : contacts) {
                    ContactFriendInfo contact = (ContactFriendInfo) item;
                    CYGroupMember member = new CYGroupMember();
                    member.setUid(contact.getOpenId());
                    member.setName(contact.getUserName());
                    members.add(member);
                    targetId = contact.getUserName();
                }

                ChatListViewModel chatListViewModel = ChatStorage.getModel(ChatListViewModel.class);
                // Both values are stored on the shared view model before kickoutMembers is called,
                // so they are already in place when the result comes back.
                chatListViewModel.pendingGroupCid = deleteGroupActivity.openId;
                chatListViewModel.pendingCustomData = targetId;

                // Long.parseLong throws NumberFormatException when openId is not a decimal number,
                // and this happens after the pending fields above are already set.
                long groupId = Long.parseLong(deleteGroupActivity.openId);
                // DeleteGroupCallback receives the activity so the outcome can be handled on that
                // screen.
                CYClient.getInstance().kickoutMembers(groupId, members, new DeleteGroupCallback(deleteGroupActivity));
                break;

            case 4:
                // Unsaved gender changes dialog
                ChatGenderSetActivity genderSetActivity = (ChatGenderSetActivity) this.listener;
                // TextUtils.equals treats two nulls as equal, so with neither a saved nor a
                // selected gender the screen simply closes.
                if (!TextUtils.equals(genderSetActivity.savedGender, genderSetActivity.selectedGender)) {
                    int msgRes = R.string.chang_not_saved;
                    int defaultRes = CommonUtils.DEFAULT_VALUE;
                    // The don't-save button closes the screen without saving; the save button is
                    // handled by ActivityCallbackListener with this activity.
                    AppNavigationUtils.showInfoDialog(
                            genderSetActivity,
                            MyanmarStringResolver.getStringResource(msgRes),
                            MyanmarStringResolver.getStringResource(R.string.dont_save),
                            content -> genderSetActivity.finish(),
                            MyanmarStringResolver.getStringResource(R.string.save),
                            new ActivityCallbackListener(genderSetActivity));
                } else {
                    genderSetActivity.finish();
                }
                break;

            case 5:
                // Search number back
                int backCode = SearchNumberActivity.NO_FLAG;
                ((SearchNumberActivity) this.listener).finish();
                break;

            case 6:
                // Reset PIN: dial 127
                int emptyId = ResetPinOtpActivity.DEFAULT_VALUE;
                ResetPinOtpActivity resetPinActivity = (ResetPinOtpActivity) this.listener;
                // Same dial intent as action 2, started from the reset PIN screen.
                Intent supportDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:127"));
                supportDial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                resetPinActivity.startActivity(supportDial);
                break;

            case 7:
                // Open PIN verification to turn on fingerprint pay
                int CASTER_ID = CheckStandActivity.DEFAULT_VALUE;
                CheckStandActivity checkStandActivity = (CheckStandActivity) this.listener;
                Intent intent = new Intent();
                // Started by class name inside the app's own package; the result comes back
                // through the biometricLauncher that CheckStandActivity registered.
                intent.setClassName(checkStandActivity.getPackageName(), "com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity");
                // open is passed as the string "true", not as a boolean extra.
                intent.putExtra("open", "true");
                intent.putExtra("KEY_OPERATION_TYPE", "FINGERPRINT_PAY_TYPE");
                checkStandActivity.biometricLauncher.launch(intent);
                break;

            default:
                // Copy to clipboard and close dialog
                ShareDialogHelper shareDialog = (ShareDialogHelper) this.listener;
                // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                ClipboardManager clipboard = (ClipboardManager) shareDialog.activity.getSystemService("clipboard");
                clipboard.setPrimaryClip(ClipData.newPlainText("label", shareDialog.content));
                // The dialog closes only after the text is on the clipboard.
                shareDialog.dialog.dismissRecycleDialog();
                break;
        }
    }
}
