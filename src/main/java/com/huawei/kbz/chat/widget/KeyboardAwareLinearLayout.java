package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A vertical layout that tells when the soft keyboard opens and closes, from the part of the
 * window the keyboard covers at each layout pass, and remembers the keyboard's height so that an
 * input panel can take its place at the same height.
 */
public class KeyboardAwareLinearLayout extends LinearLayout {
    /** Covering less than this (dp) is a navigation or status area, not a keyboard. */
    public static final int MIN_KEYBOARD_DP = 100;
    /** The panel height before the keyboard has been seen (dp). */
    public static final int DEFAULT_KEYBOARD_DP = 260;

    public interface KeyboardListener {
        default void onKeyboardShown() {
        }

        default void onKeyboardHidden() {
        }
    }

    public interface KeyboardHiddenListener {
        void onKeyboardHidden();
    }

    public final Set<KeyboardListener> shownListeners = new LinkedHashSet<>();
    public final Set<KeyboardHiddenListener> hiddenListeners = new LinkedHashSet<>();
    public boolean keyboardOpen;
    private int keyboardHeight;
    private final Rect visibleFrame = new Rect();

    public KeyboardAwareLinearLayout(Context context) {
        this(context, null);
    }

    public KeyboardAwareLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardAwareLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    /** The keyboard's last seen height, or a default before it has been shown. */
    public int getKeyboardHeight() {
        return keyboardHeight > 0 ? keyboardHeight : dp(DEFAULT_KEYBOARD_DP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateKeyboardState();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateKeyboardState() {
        if (getRootView() == null) {
            return;
        }
        getWindowVisibleDisplayFrame(visibleFrame);
        int covered = getRootView().getHeight() - visibleFrame.bottom;
        if (covered > dp(MIN_KEYBOARD_DP)) {
            keyboardHeight = covered;
            if (!keyboardOpen) {
                keyboardOpen = true;
                // Copies, as one-shot listeners remove themselves while being told.
                for (KeyboardListener listener : new ArrayList<>(shownListeners)) {
                    listener.onKeyboardShown();
                }
            }
        } else if (keyboardOpen) {
            keyboardOpen = false;
            for (KeyboardHiddenListener listener : new ArrayList<>(hiddenListeners)) {
                listener.onKeyboardHidden();
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
