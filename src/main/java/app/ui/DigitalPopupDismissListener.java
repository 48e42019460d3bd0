package app.ui;

import android.widget.PopupWindow;

import com.huawei.kbz.view.DigitalKeyBoardEditText;

/**
 * When the digit keyboard's popup closes, the content it had scrolled up is scrolled back.
 */
public final class DigitalPopupDismissListener implements PopupWindow.OnDismissListener {
    public final DigitalKeyBoardEditText editText;

    public DigitalPopupDismissListener(DigitalKeyBoardEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onDismiss() {
        int offset = editText.scrollOffset;
        // An offset of zero or less, or no contentView, leaves the content as it is.
        if (offset > 0 && editText.contentView != null) {
            editText.contentView.scrollBy(0, -offset);
        }
    }
}
