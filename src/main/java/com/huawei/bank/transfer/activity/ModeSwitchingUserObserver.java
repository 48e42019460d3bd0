/*
 * Handles LiveData updates for three hosts picked by mode. It copies a successful account query
 * into TransferToWalletActivity.filteredAccounts, returns the ApplyVisaPanResp obtained after PIN
 * entry, or fills the profile header of MyFragment from a UserBean. Each update casts both the
 * host and the value according to mode, so a wrong pairing throws ClassCastException.
 */
package com.huawei.bank.transfer.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.activity.PinOfVisaActivity;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.image.glide.Base64Mode;

import java.util.ArrayList;
import java.util.Collection;

import app.finance.callback.ApplyClickListener;
import app.home2.ExecuteClickListener;
import app.home.HomeCacheUtils;
import app.image.ImageLoader;
import app.mapper.Resource;
import app.router.Router;

/**
 * mode decides both the host type and the value type. 0 is TransferToWalletActivity with a
 * Resource holding a collection, 1 is PinOfVisaActivity with a app.resource.Resource holding an
 * ApplyVisaPanResp, and any other value is MyFragment with a UserBean.
 */
public final class ModeSwitchingUserObserver implements Observer {
    public final int mode;
    public final Object activity;

    public ModeSwitchingUserObserver(Object activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Resource response = (Resource) value;
                TransferToWalletActivity transferActivity = (TransferToWalletActivity) activity;
                if (response.isSuccess()) {
                    // The result is copied into a new ArrayList, so later edits to
                    // filteredAccounts do not change response.data. Loading and error states leave
                    // the field as it was.
                    transferActivity.filteredAccounts = new ArrayList<>((Collection) response.data);
                }
                return;
            }
            case 1: {
                app.resource.Resource state = (app.resource.Resource) value;
                PinOfVisaActivity pinActivity = (PinOfVisaActivity) activity;
                if (state.isLoading()) {
                    // The loading dialog is shown only while loading and dismissed for every other
                    // state.
                    DialogManager.showLoading(pinActivity.getSupportFragmentManager(), true);
                } else {
                    DialogManager.dismissLoading(pinActivity.getSupportFragmentManager());
                }
                if (state.isError()) {
                    pinActivity.binding.errorText.setText(state.exception.getMessage());
                    // On error the PIN input is cleared, so the next PIN starts empty.
                    pinActivity.binding.pinInputView.clear();
                }
                if (state.isSuccess()) {
                    ApplyVisaPanResp applyVisaPanResp = (ApplyVisaPanResp) state.data;
                    Intent result = new Intent();
                    // The response goes back to the caller under "applyVisaPanResp" together with
                    // RESULT_OK.
                    result.putExtra("applyVisaPanResp", applyVisaPanResp);
                    pinActivity.setResult(Activity.RESULT_OK, result);
                    pinActivity.finish();
                }
                return;
            }
            default: {
                UserBean userBean = (UserBean) value;
                MyFragment fragment = (MyFragment) activity;
                // The customer level is inserted into the homev5_level string as the subtitle.
                fragment.binding.tvSubtitle.setText(
                        fragment.getString(R.string.homev5_level, userBean.getCustomerLevel()));
                // Level "3" selects colorInputBoxFocus for the subtitle background; any other
                // level selects color_0072BC.
                boolean vipBg = StringUtils.equals(userBean.getCustomerLevel(), "3");
                fragment.binding.tvSubtitle.setBackgroundColor(
                        ContextCompat.getColor(
                                fragment.hostActivity,
                                vipBg ? R.color.colorInputBoxFocus : R.color.color_0072BC));
                fragment.binding.tvName.setText(userBean.getNickName());
                // The phone line is built from AppService's getLanguage() result prefixed with
                // "+"; userBean supplies nothing to it.
                fragment.binding.tvPhone.setText("+" + Router.getProvider(AppService.class).getLanguage());
                // Both click listeners capture this update's userBean, so a later update replaces
                // them with listeners for the new user.
                fragment.binding.viewProfile.setOnClickListener(new ExecuteClickListener(fragment, userBean));
                fragment.binding.ivProfile.setOnClickListener(new ApplyClickListener(1, userBean, fragment));
                // In guest mode no avatar is loaded, so ivProfile keeps whatever it already shows.
                if (!HomeCacheUtils.isGuestMode()) {
                    Base64Mode encodedImage = Base64Mode.getConsumerMode(userBean.getAvatar());
                    RoundImageView avatar = fragment.binding.ivProfile;
                    int headIcon = R.mipmap.homev6_icon_drawer_head;
                    // The same head icon resource is passed for both of the last two arguments.
                    ImageLoader.loadEncodedImage(encodedImage, avatar, headIcon, headIcon);
                }
                return;
            }
        }
    }
}
