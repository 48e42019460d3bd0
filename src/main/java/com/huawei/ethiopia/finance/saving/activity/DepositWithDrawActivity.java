/*
 * Builds an amount screen in code. Its title and analytics event name follow the transaction type
 * from the intent, which defaults to deposit when the extra is missing. Tapping confirm only hands
 * an Enter key event to CallbackAdapter. The transaction is sent once request 100 returns
 * RESULT_OK with data, using the type, the typed amount text and the encrypted PIN, and
 * transactionResultData's observer receives its result.
 */
package com.huawei.ethiopia.finance.saving.activity;

import com.huawei.ethiopia.finance.constants.PinResult;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.TransactionResultObserver;
import app.register.CallbackAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.saving.viewmodel.DepositWithDrawViewModel;

/**
 * Deposit into or withdraw from a saving account (route /finance/savingTransaction): the amount,
 * then the PIN (request 100), then the transaction; the result page follows.
 */
@Route(path = "/finance/savingTransaction")
public class DepositWithDrawActivity extends AppCompatActivity {
    public TransactionType transactionType;

    /** The analytics event of the confirm tap. */
    public String eventName;

    public String limitAmountValue;

    public String productId;

    public String accountNo;

    public String bankCode;

    public EditText amountInput;

    public DepositWithDrawViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        transactionType = (TransactionType) intent.getSerializableExtra("transactionType");
        // With no extra the type falls back to DEPOSIT, so the name() call and the title choice
        // below never see null.
        if (transactionType == null) {
            transactionType = TransactionType.DEPOSIT;
        }
        limitAmountValue = intent.getStringExtra("limitAmountValue");
        productId = intent.getStringExtra("productId");
        accountNo = intent.getStringExtra("accountNo");
        bankCode = intent.getStringExtra("bankCode");
        // Example: bank code X and WITHDRAW give MS_X_withdraw_confirm_v1. A missing bank code
        // puts the text null in its place.
        eventName = "MS_" + bankCode + "_" + transactionType.name().toLowerCase() + "_confirm_v1";

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(transactionType == TransactionType.DEPOSIT ? R.string.deposit_amount : R.string.withdraw_amount);
        root.addView(title);
        amountInput = new EditText(this);
        // Opens a number keyboard that allows a decimal point. The text is passed on unparsed when
        // the PIN step returns.
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The limit appears only as a hint; it does not bound what can be typed.
        if (limitAmountValue != null) {
            amountInput.setHint(limitAmountValue);
        }
        root.addView(amountInput);
        TextView confirm = new TextView(this);
        confirm.setText(R.string.confirm);
        confirm.setPadding(32, 32, 32, 32);
        CallbackAdapter enterListener = new CallbackAdapter(this);
        // The tap is not handled here; it is handed to CallbackAdapter as an Enter key-down event.
        confirm.setOnClickListener(v -> enterListener.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        root.addView(confirm);
        setContentView(root);

        viewModel = new ViewModelProvider(this).get(DepositWithDrawViewModel.class);
        viewModel.transactionResultData.observe(this, new TransactionResultObserver(this, 2));
    }

    /** The PIN page (request 100) confirmed the transaction. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data must also be non-null, since the encrypted PIN is read from it. The amount is read
        // from the field at this moment, so it uses whatever is typed when the PIN step returns.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            viewModel.transact(transactionType, amountInput.getText().toString(), PinResult.encryptedPin(data));
        }
    }
}
