/*
 * Dispatches four request results through one RequestCallback, with kind choosing the branch and
 * target the object to update. Kind 0 enrolls fingerprint login with the prompt's Cipher, and kind
 * 1 saves loan limits per account and session before marking activation done. Kind 2 publishes
 * security questions, and any other kind publishes request-money status. Kind 1 errors change
 * nothing, so its activation state moves only on success.
 */
package app.login;

import app.util3.PreferenceStore;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.PathWaysViewModel;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.net.RequestCallback;
import app.device.SecurityHelper;
import app.security.UserCache;
import app.mapper.Resource;
import app.callback4.LoanActivationCallback;
import app.biometric.callbacks.BiometricEnrollCallback;
import app.biometric.callbacks.BiometricSwitchLoginObserver;
import finance.ui.FinanceHelper;
import app.transform.ResponseMapper;
import io.reactivex.rxjava3.core.Observable;
import logging.Logger;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * Target must match kind: 0 a BiometricSwitchActivity, 1 a LoanActivationCallback, 2 a
 * PathWaysViewModel, any other value a RequestMoneyViewModel.
 */
public final class AuthCallback implements RequestCallback { public final int kind; public final java.lang.Object target; public AuthCallback(java.lang.Object target,int kind){super();this.kind = kind;this.target = target;}@Override
public final void onComplete(){switch (kind){case 0:return;case 1:return;case 2:return;default:return;}}@Override
public final void onSuccess(java.lang.Object data){switch (kind){case 0:{
        Cipher cipher = (Cipher) data;
        int index = BiometricSwitchActivity.DEFAULT_INDEX;
        Logger.log();
        BiometricSwitchActivity activity = (BiometricSwitchActivity) target;
        BiometricSwitchViewModel viewModel = activity.viewModel;
        byte[] pinBytes = activity.pin;
        // The signed credential is built from the phone number, identity id, device id and a
        // random hex key; the map is then cleared so those fields appear only inside it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("msisdn", PreferenceStore.getInstance("").getString2("recent_login_phone_number"));
        map.put("identityId", UserCache.getCustomer().getIdentityId());
        map.put("deviceId", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());
        map.put("random", SecurityHelper.randomHexKey());
        String credential = SecurityHelper.encryptSign(GsonUtils.toJson(map));
        map.clear();
        // "01" is the fingerprint biometric type; the face flow sends "00" with an otherwise
        // identical body.
        map.put("biometricType", "01");
        map.put("credential", credential);
        map.put("initiatorPin", SecurityHelper.encryptPin(new String(pinBytes, StandardCharsets.UTF_8)));
        map.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        viewModel.loading.setValue(Boolean.TRUE);
        // The open-login response is flat-mapped by BiometricEnrollCallback with the cipher and
        // credential, then passed through ResponseMapper.
        Observable call = viewModel.configRepository.openBiometricLogin(map).flatMap(new BiometricEnrollCallback(viewModel, cipher, credential)).compose(new ResponseMapper());
        BiometricSwitchLoginObserver observer = new BiometricSwitchLoginObserver(viewModel);
        call.subscribe(observer);
        viewModel.addDisposable(observer);
    }
return;case 1:{
            ProductInfo info = (ProductInfo) data;
            String sessionId = FinanceHelper.getSessionId();
            SPUtils prefs = SPUtils.getInstance("");
            LoanActivationCallback callback = (LoanActivationCallback) target;
            String userId = callback.accountId;
            // Keys join the account id and session id, so account "A1" in session "S9" stores
            // "A1_S9_KEY_LOAN_MAX_LIMIT"; both limits go to the same preference store.
            prefs.put(userId + "_" + sessionId + "_KEY_LOAN_MAX_LIMIT", info.getMaxLimit());
            SPUtils.getInstance("").put(userId + "_" + sessionId + "_KEY_AVAILABLE_MELA_LIMIT", info.getAvaiableLimit());
            // Activation is reported only after both limits are stored.
            callback.viewModel.activationState.setValue(Boolean.TRUE);
        }
return;case 2:{GetSecurityQuestionResp resp=(GetSecurityQuestionResp)data;
        PathWaysViewModel model=(PathWaysViewModel)target;
        model.securityQuestionLiveData.setValue(Resource.success(resp));
    }
return;default:{BaseResp resp=(BaseResp)data;
        RequestMoneyViewModel model=(RequestMoneyViewModel)target;
        model.requestStatus.setValue(Resource.success(resp));
    }
return;}}@Override
public final void onError(BaseException ex){switch (kind){case 0:if(ex.getCode() == 7){
            BiometricSwitchActivity activity = (BiometricSwitchActivity) target;
            DialogManager.showMessageDialog(activity.getSupportFragmentManager(),
                    activity.getString(R.string.login_fingerprint_is_already_suspended_by_your_phone_system_because),
                    activity.getString(R.string.login_ok));
        }return;case 1:break;case 2:{PathWaysViewModel model=(PathWaysViewModel)target;
        // Kind 2 publishes the failure so the screen can show the error.
        model.securityQuestionLiveData.setValue(Resource.failure(ex));
    }
break;default:{RequestMoneyViewModel model=(RequestMoneyViewModel)target;
        model.requestStatus.setValue(Resource.failure(ex));
    }
return;}}@Override
public final void onLoading(java.lang.Object data){switch (kind){case 0:return;case 1:return;case 2:return;default:return;}}}
