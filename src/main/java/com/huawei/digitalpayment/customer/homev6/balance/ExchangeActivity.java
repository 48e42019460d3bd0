/*
 * Lets the user enter an amount to exchange from the USD balance and submit it. initData starts
 * the FX rate query through the view model, and inflateBinding builds and stores the binding.
 * initView then sets that binding up with the balance passed as JSON in the BALANCE_INFO extra,
 * and initObserver connects the rate, checkout and transfer results in ExchangeViewModel to their
 * observers. The PIN step returns through onActivityResult, which sends the pay request with the
 * stored prepayId. Each repository started here is kept in the view model so that its onCleared
 * can cancel it.
 */
package com.huawei.digitalpayment.customer.homev6.balance;

import app.amountinput.AmountTextWatcher;
import app.ui.callbacks.CallbackHandler;
import app.exchange.ui.ExchangeSubmitClickListener;
import app.exchange.ui.FillAmountClickListener;
import app.exchange.ui.QueryFxRateCallback;
import app.exchange.ui.TransferCallback;
import app.view.helpers.AmountInputFilter;
import widget.keyboard.KeyBroadLayout;
import observers.FxRateObserver;
import app.profile.callbacks.CompositeListener;
import app.device.SecurityHelper;
import app.util3.JsonParser;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.balance.repository.PayExchangeCurrencyRepository;
import com.huawei.digitalpayment.customer.homev6.balance.repository.QueryFxRateRepository;
import com.huawei.digitalpayment.customer.homev6.databinding.ActivityExchangeBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.widget.AutoResizeEditText;
import com.huawei.digitalpayment.customer.login_module.login.SwitchObserver;
import com.huawei.ethiopia.finance.market.MarketExchangeResultObserver;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

@Route(path = "/mainModule/usdExchange")
public class ExchangeActivity extends BaseMvvmActivity<ExchangeViewModel> {
    /**
     * Read as 0.0 for the balance when the BALANCE_INFO extra has no balance or an empty amount.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Set by inflateBinding and read by initView, so initView depends on inflateBinding having run
     * first.
     */
    public ActivityExchangeBinding binding;

    /**
     * Stays null until initView runs, which is why onBackPressed checks it for null before use.
     */
    public CustomKeyBroadPop keyboardPop;

    public double amountValue;

    /**
     * Preorder ID
     */
    public String prepayId;

    /**
     * Loading is set to true before the rate query is sent, and the repository is kept in the view
     * model so ExchangeViewModel.onCleared can cancel it; with a null viewModel nothing is
     * requested.
     */
    @Override
    public final void initData() {
        if (null != viewModel) {
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.fxRateRepository = new QueryFxRateRepository();
            viewModel.fxRateRepository.sendRequest(new QueryFxRateCallback(viewModel));
        }
    }

    /**
     * Inflates the layout without a parent and checks each required view by id in a fixed order;
     * only the button, the amount field and three text views go into the binding, and the rest are
     * checked for presence only.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_exchange, null, false);
        // id always holds the view being checked, so after a break it names the first missing
        // view; for example, if clMiddle is absent the block stops there with id = R.id.clMiddle,
        // and no later view is looked up.
        int id = R.id.btnTransfer;
        // every view of the layout must exist, otherwise the first missing id is reported
        missingId:
        {
            LoadingButton loadingButton = ViewBindings.findChildViewById(view, id);
            if (loadingButton == null) {
                break missingId;
            }
            id = R.id.clBottom;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.clMiddle;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.clTop;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.etUsdAmountValue;
            AutoResizeEditText amountEditText = ViewBindings.findChildViewById(view, id);
            if (amountEditText == null) {
                break missingId;
            }
            id = R.id.ivArrow;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ivEtb;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ivEtbAmount;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ivExchangeCircle;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ivUsd;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ivUsdAmount;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.lineEtb;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.lineUsd;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.llBtn;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tvAllExchange;
            TextView allExchangeText = ViewBindings.findChildViewById(view, id);
            if (allExchangeText == null) {
                break missingId;
            }
            id = R.id.tvEtb;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tvEtbAmountTitle;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tvEtbAmountValue;
            TextView etbAmountText = ViewBindings.findChildViewById(view, id);
            if (etbAmountText == null) {
                break missingId;
            }
            id = R.id.tvEtbUnit;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tvExchangeRate;
            TextView exchangeRateText = ViewBindings.findChildViewById(view, id);
            if (exchangeRateText == null) {
                break missingId;
            }
            id = R.id.tvTips;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tvUsd;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tvUsdAmountTitle;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tvUsdUnit;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so the layout's root must be of that type; the
            // binding is stored in the field before it is returned.
            binding = new ActivityExchangeBinding((ConstraintLayout) view, loadingButton, amountEditText,
                    allExchangeText, etbAmountText, exchangeRateText);
            return binding;
        }
        // Reached only through a break; getResourceName turns the id into its full resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getString(R.string.exchange_to_etb));
        // One color resource serves both bars: it is resolved to a color int for the status bar
        // and passed as a resource id for the title bar.
        int defaultColorRes = R.color.color_F4F4F4;
        setStatusBarColor(ContextCompat.getColor(this, defaultColorRes));
        setTitleBarColor(defaultColorRes);

        // Without an intent there is no balance to read, so the screen closes before any view
        // setup.
        if (getIntent() == null) {
            finish();
            return;
        }
        // The parsed balance may be null, and it is handed on as is to the fill-amount listener
        // below.
        HomeBalance balance =
                (HomeBalance) JsonParser.fromJson(getIntent().getStringExtra("BALANCE_INFO"), HomeBalance.class);
        double usdBalance = DEFAULT_INT;
        // A present amount must be a decimal string, because Double.parseDouble throws
        // NumberFormatException otherwise; only a null balance or an empty amount falls back to 0.
        if (balance != null && !TextUtils.isEmpty(balance.getAmount())) {
            usdBalance = Double.parseDouble(balance.getAmount());
        }
        // The range of 34 down to 11 sp matches the auto-size range given to subtitleText below.
        binding.amountEditText.setMaxTextSizeSp(34.0F);
        binding.amountEditText.setMinTextSizeSp(11.0F);
        AmountInputFilter filter = new AmountInputFilter();
        // The parsed balance becomes the filter's maxValue, or 0.0 with no balance; setFilters
        // replaces any filters already on the field.
        filter.maxValue = usdBalance;
        binding.amountEditText.setFilters(new InputFilter[] {filter});
        // Formatting uses Locale.ENGLISH, not the device locale.
        AmountTextWatcher watcher =
                new AmountTextWatcher(binding.amountEditText, Locale.ENGLISH, new CallbackHandler(this));
        binding.amountEditText.addTextChangedListener(watcher);

        // The text shrinks from 34 sp toward 11 sp in 1 sp steps as its content grows, so a long
        // amount drops one step at a time until it fits.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.subtitleText, 11, 34, 1,
                TypedValue.COMPLEX_UNIT_SP);

        // The custom key pop is attached to the amount field, and its keyListener is a
        // CompositeListener bound to this activity.
        keyboardPop = new CustomKeyBroadPop(this, KeyBroadLayout.createDefault());
        keyboardPop.attach(this, binding.amountEditText, true);
        CompositeListener compositeListener = new CompositeListener(this);
        keyboardPop.keyListener = compositeListener;

        // titleText gets the fill-amount listener with the parsed balance, which may be null, and
        // the loading button gets the submit listener.
        binding.titleText.setOnClickListener(new FillAmountClickListener(this, balance));
        binding.loadingButton.setOnClickListener(new ExchangeSubmitClickListener(this));
    }

    @Override
    public final void initObserver() {
        super.initObserver();
        if (viewModel != null) {
            // Each observer is tied to this activity's lifecycle, so LiveData delivers only while
            // the activity is started and removes the observer when it is destroyed; the integer
            // passed with each observer is handed on as is.
            viewModel.fxRateResult.observe(this, new FxRateObserver(this, 3));
            viewModel.checkoutResult.observe(this, new SwitchObserver(this, 2));
            viewModel.transferResult.observe(this, new MarketExchangeResultObserver(this, 1));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 11 that came back with RESULT_OK and data is handled; any
        // other result leaves the screen unchanged.
        if (data != null && requestCode == 11 && resultCode == RESULT_OK) {
            // The pin extra is decoded as UTF-8 text and passed through SecurityHelper.encryptPin,
            // so only the encrypted form goes into the request.
            byte[] encryptPinRes = data.getByteArrayExtra("pin");
            ExchangeViewModel exchangeViewModel = viewModel;
            String encryptedPin = SecurityHelper.encryptPin(new String(encryptPinRes, StandardCharsets.UTF_8));
            exchangeViewModel.loading.setValue(Boolean.TRUE);
            PayExchangeCurrencyRepository repository = new PayExchangeCurrencyRepository();
            // prepayId must already hold the preorder ID when this runs, because this class only
            // reads it; the key version from SecurityHelper.pinKeyBean is sent along with the pin.
            repository.addParams("prepayId", prepayId);
            repository.addParams("initiatorPin", encryptedPin);
            repository.addParams("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
            // Kept in the view model so onCleared can cancel the pay request; loading was set to
            // true above, before sending.
            exchangeViewModel.payExchangeRepository = repository;
            repository.sendRequest(new TransferCallback(exchangeViewModel));
        }
    }

    @Override
    public final void onBackPressed() {
        // With the key pop open, back only closes it; the next back leaves through the default
        // handling.
        if (null != keyboardPop && keyboardPop.isShowing()) {
            keyboardPop.dismiss();
            return;
        }
        super.onBackPressed();
    }
}
