/*
 * Serves as the callback for a nationality picker, a group member grid, a PIN input, a nickname
 * save button and a coupon dialog, all through the one activity given at construction. Each method
 * casts that activity to its own screen, then either writes the outcome into that screen's fields
 * or starts the screen's next step. The member grid picks between adding members, removing members
 * and opening a profile by the tapped item's type, and caps additions at a group size that can be
 * configured.
 */
package app.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.left.RightClickListener;
import logging.Logger;
import app.report.CommonUtils;
import app.report.MyanmarStringResolver;
import app.router.Router;
import toast.ToastUtils2;
import util.resource.DataSelector;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.ChatNickNameSetActivity;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;
import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.module_checkout.confirm.PaymentConfirmActivity;
import com.huawei.module_checkout.coupon.CouponDialog;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;
import com.huawei.module_checkout.view.CheckOutPinEditText;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One listener for five screens. Each callback casts activity to the screen it serves, so it must
 * be built with the matching activity or it throws ClassCastException.
 */
public final class DialogListener implements CheckOutPinEditText.PinInputListener, DataBindingAdapter.OnItemClickListener2, NormalDataSelectDialog.OnDataSelectListener, RightClickListener, CouponDialog.CouponSelectListener {
    public final AppCompatActivity activity;

    public DialogListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i) {
        // i indexes nationalities, so an index outside that array throws
        // ArrayIndexOutOfBoundsException.
        UpGradeSubActivity upGradeSubActivity = (UpGradeSubActivity) this.activity;
        upGradeSubActivity.binding.nationalityText.setText(upGradeSubActivity.nationalities[i]);
        // The stored value is the one DataSelector finds for the shown name under the
        // "nationality" key, not the display name itself.
        upGradeSubActivity.selectedNationality = DataSelector.lookupValue(upGradeSubActivity.nationalityData, upGradeSubActivity.nationalities[i], "nationality");
        upGradeSubActivity.binding.nationalityText.setError("");
        upGradeSubActivity.selectedIndex = i;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        Bundle bundle;
        Intent intent;
        GroupUserInfo groupUserInfo = (GroupUserInfo) item;
        int groupDefault = GroupChatInfoActivity.GROUP_INFO_DEFAULT;
        GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity) this.activity;
        ArrayList<GroupUserInfo> arrayList = groupChatInfoActivity.groupUserInfos;
        if (groupUserInfo.getType() == 1) {
            // Member limit comes from reference data, 200 when absent or invalid
            Map<String, String> referenceData = BasicConfig.getInstance().getReferenceData();
            int maxMembers = 200;
            if (referenceData != null) {
                String str = referenceData.get("shamoMaxMembersChatGroup");
                if (!TextUtils.isEmpty(str)) {
                    try {
                        // A non-numeric value makes valueOf throw; the catch logs it and
                        // maxMembers stays at 200.
                        maxMembers = Integer.valueOf(str);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        Logger.flush();
                    }
                }
            }
            // A limit of zero or below removes the cap. With a limit of 200, a group of 199 opens
            // the add screen and a group of 200 shows the toast.
            if (maxMembers <= 0 || arrayList.size() < maxMembers) {
                bundle = new Bundle();
                bundle.putString("openId", groupChatInfoActivity.groupId);
                // The add and delete screens both receive the group id and the current member
                // list, and both are started with request code 0.
                bundle.putSerializable("groupUserInfos", arrayList);
                intent = new Intent(groupChatInfoActivity, AddGroupContactActivity.class);
                intent.putExtras(bundle);
                groupChatInfoActivity.startActivityForResult(intent, 0);
            } else {
                int commonDefault = CommonUtils.DEFAULT_VALUE;
                Object[] objArr = new Object[1];
                objArr[0] = Integer.valueOf(maxMembers);
                // The limit is formatted into the localized message from MyanmarStringResolver
                // before the toast is shown.
                String text = String.format(MyanmarStringResolver.getStringResource(R.string.the_number_of_group_members_cannot_exceed_s), objArr);
                ToastUtils2.show(1, text);
            }
        } else if (groupUserInfo.getType() == 2) {
            bundle = new Bundle();
            bundle.putString("openId", groupChatInfoActivity.groupId);
            bundle.putSerializable("groupUserInfos", arrayList);
            intent = new Intent(groupChatInfoActivity, DeleteGroupContactActivity.class);
            intent.putExtras(bundle);
            groupChatInfoActivity.startActivityForResult(intent, 0);
        } else if (groupUserInfo.getType() == 0) {
            Bundle profileBundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("scenario", "scanByQrCode"));
            // An item with no group member opens the profile route with only the scenario set.
            if (groupUserInfo.getCyGroupMember() != null) {
                profileBundle.putString("openId", groupUserInfo.getCyGroupMember().getUid());
            }
            Router.navigate(groupChatInfoActivity, "/chat/user_info", profileBundle, null);
        }
    }

    @Override
    public void onPinChanged(String str) {
        BaseRequestPinActivity baseRequestPinActivity = (BaseRequestPinActivity) this.activity;
        // Several pay types offered: take the one the user checked
        if (TextUtils.isEmpty(baseRequestPinActivity.payTypes) || baseRequestPinActivity.payTypes.contains(",")) {
            if (baseRequestPinActivity.binding.primaryTypeCheck.isChecked()) {
                // If both boxes are checked, primary wins; if neither is, selectChannel keeps its
                // old value. A null tag becomes the text "null".
                baseRequestPinActivity.selectChannel = "" + baseRequestPinActivity.binding.primaryTypeCheck.getTag();
            } else if (baseRequestPinActivity.binding.secondaryTypeCheck.isChecked()) {
                baseRequestPinActivity.selectChannel = "" + baseRequestPinActivity.binding.secondaryTypeCheck.getTag();
            }
        }
        // The PIN is verified on every change, whatever happened with the channel choice.
        baseRequestPinActivity.verifyPin(str);
    }

    @Override
    public void onRightClick(String str) {
        int defaultCode = ChatNickNameSetActivity.DEFAULT_CODE;
        ((ChatNickNameSetActivity) this.activity).saveNickName();
    }

    @Override
    public void onCouponsSelected(List<CouponBean> coupons) {
        ((PaymentConfirmActivity) this.activity).onCouponsSelected(coupons);
    }
}
