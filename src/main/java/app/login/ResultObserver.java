/*
 * Observes one of three LiveData streams for a login-module activity, chosen by kind: a face-login
 * flag, the forgot-PIN security-question request, or a payment verification. Both Resource cases
 * first sync the activity's dialog with the resource. They then show an error toast on failure or
 * use the data on success. Forgot PIN routes to a security-question screen with the token, the
 * msisdn and the response. Verification hands the response to the activity to display.
 */
package app.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;

import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ForgotPinPathwaysActivity;
import com.huawei.qrcode.verify.VerifyPaymentResp;
import com.huawei.qrcode.verify.VerifyPaymentResultActivity;

public final class ResultObserver implements Observer {

   /**
    * Picks the case: 0 face-login flag, 1 security questions, anything else payment verification;
    * the activity must match.
    */
   public final int kind;
   public final AppCompatActivity activity;

   public ResultObserver(AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      AppCompatActivity activity = this.activity;
      switch (this.kind) {

         case 0: {
            Boolean isEnabled = (Boolean) value;
            ((BiometricSwitchActivity) activity).binding.cbFaceLogin.setActivated(isEnabled);
            break;
         }

         case 1: {
            Resource resource = (Resource) value;
            ForgotPinPathwaysActivity pathwayActivity = (ForgotPinPathwaysActivity) activity;
            int defaultCode = ForgotPinPathwaysActivity.defaultCode;
            // Runs before the status checks, so loading states reach the dialog helper too.
            DialogHelper.updateActivityDialog(pathwayActivity, resource);
            if (resource.isError()) {
               DialogHelper.showErrorToast(resource);
            } else if (resource.isSuccess()) {
               GetSecurityQuestionResp questionResp = (GetSecurityQuestionResp) resource.data;
               // A success without data navigates nowhere.
               if (questionResp != null) {
                  Bundle bundle = new Bundle();
                  bundle.putString("fpToken", pathwayActivity.verifyResponse.getForgetPinToken());
                  bundle.putString("initiatorMsisdn", pathwayActivity.initiatorMsisdn);
                  bundle.putSerializable("questionResp", questionResp);
                  // The destination comes from the verify response rather than a fixed route.
                  Router.navigateInternal(pathwayActivity, pathwayActivity.verifyResponse.getSecurityQuestionForward(),
                        bundle, null, 0, 1);
               }
            }
            break;
         }

         default: {
            Resource resource = (Resource) value;
            int unusedValue = VerifyPaymentResultActivity.CLASS_INIT;
            VerifyPaymentResultActivity resultActivity = (VerifyPaymentResultActivity) activity;
            resultActivity.getClass();
            DialogHelper.updateActivityDialog(resultActivity, resource);
            // Loading results stop after the dialog update; only finished states reach the error
            // and success checks.
            if (!resource.isLoading()) {
               if (resource.isError()) {
                  DialogHelper.showErrorToast(resource);
               } else if (resource.isSuccess()) {
                  VerifyPaymentResp verifyResp = (VerifyPaymentResp) resource.data;
                  if (verifyResp != null) {
                     // Only non-null response data reaches showResult.
                     resultActivity.showResult(verifyResp);
                  }
               }
            }
            break;
         }

      }

   }
}
