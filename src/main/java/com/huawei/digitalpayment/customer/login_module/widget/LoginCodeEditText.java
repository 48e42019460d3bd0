/*
 * Draws a numeric code field as a row of codeLength slots, either rounded boxes or underlines,
 * with the slot at the current text length outlined in focusColor and each typed digit centred in
 * its slot ("*" when the safe keyboard is on). Slot geometry is computed in onSizeChanged, so
 * drawing needs a size to have been set first. A Timer started on attach runs CursorBlinkTask
 * every 500 ms and is cancelled on detach. A bar is drawn in the next empty slot while showCursor
 * is set. Text changes enable or disable the login button of the hosting CodeOfLoginActivity and
 * hand it the code once every slot is filled. Focus changes show or hide the keyboard.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import util.resource.DataSelector;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.login_module.login.CodeOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginCodeInputListener;
import com.huawei.kbz.view.SafeKeyBoardEditText;

import java.util.Timer;
import java.util.TimerTask;

import app.login.listeners.CursorBlinkTask;
import app.login.listeners.DefaultActionModeCallback;

public class LoginCodeEditText extends SafeKeyBoardEditText {
    /**
     * Set by the use_safe_keyboard attribute: selects the widget's own keyboard over the system
     * one and makes onDraw show "*" instead of digits.
     */
    public final boolean useSafeKeyboard;

    public final Paint strokePaint;

    public final Paint fillPaint;

    public final float strokeWidth;

    public final float rectMargin;

    public final float cornerRadius;
    public final Paint cursorPaint;
    /**
     * Slot count, also the LengthFilter limit and the length that counts as complete; change it
     * through setCount so filter and drawing stay in step.
     */
    public int codeLength = 6;

    public int focusColor = Color.parseColor("#1AAD19"); // 聚焦的颜色
    public int emptyBgColor = Color.parseColor("#EFEFEF");
    public int strokeColor = Color.parseColor("#A4AEB5");
    public final int inactiveColor = Color.parseColor("#D1D6DA");  // 浅灰色，用于空格子边框
    /**
     * 0 until onSizeChanged runs, so anything drawn before that collapses to zero-width slots.
     */
    public float boxWidth;
    public float boxHeight;
    /**
     * Slot that gets the focus outline and the cursor bar; onDraw resets it to the text length on
     * every pass.
     */
    public int cursorIndex;

    public final Rect textBounds = new Rect();
    public final CursorBlinkTask blinkTask;
    public Timer blinkTimer;
    /**
     * Starts false, so no cursor bar is drawn until something sets it.
     */
    public boolean showCursor = false;

    public final Activity activity;

    public InputFinishListener inputFinishListener;

    public final RectF boxRect = new RectF();

    public String editTestStyle = "1"; // 空或"1"：圆角方框样式；其他：下划线样式

    public LoginCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity or this cast throws ClassCastException; the system
        // keyboard is shown and hidden against this activity.
        activity = (Activity) context;

        if (!hasFocus()) {
            requestFocus();
        }

        // 解析xml中自定义属性以及默认值
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        focusColor = a.getColor(R.styleable.CodeEditText_focus_color, focusColor);
        emptyBgColor = a.getColor(R.styleable.CodeEditText_empty_bg_color, emptyBgColor);
        strokeColor = a.getColor(R.styleable.CodeEditText_stroke_color, strokeColor);
        strokeWidth = a.getDimension(R.styleable.CodeEditText_stroke_width, DataSelector.dpToPx(getContext(), 2.0F));
        rectMargin = a.getDimension(R.styleable.CodeEditText_rect_margin, DataSelector.dpToPx(getContext(), 6.0F));
        cornerRadius = a.getDimension(R.styleable.CodeEditText_corner_radius, DataSelector.dpToPx(getContext(), 3.0F));
        useSafeKeyboard = a.getBoolean(R.styleable.CodeEditText_use_safe_keyboard, false);
        // getString returns null when the attribute is absent, replacing the "1" default; onDraw
        // treats null like "1", so the rounded-box style is still used.
        editTestStyle = a.getString(R.styleable.CodeEditText_edit_test_style);
        a.recycle();

        setBackground(null);
        setCursorVisible(false); // 首先禁用系统的原有光标
        // 只能输入数值
        setInputType(InputType.TYPE_CLASS_NUMBER);

        // 设置默认长度
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});

        // 闪动光标的布置
        blinkTask = new CursorBlinkTask(this);
        // First timer comes from here; onAttachedToWindow schedules on it and builds a new one
        // only after a detach has cancelled and cleared it.
        blinkTimer = new Timer();

        // 线条的样式、宽度、颜色
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        // Width 1 is for ordinary slot outlines; onDraw raises it to strokeWidth only for the
        // focused slot and resets it to 1 at the start of each pass because the paint is shared.
        strokePaint.setStrokeWidth(1);
        strokePaint.setColor(strokeColor);

        // 填充矩形的颜色
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(emptyBgColor);

        // 光标样式
        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorPaint.setStrokeWidth(DataSelector.dpToPx(getContext(), 2.0F));
        cursorPaint.setColor(focusColor);

        if (useSafeKeyboard) {
            // 注册安全键盘
            KeyboardUtils.hideSoftInput(this);
        }

        // 禁止 selection
        setCustomSelectionActionModeCallback(new DefaultActionModeCallback());
        setLongClickable(false);

        // 禁用输入法的全屏编辑界面
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    @Override
    public final void hideKeyboard() {
        if (useSafeKeyboard) {
            // 隐藏控件中的安全键盘
            super.hideKeyboard();
        } else {
            // 隐藏系统中的键盘
            KeyboardUtils.hideSoftInput(activity);
        }

    }

    @Override
    public final void showKeyboard() {
        if (useSafeKeyboard) {
            // 显示控件中的安全键盘
            super.showKeyboard();
        } else {
            // 显示系统中的键盘
            KeyboardUtils.showSoftInput(activity);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled java.util.Timer rejects new tasks, and onDetachedFromWindow nulls it, so a
        // fresh one is needed for the next attach.
        if (blinkTimer == null) {
            blinkTimer = new Timer();
        }
        // Runs blinkTask every 500 ms, first run at once, on the Timer's own background thread
        // rather than the UI thread.
        blinkTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                blinkTask.run();
            }
        }, 0, 500);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        blinkTimer.cancel();
        blinkTimer = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // Any value other than null, empty or "1" selects the underline look; those three fall to
        // the rounded-box branch.
        if (!TextUtils.isEmpty(editTestStyle) && !TextUtils.equals(editTestStyle, "1")) {
            // Shifts drawing by the stroke width, matching the 2 * strokeWidth that onSizeChanged
            // keeps out of the slot sizes, leaving that much room at the left and top edges.
            canvas.translate(strokeWidth, strokeWidth);
            strokePaint.setStrokeWidth(1);
            for (int i = 0; i < codeLength; i++) {
                boxRect.set(i * (boxWidth + rectMargin), 0, i * (boxWidth + rectMargin) + boxWidth, boxHeight);

                fillPaint.setColor(i > getEditableText().length() ? emptyBgColor : Color.TRANSPARENT);
                // Lines for slots past the text length use inactiveColor, the rest strokeColor;
                // the focus line drawn after the loop then covers the slot at the text length.
                strokePaint.setColor(i > getEditableText().length() ? inactiveColor : strokeColor);

                canvas.drawLine(i * (boxWidth + rectMargin), boxHeight, i * (boxWidth + rectMargin) + boxWidth, boxHeight, strokePaint);
            }

            cursorIndex = Math.max(0, getEditableText().length());

            // Focus colour and full stroke width are applied after the loop so only slot
            // cursorIndex gets them.
            strokePaint.setColor(focusColor);
            strokePaint.setStrokeWidth(strokeWidth);

            boxRect.set(cursorIndex * (boxWidth + rectMargin), 0, cursorIndex * (boxWidth + rectMargin) + boxWidth, boxHeight);

            canvas.drawLine(cursorIndex * (boxWidth + rectMargin), boxHeight, cursorIndex * (boxWidth + rectMargin) + boxWidth, boxHeight, strokePaint);
        } else {
            // 外边框
            canvas.translate(strokeWidth, strokeWidth);
            strokePaint.setStrokeWidth(1);

            for (int i = 0; i < codeLength; i++) {
                boxRect.set(i * (boxWidth + rectMargin), 0, i * (boxWidth + rectMargin) + boxWidth, boxHeight);

                // Slots up to and including the text length get a transparent fill and
                // strokeColor, later ones emptyBgColor and inactiveColor; with 2 digits typed,
                // slots 0 to 2 look active and 3 to 5 empty.
                fillPaint.setColor(i > getEditableText().length() ? emptyBgColor : Color.TRANSPARENT);
                strokePaint.setColor(i > getEditableText().length() ? inactiveColor : strokeColor);

                // Fill goes first so the outline is drawn on top of it.
                canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, fillPaint);
                canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, strokePaint);
            }

            // A text length is never negative, so this is the length itself: the first empty slot,
            // or codeLength once all are filled.
            cursorIndex = Math.max(0, getEditableText().length());

            // 聚焦矩形框
            strokePaint.setColor(focusColor);
            strokePaint.setStrokeWidth(strokeWidth);

            // With all 6 digits typed cursorIndex is 6; that slot's left edge lands at w -
            // strokeWidth + rectMargin, which with the default margin wider than the stroke lies
            // beyond the view's width w.
            boxRect.set(cursorIndex * (boxWidth + rectMargin), 0, cursorIndex * (boxWidth + rectMargin) + boxWidth, boxHeight);
            canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, strokePaint);
        }

        // 绘制字符
        int editableTextLength = getEditableText().length();

        for (int i = 0; i < editableTextLength; i++) {
            String codeString = String.valueOf(getEditableText().charAt(i));
            Paint paint = getPaint();
            paint.setColor(getCurrentTextColor());
            // Bounds come from the real digit even when "*" is drawn, so the asterisk is placed
            // where the digit would be centred.
            paint.getTextBounds(codeString, 0, 1, textBounds);
            // x subtracts the glyph bounds' centre from the slot middle; y puts the baseline half
            // a glyph height below the slot middle, e.g. boxHeight 48 and a 20 px tall glyph give
            // baseline 34.
            canvas.drawText(useSafeKeyboard ? "*" : codeString, i * (boxWidth + rectMargin) + boxWidth / 2 - textBounds.centerX(), boxHeight / 2 + textBounds.height() / 2, paint);
        }

        // 光标
        if (hasFocus() && showCursor && cursorIndex < codeLength) {
            float startX = (cursorIndex * (boxWidth + rectMargin)) + (boxWidth / 2);
            // The bar spans the middle half of the slot height: for boxHeight 48 it runs from y 12
            // to 36 at the slot's horizontal centre.
            float startY = boxHeight / 4;
            canvas.drawLine(startX, startY, startX, boxHeight - startY, cursorPaint);
        }
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            showKeyboard();
        } else {
            hideKeyboard();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Splits what is left after two stroke borders and codeLength - 1 gaps: at a density where
        // the defaults are 2 px and 6 px, w = 336 gives (336 - 4 - 30) / 6 ≈ 50.3 px per slot.
        boxWidth = (w - 2 * strokeWidth - rectMargin * (codeLength - 1)) / codeLength;
        boxHeight = h - 2 * strokeWidth;  // 减去两个边框的宽度
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 输入完成后
        if (getEditableText().length() == codeLength && inputFinishListener != null){
            String code = getEditableText().toString();
            CodeOfLoginActivity loginActivity = ((LoginCodeInputListener) inputFinishListener).activity;
            loginActivity.accountType = code;
            loginActivity.binding.btnLogin.setAlpha(1.0F);
            loginActivity.binding.btnLogin.setEnabled(true);
        }
        // Any shorter text, such as after a deletion, sets the button to 0.4 alpha and disables
        // it; accountType keeps its last value.
        if(getEditableText().length() < codeLength && inputFinishListener != null){
            CodeOfLoginActivity loginActivity = ((LoginCodeInputListener) inputFinishListener).activity;
            loginActivity.binding.btnLogin.setAlpha(0.4F);
            loginActivity.binding.btnLogin.setEnabled(false);
        }
    }

    /**
     * This changes the slot count used for drawing and the completion check, and the length
     * filter to match.
     */
    public void setCount(int count) {
        // Slot widths are recomputed only in onSizeChanged, so a count changed after layout is
        // drawn with the old slot width until the size changes.
        this.codeLength = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
    }

    public void setOnInputFinishListener(InputFinishListener inputFinishListener) {
        this.inputFinishListener = inputFinishListener;
    }

    /**
     * Declares no methods; onTextChanged casts the registered instance to LoginCodeInputListener
     * to reach the activity.
     */
    public interface InputFinishListener {
    }

}
