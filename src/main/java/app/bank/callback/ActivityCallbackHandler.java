/*
 * Routes callbacks from several screens through one object: each method casts `host` to the screen
 * type it serves and works directly on that screen's public fields. `onItemSelected` swaps a
 * picked security question into an encrypted-question view and returns the old one to its pick
 * list. `dispatchKeyEvent` applies a keypad amount to the fuel QR-code screen. `onActivityResult`
 * forwards to a base activity's video handler, and `onRefresh` reloads bank cards through the list
 * screen's presenter. A handler built with a host of another type throws ClassCastException when
 * the mismatched callback fires.
 */
package app.bank.callback;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import app.bankcard.BankCardsLoader;
import com.huawei.astp.garsarex.ui.BaseActivity;
import com.huawei.bank.link.BankAccountListActivity;
import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.login_module.activation.EncryptedQuestionView;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;
import com.huawei.kbz.view.DigitalKeyBoardEditText;
import widget.keyboard.KeyEventDispatcher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util3.InputValidator;

import java.util.List;
import java.util.Locale;

/**
 * Shared callback; the type of the host depends on which of the callbacks is used.
 */
public final class ActivityCallbackHandler implements OnRefreshListener, NormalDataSelectDialog.OnDataSelectListener, ActivityResultCallback, DigitalKeyBoardEditText.OnFocusChangedListener, KeyEventDispatcher {
    public final KeyEvent.Callback host;

    /**
     * Any KeyEvent.Callback is accepted whatever the parameter is called; Android views and
     * activities both implement that interface, so one field can hold either the question view or
     * an activity.
     */
    public ActivityCallbackHandler(KeyEvent.Callback encryptedQuestionView) {
        this.host = encryptedQuestionView;
    }

    @Override
    public void onItemSelected(int position) {
        EncryptedQuestionView encryptedQuestionView = (EncryptedQuestionView) this.host;
        // Removing the chosen entry keeps it from being offered twice; position must be a valid
        // index into problemInfoList or remove throws IndexOutOfBoundsException.
        EncryptProblemList.EncryptProblemInfo encryptProblemInfoRemove = encryptedQuestionView.problemInfoList.remove(position);
        // When a question was already chosen, a copy of it (input type, code, name, order) goes
        // back to the end of the list so it can be picked again; e.g. list [A,B,C] with current Q
        // and position 1 gives list [A,C,Q] and current B.
        if (encryptedQuestionView.questionInfo != null) {
            EncryptProblemList.EncryptProblemInfo previousQuestion = new EncryptProblemList.EncryptProblemInfo();
            previousQuestion.setInputType(encryptedQuestionView.questionInfo.getInputType());
            previousQuestion.setQuestionCode(encryptedQuestionView.questionInfo.getQuestionCode());
            previousQuestion.setQuestionName(encryptedQuestionView.questionInfo.getQuestionName());
            previousQuestion.setOrder(encryptedQuestionView.questionInfo.getOrder());
            encryptedQuestionView.problemInfoList.add(previousQuestion);
        }
        encryptedQuestionView.questionInfo = encryptProblemInfoRemove;
        encryptedQuestionView.questionNameLayout.setText(encryptProblemInfoRemove.getQuestionName());
        // Setting an empty string replaces any error message left from earlier validation of the
        // question name.
        encryptedQuestionView.questionNameLayout.setError("");
    }

    @Override
    public void dispatchKeyEvent(KeyEvent event) {
        int defaultValue = FuelPaymentQrCodeActivity.DEFAULT_VALUE;
        FuelPaymentQrCodeActivity activity = (FuelPaymentQrCodeActivity) this.host;
        // All other keys are ignored.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            activity.keypadDialog.dismiss();
            // Parsing then formatting with Locale.ENGLISH gives two decimals with a dot separator,
            // e.g. "12.5" becomes "12.50" and "7" becomes "7.00"; text that is not a number makes
            // parseDouble throw NumberFormatException.
            String amount = String.format(Locale.ENGLISH, "%.2f", Double.valueOf(Double.parseDouble(activity.keypadDialog.getInputText().toString())));
            if (!TextUtils.isEmpty(amount) && InputValidator.isValidAmount(amount)) {
                activity.binding.amountText.setText(amount);
                activity.amountView.setAmount(amount);
                // Resetting pageIndex to 0 and publishing the first entity, or null when the list
                // is null or empty, restarts the screen's entity display for the new amount.
                activity.pageIndex = 0;
                FuelPaymentQrCodeViewModel viewModel = activity.viewModel;
                List<FuelPaymentQrCodeEntity> entityList = viewModel.entityList;
                MutableLiveData<FuelPaymentQrCodeEntity> entityLiveData = viewModel.entityLiveData;
                if (entityList != null && entityList.size() != 0) {
                    entityLiveData.setValue(viewModel.entityList.get(0));
                } else {
                    entityLiveData.setValue(null);
                }
            }
        }
    }

    /**
     * The raw result is cast to ActivityResult, so this works only for launchers whose contract
     * yields that type.
     */
    @Override
    public void onActivityResult(Object result) {
        ((BaseActivity) this.host).handleTakeVideoResult((ActivityResult) result);
    }

    /**
     * The refreshLayout argument is unused; the reload goes through the activity's presenter,
     * which must be a BankCardsLoader.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int defaultValue = BankAccountListActivity.DEFAULT_VALUE;
        BankAccountListActivity bankAccountListActivity = (BankAccountListActivity) this.host;
        ((BankCardsLoader) bankAccountListActivity.presenter).loadBankCards(false);
    }
}
