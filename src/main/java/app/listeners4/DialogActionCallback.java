/*
 * Bundles three unrelated callbacks, each casting the target to the type it expects. Gender
 * selection goes to RegisterInputInfoActivity, the photo permission result to ChatFragment, and
 * the Enter key in the amount popup to DepositCashAgentActivity. The caller must pass the object
 * matching the interface it registers this callback through.
 */
package app.listeners4;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;


import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;
import com.huawei.module_cash.deposit.viewmodel.DepositCashAgentViewModel;

import app.permission.DialogListener;
import util.resource.DataSelector;
import widget.keyboard.KeyEventDispatcher;

import java.util.Locale;

public final class DialogActionCallback implements KeyEventDispatcher, NormalDataSelectDialog.OnDataSelectListener, DialogListener {
    public final Object target;

    public DialogActionCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onItemSelected(int i) {
        RegisterInputInfoActivity registerInputInfoActivity = (RegisterInputInfoActivity) this.target;
        // The chosen label is shown and also looked up in dataDictJson under "gender" to get the
        // stored value; i must be a valid index into genderOptions.
        registerInputInfoActivity.binding.genderLayout.setText(registerInputInfoActivity.genderOptions[i]);
        registerInputInfoActivity.selectedGenderValue = DataSelector.lookupValue(registerInputInfoActivity.dataDictJson, registerInputInfoActivity.genderOptions[i], "gender");
        // Clears any earlier validation error now that a gender is chosen.
        registerInputInfoActivity.binding.genderLayout.setError("");
        registerInputInfoActivity.selectedStepIndex = i;
    }

    @Override
    public void onResult(boolean granted) {
        ChatFragment chatFragment = (ChatFragment) this.target;
        chatFragment.getClass();
        // When permission is denied, only a log call is made and no picker opens.
        if (!granted) {
            com.blankj.utilcode.util.LogUtils.e();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                intent.setType("image/*");
                intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", 20);
                chatFragment.activityResultLauncher.launch(intent);
            } catch (Exception e) {
                chatFragment.openAlbum();
            }
        } else {
            chatFragment.openAlbum();
        }
    }

    @Override
    public void dispatchKeyEvent(KeyEvent keyEvent) {
        int i = DepositCashAgentActivity.defaultValue;
        DepositCashAgentActivity depositCashAgentActivity = (DepositCashAgentActivity) this.target;
        depositCashAgentActivity.getClass();
        // Other keys are ignored.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            String input = depositCashAgentActivity.amountPop.getAmount();
            DepositCashAgentViewModel depositCashAgentViewModel = depositCashAgentActivity.viewModel;
            // Normalizes the amount to two decimals with an English locale so the separator is
            // always '.', e.g. "12.5" becomes "12.50". Non-numeric or null input makes parseDouble
            // throw, and nothing here catches it.
            String amount = String.format(Locale.ENGLISH, "%.2f", Double.valueOf(Double.parseDouble(input)));
            depositCashAgentViewModel.amount.setValue(amount);
            SetAmountPop setAmountPop = depositCashAgentActivity.amountPop;
            // If the popup was opened by MultiActionClickListener, dismissing it also runs
            // AmountPopDismissListener, which restores the window alpha.
            if (setAmountPop.isShowing()) {
                setAmountPop.dismiss();
            }
            // refresh runs after the new amount is stored, so it sees the formatted value.
            depositCashAgentActivity.viewModel.refresh();
        }
    }
}
