/*
 * Dispatches the results of five unrelated requests through one RequestCallback: the kind field
 * picks the branch, and target is the screen or view model that receives the result. Kind 0 takes
 * a Cipher and enrolls face biometric login for a BiometricSwitchActivity. Kind 1 publishes a
 * finance product list, and kind 2 draws a QR code with the user's avatar. Kind 3 and every other
 * value put a BaseResp into answer-question or request-money LiveData. onSuccess and onError cast
 * target by kind, and onLoading and onComplete do nothing for any kind.
 */
package app.login;

import app.util3.PreferenceStore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.AnswerOtherQuestionViewModel;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceServiceViewModel;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.kbz.chat.contact.QrCodeImageTarget;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.net.RequestCallback;
import app.device.SecurityHelper;
import app.security.UserCache;
import app.report.SharedPrefs;
import app.mapper.Resource;
import app.biometric.callbacks.BiometricTokenMapper;
import app.biometric.callbacks.BiometricSwitchFaceObserver;
import app.transform.ResponseMapper;
import io.reactivex.rxjava3.core.Observable;
import toast.ToastUtils2;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Target must match kind: 0 a BiometricSwitchActivity, 1 a FinanceServiceViewModel, 2 a
 * MyQrCodeActivity, 3 an AnswerOtherQuestionViewModel, any other value a RequestMoneyViewModel; a
 * mismatch throws ClassCastException at the first result.
 */
public final class ActionCallback implements RequestCallback { public final int kind; public final java.lang.Object target; public ActionCallback(java.lang.Object target,int kind){super();this.kind = kind;this.target = target;}@Override
public final void onLoading(java.lang.Object data){switch (kind){case 0:return;case 1:return;case 2:return;case 3:return;default:return;}}@Override
public final void onSuccess(java.lang.Object data){switch (kind){case 0:{Cipher cipher=(Cipher)data;
        // Kind 0 receives the Cipher from the biometric prompt and uses the PIN the activity
        // already holds to open face login on the server.
        int index=BiometricSwitchActivity.DEFAULT_INDEX;
        BiometricSwitchActivity activity=(BiometricSwitchActivity)target;
        BiometricSwitchViewModel viewModel=activity.viewModel;
        byte[] pinBytes=activity.pin;
        // The first map holds the phone number, identity id, device id and a fresh random hex key,
        // which are JSON-encoded and signed into one credential string.
        HashMap<String, Object> map=new HashMap<>();
        map.put("msisdn", PreferenceStore.getInstance("").getString2("recent_login_phone_number"));
        map.put("identityId", UserCache.getCustomer().getIdentityId());
        map.put("deviceId", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());
        map.put("random", SecurityHelper.randomHexKey());
        String credential=SecurityHelper.encryptSign(GsonUtils.toJson(map));
        // The map is cleared and reused as the request body, so the identity fields travel only
        // inside the signed credential and not as plain fields.
        map.clear();
        // "00" is the biometric type sent here; the matching fingerprint flow sends "01".
        map.put("biometricType", "00");
        map.put("credential", credential);
        // The PIN bytes are decoded as UTF-8 before encryption, and pinVersion tells the server
        // which PIN key encrypted them.
        map.put("initiatorPin", SecurityHelper.encryptPin(new String(pinBytes, StandardCharsets.UTF_8)));
        map.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        // Loading is raised before the request starts so the screen shows progress while the call
        // runs.
        viewModel.loading.setValue(Boolean.TRUE);
        // The open-login response is flat-mapped by BiometricTokenMapper, which gets the same
        // cipher and credential, and the result then passes through ResponseMapper.
        Observable call=viewModel.configRepository.openBiometricLogin(map).flatMap(new BiometricTokenMapper(viewModel, cipher, credential)).compose(new ResponseMapper());
        BiometricSwitchFaceObserver observer=new BiometricSwitchFaceObserver(viewModel);
        call.subscribe(observer);
        // Registering the observer with the view model lets it be disposed with the view model.
        viewModel.addDisposable(observer);
    }
return;case 1:{FinanceProductListResp resp=(FinanceProductListResp)data;
        FinanceServiceViewModel model=(FinanceServiceViewModel)target;
        // A null response and a null product list both publish success with an empty list, so
        // observers get a list, never null.
        if(resp==null){
            model.productListState.setValue(Resource.success(Collections.emptyList()));
        }else{
            List<FinanceProductInfo> productList=resp.getProductList();
            if(productList==null){
                model.productListState.setValue(Resource.success(Collections.emptyList()));
            }else{
                model.productListState.setValue(Resource.success(productList));
            }}}
return;case 2:{String s=(String)data;
        // Kind 2 receives the QR content string; the loading dialog is closed before the avatar is
        // resolved.
        MyQrCodeActivity activity=(MyQrCodeActivity)target;
        DialogManager.dismissLoading(activity);
        String avatar=null;
        String avatarKey=null;
        // A "customerQR" screen uses the customer's avatar, and any other type reads CHAT_AVATAR
        // from preferences; the key passed to Base64Mode differs for each source.
        if (TextUtils.equals(activity.qrType,"customerQR")) {
            avatar = UserCache.getCustomer().getAvatar();
            avatarKey = "customer-avatar";
        } else {
            avatar = (String) SharedPrefs.getPreference("", "CHAT_AVATAR");
            avatarKey = "chat-avatar";
        }
        // With no avatar, the QR is drawn with the default avatar only when the content is
        // non-empty; empty content draws nothing.
        if (TextUtils.isEmpty(avatar)) {
            if (!TextUtils.isEmpty(s)) {
                Bitmap defaultAvatar = BitmapFactory.decodeResource(activity.getResources(), com.huawei.kbz.chat.R.mipmap.avatar_def);
                activity.showQrCode(s,defaultAvatar);
            }
        } else {
            // Otherwise Glide decodes the base64 avatar off the caller's thread, and
            // QrCodeImageTarget draws the QR once the bitmap is ready.
            com.bumptech.glide.Glide.with(activity).asBitmap()
                    .load(new Base64Mode(avatar,avatarKey))
                    .into(new QrCodeImageTarget(activity,s));
        }}
return;case 3:{BaseResp resp=(BaseResp)data;
        AnswerOtherQuestionViewModel model=(AnswerOtherQuestionViewModel)target;
        model.verifyQuestionLiveData.setValue(Resource.success(resp));
    }
return;default:{BaseResp resp=(BaseResp)data;
        RequestMoneyViewModel model=(RequestMoneyViewModel)target;
        model.requestResult.setValue(Resource.success(resp));
    }
return;}}@Override
public final void onError(BaseException ex){switch (kind){case 0:if(ex.getCode() == 7){
            BiometricSwitchActivity activity = (BiometricSwitchActivity) target;
            DialogManager.showMessageDialog(activity.getSupportFragmentManager(),
                    activity.getString(R.string.login_face_is_already_suspended_by_your_phone_system_because),
                    activity.getString(R.string.login_ok));
        }return;case 1:{FinanceServiceViewModel model=(FinanceServiceViewModel)target;
        model.productListState.setValue(Resource.failure(ex));
    }
// Kind 2 closes the loading dialog and shows the error message as a toast.
return;case 2:{MyQrCodeActivity activity=(MyQrCodeActivity)target;
        DialogManager.dismissLoading(activity);
        ToastUtils2.show(1, ex.getMessage());
    }
return;case 3:{AnswerOtherQuestionViewModel model=(AnswerOtherQuestionViewModel)target;
        model.verifyQuestionLiveData.setValue(Resource.failure(ex));
    }
return;default:{RequestMoneyViewModel model=(RequestMoneyViewModel)target;
        model.requestResult.setValue(Resource.failure(ex));
    }
return;}}@Override
public final void onComplete(){switch (kind){case 0:return;case 1:return;case 2:return;case 3:return;default:return;}}}
