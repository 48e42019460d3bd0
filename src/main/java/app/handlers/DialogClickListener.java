/*
 * Handles a second set of click actions in the same way, switching on an integer action type and
 * casting the stored target per branch. The branches dismiss a PIN dialog, route from a loan
 * fragment to its configured path with the bank code appended, validate the registration form and
 * send a KYC registration request, open a debounced date picker for a transaction filter, set a
 * bill option to "no", or dismiss an option dialog. Types 3 and 4 have no case of their own, so
 * they reach the default branch and need an OptionDialog target.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.customer.homev6.pop.DatePickerConfirmListener;
import com.huawei.digitalpayment.customer.homev6.pop.TransactionDateFilterPopup;
import com.huawei.digitalpayment.customer.login_module.register.InformationOfRegisterActivity;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.kbz.chat.widget.OptionDialog;
import com.huawei.kbz.ui.common.PinPasswordDialogFragment;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.api.ApiClient;
import logging.Logger;
import app.login.callback.LoginCallback;
import app.register.SimplePresenter;
import app.register.SimpleRespCallback;
import app.router.Router;
import toast.ToastUtils2;
import app.util3.ClickUtils;
import app.util3.PreferenceStore;
import app.util3.TextFormatUtils;

public final class DialogClickListener implements View.OnClickListener {

    public final int actionType;
    public final Object target;

    public DialogClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                PinPasswordDialogFragment pinDialog = (PinPasswordDialogFragment) target;
                pinDialog.dismiss();
                return;
            case 1:
                ApplyLoanFragment fragment = (ApplyLoanFragment) target;
                HashMap<String, String> params = new HashMap<>();
                params.put("bankCode", fragment.bankCode);
                // The route comes from the fragment's config; appendParams adds bankCode to it,
                // and Router.navigate is then called with no context or bundle.
                final String path = fragment.config.routerPath;
                String realRouter = TextFormatUtils.appendParams(path, params);
                Router.navigate(null, realRouter, null, null);
                return;

            case 2:
                InformationOfRegisterActivity registerActivity = (InformationOfRegisterActivity) target;
                // The name is sent exactly as typed; only the id number is trimmed and required.
                String name = registerActivity.binding.etName.getText().toString();
                Editable idText = registerActivity.binding.etIdNumber.getText();
                // Stops here with NullPointerException if the id field returns no Editable.
                Objects.requireNonNull(idText);
                String idNo = idText.toString().trim();
                String idType = registerActivity.binding.spIdType.getSelectedItem().toString();
                // An empty or whitespace-only id number shows a toast and sends no request.
                if (TextUtils.isEmpty(idNo)) {
                    ToastUtils2.show(1, registerActivity.getString(com.huawei.digitalpayment.customer.login_module.R.string.designstandard_please_input_id_number));
                    return;
                }

                // look up the code whose display name matches the selected id type
                String idTypeCode = "";
                // idTypeMap maps a code to a display name, so this is a reverse lookup. For
                // example, if the map holds "01" mapped to "Passport" and the spinner shows
                // "Passport", the code is "01". If the map is null or nothing matches, an empty
                // idType is sent. If two codes share one display name, the first one in the map's
                // iteration order wins.
                Map<String, String> map = registerActivity.idTypeMap;
                if (map != null) {
                    for (String key : map.keySet()) {
                        if (idType.equals(map.get(key))) {
                            idTypeCode = key;
                            break;
                        }
                    }
                }

                Logger.log();
                SimplePresenter presenter = (SimplePresenter) registerActivity.presenter;
                // The initiator number is read from stored preferences, not from the form.
                String number = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
                HashMap<String, String> requestParams = new HashMap<>();
                requestParams.put("initiatorMsisdn", number);
                requestParams.put("name", name);
                requestParams.put("idType", idTypeCode);
                requestParams.put("idNo", idNo);
                requestParams.put("tcVersion", PreferenceStore.getInstance("").getString2("TERMS_VERSION"));
                // The service call and a SimpleRespCallback are handed to the presenter. Its view
                // must implement LoginCallback or the cast throws.
                presenter.request(ApiClient.createService().registerWithKyc(requestParams), new SimpleRespCallback(presenter, (LoginCallback) presenter.view));
                return;

            case 5:
                TransactionDateFilterPopup popup = (TransactionDateFilterPopup) target;
                // Taps that ClickUtils.isFastClick places within the 1500 ms window return early,
                // so quick repeat taps do not stack pickers.
                if (ClickUtils.isFastClick(1500L, view)) {
                    return;
                }

                // The process-wide default locale is changed to the activity's locale before the
                // calendars and the dialog are created, so Calendar.getInstance picks it up.
                Locale.setDefault(popup.activity.getResources().getConfiguration().locale);
                Calendar currentCalendar = Calendar.getInstance();
                Calendar calendar = popup.filterEvent.getFromCalendar();
                // The dialog gets today's calendar and the filter's current start date.
                ScheduleDatePickerDialog datePickerDialog = new ScheduleDatePickerDialog(null, currentCalendar, calendar);
                DatePickerConfirmListener listener = new DatePickerConfirmListener(popup, datePickerDialog);
                // The confirm listener holds both the popup and the dialog and must be attached
                // before show.
                datePickerDialog.clickListener = listener;
                datePickerDialog.show(popup.fragmentManager, "");
                return;

            case 6:
                // Mirrors action type 6 in ActionClickListener, with false and the two option
                // images swapped.
                Boolean checked = Boolean.FALSE;
                BillDetailsActivity billActivity = (BillDetailsActivity) target;
                billActivity.checked = checked;
                billActivity.refreshView();
                billActivity.binding.ivOptionNo.setImageResource(com.huawei.digitalpayment.topup.R.mipmap.standard_checkbox_selected);
                billActivity.binding.ivOptionYes.setImageResource(com.huawei.digitalpayment.topup.R.mipmap.standard_checkbox_unselected);
                break;

            // Reached for types 3, 4, any type from 7 up, and negative types.
            default:
                OptionDialog optionDialog = (OptionDialog) target;
                optionDialog.dismiss();
                return;
        }
    }
}
