package app.bank.callback;

import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.bank.link.LinkYourBankAccountActivity;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBinding;
import com.huawei.digitalpayment.customer.login_module.register.viewmodel.QuickRegisterViewModel;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_room.CameraFragment;
import com.huawei.kbz.chat.contact.ChatGenderSetActivity;
import com.huawei.kbz.chat.contact.SearchNumberActivity;

import app.router.Router;
import login.resetpin.SecurityQuestionPresenter;

/**
 * Shared click listener. kind picks the branch, and target must be the type that branch casts
 * to, or onClick throws ClassCastException.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The icon shows only while an account number is typed: it clears the field.
                LinkYourBankAccountActivity activity = (LinkYourBankAccountActivity) target;
                activity.binding.inputBankAccountNumber.getEditText().setText("");
                return;
            }
            case 1:
                // The new-chat button opens the contacts, where a chat is started.
                Router.navigate(((ChatConnectFragment) target).requireActivity(), "/chat/contact_friend", null, null);
                return;
            case 3: {
                // Sends the typed OTP with the transaction id the OTP request returned.
                QuickRegisterActivity activity = (QuickRegisterActivity) target;
                ActivityQuickRegisterLayoutBinding binding = activity.binding;
                QuickRegisterViewModel viewModel = activity.viewModel;
                viewModel.fetchNationalDataKyc(activity.transactionId, binding.codeInput.getText().toString(),
                        binding.phoneInput.getText().toString().trim(), activity.initiatorMsisdn);
                return;
            }
            case 7: {
                // The close button, shown while no recording runs, leaves the camera.
                FragmentActivity activity = ((CameraFragment) target).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 8: {
                // Shows the female check, hides the male one and stores "2" before refreshing the
                // save button.
                ChatGenderSetActivity activity = (ChatGenderSetActivity) target;
                activity.binding.maleIcon.setVisibility(View.GONE);
                activity.binding.famaleIcon.setVisibility(View.VISIBLE);
                activity.selectedGender = "2";
                activity.updateSaveButton();
                return;
            }
            case 9: {
                // The search row repeats the typed number: tapping it searches for that number.
                SearchNumberActivity activity = (SearchNumberActivity) target;
                activity.searchByPhoneNumber(activity.binding.editPhoneNumber.getText().toString());
                return;
            }
            default: {
                // The get-code label, clickable once the countdown ends, asks for a new code and
                // locks itself again.
                ResetPinOtpActivity activity = (ResetPinOtpActivity) target;
                ((SecurityQuestionPresenter) activity.presenter).requestSmsCode(Boolean.TRUE);
                CountDownTimer timer = activity.countDownTimer;
                if (timer != null) {
                    timer.start();
                }
            }
        }
    }
}
