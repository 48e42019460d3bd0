/*
 * Validates an EditText inside a KcbTextInputLayout after each change, using the layout's
 * inputRegex code to choose a rule and a maximum length. Empty text shows errorTips. Otherwise a
 * valid value clears the error, and a failed rule or an over-long value sets one. When
 * tipsBackground is set, the background switches between the normal and error drawables to match.
 * The before-change and on-change callbacks only log.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import logging.Logger;

import app.util3.InputValidator;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.huawei.digitalpayment.customer.login_module.R;

import java.util.Objects;
import java.util.regex.Pattern;

public final class ValidatingTextWatcher implements TextWatcher {

    public final KcbTextInputLayout layout;
    public final EditText text;

    public ValidatingTextWatcher(KcbTextInputLayout layout, EditText text) {
        this.layout = layout;
        this.text = text;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Objects.toString(s);
        Logger.debug();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Objects.toString(s);
        Logger.debug();
    }

    @Override
    public final void afterTextChanged(Editable s) {
        boolean empty = TextUtils.isEmpty(s.toString());
        EditText text = this.text;
        KcbTextInputLayout layout = this.layout;
        String errorTips = layout.errorTips;
        boolean tipsBackground = layout.tipsBackground;
        // Empty input always counts as an error and shows errorTips, whatever the type code.
        if (empty) {
            layout.setError(errorTips);
            if (tipsBackground) {
                text.setBackground(layout.getResources().getDrawable(R.drawable.bg_edit_pin_error));
            }
        } else {
            // Validation uses the trimmed text, so input of only spaces passes the empty check
            // above, skips every rule here and counts as valid.
            String input = text.getText().toString().trim();
            boolean exceedsLimit = false;
            boolean valid = true;
            if (!TextUtils.isEmpty(input)) {
                // inputRegex 为输入类型编号，决定校验规则和最大长度
                String regex = layout.inputRegex;
                // Codes 1, 2 and 3 share the customer-name check up to 128 characters; 4 allows 13
                // for a phone number, 5 allows 12 for a short code and 6 allows 20; any other
                // code, or none, leaves the text valid.
                if (!"1".equals(regex) && !"2".equals(regex) && !"3".equals(regex)) {
                    if ("4".equals(regex)) {
                        if (input.length() <= 13) {
                            valid = InputValidator.isValidPhoneNumber(input);
                        } else {
                            exceedsLimit = true;
                        }
                    } else if ("5".equals(regex)) {
                        if (input.length() <= 12) {
                            valid = InputValidator.isValidShortCode(input);
                        } else {
                            exceedsLimit = true;
                        }
                    } else if ("6".equals(regex)) {
                        if (input.length() <= 20) {
                            // Code 6 accepts only 4 to 20 letters or digits: "ab12" passes, while
                            // "ab1" and "ab-12" fail.
                            valid = Pattern.compile("^([0-9A-Za-z]{4,20})$").matcher(input).matches();
                        } else {
                            exceedsLimit = true;
                        }
                    }
                } else if (input.length() <= 128) {
                    valid = InputValidator.isValidCustomerName(input);
                } else {
                    // Past a limit the rule is not run and valid stays true, so the branch below
                    // clears the error and the limit branch then sets its own message; 14
                    // characters under code 4 end with the limit message.
                    exceedsLimit = true;
                }
            }
            if (valid) {
                if (tipsBackground) {
                    text.setBackground(layout.getResources().getDrawable(R.drawable.bg_edit_pin));
                }
                layout.setError(null);
            } else {
                if (tipsBackground) {
                    text.setBackground(layout.getResources().getDrawable(R.drawable.bg_edit_pin_error));
                }
                // An existing error message is kept rather than replaced by errorTips.
                if (layout.getError() == null) {
                    layout.setError(errorTips);
                }
            }
            if (exceedsLimit) {
                if (tipsBackground) {
                    text.setBackground(layout.getResources().getDrawable(R.drawable.bg_edit_pin_error));
                }
                // Over-long input passes through the valid branch, which clears the error just
                // before this check, so the limit message is the one that shows.
                if (layout.getError() == null) {
                    layout.setError(layout.getContext().getResources()
                            .getString(R.string.designstandard_maximum_input_limit_exceeded));
                }
            }
        }
    }
}
