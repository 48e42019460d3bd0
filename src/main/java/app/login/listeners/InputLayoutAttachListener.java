/*
 * When an edit text is attached to the wrapped KcbTextInputLayout, this attaches a
 * PinFocusListener to validate on focus changes and a ValidatingTextWatcher to react to edits.
 */
package app.login.listeners;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.digitalpayment.customer.login_module.widget.KcbTextInputLayout;
import com.huawei.digitalpayment.customer.login_module.widget.ValidatingTextWatcher;

public final class InputLayoutAttachListener implements TextInputLayout.OnEditTextAttachedListener{

    public final KcbTextInputLayout inputLayout;

    public InputLayoutAttachListener(KcbTextInputLayout inputLayout){
        this.inputLayout = inputLayout;
    }
    @Override
    public void onEditTextAttached(TextInputLayout textInputLayout) {
        // Reads the edit text from the stored layout instead of the callback argument. If it is
        // still null, no listeners are attached.
        EditText edtText = inputLayout.getEditText();
        if (edtText != null){
            edtText.setOnFocusChangeListener(new PinFocusListener(inputLayout, edtText));

            edtText.addTextChangedListener(new ValidatingTextWatcher(inputLayout,edtText));
        }
    }
}
