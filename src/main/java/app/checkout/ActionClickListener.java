/*
 * Handles taps on several screens, with kind choosing both the target and the action. Kind 0
 * cancels PIN entry, kind 1 opens the group-name editor for the group's id, kind 2 starts a money
 * request from a chat, kind 3 sends the discount screen's host back, and any other kind returns
 * the edited vehicle to its caller. Each branch casts target to its own screen type, so a target
 * and kind that don't match throw ClassCastException.
 */
package app.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.router.Router;
import app.session3.ChatManager;

import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.module_checkout.checkstand.fragment.DiscountTypeFragment;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;
import com.belrebex.chat.CYConversation;

/**
 * Action click listener for various UI interactions
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which kind of target this listener serves
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int defaultValue = BaseRequestPinActivity.DEFAULT_VALUE;
                ((BaseRequestPinActivity) target).cancelPin();
                return;
            }
            case 1: {
                int defaultValue = GroupChatInfoActivity.DEFAULT_VALUE;
                GroupChatInfoActivity activity = (GroupChatInfoActivity) target;
                Bundle bundle = new Bundle();
                bundle.putString("openId", activity.groupId);
                // No context is passed, so the route receives only the bundle, which carries the
                // group id under openId.
                Router.navigate(null, "/chat/editGroupName", bundle, null);
                return;
            }
            case 2: {
                ChatFragment fragment = (ChatFragment) target;
                ChatManager.getInstance();
                CYConversation conversation = ChatManager.getConversation(fragment.chatId, fragment.chatType);
                // A blocked conversation stops the request here: the user is offered an unblock
                // instead, and no contact lookup takes place.
                if (conversation.isBlack()) {
                    fragment.showUnblockDialog(fragment.getString(R.string.sending_to_blocked_user_is_not_allowed), conversation);
                } else {
                    ContactFriendInfo info = fragment.contactViewModel.getContactDetail(fragment.getChatIdOrEmpty());
                    String msisdn = info.getMsisdn();
                    // Without a known number, look it up before requesting
                    if (TextUtils.isEmpty(msisdn)) {
                        // The result observer is attached under the flow name "Request Money"
                        // before queryByOpenId is sent.
                        fragment.observeTransferResult("Request Money");
                        fragment.transferViewModel.queryByOpenId(info.getOpenId());
                    } else {
                        fragment.requestMoney(msisdn, "Request Money");
                    }
                }
                return;
            }
            case 3:
                ((DiscountTypeFragment) target).host.onBackPressed();
                return;
            default: {
                NewOrEditVehicleActivity activity = (NewOrEditVehicleActivity) target;
                VehicleBean bean;
                // For an existing vehicle, the activity's own bean is changed in place, so its
                // fuel type and plate are overwritten even though the screen then closes.
                if (activity.isNew) {
                    bean = new VehicleBean();
                } else {
                    bean = activity.vehicle;
                }
                bean.setFuelType(activity.binding.fuelTypeView.getText());
                bean.setPlateNumber(activity.binding.plateNumberView.getPlateNumber());
                Intent intent = new Intent();
                intent.putExtra("vehicle", bean);
                // The bean travels under the "vehicle" extra.
                activity.setResult(Activity.RESULT_OK, intent);
                // Finishing right after setResult delivers RESULT_OK and the bean to the activity
                // that started this screen.
                activity.finish();
                return;
            }
        }
    }
}
