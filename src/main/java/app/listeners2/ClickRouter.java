/*
 * Routes one View click to one of several screens, picked by the integer action fixed at
 * construction. The target is cast to the screen type that action expects, so action and target
 * must be chosen together. Actions 0, 1, 3, 4 and 5 act on a top-up screen, a group chat info
 * screen, a base activity's back button, a wallet transfer screen and an automatic payment type
 * screen. Action 2 does nothing, and any other value opens an image picker from a scan fragment.
 */
package app.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentSelectTypeActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.groupChat.GroupMembersActivity;
import com.huawei.qrcode.scan.fragment.ScanFragment;

import java.util.ArrayList;

/**
 * Click listener shared by several screens; the action selects which click is handled.
 */
public final class ClickRouter implements View.OnClickListener {

    /**
     * Fixed at construction; any value the switch does not list falls to the default branch, which
     * casts target to ScanFragment.
     */
    public final int action;
    /**
     * Held as Object so one class can serve every screen; each branch casts it, and a target of
     * the wrong type throws ClassCastException when the click arrives.
     */
    public final Object target;

    public ClickRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DataPackFragment fragment = ((TopUpActivity) target).dataPackFragment;
                // The data pack fragment may not exist yet, so the click is ignored until it does.
                if (fragment != null) {
                    fragment.handleClick();
                }
                break;
            case 1:
                GroupChatInfoActivity activity = (GroupChatInfoActivity) target;
                // The members are copied into a new ArrayList so the bundle carries its own
                // snapshot rather than the activity's list.
                ArrayList infos = new ArrayList<>(activity.groupUserInfos);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isGroupLeader", activity.isOwner);
                bundle.putSerializable("groupUserInfos", infos);
                bundle.putString("openId", activity.groupId);
                Intent intent = new Intent(activity, GroupMembersActivity.class);
                intent.putExtras(bundle);
                // Request code 0 identifies this launch when the members screen returns its result
                // to the group chat info screen.
                activity.startActivityForResult(intent, 0);
                break;
            case 2:
                // kind 2: SearchView.a's own internal listener, merged here; nothing in the app builds this kind
                break;
            case 3:
                MaBaseActivity.backButtonOnClick((MaBaseActivity) target, view);
                break;
            case 4:
                TransferToWalletActivity walletActivity = (TransferToWalletActivity) target;
                TransferBankAccount account = walletActivity.viewModel
                    .selectedBank.getValue();
                // The typed account number overwrites the one on the currently selected bank, and
                // that same object is then passed to selectAccount.
                account.setBankAccountNo(
                    walletActivity.binding.inputBankAccount.getText()
                );
                walletActivity.selectAccount(account);
                break;
            case 5:
                CreateAutomaticPaymentSelectTypeActivity selectTypeActivity =
                    (CreateAutomaticPaymentSelectTypeActivity) target;
                selectTypeActivity.onTypeSelected(CreateAutomaticEnum.SEND_MONEY);
                break;
            default:
                // Reached for every action other than 0 to 5, including negative values.
                ScanFragment scanFragment = (ScanFragment) target;
                Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
                // 设置图片类型
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request code 2 lets the scan fragment recognise the picked image in its result
                // callback.
                scanFragment.startActivityForResult(pickIntent, 2);
        }
    }
}
