/*
 * One class plays three roles, picked by which interface method is called: it confirms a payment
 * once a PIN is entered, handles a tap in the chat admin popup, and encrypts and stores a
 * fingerprint login token after enrollment. The three fields are untyped, and each method casts
 * them to different types. So the constructor arguments must match the role the instance will
 * serve. onPasswordEntered sends a pay request through the presenter. onItemClick adds or removes
 * a group admin through CYClient. apply writes the encrypted token to the Biometric preference
 * store and returns an Observable.
 */
package app.biometric.callbacks;

import com.belrebex.chat.CYCallback;
import app.functional.ThrowingFunction;

import app.util3.PreferenceStore;

import app.chat2.PopupData;

import app.callback4.ActionResultCallback;

import app.callback2.ViewModelResultCallback;

import app.device.SecurityHelper;

import app.api.ApiClient;

import app.image.codec.HexEncoder;

import app.checkout.PaymentRequest;


import io.reactivex.rxjava3.core.Observable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.request.TransferRequest;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.pop.ChatAdminPopWindow;
import com.huawei.module_checkout.CheckOutFragment;
import com.huawei.module_checkout.confirm.H5PayObserver;
import com.huawei.module_checkout.confirm.OrderPayObserver;
import com.huawei.module_checkout.confirm.PaymentConfirmActivity;
import com.huawei.module_checkout.confirm.PaymentConfirmDelegate;
import com.huawei.module_checkout.confirm.PaymentConfirmPresenter;
import com.belrebex.chat.CYClient;

import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

public final class BiometricEnrollCallback implements ThrowingFunction, CheckOutFragment.OnPasswordListener, OnItemClickListener {
    /**
     * Cast to PaymentConfirmDelegate, ChatAdminPopWindow or BiometricSwitchViewModel, depending on
     * which method runs. An object of any other type throws ClassCastException at that cast.
     */
    public final Object host;
    public final Object source;
    public final Object payload;

    public BiometricEnrollCallback(Object host, Object source, Object payload) {
        this.host = host;
        this.source = source;
        this.payload = payload;
    }

    @Override // com.huawei.module_checkout.CheckOutFragment.OnPasswordListener
    public final void onPasswordEntered(String password, String token) {
        PaymentConfirmPresenter presenter = ((PaymentConfirmDelegate) this.host).presenter;
        PaymentConfirmPresenter.OrderInfo orderInfo = (PaymentConfirmPresenter.OrderInfo) this.source;
        PaymentConfirmActivity activity = (PaymentConfirmActivity) this.payload;
        // For h5PayOrder, the token and the encrypted PIN travel together as one TransferRequest
        // body, and the result goes to H5PayObserver.
        if ("h5PayOrder".equals(orderInfo.orderType)) {
            TransferRequest transferRequest = new TransferRequest(token, SecurityHelper.encryptPin(password));
            presenter.request(ApiClient.createService().h5PayOrderByRequest(transferRequest), new H5PayObserver(presenter, presenter.view, activity));
            return;
        }
        // Here the order type is compared with PaymentRequest's simple class name, and orderId is
        // sent as well. Any other orderType matches neither check, so no request is made.
        if (PaymentRequest.class.getSimpleName().equals(orderInfo.orderType)) {
            presenter.request(ApiClient.createService().payOrder(orderInfo.orderId, new TransferRequest(token, SecurityHelper.encryptPin(password))), new OrderPayObserver(presenter, presenter.view, activity));
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ChatAdminPopWindow chatAdminPopWindow = (ChatAdminPopWindow) this.host;
        // The popup closes before the action starts, whichever branch follows.
        chatAdminPopWindow.dismiss();
        ChatAdminPopWindow.ChatAdminPopAdapter chatAdminPopAdapter = (ChatAdminPopWindow.ChatAdminPopAdapter) this.source;
        // position indexes the adapter's current data list, so it must be within that list's size.
        ChatAdminPopWindow.PopItemBean popItemBean = chatAdminPopAdapter.getData().get(position);
        PopupData popupData = (PopupData) this.payload;
        int requestCode = AddAdminActivity.REQUEST_CODE_ADD_ADMIN;
        AddAdminActivity addAdminActivity = (AddAdminActivity) popupData.activity;
        GroupUserInfo groupUserInfo = (GroupUserInfo) popupData.data;
        // If the member's type is 2 the tap calls removeGroupAdmin, and for any other type it
        // calls addGroupAdmin. Each call gets its own result callback, built on the same activity.
        if (groupUserInfo.getCyGroupMember().getType() == 2) {
            CYClient.getInstance().removeGroupAdmin(addAdminActivity.groupId, groupUserInfo.getCyGroupMember(), (CYCallback) new ActionResultCallback(addAdminActivity, 1));
        } else {
            CYClient.getInstance().addGroupAdmin(addAdminActivity.groupId, groupUserInfo.getCyGroupMember(), new ViewModelResultCallback(addAdminActivity, 2));
        }
    }

    @Override // app.functional.ThrowingFunction
    public final Object apply(Object response) {
        String token = (String) this.payload;
        BaseResp baseResp = (BaseResp) response;
        String phone = ((BiometricSwitchViewModel) this.host).recentLoginPhone;
        Cipher cipher = (Cipher) this.source;
        // With a null cipher nothing is written, and the response passes straight through.
        if (cipher != null) {
            try {
                // doFinal encrypts the token's UTF-8 bytes. Flag 2 is Base64.NO_WRAP, which keeps
                // the result on a single line.
                String encodeToString = Base64.encodeToString(cipher.doFinal(token.getBytes(StandardCharsets.UTF_8)), 2);
                // The IV is saved as hex next to the ciphertext, since decrypting later needs
                // both.
                String hex = HexEncoder.toHex(cipher.getIV());
                // Keys end with the phone number, so each login phone has its own entry. For phone
                // 0912, the key is permanent_fingerprint_token_key_0912.
                PreferenceStore.getInstance("Biometric").putString2("permanent_fingerprint_token_key_" + phone, encodeToString, false);
                PreferenceStore.getInstance("Biometric").putString2("permanent_fingerprint_token_iv_" + phone, hex, false);
                // The switch is written after both strings, so it is turned on only when key and
                // IV were stored.
                PreferenceStore.getInstance("Biometric").putBoolean2("biometric_login_switch_" + phone, true);
            } catch (Exception e) {
                // a failed encryption leaves the fingerprint switch off
                return Observable.error(e);
            }
        }
        // The response is returned when there is no cipher or storing succeeded.
        return Observable.just(baseResp);
    }
}
