/*
 * Keeps the DigitalKeyBoardEditText that, in createKeyboardPopup, registers this listener on its
 * DigitalVirtualKeyboardView, passing itself in.
 */
package com.huawei.kbz.view;

import com.huawei.kbz.ui.common.DigitalVirtualKeyboardView;

public final class KeyBoardCloseListener implements DigitalVirtualKeyboardView.OnKeyBoardCloseListener {
    public final DigitalKeyBoardEditText editText;

    public KeyBoardCloseListener(DigitalKeyBoardEditText editText) {
        this.editText = editText;
    }

}
