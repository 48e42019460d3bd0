/*
 * Runs an action once, on the first keyboard-hidden event, after removing this listener from the
 * layout's hidden-listener list.
 */
package com.huawei.kbz.chat.widget;

import widget.keyboard.PostRunnable;

/**
 * Unregisters itself on the first keyboard-hidden callback, then runs the given action.
 */
public final class OneShotKeyboardHiddenListener implements KeyboardAwareLinearLayout.KeyboardHiddenListener {
    public final InputAwareLayout inputLayout;
    public final PostRunnable onFinished;

    public OneShotKeyboardHiddenListener(InputAwareLayout inputAwareLayout, PostRunnable postRunnable) {
        this.inputLayout = inputAwareLayout;
        this.onFinished = postRunnable;
    }

    @Override
    public final void onKeyboardHidden() {
        // Unregisters before running the action, so a later hidden event cannot run the same
        // action again.
        this.inputLayout.hiddenListeners.remove(this);
        this.onFinished.run();
    }
}
