/*
 * Timer task that flips a code input's cursor flag on each run and requests a redraw through
 * postInvalidate, which is safe off the UI thread.
 */
package app.login.listeners;

import android.text.Editable;

import com.huawei.digitalpayment.customer.login_module.widget.LoginCodeEditText;

import java.util.TimerTask;

public final class CursorBlinkTask extends TimerTask {

    public final LoginCodeEditText codeEditText;

    public CursorBlinkTask(LoginCodeEditText editText) {
        this.codeEditText = editText;
    }

    public void run() {
        LoginCodeEditText editText = codeEditText;
        editText.showCursor = !editText.showCursor;

        Editable editable = editText.getEditableText();
        int len = editable.length();
        // Once the full code length is typed, the flag still flips but no redraw is requested, so
        // the cursor stays as last drawn.
        if (len == editText.codeLength) {
            return;
        } else {
            editText.postInvalidate();
        }

    }

}
