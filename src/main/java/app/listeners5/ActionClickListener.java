/*
 * Runs one screen action per click, chosen by action and applied to target, which must be the
 * matching activity or fragment type or the cast throws. Cases 0 to 5 cover the NRC photo dialog,
 * the group chat history search, closing a mini app, picking a phone contact for a wallet
 * transfer, choosing the pay-bill automatic payment type, and going back from the payment method
 * fragment. Any other value starts the QR scan guide. Each helper delegates straight to the target
 * or to a shared helper such as Router or ContactHelper.
 */
package app.listeners5;

import android.os.Bundle;
import android.view.View;

import app.chat2.DispatchCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.PicSelectDialog;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentSelectTypeActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.module_checkout.checkstand.fragment.PayMethodFragment;
import com.huawei.qrcode.scan.fragment.ScanGuideFragment;

import app.photo.PhotoOptions;
import app.contacts2.ContactHelper;
import app.router.Router;
import qrcode.scan.ui.ScanGuidePermissionCallback;

/**
 * Click listener that dispatches on {@code action} to the matching screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                showPicSelectDialog((RegisterNrcVerifyActivity) target);
                break;
            case 1:
                closeChatListener((GroupChatInfoActivity) target);
                break;
            case 2:
                MaBaseActivity.closeMiniAppOnClick((MaBaseActivity) target, v);
                break;
            case 3:
                closeContactInput((TransferToWalletActivity) target);
                break;
            case 4:
                closePaymentActivity((CreateAutomaticPaymentSelectTypeActivity) target);
                break;
            case 5:
                ((PayMethodFragment) target).host.onBackPressed();
                break;
            default:
                closegScanGuide((ScanGuideFragment) target);
        }
    }

    private void showPicSelectDialog(RegisterNrcVerifyActivity target) {
        // The photo options are built with enabled set to false. They are handed, together with
        // the activity and the dialog, to NrcPicSelectListener, which starts the capture and
        // dismisses the dialog.
        PhotoOptions.PhotoOptionsBuilder builder = new PhotoOptions.PhotoOptionsBuilder();
        builder.enabled = false;
        PhotoOptions options = new PhotoOptions(builder);
        PicSelectDialog dialog = new PicSelectDialog(Boolean.FALSE);
        dialog.show(target.getSupportFragmentManager(), "");
        dialog.selectListener = new NrcPicSelectListener(target, options, dialog);
    }

    private void closeChatListener(GroupChatInfoActivity target) {
        Bundle bundle = new Bundle();
        // The group id is sent as openId with isGroup set to true, so the chat history search
        // route opens for this group. The value 1000 is passed as a fixed argument.
        bundle.putString("openId", target.groupId);
        bundle.putBoolean("isGroup", true);
        Router.navigateInternal(target, "/chat/chat_history_search", bundle,
                null, 0, 1000);
    }

    private void closegScanGuide(ScanGuideFragment target) {
        // If camera permission is already granted, scanning starts at once. Otherwise the
        // permission request's result goes to ScanGuidePermissionCallback for this fragment.
        if (PermissionUtils.isGranted(android.Manifest.permission.CAMERA)) {
            target.scanCallback.startScan();
        } else {
            PermissionUtils permissionUtils = PermissionUtils.permission(android.Manifest.permission.CAMERA);
            permissionUtils.callback(new ScanGuidePermissionCallback(target));
            permissionUtils.request();
        }
    }

    private void closePaymentActivity(CreateAutomaticPaymentSelectTypeActivity target) {
        target.onTypeSelected(CreateAutomaticEnum.PAY_BILL);
    }

    private void closeContactInput(TransferToWalletActivity target) {
        // The chosen number comes back through a DispatchCallback built with this activity and 1.
        ContactHelper.pickPhoneNumber(target, new DispatchCallback(target, 1));
    }
}
