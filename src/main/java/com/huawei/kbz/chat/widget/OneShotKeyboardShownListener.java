/*
 * Runs an action once, on the first keyboard-shown event, after removing this listener from the
 * layout's shown-listener list.
 */
package com.huawei.kbz.chat.widget;

import app.devtools.session.ActionRunnable;

/**
 * Unregisters itself on the first keyboard-shown callback, then runs the given action.
 */
public final class OneShotKeyboardShownListener implements KeyboardAwareLinearLayout.KeyboardListener {
    public final InputAwareLayout inputLayout;
    public final ActionRunnable onFinished;

    public OneShotKeyboardShownListener(InputAwareLayout inputAwareLayout, ActionRunnable actionRunnable) {
        this.inputLayout = inputAwareLayout;
        this.onFinished = actionRunnable;
    }

    @Override
    public final void onKeyboardShown() {
        // Unregisters first, so the action runs at most once even if the keyboard is shown again.
        this.inputLayout.shownListeners.remove(this);
        this.onFinished.run();
    }
}
