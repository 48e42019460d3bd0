/*
 * Calls resizeText on the held AutoResizeEditText when run as a Runnable.
 */
package ui.text;

import com.huawei.digitalpayment.customer.homev6.widget.AutoResizeEditText;

public final class TextResizeTask implements Runnable {
    public final AutoResizeEditText editText;

    public TextResizeTask(AutoResizeEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        int state = AutoResizeEditText.DEFAULT_STATE;
        editText.resizeText();
    }
}
