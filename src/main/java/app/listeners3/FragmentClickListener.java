/*
 * Serves as one click listener for several screens, with an int type picking the branch and the
 * Object target cast to that branch's class. Type 0 resets the crop fragment's rotation, 1
 * switches the camera lens, 2 selects male gender, 3 clears a phone search field, and 4 confirms a
 * PIN-reset OTP. Any other value applies the coupon picked in a dialog to the checkout.
 */
package app.listeners3;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity;
import com.huawei.kbz.chat.chat_room.CameraFragment;
import com.huawei.kbz.chat.contact.ChatGenderSetActivity;
import com.huawei.kbz.chat.contact.SearchNumberActivity;
import com.huawei.kbz.dialog.recyclerdialog.BaseRecyclerDialog;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;
import com.huawei.payment.lib.image.crop.CropFragment;
import com.huawei.payment.lib.image.crop.view.GestureCropImageView;

import app.analytics.AnalyticsLogger;
import checkout.CouponSelectedListener;
import app.checkout.model.CouponResultObserver;
import app.util3.ClickUtils;
import login.resetpin.SecurityQuestionPresenter;

/**
 * Click listener that dispatches by type.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FragmentClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                CropFragment cropFragment = (CropFragment) target;
                GestureCropImageView gestureCropImageView = cropFragment.cropImageView;
                // Rotating by minus the current angle brings it back to zero, so at 30 the call
                // rotates by -30, and then the image is refitted.
                gestureCropImageView.rotate(-gestureCropImageView.getCurrentAngle());
                cropFragment.cropImageView.setImageToWrapCropBound(true);
                return;

            case 1:
                CameraFragment cameraFragment = (CameraFragment) target;
                // The flag flips before the camera is bound again, which picks the lens from it.
                cameraFragment.setBackCamera(!cameraFragment.isBackCamera());
                CameraFragment.Companion.bindCameraProvider(cameraFragment);
                return;

            case 2:
                ChatGenderSetActivity chatGenderSetActivity = (ChatGenderSetActivity) target;
                // Shows the male check, hides the female one and stores "1" before refreshing the
                // save button.
                chatGenderSetActivity.binding.maleIcon.setVisibility(View.VISIBLE);
                chatGenderSetActivity.binding.famaleIcon.setVisibility(View.GONE);
                chatGenderSetActivity.selectedGender = "1";
                chatGenderSetActivity.updateSaveButton();
                return;

            // Clears the number typed into the search field.
            case 3:
                ((SearchNumberActivity) target).binding.editPhoneNumber.setText("");
                return;

            case 4:
                int i = ResetPinOtpActivity.DEFAULT_VALUE;
                ResetPinOtpActivity resetPinOtpActivity = (ResetPinOtpActivity) target;
                // A tap within 1500 ms of the last one on this view is dropped, so a double tap
                // cannot verify twice.
                if (ClickUtils.isFastClick(1500L, view)) {
                    return;
                }
                AnalyticsLogger.logEvent("Reset_Pin_OTP1_confirm_V1");
                // Logs the confirm event and sets the next button loading, then sends the typed
                // OTP text to the presenter cast to SecurityQuestionPresenter.
                resetPinOtpActivity.binding.nextButton.startLoading();
                ((SecurityQuestionPresenter) resetPinOtpActivity.presenter).verifyOtp(resetPinOtpActivity.binding.inputView.getEditText().getText().toString());
                return;

            default:
                BaseRecyclerDialog baseRecyclerDialog = (BaseRecyclerDialog) target;
                CouponSelectedListener listener = (CouponSelectedListener) baseRecyclerDialog.callback;
                // With no listener attached, no coupon is applied, but the dialog still closes.
                if (listener != null) {
                    CouponBean couponBean = baseRecyclerDialog.coupon;
                    CheckStandFragment checkStandFragment = listener.fragment;
                    // Marks the checkout fragment as having a chosen coupon and stores that coupon
                    // before the view model builds a request with it.
                    checkStandFragment.couponSelected = true;
                    checkStandFragment.selectedCoupon = couponBean;
                    CheckStandViewModel viewModel = checkStandFragment.viewModel;
                    LiveData requestWithCoupon = viewModel.requestWithCoupon(couponBean);
                    // A null request means nothing is observed; otherwise a CouponResultObserver
                    // gets the result along with the coupon.
                    if (requestWithCoupon != null) {
                        viewModel.observeRequest(requestWithCoupon, new CouponResultObserver(viewModel, couponBean));
                    }
                }
                // Runs on every path of this branch, whether or not a coupon was applied.
                baseRecyclerDialog.dismiss();
        }
    }
}
