/*
 * Routes a click to one of six actions chosen by the kind number fixed at construction, casting
 * the target to the type that action needs, so kind and target must match or the cast throws
 * ClassCastException. Kinds 0 to 4 open the ban-member screen for a group, pick a
 * scheduled-payment type, hand a tracked file to the media handler, navigate to the create-request
 * route, or dismiss a loan dialog. Every other kind applies the selection made in the pay method
 * list.
 */
package app.chat2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import analytics.AnalyticsTracker;
import analytics.MediaHandler;

import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentSelectTypeActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.fragment.PayMethodFragment;
import com.huawei.requestmoney.RequestMoneyActivity;

import app.router.Router;
import toast.ToastUtils2;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 4 have their own cases, and every other value
     * falls to the default.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve every branch. onClick casts it to the type its kind
     * requires.
     */
    public final Object target;

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int groupInfoDefault = GroupChatInfoActivity.GROUP_INFO_DEFAULT;
                GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity) target;
                groupChatInfoActivity.getClass();
                // A shallow copy taken at click time, so the bundle holds the member list as it
                // was when the view was clicked.
                ArrayList arrayList = new ArrayList(groupChatInfoActivity.groupUserInfos);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isGroupLeader", groupChatInfoActivity.isOwner);
                bundle.putSerializable("groupUserInfos", arrayList);
                // The creator id goes under the key createId. The numeric id goes under groupId,
                // and the activity's string groupId goes under openId.
                bundle.putSerializable("createId", groupChatInfoActivity.creatorId);
                bundle.putLong("groupId", groupChatInfoActivity.groupNumericId);
                bundle.putString("openId", groupChatInfoActivity.groupId);
                Intent intent = new Intent(groupChatInfoActivity, BanGroupContactActivity.class);
                intent.putExtras(bundle);
                // Request code 3 is what this activity receives back with the result of the ban
                // screen.
                groupChatInfoActivity.startActivityForResult(intent, 3);
                return;
            }
            case 1: {
                int selectTypeDefault = CreateAutomaticPaymentSelectTypeActivity.SELECT_TYPE_DEFAULT;
                CreateAutomaticPaymentSelectTypeActivity createAutomaticPaymentSelectTypeActivity =
                        (CreateAutomaticPaymentSelectTypeActivity) target;
                createAutomaticPaymentSelectTypeActivity.getClass();
                // Always BUY_PACKAGE, whatever view was clicked.
                createAutomaticPaymentSelectTypeActivity.onTypeSelected(CreateAutomaticEnum.BUY_PACKAGE);
                return;
            }
            case 2: {
                ChatFragment chatFragment = (ChatFragment) target;
                // The tracker and its fileUri may each be null. Either one being null makes the
                // click do nothing. Otherwise only the URI's path is passed on, together with the
                // fragment.
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(chatFragment.getContext());
                if (tracker != null) {
                    Uri fileUri = tracker.fileUri;
                    if (fileUri != null) {
                        MediaHandler.HandlerHolder.handler.handleFile(
                                chatFragment.requireActivity(),
                                fileUri.getPath(),
                                chatFragment);
                    }
                }
                return;
            }
            case 3: {
                int requestMoneyDefault = RequestMoneyActivity.REQUEST_MONEY_DEFAULT;
                // Opens the create-request route from the request-money activity, with both object
                // arguments null.
                Router.navigateInternal(
                        (RequestMoneyActivity) target,
                        "/requestMoneyModule/createRequestMoney",
                        null,
                        null,
                        0,
                        1);
                return;
            }
            // Only closes the dialog. No other state changes.
            case 4: {
                ((LoanContractDialog) target).dismiss();
                return;
            }
            default: {
                // Reached for every kind outside 0 to 4, so those kinds must be built with a
                // PayMethodFragment target.
                PayMethodFragment payMethodFragment = (PayMethodFragment) target;
                FundsSourceInfoDisplay fundsSourceInfoDisplay =
                        payMethodFragment.methodAdapter.selectedMethod;
                // With nothing selected in the adapter, the user only sees a toast asking for a
                // pay method, and the screen stays open.
                if (fundsSourceInfoDisplay != null) {
                    // Picking the source that is already current only closes this screen. It
                    // leaves the view model and the initialized flag untouched.
                    if (fundsSourceInfoDisplay.equals(payMethodFragment.viewModel.selectedPaymentMethod.getValue())) {
                        Navigation.findNavController(payMethodFragment.binding.getRoot()).popBackStack();
                        return;
                    }
                    // The flag is set first, so it is already true when selectPaymentMethod runs.
                    payMethodFragment.initialized = true;
                    payMethodFragment.viewModel.selectPaymentMethod(fundsSourceInfoDisplay);
                    return;
                }
                ToastUtils2.show(
                        1, payMethodFragment.getString(R.string.designstandard_please_choose_pay_method));
                return;
            }
        }
    }
}
