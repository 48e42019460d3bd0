/*
 * When the secure keyboard popup is dismissed, undoes a positive scrollOffset by scrolling the
 * edit text's content view back by the same amount.
 */
package app.view.helpers;

import android.widget.PopupWindow;

import com.huawei.kbz.view.SafeKeyBoardEditText;

public final class SafeKeyboardDismissListener implements PopupWindow.OnDismissListener {
    public final SafeKeyBoardEditText editText;

    public SafeKeyboardDismissListener(SafeKeyBoardEditText editText) {
        this.editText = editText;
    }
    @Override
    public final void onDismiss() {
        SafeKeyBoardEditText editText = this.editText;
        int mOffset = editText.scrollOffset;
        // A zero or negative offset, or a missing content view, leaves the layout as it is.
        if (mOffset > 0 && editText.contentView != null) {
            editText.contentView.scrollBy(0, -mOffset);
        }
    }
}
