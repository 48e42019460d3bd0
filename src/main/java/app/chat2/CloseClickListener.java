package app.chat2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;

import toast.ToastUtils2;

/**
 * Click listener whose action is chosen by kind. Kind 2 is the upgrade screen's next button: the
 * ID type, the ID number and every photo row that is shown must be filled, then the address step
 * (UpGradeSubActivity) opens with the type and number. The photos are already kept in the
 * preferences by the pickers.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public CloseClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                UpgradeActivity activity = (UpgradeActivity) target;
                if (TextUtils.isEmpty(activity.selectedIdType)) {
                    ToastUtils2.show(R.string.login_please_select_your_idtype);
                } else if (activity.binding.clTwo.getVisibility() == View.VISIBLE
                        && !activity.binding.upgradeIdNumber.isValid()) {
                    ToastUtils2.show(R.string.login_please_enter_the_correct_id_number);
                } else if (activity.binding.rlFront.getVisibility() == View.VISIBLE
                        && TextUtils.isEmpty(activity.nrcFrontPath)) {
                    ToastUtils2.show(R.string.designstandard_please_upload_the_front_id_picture);
                } else if (activity.binding.rlBack.getVisibility() == View.VISIBLE
                        && TextUtils.isEmpty(activity.nrcBackPath)) {
                    ToastUtils2.show(R.string.designstandard_please_upload_the_back_id_picture);
                } else if (activity.binding.rlPhoto.getVisibility() == View.VISIBLE
                        && TextUtils.isEmpty(activity.personalPhotoPath)) {
                    ToastUtils2.show(R.string.login_please_upload_the_personal_picture);
                } else {
                    Intent intent = new Intent(activity, UpGradeSubActivity.class);
                    intent.putExtra("idType", activity.selectedIdType);
                    intent.putExtra("idNumber", activity.binding.upgradeIdNumber.getText());
                    intent.putExtra("hasBackPic", activity.isIdBackPhotoRequired);
                    activity.startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }
}
