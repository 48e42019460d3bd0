/*
 * Validates a text field's trimmed value when it gains focus, choosing the rule from the layout's
 * inputRegex code. It then updates the field background, if the layout asks for that, and the
 * layout's error text. Losing focus always clears a rule error, because no check runs then.
 */
package app.login.listeners;

import app.util3.InputValidator;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.widget.KcbTextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PinFocusListener implements View.OnFocusChangeListener{

    public final KcbTextInputLayout layout;
    public final EditText editText;


    public PinFocusListener(KcbTextInputLayout layout,EditText editText){
        this.layout = layout;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText_ = editText;
        final String value = editText_.getText().toString().trim();
        boolean isMatches = true;
        boolean isMatchLimit = false;
        // Without focus, with empty text or with an unknown code, both flags stay at their
        // defaults, so the value counts as valid and the error is cleared.
        if (hasFocus && !TextUtils.isEmpty(value)){
            if ("1".equals(layout.inputRegex) || "2".equals(layout.inputRegex) || "3".equals(layout.inputRegex)){
                // Too long a value sets only isMatchLimit. isMatches stays true, so the rule
                // itself is not checked.
                if (value.length() <= 128) {
                    isMatches =  InputValidator.isValidCustomerName(value);
                } else {
                    isMatchLimit = true;
                }
            }
            else if ("4".equals(layout.inputRegex)){
                if (value.length() <= 13){
                    isMatches =  InputValidator.isValidPhoneNumber(value);
                }else {
                    isMatchLimit = true;
                }
            }
            else if ("5".equals(layout.inputRegex)){
                if (value.length() <= 12){
                    isMatches =  InputValidator.isValidShortCode(value);
                }else {
                    isMatchLimit = true;
                }
            }
            else if ("6".equals(layout.inputRegex)) {
                if (value.length() <= 20) {
                    // Accepts 4 to 20 ASCII letters or digits. For example, "ab12" passes, while
                    // "abc" and "ab-12" fail.
                    Pattern p = Pattern.compile("^([0-9A-Za-z]{4,20})$");
                    Matcher m = p.matcher(value);
                    isMatches = m.matches();
                } else {
                    isMatchLimit = true;
                }
            }
        }
        if (layout.tipsBackground){
            if(isMatches) {
                // 设置选中的背景颜色
                editText_.setBackground(layout.getResources().getDrawable(R.drawable.bg_edit_pin));
            } else {
                // 设置错误的背景颜色
                editText_.setBackground(layout.getResources().getDrawable(R.drawable.bg_edit_pin_error));
            }

            // A value over the limit gets the error background even though isMatches is still
            // true.
            if (isMatchLimit){
                editText_.setBackground(layout.getResources().getDrawable(R.drawable.bg_edit_pin_error));
            }
        }


        if (isMatches) {
            layout.setError(null);
        } else {
            // The rule's error tips are set only when no error is already showing, so an existing
            // message is kept.
            if (layout.getError() == null) {
                layout.setError(layout.errorTips);
            }
        }

        // Over the limit, isMatches is true, so the error was just cleared above. This therefore
        // always sets the limit message.
        if (isMatchLimit) {
            if (layout.getError() == null) {
                layout.setError(layout.getContext().getResources().getString(R.string.designstandard_maximum_input_limit_exceeded));
            }
        }
    }
}
