/*
 * Runnable that branches on kind to one of three unrelated actions, casting target and payload to
 * the types that action needs. Kind 0 closes the login-flow screens and, when the login reply
 * shows no filled security questions, routes to the question-setting page. Kind 1 forwards a
 * capture error, and any other kind logs and throws a strict-mode violation. The caller must pair
 * each kind with matching object types, or the cast throws ClassCastException.
 */
package app.startup;

import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.fragment.app.strictmode.Violation;

import app.router.Router;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.login.NewDeviceVerifyOtpActivity;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;

import java.io.Serializable;

public final class ActionRunnable implements Runnable {
	/**
	 * Picks the branch in run: 0, 1, or any other value for the default.
	 */
	public final int kind;
	/**
	 * Read only by kind 1, as the request, and by the default branch, in its log message.
	 */
	public final Object target;
	/**
	 * Each branch casts this to its own type: a login reply, a capture exception or a violation.
	 */
	public final Serializable payload;

	public ActionRunnable(int kind, Serializable payload, Object target) {
		this.kind = kind; this.target = target; this.payload = payload;
	}

	@Override

	public void run() {
		switch (kind) {
			case 0: {
				// Every login-flow activity is finished before any follow-up page opens, so none
				// stays under it.
				ActivityUtils.finishActivity(LoginFirstActivity.class);
				ActivityUtils.finishActivity(PinOfLoginActivity.class);
				ActivityUtils.finishActivity(NewDeviceVerifyOtpActivity.class);
				ActivityUtils.finishActivity(BiometricLoginActivity.class);
				ActivityUtils.finishActivity(AccountActiveActivity.class);
				ActivityUtils.finishActivity(SetEncryptedProblemActivity.class);
				LoginResp loginResp = (LoginResp) payload;
				// When questions are already filled, nothing opens after the screens close.
				if (!loginResp.isHasFillQuestion()) {
					Bundle bundle = new Bundle();
					// isSet true is passed to the question page as a flag in its bundle.
					bundle.putBoolean("isSet", true);
					Router.navigate(null, "/loginModule/setEncryptedProblem", bundle, null);
				}
				break;
			}
			case 1: {
				// Hands the capture error to the request's in-memory or on-disk callback.
				TakePictureRequest request = (TakePictureRequest) target;
				ImageCaptureException exception = (ImageCaptureException) payload;
				// The in-memory callback wins when both are set; with neither, the error is
				// dropped.
				if (request.getInMemoryCallback() != null) {
					request.getInMemoryCallback().onError(exception);
				} else if (request.getOnDiskCallback() != null) {
					request.getOnDiskCallback().onError(exception);
				}
				break;
			}
			default:
				// A fragment strict-mode violation under the death penalty: logged, then thrown.
				Violation violation = (Violation) payload;
				Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + target, violation);
				throw violation;
		}
	}
}
