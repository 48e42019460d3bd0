/*
 * Dispatches clicks for eight unrelated screens by the which code, casting the stored target to
 * the type each case expects. The cases launch the biometric-enroll screen, open a service popup,
 * retry a chat message, follow a lucky-scratch link, request forgot-PIN security questions, return
 * a previewed video with a note, dismiss an upgrade dialog, or go to the main screen after a
 * payment result. The forgot-PIN case publishes a loading state on the view model, then sends the
 * request through a repository cached on that view model.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RomUtils;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ForgotPinPathwaysActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.PathwaysRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.PathWaysViewModel;
import com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;
import com.huawei.kbz.dialog.upgrade_dialog.UpgradeAppDialog;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.qrcode.verify.VerifyPaymentResultActivity;

import app.mapper.Resource;
import app.router.Router;

/**
 * Click listener that performs one of several actions on its target,
 * selected by {@link #which}.
 */
public final class LoginClickDispatcher implements View.OnClickListener {

    /**
     * Values 0 to 6 select a case; any other value takes the payment-result default.
     */
    public final int which;
    public final Object target;

    public LoginClickDispatcher(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.which) {
            case 0: {
                int classInit = BiometricSwitchActivity.DEFAULT_INDEX;
                // The fingerprint row is captured before the launch and stored as pendingView
                // afterwards, whether or not the launch worked.
                RoundConstraintLayout layout = ((BiometricSwitchActivity) target).binding.clFingerprintLogin;
                String action = "android.settings.BIOMETRIC_ENROLL";
                // When RomUtils.isXiaomi() is true the fingerprint enroll action replaces the biometric one.
                if (RomUtils.isXiaomi()) {
                    action = "android.settings.FINGERPRINT_ENROLL";
                }
                try {
                    Intent intent = new Intent(action);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((BiometricSwitchActivity) target).startActivity(intent);
                } catch (Exception unused) {
                    // A failed launch is only logged and does not stop pendingView from being set.
                    com.blankj.utilcode.util.LogUtils.e();
                }
                ((BiometricSwitchActivity) target).pendingView = layout;
                break;
            }
            case 1: {
                int classInit = LoginFirstActivity.RESULT_OK_CODE;
                ((LoginFirstActivity) target).showServicePopup();
                break;
            }
            case 2:
                NormalMessageContentViewHolder.invokeRetryClick((NormalMessageContentViewHolder) target, view);
                break;
            case 3:
                // Context, bundle and callback are null, so only the lucky-scratch URL decides the
                // destination.
                Router.navigate(null, ((CommonSuccessActivity) target).successData.getLuckyScratchUrl(), null, null);
                break;
            case 4: {
                int defaultCode = ForgotPinPathwaysActivity.defaultCode;
                ForgotPinPathwaysActivity activity = (ForgotPinPathwaysActivity) target;
                PathWaysViewModel viewModel = activity.viewModel;
                String initiatorMsisdn = activity.initiatorMsisdn;
                String forgetPinToken = activity.verifyResponse.getForgetPinToken();
                // Loading is published before the request is sent, so observers see it before any
                // result arrives.
                viewModel.securityQuestionLiveData.setValue(Resource.loading());
                // Create the repository lazily on first request
                if (viewModel.pathwaysRepository == null) {
                    PathwaysRepository repository = new PathwaysRepository();
                    // Params are set only when the repository is created, so later clicks reuse
                    // the msisdn and token from the first click.
                    repository.addParams("initiatorMsisdn", initiatorMsisdn);
                    repository.addParams("forgetPinToken", forgetPinToken);
                    viewModel.pathwaysRepository = repository;
                }
                viewModel.pathwaysRepository.sendRequest(new AuthCallback(viewModel, 2));
                break;
            }
            case 5: {
                ChatVideoPreviewPlayActivity activity = (ChatVideoPreviewPlayActivity) target;
                String note = activity.binding.inputEdit.getEditableText().toString().trim();
                // trim never returns null, so the note extra is always a string, possibly empty;
                // for example "  hi " becomes "hi".
                String noteText = TextUtils.isEmpty(note) ? "" : note;
                Intent resultIntent = new Intent();
                resultIntent.putExtra("note", noteText);
                resultIntent.setData(activity.videoUri);
                // The video URI travels as the intent data.
                activity.setResult(Activity.RESULT_OK, resultIntent);
                // setResult comes before finish so the caller receives RESULT_OK with the note and
                // the video URI.
                activity.finish();
                break;
            }
            case 6:
                ((UpgradeAppDialog) target).dismiss();
                break;
            default: {
                int classInit = VerifyPaymentResultActivity.CLASS_INIT;
                // Navigates from this activity to the main route, then finishes it so back does
                // not return to the payment result.
                Router.navigate(((VerifyPaymentResultActivity) target), "/mainModule/main", null, null);
                ((VerifyPaymentResultActivity) target).finish();
                break;
            }
        }
    }
}
