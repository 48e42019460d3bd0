/*
 * Collects a cash-in amount on the app's own keypad and hands it to the Chapa mini app.
 * inflateBinding builds the hand-written Binding. initView wires the keypad popup and a text
 * watcher that enables the keypad confirm key and the next button only for a valid amount. The
 * next button calls ChapaHelper.launch, which reads the merchant app config and routes to the
 * Chapa app id with the amount in a bundle. onDestroy dismisses the keypad popup.
 */
package com.huawei.module_cash.chapa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import app.action.ChapaKeyDispatcher;
import app.router.Router;
import app.util3.InputValidator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.MerchantAppIdBean;
import com.huawei.module_cash.R;

import widget.keyboard.KeyBroadLayout;

/**
 * Cash in through Chapa: the amount on the app's keypad; next opens the Chapa mini app that the
 * merchant app config names, with the amount.
 */
@Route(path = "/cashModule/cashInViaChapa")
public class CashInViaChapaActivity extends BaseTitleActivity {
    public static final int INIT_FLAG = 0;

    /**
     * Set by inflateBinding and read by initView and ChapaHelper, so inflation must come first.
     */
    public Binding binding;

    /**
     * Created in initView and dismissed in onDestroy, so onDestroy expects initView to have run.
     */
    public CustomKeyBroadPop keyboardPop;

    public final ChapaHelper chapaHelper = new ChapaHelper();

    /** The views of activity_cash_in_via_chapa. */
    public static final class Binding implements ViewBinding {
        public final View root;

        public final EditText etAmount;

        public final Button btnNext;

        public Binding(View root) {
            this.root = root;
            // findViewById searches under the inflated root, and the layout must contain each id
            // or the field is null.
            etAmount = root.findViewById(R.id.et_amount);
            btnNext = root.findViewById(R.id.btn_next);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** Opens the Chapa mini app with the typed amount, when the config names one. */
    public static final class ChapaHelper {
        public void launch(CashInViaChapaActivity activity) {
            MerchantAppIdBean config = BasicConfig.getInstance().getMerchantAppIdConfig();
            // A missing config, or a config without a Chapa entry, makes the tap do nothing.
            MerchantAppIdBean.FeedbackBean chapa = config != null ? config.getChapa() : null;
            if (chapa != null) {
                android.os.Bundle bundle = new android.os.Bundle(1);
                // The amount goes as the typed text, for example 150.00, without being parsed.
                bundle.putString("amount", activity.binding.etAmount.getText().toString());
                Router.navigate(activity, chapa.getAppId(), bundle, null);
            }
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_cash_in_via_chapa, null, false));
        return binding;
    }

    @Override
    public void initView() {
        setToolbarTitle(R.string.sched_cash_in);
        keyboardPop = new CustomKeyBroadPop(this, KeyBroadLayout.createDefault());
        keyboardPop.keyListener = new ChapaKeyDispatcher(this);
        keyboardPop.attach(this, binding.etAmount, true);
        // Next stays off until the first valid amount is typed, because the watcher only runs when
        // the text changes.
        binding.btnNext.setEnabled(false);
        binding.etAmount.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One check drives both the keypad confirm key and the next button, so the two
                // stay in step; an empty field goes through the same check.
                boolean valid = InputValidator.isValidAmount(s.toString());
                keyboardPop.setConfirmEnabled(valid);
                binding.btnNext.setEnabled(valid);
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        binding.btnNext.setOnClickListener(v -> chapaHelper.launch(this));
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed before the superclass tears the activity down.
        keyboardPop.dismiss();
        super.onDestroy();
    }
}
