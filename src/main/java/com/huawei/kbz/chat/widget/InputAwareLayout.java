/*
 * Linear layout that coordinates the soft keyboard with custom input panels shown in its place. It
 * uses the keyboard state and listener lists inherited from KeyboardAwareLinearLayout. At most one
 * panel is tracked in currentInputView. Showing a panel while the keyboard is open first hides the
 * keyboard and defers the panel through a one-shot hidden listener. When registered as its own
 * shown listener, the layout hides the tracked panel as soon as the keyboard appears.
 */
package com.huawei.kbz.chat.widget;

import app.runner.DeferredAction;

import app.devtools.session.ActionRunnable;

import widget.keyboard.PostRunnable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InputAwareLayout extends KeyboardAwareLinearLayout implements KeyboardAwareLinearLayout.KeyboardListener {

    public final static int DEFAULT_STATE = 0;
    /**
     * The panel currently visible, or null when none is; showInput sets it and hideCurrentInput
     * clears it.
     */
    public KeyboardHeightFrameLayout currentInputView;

    public interface InputView {
    }

    public InputAwareLayout(Context context) {
        super(context, null);
    }

    public InputAwareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputAwareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only this constructor adds the layout to shownListeners; the two-argument constructor
        // delegates here, the one-argument constructor does not.
        shownListeners.add(this);
    }

    @Override
    public final void onKeyboardShown() {
        // Showing the keyboard hides the current panel; the animate flag has no effect.
        hideCurrentInput(true);
    }

    public InputView getCurrentInput() {
        return currentInputView;
    }

    /**
     * imm must be a KeyboardHeightFrameLayout with at least one child, or the cast or
     * getChildAt(0) fails. With the keyboard closed, the previous panel is hidden before the new
     * one and its first child become visible.
     */
    public final void showInput(@NonNull final EditText composeText, @NonNull final InputView imm) {
        if (keyboardOpen) {
            // close the keyboard first; the input is shown once it is hidden
            hideKeyboard(composeText, new PostRunnable(2, this, imm));
        } else {
            if (currentInputView != null) {
                currentInputView.setVisibility(View.GONE);
            }

            int keyboardHeight = getKeyboardHeight();
            KeyboardHeightFrameLayout inputView = (KeyboardHeightFrameLayout) imm;
            inputView.getChildAt(0).setVisibility(VISIBLE);
            inputView.setVisibility(VISIBLE);
            currentInputView = inputView;
        }
    }

    /**
     * Changes nothing on screen when no panel is tracked, and always leaves currentInputView null.
     */
    public final void hideCurrentInput(boolean animate) {
        if (currentInputView != null) {
            currentInputView.setVisibility(GONE);
        }
        currentInputView = null;
    }

    /**
     * A given postRunnable runs once the keyboard reports hidden, or immediately when it is
     * already closed, in which case it runs before the hide request below. The hide request is
     * sent in both cases.
     */
    public final void hideKeyboard(EditText editText, @Nullable PostRunnable postRunnable) {
        if (postRunnable != null) {
            if (keyboardOpen) {
                OneShotKeyboardHiddenListener oneShotKeyboardHiddenListener = new OneShotKeyboardHiddenListener(this, postRunnable);
                hiddenListeners.add(oneShotKeyboardHiddenListener);
            } else {
                postRunnable.run();
            }
        }
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * The action runs at once when the keyboard is open; otherwise a one-shot listener holds it
     * until the next shown event. Either way, a deferred action is posted to the compose text's
     * message queue, so it runs after this call returns.
     */
    public final void hideKeyboardAndRun(EditText composeText) {
        ActionRunnable action = new ActionRunnable(this, 4);
        if (!keyboardOpen) {
            OneShotKeyboardShownListener oneShotKeyboardShownListener = new OneShotKeyboardShownListener(this, action);
            shownListeners.add(oneShotKeyboardShownListener);
        } else {
            action.run();
        }

        composeText.post(new DeferredAction(composeText, 3));
    }
}
