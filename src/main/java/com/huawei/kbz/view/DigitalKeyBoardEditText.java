/*
 * Edit field that replaces the system soft keyboard with a DigitalVirtualKeyboardView shown in a
 * PopupWindow at the bottom of the activity window. The popup is built in the constructor,
 * released in onDetachedFromWindow and rebuilt in onAttachedToWindow. The window, decor view and
 * content view are also captured on attach, so showKeyboardPopup and adjustScroll do nothing until
 * the view is attached. Focus or a click opens the popup, first hiding any system keyboard, and
 * then scrolls the content up if the keyboard would cover the field; losing focus dismisses the
 * popup.
 */
package com.huawei.kbz.view;

import app.bank.callback.ActivityCallbackHandler;

import app.report.InputSecurityHelper;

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

import app.ui.DigitalPopupDismissListener;
import app.ui.UiTask;

import com.huawei.kbz.chat.contact.SearchNumberActivity;
import com.huawei.kbz.ui.common.DigitalVirtualKeyboardView;

public class DigitalKeyBoardEditText extends AppCompatEditText implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public final Activity activity;
    public DigitalVirtualKeyboardView keyboardView;
    public PopupWindow keyboardPopup;
    public Window window;
    public View decorView;
    public View contentView;
    public int scrollOffset = 0;
    public OnOkPressListener okPressListener;
    public OnFocusChangedListener focusChangedListener;

    public DigitalKeyBoardEditText(Context context) {
        this(context, null);
    }

    public DigitalKeyBoardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, since the keyboard view, the window lookups and the
        // input method service all go through it.
        activity = (Activity)context;
        InputSecurityHelper.applySecurity(activity, this);
        setOnClickListener(this);
        createKeyboardPopup();
    }

    public void setOnOkPressListener(OnOkPressListener okPressListener) {
        this.okPressListener = okPressListener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        window = activity.getWindow();
        decorView = window.getDecorView();
        contentView = window.findViewById(android.R.id.content);
        if (keyboardPopup == null) {
            createKeyboardPopup();
        }
    }

    private void createKeyboardPopup() {
        keyboardView = new DigitalVirtualKeyboardView(activity);
        keyboardView.setEditText(this);
        keyboardView.post(new UiTask(this, 0));
        keyboardView.setonKeyBoardCloseListener(new KeyBoardCloseListener(this));
        // Not focusable, so the popup does not take input focus away from this field while it is
        // open.
        keyboardPopup = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        keyboardPopup.setOnDismissListener(new DigitalPopupDismissListener(this));
        // Transparent background, so only the keyboard view itself is drawn inside the popup.
        keyboardPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (this.focusChangedListener != null) {
            // The listener is cast to an ActivityCallbackHandler whose host is a
            // SearchNumberActivity; while that screen's phone number is empty, its clear icon and
            // search container are hidden on every focus change, whether focus is gained or lost.
            SearchNumberActivity searchActivity = (SearchNumberActivity)((ActivityCallbackHandler)this.focusChangedListener).host;
            if (searchActivity.binding.editPhoneNumber.getText().toString().isEmpty()) {
                searchActivity.binding.clearIcon.setVisibility(View.INVISIBLE);
                searchActivity.binding.searchContainer.setVisibility(View.INVISIBLE);
            }
        }
        if (focused) {
            this.showKeyboardPopup();
        } else if (keyboardPopup != null && keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
        }
    }

    @Override
    public final void onClick(View v) {
        this.showKeyboardPopup();
    }

    public final void showKeyboardPopup() {
        // Returns early before attach (decorView null), after detach (popup null) or when the
        // popup is already showing, so repeated clicks and focus gains show it only once.
        if (decorView == null || keyboardPopup == null || keyboardPopup.isShowing()) {
            return;
        }
        // Any system keyboard open for the focused view is hidden first, so the two keyboards do
        // not stack on screen.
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
     * Compares the field's bottom edge on screen with the keyboard's top edge inside the visible
     * window frame, and scrolls the content view up by the overlap. Example: a field top of 1500
     * and height of 120 give a bottom of 1620; a frame bottom of 2000 and keyboard height of 600
     * give a keyboard top of 1400, so scrollOffset is 220 and the content moves 220 px up. An
     * offset of 0 or less means the field is already clear, and nothing scrolls.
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
        int keyboardTop = rect.bottom - keyboardView.getHeight();
        scrollOffset = editBottom - keyboardTop;

        if (scrollOffset > 0) {
            contentView.scrollBy(0, scrollOffset);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses before dropping references. keyboardPopup is created again when the view is
        // reattached.
        if (keyboardPopup != null && keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
        }
        keyboardPopup = null;
        keyboardView = null;
        decorView = null;
        contentView = null;
        window = null;
    }

    public void setOnFocusChangedListener(OnFocusChangedListener focusChangedListener) {
        this.focusChangedListener = focusChangedListener;
    }
    
    public interface OnOkPressListener {
    }

    public interface OnFocusChangedListener {
    }
}
