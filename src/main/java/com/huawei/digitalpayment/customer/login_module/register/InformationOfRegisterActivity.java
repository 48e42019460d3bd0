/*
 * Collects a registrant's name, ID type and ID number, and enables the confirm button only when
 * the input passes validation. initData requests the IDTYPE data dictionary, and showDataDict
 * fills the ID type spinner from the response. updateConfirmButton checks the fields and, on
 * failure, sets an error on the failing input and dims and disables the button. onMessage and
 * onFailure start and stop the button's loading state, and onSuccess navigates to the PIN setup
 * route. inflateBinding is the only place that assigns binding, which the other methods read.
 */
package com.huawei.digitalpayment.customer.login_module.register;

import app.login.callback.LoginCallback;
import app.adapter.SpinnerAdapter;
import app.api.ApiClient;
import app.handlers.ActionClickListener;
import app.handlers.DialogClickListener;
import app.jsbridge.Presenter;
import app.register.FirstFieldErrorClearingWatcher;
import app.register.ResultView;
import app.register.SecondFieldErrorClearingWatcher;
import app.register.SimplePresenter;
import app.register.SpinnerSelectionListener;
import app.router.Router;
import text.StringUtils;
import app.util3.InputValidator;
import sms.DataDictObserver;
import sms.DataDictView;
import sms.DictPresenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.ParameterLimitBean;
import com.huawei.digitalpayment.customer.httplib.request.DataDictRequest;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityInformationOfRegisterBinding;
import com.huawei.digitalpayment.customer.login_module.widget.KcbTextInputLayout;
import com.huawei.common.widget.LoadingButton;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/loginModule/registerInfoInput")
public class InformationOfRegisterActivity extends BaseMvpActivity
    implements ResultView, DataDictView {
    public static final int defaultCode = 0;

    /**
     * Filled by showDataDict from the IDTYPE entry of the dictionary response, and stays null
     * until a response with a dictionary map arrives.
     */
    public Map<String, String> idTypeMap;

    /**
     * Assigned only by inflateBinding; every other method dereferences it, so it must be set
     * before any of them runs.
     */
    public ActivityInformationOfRegisterBinding binding;

    // With updateName set, both name and id number are checked; otherwise only the name,
    // against the configured customer name pattern when one is available.
    public static void updateConfirmButton(InformationOfRegisterActivity informationOfRegisterActivity,
        boolean updateName) {
        String name;
        String idNumber;
        // Full check path, in this order: empty name, name format, then ID number format. The
        // first failure sets its error, dims and disables the button, and returns.
        if (updateName) {
            name = informationOfRegisterActivity.binding.etName.getText().toString().trim();
            idNumber = informationOfRegisterActivity.binding.etIdNumber.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                // When both fields are empty, the ID field gets an error only if it has focus, so
                // a user who has not reached it yet sees no error; the name field gets none here.
                if (TextUtils.isEmpty(idNumber)) {
                    if (informationOfRegisterActivity.binding.etIdNumber.isFocused()) {
                        informationOfRegisterActivity.binding.tipIdNumber
                            .setError(informationOfRegisterActivity.getString(R.string.please_enter_id_number));
                    }
                    informationOfRegisterActivity.binding.btnConfirm.setAlpha(0.4f);
                    informationOfRegisterActivity.binding.btnConfirm.setEnabled(false);
                    return;
                }
                // The name is empty but an ID number was entered, so only the name error is shown.
                informationOfRegisterActivity.binding.tipName
                    .setError(informationOfRegisterActivity.getString(R.string.please_enter_name));
                informationOfRegisterActivity.binding.btnConfirm.setAlpha(0.4f);
                informationOfRegisterActivity.binding.btnConfirm.setEnabled(false);
                return;
            } else if (!InputValidator.isValidCustomerName(name)) {
                informationOfRegisterActivity.binding.tipName
                    .setError(informationOfRegisterActivity.getString(R.string.incorrect_name_format));
                informationOfRegisterActivity.binding.btnConfirm.setAlpha(0.4f);
                informationOfRegisterActivity.binding.btnConfirm.setEnabled(false);
                return;
            }

            // Accepts 4 to 20 ASCII letters or digits and nothing else: "AB12" passes, "AB1" is
            // too short, and "AB-123" fails on the hyphen.
            Pattern idNumberPattern = Pattern.compile("^([0-9A-Za-z]{4,20})$");
            Matcher matcher = idNumberPattern.matcher(idNumber);
            if (!matcher.matches()) {
                informationOfRegisterActivity.binding.tipIdNumber
                    .setError(informationOfRegisterActivity.getString(R.string.incorrect_id_number_format));
                informationOfRegisterActivity.binding.btnConfirm.setAlpha(0.4f);
                informationOfRegisterActivity.binding.btnConfirm.setEnabled(false);
                return;
            }
        }
        // Reached with updateName set only when every check above passed.
        if (updateName) {
            informationOfRegisterActivity.binding.btnConfirm.setAlpha(1f);
            informationOfRegisterActivity.binding.btnConfirm.setEnabled(true);
            return;
        }

        // Name-only path; the ID number is not examined here.
        name = informationOfRegisterActivity.binding.etName.getText().toString().trim();
        ParameterLimitBean parameterLimitBean = BasicConfig.getInstance().getParameterLimit();
        // With no parameter limits in the config, the built-in customer name check decides, and a
        // failing name stops here.
        if (parameterLimitBean == null && !InputValidator.isValidCustomerName(name)) {
            informationOfRegisterActivity.binding.tipName
                .setError(informationOfRegisterActivity.getString(R.string.incorrect_name_format));
            informationOfRegisterActivity.binding.btnConfirm.setAlpha(0.4f);
            informationOfRegisterActivity.binding.btnConfirm.setEnabled(false);
        } else {
            // With parameter limits, the configured customer name regex is the only test; it is
            // compiled on each call and must match the whole trimmed name. With none, the name has
            // already passed the built-in check, so it counts as valid.
            boolean isNameRegular = parameterLimitBean == null
                || Pattern.compile(parameterLimitBean.getCustomerName())
                    .matcher(name)
                    .matches();
            if (isNameRegular) {
                informationOfRegisterActivity.binding.btnConfirm.setAlpha(1f);
                informationOfRegisterActivity.binding.btnConfirm.setEnabled(true);
            } else {
                informationOfRegisterActivity.binding.tipName
                    .setError(informationOfRegisterActivity.getString(R.string.incorrect_name_format));
                informationOfRegisterActivity.binding.btnConfirm.setAlpha(0.4f);
                informationOfRegisterActivity.binding.btnConfirm.setEnabled(false);
            }
        }
    }

    @Override
    public final void initData() {
        // The key IDTYPE is the same one showDataDict later reads from the response map.
        ArrayList<String> dictNames = new ArrayList<>();
        dictNames.add("IDTYPE");
        DictPresenter presenter = new DictPresenter(this);
        DataDictRequest req = new DataDictRequest();
        req.setDictName(dictNames);
        // The observer gets the presenter and the presenter's view cast to LoginCallback; the cast
        // throws at runtime if that view does not implement it.
        presenter.subscribe(ApiClient.createService().queryDataDict(req),
            new DataDictObserver(presenter, (LoginCallback) presenter.view));
    }

    @Override
    public final void onSuccess() {
        // Navigation to PIN setup happens only here, with no extras passed.
        Router.navigate(this, "/loginModule/setPin", null, null);
    }

    @Override
    public final void onFailure(String error) {
        // Pairs with onMessage, which starts the loading state on the same button.
        binding.btnConfirm.stopLoading();
    }

    @Override
    public final void initView() {
        super.initView();
        setStatusBarColor(getResources().getColor(R.color.homeBg));
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 4));
        binding.etIdNumber.addTextChangedListener(new FirstFieldErrorClearingWatcher(this));
        binding.etName.addTextChangedListener(new SecondFieldErrorClearingWatcher(this));
        binding.btnConfirm.setOnClickListener(new DialogClickListener(this, 2));
        // The confirm button starts disabled, and only updateConfirmButton turns it on once the
        // inputs pass.
        binding.btnConfirm.setEnabled(false);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflates the layout and binds the required views
        View view = getLayoutInflater().inflate(R.layout.activity_information_of_register, null, false);
        // id always holds the last ID looked up, so when a lookup returns null the exception below
        // names exactly that view. The lookups run in a fixed order, and the first missing view is
        // the one reported.
        int id = R.id.btn_confirm;
        LoadingButton btnConfirm = ViewBindings.findChildViewById(view, id);
        if (btnConfirm != null) {
            id = R.id.et_id_number;
            EditText etIdNumber = ViewBindings.findChildViewById(view, id);
            if (etIdNumber != null) {
                id = R.id.et_name;
                EditText etName = ViewBindings.findChildViewById(view, id);
                if (etName != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = ViewBindings.findChildViewById(view, id);
                    if (ivBack != null) {
                        id = R.id.sp_id_type;
                        Spinner spIdType = ViewBindings.findChildViewById(view, id);
                        if (spIdType != null) {
                            id = R.id.tip_id_number;
                            KcbTextInputLayout tipIdNumber = ViewBindings.findChildViewById(view, id);
                            if (tipIdNumber != null) {
                                id = R.id.tip_name;
                                KcbTextInputLayout tipName = ViewBindings.findChildViewById(view, id);
                                if (tipName != null) {
                                    id = R.id.tv_enter_code;
                                    // These four text views must exist, but they are not kept in
                                    // the binding.
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_id_number;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_id_type;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.tv_name;
                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                    // The assignment stores the binding in the field and
                                                    // returns it in one step.
                                                    return binding = new ActivityInformationOfRegisterBinding(
                                                        (ConstraintLayout) view, btnConfirm, etIdNumber, etName,
                                                        ivBack, spIdType, tipIdNumber, tipName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if et_name is absent, id is R.id.et_name
        // and the message ends with that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public final Presenter createPresenter() {
        return new SimplePresenter(this);
    }

    @Override
    public final void onMessage(String message) {
        binding.btnConfirm.startLoading();
    }

    @Override
    public final void showDataDict(DataDictResp resp) {
        // A null response, or one without a dictionary map, leaves the spinner untouched.
        if (resp == null) {
            return;
        }

        Map<String, Map<String, String>> datas = resp.getDictMap();
        if (datas != null) {
            // If the map has no IDTYPE entry, idTypeMap becomes null and is passed on as null.
            idTypeMap = datas.get("IDTYPE");
            String[] idTypes = StringUtils.toArray(idTypeMap);

            // The spinner shows the array built from idTypeMap, and the selection listener is
            // bound to the same adapter.
            SpinnerAdapter menuAdapter = new SpinnerAdapter<>(this, R.layout.item_spinner, idTypes);
            binding.spIdType.setAdapter(menuAdapter);
            binding.spIdType.setOnItemSelectedListener(new SpinnerSelectionListener(menuAdapter));
        }
    }

    @Override
    public final void showError(String error) {
        // Every error reported here goes to the ID number field, never to the name field.
        binding.tipIdNumber.setError(error);
    }
}
