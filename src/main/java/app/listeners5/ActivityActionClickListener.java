/*
 * Routes one click to a screen action picked by the kind fixed at construction, casting the stored
 * target to the class that kind expects. Depending on kind, it opens the KYC input screen after a
 * photo check, opens the add-admin screen for a group, jumps home, shows a wallet picker, selects
 * airtime for an automatic payment, asks for location on the H5 pay screen, or dismisses a
 * request-money QR dialog. The cast happens only inside onClick, so a target of the wrong class
 * for its kind throws ClassCastException at click time, not at construction.
 */
package app.listeners5;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsLogger;
import location.LocationFragmentLauncher;
import toast.ToastUtils2;

import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.bank.transfer.activity.BankAccountSelectListener;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentSelectTypeActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.module_checkout.htmlpay.activity.H5PayConfirmActivity;
import com.huawei.module_checkout.htmlpay.activity.H5PayLocationCallback;
import com.huawei.requestmoney.pop.RequestMoneyQRDialog;

import java.util.ArrayList;

/** Handles the clicks of several screens, chosen by kind. */
public final class ActivityActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch: 0 to 5 each have their own case, and every other value, including
     * negatives, falls to the default branch.
     */
    private final int kind;
    /**
     * Held as Object; each branch casts it to its own class, so the kind and the target's runtime
     * class must agree.
     */
    private final Object target;

    public ActivityActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                RegisterNrcVerifyActivity nrcActivity = (RegisterNrcVerifyActivity) this.target;
                int nrcDefault = RegisterNrcVerifyActivity.DEFAULT_CODE;
                // The event name carries the activity's prefix and is logged before the photo
                // check, so taps that are then rejected are still counted.
                AnalyticsLogger.logEvent(nrcActivity.registerEventPrefix + "Create_AddIDinfo_Next_V1");
                // A null or empty photo URI stops the click here with a toast, and no screen is
                // started.
                if (TextUtils.isEmpty(nrcActivity.photoDataUri)) {
                    ToastUtils2.showResource(R.string.login_please_upload_the_personal_picture);
                    return;
                }
                Intent intent = new Intent(nrcActivity, RegisterInputInfoActivity.class);
                intent.putExtra("register_event_prefix", nrcActivity.registerEventPrefix);
                // This path always sends the ID type "17"; the number, transaction, KYC bean and
                // initiator are read from the activity at click time.
                intent.putExtra("idType", "17");
                intent.putExtra("idNumber", nrcActivity.individualId);
                intent.putExtra("transactionID", nrcActivity.transactionId);
                intent.putExtra("kycBean", nrcActivity.kycBean);
                intent.putExtra("initiatorMsisdn", nrcActivity.initiatorMsisdn);
                intent.putExtra("isQuickCreate", false);
                nrcActivity.startActivity(intent);
                // This second, unprefixed event is logged only after the next screen has been
                // started.
                AnalyticsLogger.logEvent("Login_Creat_New_Account");
                return;
            case 1:
                GroupChatInfoActivity groupChatActivity = (GroupChatInfoActivity) this.target;
                int groupDefault = GroupChatInfoActivity.GROUP_INFO_DEFAULT;
                groupChatActivity.getClass();
                Bundle bundle = new Bundle();
                // The members are copied into a new ArrayList, and that list, not the activity's
                // own collection, is what goes into the bundle.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(groupChatActivity.groupUserInfos);
                bundle.putBoolean("isGroupLeader", groupChatActivity.isOwner);
                bundle.putSerializable("groupUserInfos", arrayList);
                // The bundle keys differ from the field names: creatorId goes under "createId",
                // the numeric id under "groupId" and the string groupId under "openId".
                bundle.putSerializable("createId", groupChatActivity.creatorId);
                bundle.putLong("groupId", groupChatActivity.groupNumericId);
                bundle.putString("openId", groupChatActivity.groupId);
                Intent addAdminIntent = new Intent(groupChatActivity, AddAdminActivity.class);
                addAdminIntent.putExtras(bundle);
                // Request code 0, so the result comes back to the group activity's
                // onActivityResult with that code.
                groupChatActivity.startActivityForResult(addAdminIntent, 0);
                return;
            case 2:
                MaBaseActivity.jumpToHomeOnClick((MaBaseActivity) this.target, v);
                return;
            case 3:
                TransferToWalletActivity walletActivity = (TransferToWalletActivity) this.target;
                // The picker opens only for a non-null, non-empty filtered list; otherwise the
                // click does nothing.
                if (walletActivity.filteredAccounts != null && !walletActivity.filteredAccounts.isEmpty()) {
                    String selectBankTitle = walletActivity.getResources().getString(com.huawei.bank.R.string.select_wallet);
                    SelectBankDialog selectBankDialog = new SelectBankDialog(selectBankTitle, walletActivity.filteredAccounts);
                    // The selection listener holds both the activity and the dialog it belongs to.
                    selectBankDialog.selectListener = new BankAccountSelectListener(walletActivity, selectBankDialog);
                    selectBankDialog.show(walletActivity.getSupportFragmentManager(), "");
                    return;
                }
                return;
            case 4:
                CreateAutomaticPaymentSelectTypeActivity selectTypeActivity = (CreateAutomaticPaymentSelectTypeActivity) this.target;
                int selectTypeDefault = CreateAutomaticPaymentSelectTypeActivity.DEFAULT_VALUE;
                selectTypeActivity.getClass();
                // This kind always selects BUY_AIRTIME, whichever view was clicked.
                selectTypeActivity.onTypeSelected(CreateAutomaticEnum.BUY_AIRTIME);
                return;
            case 5:
                H5PayConfirmActivity payConfirmActivity = (H5PayConfirmActivity) this.target;
                int payConfirmDefault = H5PayConfirmActivity.DEFAULT_VALUE;
                // The location result is delivered to an H5PayLocationCallback that wraps the same
                // activity.
                LocationFragmentLauncher.INSTANCE.requestLocation(payConfirmActivity, new H5PayLocationCallback(payConfirmActivity));
                return;
            // Reached for every kind other than 0 to 5, so the target must then be a
            // RequestMoneyQRDialog.
            default:
                ((RequestMoneyQRDialog) this.target).dismiss();
                return;
        }
    }
}
