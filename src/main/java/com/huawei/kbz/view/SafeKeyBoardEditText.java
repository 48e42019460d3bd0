/*
 * Edit field that shows a VirtualKeyboardView in a PopupWindow at the bottom of the window in
 * place of the system keyboard. It has the same lifecycle as DigitalKeyBoardEditText: the popup is
 * built in the constructor, released on detach and rebuilt on attach, where the window, decor view
 * and content view are also captured. Focus, a click or showKeyboard opens the popup after hiding
 * any system keyboard and then scrolls the content clear of it; losing focus or hideKeyboard
 * dismisses it. Unlike that class, its attach, detach and focus methods are not final.
 */
package com.huawei.kbz.view;

import app.report.InputSecurityHelper;

import app.ui.HintKeyboardPostRunnable;
import app.ui.VirtualKeyboardFinishCallback;
import app.view.helpers.SafeKeyboardDismissListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.huawei.kbz.ui.common.VirtualKeyboardView;

public class SafeKeyBoardEditText extends AppCompatEditText implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public final Activity activity;
    public VirtualKeyboardView keyboardView;
    public PopupWindow keyboardPopup;
    public Window window;
    public View decorView;
    public View contentView;
    public int scrollOffset = 0;

    public SafeKeyBoardEditText(Context context) {
        this(context, null);
    }

    public SafeKeyBoardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity; the keyboard view, the window lookups and the input
        // method service all come from it.
        activity = (Activity)context;
        InputSecurityHelper.applySecurity(activity, this);
        setOnClickListener(this);
        createKeyboardPopup();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        window = activity.getWindow();
        decorView = window.getDecorView();
        contentView = window.findViewById(android.R.id.content);
        // The popup released on detach is recreated here when the view is attached again.
        if (keyboardPopup == null) {
            createKeyboardPopup();
        }
    }

    private void createKeyboardPopup() {
        keyboardView = new VirtualKeyboardView(activity);
        keyboardView.setEditText(this);
        keyboardView.setOnVirtualKeyboardFinish(new VirtualKeyboardFinishCallback(this));
        keyboardView.post(new HintKeyboardPostRunnable(this, 0));
        // Not focusable, so the popup does not take input focus away from this field while it is
        // open.
        keyboardPopup = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        keyboardPopup.setOnDismissListener(new SafeKeyboardDismissListener(this));
        keyboardPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            showKeyboardPopup();
        } else if (keyboardPopup != null && keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
        }
    }

    @Override
    public final void onClick(View v) {
        this.showKeyboardPopup();
    }

    /**
     * Shows the safe keyboard; LoginCodeEditText calls it when it uses the safe keyboard.
     */
    public void showKeyboard() {
        showKeyboardPopup();
    }

    public void hideKeyboard() {
        // Does nothing before the popup exists, after detach or when the popup is already hidden.
        if (keyboardPopup != null && keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
        }
    }

    public final void showKeyboardPopup() {
        // Returns early when not yet attached, after detach or when the popup is already showing,
        // so repeated clicks or focus gains show it only once.
        if (decorView == null || keyboardPopup == null || keyboardPopup.isShowing()) {
            return;
        }
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        keyboardPopup.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
        adjustScroll();
    }

    /**
     * Scrolls the content view up by how far the field's bottom edge lies below the keyboard's top
     * edge. Example: a field top of 800 and measured height of 100 give a bottom of 900; a visible
     * frame bottom of 1200 and keyboard height of 500 give a keyboard top of 700, so scrollOffset
     * is 200 and the content moves 200 px up. A result of 0 or less leaves the content in place.
     */
    public final void adjustScroll() {
        if (decorView == null || contentView == null) {
            return;
        }
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int editBottom = location[1] + this.getMeasuredHeight();
        // The visible frame's bottom serves as the lower edge the popup is anchored to by
        // Gravity.BOTTOM.
        int keyboardTop = rect.bottom - keyboardView.getHeight();
        scrollOffset = editBottom - keyboardTop;

        if (scrollOffset > 0) {
            contentView.scrollBy(0, scrollOffset);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The popup is released here and recreated in onAttachedToWindow after a reattach.
        if (keyboardPopup != null && keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
        }
        keyboardPopup = null;
        keyboardView = null;
        decorView = null;
        contentView = null;
        window = null;
    }
}
