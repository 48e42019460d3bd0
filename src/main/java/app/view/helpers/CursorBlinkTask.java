/*
 * TimerTask that flips the CodeEditText cursor-visibility flag on each run and queues a redraw. It
 * skips the redraw once the field holds six characters.
 */
package app.view.helpers;

import com.huawei.digitalpayment.customer.viewlib.view.CodeEditText;

import java.util.TimerTask;

public final class CursorBlinkTask extends TimerTask {

    public final CodeEditText editText;

    public CursorBlinkTask(CodeEditText codeEditText) {
        super();
        this.editText = codeEditText;
    }

    @Override
    public final void run() {
        CodeEditText codeEditText = this.editText;
        codeEditText.cursorVisible = !codeEditText.cursorVisible;

        int inputLength = codeEditText.getEditableText().length();
        if (inputLength == 6) {
            return;
        }
        // postInvalidate is used because TimerTask runs on the timer thread, not the UI thread.
        codeEditText.postInvalidate();
    }
}
