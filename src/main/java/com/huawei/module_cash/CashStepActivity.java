package com.huawei.module_cash;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;

/**
 * One step of a cash in or cash out: a title, a line of text, an optional input and a button that
 * hands the input (trimmed; the step waits while a shown input is empty) to onNext.
 */
public abstract class CashStepActivity extends BaseTitleActivity {
    public TextView messageView;

    public EditText inputView;

    public Button nextButton;

    /** The step's title. */
    public abstract int getTitleId();

    /** The input's hint, or 0 for a step without input. */
    public int getInputHintId() {
        return 0;
    }

    /** The line of text the step shows. */
    public CharSequence getMessage() {
        return null;
    }

    public abstract void onNext(String input);

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cash_step, null, false);
        return () -> view;
    }

    @Override
    public void initView() {
        setToolbarTitle(getTitleId());
        messageView = findViewById(R.id.cash_step_message);
        inputView = findViewById(R.id.cash_step_input);
        nextButton = findViewById(R.id.cash_step_next);
        messageView.setText(getMessage());
        if (getInputHintId() == 0) {
            inputView.setVisibility(View.GONE);
        } else {
            inputView.setHint(getInputHintId());
        }
        nextButton.setOnClickListener(v -> {
            String input = inputView.getText().toString().trim();
            if (inputView.getVisibility() == View.VISIBLE && TextUtils.isEmpty(input)) {
                inputView.setError(getString(getInputHintId()));
                return;
            }
            onNext(input);
        });
    }
}
