/*
 * Runs the buy-airtime screen, where the user picks their own or another phone number, chooses or
 * types a whole-number amount, and pays through the checkout flow. onCreate wires the views and
 * starts the amount-list and banner requests. It also registers observers that fill the price
 * grid, currency label and banner as results arrive. Fields such as keyboardPop, adapter, unitView
 * and amountListResp are shared with separate listener and observer classes that read or set them.
 * payAirtime relies on amountListResp having been set by a successful amount-list result. On
 * success it opens a result page chosen by entrance, then closes the screen.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import app.util3.PhoneNumberUtils;

import app.util3.PreferenceStore;

import app.dispatch.AirTimeKeyHandler;

import app.dispatch.ActivityCallbackHandler;

import app.airtime.BuyAirtimeAmountCallback;

import app.airtime.ViewModelCallback;

import app.mapper.Resource;

import app.mapper.ToolbarHelper;

import app.router.Router;

import selection.SelectionClickListener;

import app.ui.click.RoutedClickListener;

import app.ui.click.SecondaryClickListener;

import app.ui.clicks.MixedActionClickListener;

import icon.IconClickListener;

import app.view.helpers.DecimalInputFilter;

import checkout.CheckoutManager;

import pocket.PocketStatusSink;

import widget.keyboard.KeyBroadLayout;

import app.net.RequestCallback;

import toast.ToastUtils2;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;
import com.huawei.digitalpayment.buyairtime.adapter.BuyAirtimeAmountListAdapter;
import com.huawei.digitalpayment.buyairtime.repository.BuyAirAmountListRepository;
import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.digitalpayment.buyairtime.viewmodel.BuyAirTimeViewModel;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.constant.TopUpEnum;
import com.huawei.digitalpayment.topup.databinding.ActivityBuyAirTimeBinding;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/topUpModule/TopUp")
public class BuyAirTimeActivity extends DataBindingActivity<ActivityBuyAirTimeBinding, BuyAirTimeViewModel> {
    /**
     * "chat" makes a successful payment go to the finish-success page and notify
     * `PocketStatusSink.airtimeCallback`. Any other value, or none, goes to the plain success page.
     */
    @Autowired
    String entrance;
    /**
     * Number passed in by the caller; when non-empty, onCreate switches to the other-number input
     * and prefills it.
     */
    @Autowired
    String misidn;


    /**
     * Start position handed to the banner by DelegatingObserver.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Numeric keypad for the amount field, built in onCreate and null before that; the back key
     * and the phone input's focus listener dismiss it.
     */
    public CustomKeyBroadPop keyboardPop;
    /**
     * Price grid adapter, filled with prices and currency by AmountListObserver.
     */
    public BuyAirtimeAmountListAdapter adapter;
    /**
     * True shows the own-number input and false the other-number input; updateSelectionView reads
     * it and updateContactPhone clears it.
     */
    public boolean isMobileSelected = true;
    /**
     * Last successful amount-list response, null until one arrives; payAirtime reads the operator
     * short code from it.
     */
    public BuyAirtimeAmountListResp.BuyAirtimeAmountResp amountListResp;
    /**
     * Currency label inside the amount input, set by AmountListObserver.
     */
    public TextView unitView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_buy_air_time;
    }

    /**
     * Request callback that acts only on success, putting the returned number into the
     * other-number field.
     */
    public static final class PhoneNumberCallback implements RequestCallback {
        public final BuyAirTimeActivity activity;

        public PhoneNumberCallback(BuyAirTimeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoading(Object data) {

        }

        @Override
        public void onSuccess(Object data) {
            try {
                // The number has its country prefix trimmed. Any exception from that or from the
                // String cast shows the invalid-number toast instead.
                String trimPhone = PhoneNumberUtils.trimCountryPrefix((String) data);
                activity.binding.inputOtherPhone.getEditText().setText(trimPhone);
                // Moves the cursor to the end of the text just set.
                activity.binding.inputOtherPhone
                    .getEditText()
                    .setSelection(activity.binding.inputOtherPhone.getEditText().getText().length());
            } catch (Exception e) {
                ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check);
            }
        }

        @Override
        public void onError(BaseException exception) {

        }

        @Override
        public void onComplete() {

        }

    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open keypad and only leaves the screen when it is already closed.
        if (keyboardPop.isShowing()) {
            keyboardPop.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Makes the window resize, rather than pan, when the system keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        // A negative top margin equal to the status bar height pulls the content up under the
        // status bar.
        mlp.topMargin = -BarUtils.getStatusBarHeight();
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F4F4F4), false);

        ToolbarHelper.setupToolbar(this, getString(R.string.buy_airtime), com.huawei.payment.mvvm.R.layout.common_toolbar);

        PreferenceStore instance = PreferenceStore.getInstance("");
        String rechargedMsisdn = instance.getString("recent_login_phone_number");
        // Shows the stored last-login number with a leading '+' in the own-number field.
        binding.inputMyPhone.getEditText().setText("+" + rechargedMsisdn);


        binding.ivMyPhone.setOnClickListener(new SelectionClickListener(this, 1));
        // The other-number checkbox forwards its tap to the other-number row, so both run the
        // row's listener.
        binding.ivOtherPhone.setOnClickListener(new DelegatingClickListener(this, 0));
        binding.layoutMyPhone.setOnClickListener(new RoutedClickListener(this, 4));
        // Simulates a tap right after the listener is set, so that handler runs once at startup.
        binding.layoutMyPhone.performClick();

        binding.layoutOtherPhone.setOnClickListener(new SecondaryClickListener(this, 3));

//        输入为九位
        binding.inputOtherPhone.getEditText().setFilters(new InputFilter[]{
            new LastNineCharsFilter()
        });
        binding.inputOtherPhone.setOnIconListener(new IconClickListener(this, 1));
        binding.inputOtherPhone.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

//        “Amount” bold
        binding.inputAmount.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
//        Text color black
        binding.inputAmount.getTvTitle().setTextColor(Color.parseColor("#000000"));
        binding.inputAmount.getTvTitle().setTextSize(14);

//        只能输入整数
        TextView editText = binding.inputAmount.getEditText();
        DecimalInputFilter filter = new DecimalInputFilter();
        filter.maxDecimalDigits = 0;
        // setFilters replaces any filters the field already had instead of adding to them.
        editText.setFilters(new InputFilter[]{filter});

//        实时监听输入值变化
        binding.inputAmount.getEditText().addTextChangedListener(new AmountTextWatcher(this));
        // Label that AmountListObserver fills with the currency once the amount list loads.
        unitView = binding.inputAmount.findViewById(R.id.tv_unit);

        // Prices are laid out three per row.
        binding.rvAmount.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BuyAirtimeAmountListAdapter();
        adapter.onItemClickListener = new ActivityCallbacks(this);
        // Lets the grid scroll with the enclosing layout rather than on its own.
        binding.rvAmount.setNestedScrollingEnabled(false);
        binding.rvAmount.setAdapter(adapter);

        // Loading is set before the request starts. LiveData hands its latest value to an observer
        // once it becomes active, so the observer added below still sees this state, or whatever
        // replaced it.
        viewModel.amountLiveData.setValue(Resource.loading());
        viewModel.amountListRepository = new BuyAirAmountListRepository();
        viewModel.amountListRepository.sendRequest(new BuyAirtimeAmountCallback(viewModel));

        binding.btnNext.setOnClickListener(new MixedActionClickListener(this, 3));

        // The popup must exist before attach binds it to the amount field, and before the back key
        // or the focus listener can touch it.
        initNumKeyboardPopup();
        keyboardPop.attach(this, binding.inputAmount.getEditText(), false);

        // Registers the focus listener on the other-number input only once
        CommonInputView otherPhoneInput = binding.inputOtherPhone;
        PopupFocusChangeListener focusListener = new PopupFocusChangeListener(this);
        // The input's listener list starts null and is created on first use.
        if (otherPhoneInput.focusListeners == null) {
            otherPhoneInput.focusListeners = new ArrayList<>();
        }
        if (!otherPhoneInput.focusListeners.contains(focusListener)) {
            otherPhoneInput.focusListeners.add(focusListener);
        }

        // Banner results are shown by DelegatingObserver kind 0, which reveals the banner only for
        // a non-empty list.
        viewModel.bannerRepository = new BannerRepository("Application Page", "Buy Airtime");
        viewModel.bannerRepository.sendRequest(new ViewModelCallback(viewModel, 0));
        viewModel.amountLiveData.observe(this, new AmountListObserver(this));
        viewModel.bannerLiveData.observe(this, new DelegatingObserver(this, 0));

        // A caller-supplied number switches the screen to other-number mode first and then
        // prefills the field. setText also passes through the nine-character filter, so a longer
        // trimmed number keeps only its last nine characters.
        if (!TextUtils.isEmpty(misidn)) {
            updateContactPhone();
            binding.inputOtherPhone.getEditText().setText(PhoneNumberUtils.trimCountryPrefix(misidn));
        }

    }

    /**
     * Builds the amount keypad as a four-column KeyBroadLayout. Entries are added in the order
     * 1–3, delete, 4–6, OK, 7–9, 0 and a blank entry. The extra integers given to OK and 0 are
     * passed through to KeyBroadItemEntry as they stand.
     */
    private void initNumKeyboardPopup() {
        String okButtonText = getString(R.string.ok);
        Application appContext = Utils.getApp();
        ArrayList<KeyBroadItemEntry> data = new ArrayList<>();
        data.add(new KeyBroadItemEntry(0, "1", KeyEvent.KEYCODE_1));
        data.add(new KeyBroadItemEntry(0, "2", KeyEvent.KEYCODE_2));
        data.add(new KeyBroadItemEntry(0, "3", KeyEvent.KEYCODE_3));
        // The delete key's label is the icon's resource id turned into a string.
        data.add(new KeyBroadItemEntry(
            1,
            String.valueOf(com.huawei.common.R.mipmap.common_keyboard_icon_delete),
            KeyEvent.KEYCODE_DEL
        ));
        data.add(new KeyBroadItemEntry(0, "4", KeyEvent.KEYCODE_4));
        data.add(new KeyBroadItemEntry(0, "5", KeyEvent.KEYCODE_5));
        data.add(new KeyBroadItemEntry(0, "6", KeyEvent.KEYCODE_6));
        // The OK key uses the primary colour as background with white text.
        int okKeyBgColor = ContextCompat.getColor(Utils.getApp(), com.huawei.common.R.color.common_colorPrimary);
        int okKeyTextColor = Color.WHITE;
        data.add(new KeyBroadItemEntry(
            2,
            okButtonText,
            KeyEvent.KEYCODE_ENTER,
            1,
            3,
            okKeyBgColor,
            okKeyTextColor
        ));
        data.add(new KeyBroadItemEntry(0, "7", KeyEvent.KEYCODE_7));
        data.add(new KeyBroadItemEntry(0, "8", KeyEvent.KEYCODE_8));
        data.add(new KeyBroadItemEntry(0, "9", KeyEvent.KEYCODE_9));
        data.add(new KeyBroadItemEntry(0, "0", KeyEvent.KEYCODE_0, 3, 1));
        data.add(new KeyBroadItemEntry(4, " ", 0));
        KeyBroadLayout keyBroadLayout = new KeyBroadLayout(4, data);
        keyboardPop = new CustomKeyBroadPop(appContext, keyBroadLayout);
        // Key presses and keypad actions are forwarded to handlers that hold this activity.
        keyboardPop.actionListener = new ActivityCallbackHandler(this);
        keyboardPop.keyListener = new AirTimeKeyHandler(this);

    }

    /**
     * Builds the checkout request and starts payment for the given amount, target number and price
     * code. amountListResp must be non-null here, since the operator short code is read from it.
     */
    public final void payAirtime(String amount, String reportedMsisdn, String priceCode) {

        String tradeType = "NativeApp";
        String buyAirNote = "";

        // Top-level parameters are tradeType, amount, note and rechargeInfo. For example, amount
        // "1000" yields tradeType NativeApp, amount 1000, the note, and the nested recharge map.
        HashMap paramsMap = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("tradeType", tradeType), kotlin.TuplesKt.to("amount", amount));
        paramsMap.put("note", buyAirNote);

        Map<String,Object> reportedInfoMsisdn = new HashMap<>();
        // The recharge map carries the operator short code, the airtime product type, the number
        // being recharged and the chosen price code as productId.
        reportedInfoMsisdn.put("telOperatorCode", amountListResp.getShortCode());
        reportedInfoMsisdn.put("productType", TopUpEnum.AIRTIME.getProductType());
        reportedInfoMsisdn.put("rechargedMsisdn", reportedMsisdn);
        reportedInfoMsisdn.put("productId", priceCode);
        paramsMap.put("rechargeInfo", reportedInfoMsisdn);

        CheckoutManager.Holder.INSTANCE.startCheckout(this,
            getString(R.string.pay),
            PaySceneEnum.BUY_AIRTIME,
            paramsMap,
            new CheckoutManager.CheckoutCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The checkout result is cast to TransferResp and passed as a serializable
                    // extra to the result page.
                    TransferResp resp = (TransferResp) result;
                    Bundle params = new Bundle();
                    if (TextUtils.equals("chat", entrance)) {
                        params.putString("buttonText", getString(R.string.baselib_finished));
                        params.putString("entrance", entrance);
                        params.putSerializable("TransferResp", resp);
                        Router.navigate(null, "/basicUiModule/commonFinishSuccess", params, null);
                        // Only the chat entrance reports the result back through
                        // `PocketStatusSink.airtimeCallback`.
                        PocketStatusSink.instance.airtimeCallback.onSuccess(resp);
                        // Both branches finish the screen after navigating, so back from the
                        // result page does not return here.
                        finish();
                    } else {
                        params.putString("buttonText", getString(R.string.baselib_finished));
                        params.putString("entrance", entrance);
                        params.putSerializable("TransferResp", resp);
                        Router.navigate(null, "/basicUiModule/commonSuccess", params, null);
                        finish();
                    }
                }

                @Override
                public void onCheckoutResult(CheckoutResp resp) {

                }

                @Override
                public void onError(int errorCode, String errorMessage) {

                }

                @Override
                public void onCancel() {

                }

            });
    }

    /**
     * Shows exactly one of the two phone inputs, according to isMobileSelected.
     */
    public final void updateSelectionView() {
        if (isMobileSelected) {
            binding.inputMyPhone.setVisibility(View.VISIBLE);
            binding.inputOtherPhone.setVisibility(View.GONE);
        } else {
            binding.inputMyPhone.setVisibility(View.GONE);
            binding.inputOtherPhone.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Switches to other-number mode and swaps the two checkbox images to match.
     */
    public final void updateContactPhone() {
        isMobileSelected = false;
        updateSelectionView();
        binding.ivOtherPhone.setImageResource(R.mipmap.standard_checkbox_selected);
        binding.ivMyPhone.setImageResource(R.mipmap.standard_checkbox_unselected);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // keyboardPop is only assigned in initNumKeyboardPopup, so it is checked before
        // dismissing.
        if (null != keyboardPop) {
            keyboardPop.dismiss();
        }
    }

}
