/*
 * First step of linking a bank account: the user types an account number, and
 * VerifyBankAccountPresenter verifies it. The bank short code, bank name and encrypted PIN arrive
 * as intent extras and are passed on unchanged. The submit button, the input's icon and two text
 * watchers are wired to listener classes given this activity. onMessage and onFailure drive the
 * LoadingButton state. onVerifySucceeded opens LinkYourBankAccountNextActivity with the encrypted
 * account number and the server's linkConversationId, then closes this screen.
 */
package com.huawei.bank.link;

import app.bank.callback.ActivityClickListener;
import app.bank.callback.MultiTask;
import app.bank.callback.TagClickListener;
import app.bank.callback.AccountNumberWatcher;
import app.bank.callback.AccountNumberWatcher2;

import payment.callback.VerifyBankAccountCallback;

import app.crypto2.KeyStoreCrypto;

import app.jsbridge.Presenter;

import app.bankcard.VerifyBankAccountPresenter;

import android.animation.Animator;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.bank.R;
import com.huawei.bank.databinding.ActivityLinkYourBankAccountBinding;
import com.huawei.bank.link.dialog.LinkBankAccountTipsDialog;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;

/**
 * 添加银行账户页面
 *
 */
public class LinkYourBankAccountActivity extends BaseMvpActivity implements VerifyBankAccountCallback {
    /**
     * Passed as the second argument to the listeners built in initView.
     */
    public static final int DEFAULT_VALUE = 0;

    public ActivityLinkYourBankAccountBinding binding;

    public String encryptPin;

    public String bankShortCode;

    public String bankName;

    /**
     * Read in onVerifySucceeded and encrypted there, so it must hold the entered account number by
     * then.
     */
    public String accountNumber;

    @Override
    public final void initView() {
        // Resize mode makes the window shrink when the keyboard opens, so the layout reflows above
        // the keyboard instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        super.initView();

        setToolbarTitle(getResources().getString(R.string.bankaccount_link_bank_account));
        int colorResId = R.color.colorBlack;
        setTitleTextColor(colorResId);
        int titleBackgroundColorResId = R.color.color_F4F4F4;
        setTitleBarColor(titleBackgroundColorResId);
        setBackIconColor(colorResId);

        TextView baseTitle = (TextView) findViewById(R.id.tv_base_title);
        baseTitle.setTextSize(16);
        baseTitle.getPaint().setFakeBoldText(true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, titleBackgroundColorResId), false);
        BarUtils.setStatusBarLightMode(this, true);

        // Missing extras leave the fields null, since getStringExtra returns null for absent keys;
        // any exception here is swallowed and the screen still opens.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                encryptPin = intent.getStringExtra("encryptPin");
                bankShortCode = intent.getStringExtra("bankShortCode");
                bankName = intent.getStringExtra("bankName");
            }
        } catch (Exception e) {

        }

        // Both watchers sit on the same EditText and run in the order added, so
        // AccountNumberWatcher2 handles each change before AccountNumberWatcher sees it.
        binding.inputBankAccountNumber.getEditText().addTextChangedListener(new AccountNumberWatcher2(binding.inputBankAccountNumber.getEditText()));

        binding.inputBankAccountNumber.getEditText().addTextChangedListener(new AccountNumberWatcher(this));

        binding.inputBankAccountNumber.getIvIcon().setVisibility(View.GONE);

        binding.inputBankAccountNumber.setOnIconListener(new ActivityClickListener(this, DEFAULT_VALUE));

        // MultiTask runs once on the button's handler, 250 ms after setup.
        binding.btnSubmit.postDelayed(new MultiTask(this, DEFAULT_VALUE), 250);

        binding.btnSubmit.setOnClickListener(new TagClickListener(this, DEFAULT_VALUE));
    }

    /**
     * Requires btn_submit and input_bank_account_number. The first missing view aborts with a
     * NullPointerException that names it; otherwise the binding is stored and returned.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_link_your_bank_account, null, false);
        int id = R.id.btn_submit;
        LoadingButton btnSubmit = (LoadingButton) ViewBindings.findChildViewById(view, id);
        if (btnSubmit != null) {
            id = R.id.input_bank_account_number;
            CommonInputView inputBankAccountNumber = (CommonInputView) ViewBindings.findChildViewById(view, id);
            if (inputBankAccountNumber != null) {
                return binding = new ActivityLinkYourBankAccountBinding((LinearLayout) view, btnSubmit,
                        inputBankAccountNumber);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        return new VerifyBankAccountPresenter(this);
    }

    public final void hideLoading() {

    }

    @Override
    public final void onMessage(String message) {
        binding.btnSubmit.startLoading();
    }

    /**
     * Undoes the loading state by hand: it re-enables clicks, ends the animator if one was
     * started, restores the button's saved text and hides its icon.
     */
    @Override
    public final void onFailure(String message) {
        LoadingButton button = binding.btnSubmit;
        button.setClickable(true);
        Animator animator = button.loadingAnimator;
        // loadingAnimator is null when no loading animation exists, so it is checked first.
        if (animator != null) {
            animator.end();
        }
        button.textView.setText(button.text);
        button.iconView.setVisibility(View.GONE);
    }

    @Override
    public final boolean onCreateOptionsMenu(@NonNull Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_link_bank_account, menu);

        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() ==  R.id.item_link_bank_account) {
            new LinkBankAccountTipsDialog().show(getSupportFragmentManager(), "");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onVerifySucceeded(VerifyBankAccountResp resp) {
        // A null response leaves the user on this screen.
        if (resp == null) {
            return;
        }

        Intent intent = new Intent(this, LinkYourBankAccountNextActivity.class);

        intent.putExtra("bankShortCode", bankShortCode);
        intent.putExtra("bankName", bankName);
        intent.putExtra("encryptPin", encryptPin);
        // The account number is encrypted with KeyStoreCrypto.INSTANCE before it goes into the
        // intent; the next screen decrypts it with the same instance.
        intent.putExtra("accountNumber", KeyStoreCrypto.INSTANCE.encrypt(accountNumber));
        intent.putExtra("linkConversationId", resp.getLinkConversationId());

        startActivity(intent);
        // Finishing removes this step from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    @Override
    public final void onVerifyFailed(VerifyBankAccountResp resp) {
    }
}
