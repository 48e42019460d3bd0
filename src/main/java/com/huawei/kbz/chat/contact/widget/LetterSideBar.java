/*
 * Vertical index bar that shows a list of letters and lets the user pick one by touch.
 * dispatchTouchEvent maps the touch y to a letter index and reports new picks to
 * OnTouchLetterChangeListener. It also drives an animator that slides a round hint bubble in from
 * the right edge. The touch handler and the animator's listener share touchIndex, previousIndex
 * and selectedIndex, and both call invalidate so onDraw repaints the letters, the highlighted pick
 * and the bubble. onMeasure sets viewHeight, letterHeight and letterCenterX, which touch handling
 * and drawing depend on.
 */
package com.huawei.kbz.chat.contact.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.kbz.chat.R;

import java.util.Arrays;
import java.util.List;

public class LetterSideBar extends View {

    public final int selectedTextColor;
    public final int circleColor;

    /**
     * -1 means no letter is highlighted; onDraw then skips the highlight circle and the hint text.
     */
    public int selectedIndex = -1;

    public List<String> letters;

    public int viewWidth;
    public int viewHeight;

    public int letterHeight;

    public final Paint letterPaint = new Paint();
    public final Paint circlePaint = new Paint();
    public final Paint hintPaint = new Paint();

    public Paint backgroundPaint;

    public final Path circlePath = new Path();
    public final Path hintPath = new Path();

    public OnTouchLetterChangeListener listener;

    /**
     * touchIndex is the letter under the latest touch; previousIndex is selectedIndex as it stood
     * before that event, so a pick is reported only when the two differ.
     */
    public int touchIndex;
    public int previousIndex;

    public int textColor; // 字母的颜色
    public int backgroundColor; // 背景色
    public int chooseTextColor; // 选中字母的颜色

    public int textSize; // 字母的大小
    public int hintTextSize; // 提示字的大小
    public int radius; // 右侧半圆的半径
    public int circleRadius; // 最外层的圆半径
    public final int padding; // 上下两边给一些边距

    public int touchY;
    /**
     * letterCenterY is the selected letter's baseline, saved by onDraw's letter loop and used
     * afterwards for the highlight circle and the selected letter.
     */
    public float letterCenterY;
    public float letterCenterX;
    public float hintCenterX;

    /**
     * How far the hint bubble is out: 0 is hidden past the right edge and 1 is fully out; only the
     * animator sets it.
     */
    public float animFraction;
    public ValueAnimator animator;

    public LetterSideBar(Context context) {
        this(context, null);
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        letters = Arrays.asList(context.getResources().getStringArray(R.array.sideBarLetters));
        textColor = Color.parseColor("#969696");
        backgroundColor = Color.parseColor("#bef9b81b");
        chooseTextColor = ContextCompat.getColor(context, android.R.color.black);
        selectedTextColor = ContextCompat.getColor(context, R.color.white);
        circleColor = ContextCompat.getColor(context, R.color.them_blue);
        textSize = context.getResources().getDimensionPixelSize(R.dimen.textSize);
        hintTextSize = context.getResources().getDimensionPixelSize(R.dimen.hintTextSize);
        padding = context.getResources().getDimensionPixelSize(R.dimen.padding);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.letterSideBar);
            textColor = a.getColor(R.styleable.letterSideBar_textColor, textColor);
            chooseTextColor = a.getColor(R.styleable.letterSideBar_chooseTextColor, chooseTextColor);
            textSize = a.getDimensionPixelSize(R.styleable.letterSideBar_textSize, textSize);
            hintTextSize = a.getDimensionPixelSize(R.styleable.letterSideBar_hintTextSize, hintTextSize);
            backgroundColor = a.getColor(R.styleable.letterSideBar_backgroundColor, backgroundColor);
            // radius and circleRadius are read only in this branch, so they stay 0 when the view
            // is built without attributes.
            radius = a.getDimensionPixelSize(R.styleable.letterSideBar_radius, context.getResources().getDimensionPixelSize(R.dimen.radius));
            circleRadius = a.getDimensionPixelSize(R.styleable.letterSideBar_circleRadius, context.getResources().getDimensionPixelSize(R.dimen.circleRadius));

            a.recycle();
        }

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);

        hintPaint.setAntiAlias(true);
        hintPaint.setColor(chooseTextColor);
        hintPaint.setStyle(Paint.Style.FILL);
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no letters, the later divisions by letters.size() would throw, so the default
        // measure stands.
        if (letters.size()==0) return;

        int letterItemHeight = getContext().getResources().getDimensionPixelSize(R.dimen.letterItemHeight);
        // Height comes from the letter count, not from the parent: 27 letters of 40 px plus 20 px
        // padding give 1100 px, and letterHeight works back to 40.
        viewHeight = letterItemHeight * letters.size() + padding;
        viewWidth = getMeasuredWidth();
        setMeasuredDimension(viewWidth, viewHeight);
        letterHeight = (viewHeight-padding)/letters.size();
        // Letters are centred 1.6 text sizes in from the right edge, e.g. 100 - 30 * 1.6 = 52 for
        // a 100 px wide view and 30 px text.
        letterCenterX = viewWidth - textSize * 1.6f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF rect = new RectF();
        rect.left = letterCenterX - textSize;
        rect.right = letterCenterX + textSize;
        rect.top = textSize / 2;
        int bottom = viewHeight - textSize / 2;
        rect.bottom = bottom;
        // 画字母
        for (int i = 0; i < letters.size(); i++) {
            letterPaint.reset();
            // 画字母
            letterPaint.setColor(textColor); // 字体颜色
            letterPaint.setAntiAlias(true); // 抗锯齿
            letterPaint.setTextSize(textSize); // 字体大小
            letterPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = letterPaint.getFontMetrics();
            // Baseline of row i is padding + letterHeight * i + |top + bottom| / 2 from the font
            // metrics; with padding 20, letterHeight 40, top -28 and bottom 7, row 2 lands at 20 +
            // 80 + 10.5 = 110.5.
            float offsetY = padding + letterHeight * i + Math.abs(-metrics.bottom - metrics.top) / 2;
            // The selected letter is not drawn here; only its baseline is kept so it can be
            // painted later on top of its highlight circle.
            if (i == selectedIndex){
                letterCenterY = offsetY;
            }else {
                canvas.drawText(letters.get(i), letterCenterX, offsetY, letterPaint);
            }

        }

        // At animFraction 0 the bubble's centre sits circleRadius past the right edge, so the
        // whole circle is off the view; at 1 it has moved 2 * circleRadius + 2 * radius left, e.g.
        // from 140 to 20 for width 100, circleRadius 40 and radius 20.
        hintCenterX = viewWidth + circleRadius - (circleRadius * 2 + radius * 2) * animFraction;

        hintPath.reset();
        hintPath.addCircle(hintCenterX, touchY, circleRadius, Path.Direction.CW);
        hintPath.op(circlePath, Path.Op.DIFFERENCE);
        hintPath.close();
        canvas.drawPath(hintPath, backgroundPaint);

        // Guards against a selection left over from a longer list, e.g. after setLetters shrinks
        // it, which would make letters.get throw.
        if (selectedIndex >= letters.size()) {
            selectedIndex = 0; // 异常修复
        }

        if (selectedIndex != -1) {
            // 画被选中字母的背景
            Paint.FontMetrics metrics = letterPaint.getFontMetrics();
            float size = Math.abs(-metrics.bottom - metrics.top);
            circlePaint.setColor(circleColor);
            canvas.drawCircle(letterCenterX, letterCenterY - size / 2, letterHeight/2, circlePaint);
            // 画被选中的字母
            letterPaint.reset();
            letterPaint.setColor(selectedTextColor);
            letterPaint.setTextSize(textSize);
            letterPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(letters.get(selectedIndex), letterCenterX, letterCenterY, letterPaint);

            // Shown only while the bubble is at least 90% out, so the letter appears late when the
            // bubble expands and vanishes early when it collapses.
            if (animFraction >= 0.9f) {
                String hintText = letters.get(selectedIndex);
                Paint.FontMetrics hintMetric = hintPaint.getFontMetrics();
                float hintTextHeight = Math.abs(-hintMetric.bottom - hintMetric.top);
                canvas.drawText(hintText, hintCenterX, hintTextHeight / 2 + touchY, hintPaint);
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.size()==0) return false;

        float y = event.getY();
        float viewX = event.getX();
        previousIndex = selectedIndex;
        // Truncates toward zero and ignores padding: y 550 in an 1100 px bar of 27 letters gives
        // 13, y just above the top gives 0, and y at or past the bottom gives 27 or more, which
        // the range checks reject.
        touchIndex = (int) (y / viewHeight * letters.size());
        boolean xOffsetEnough = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 触摸点不在侧栏右侧区域时不拦截事件
                xOffsetEnough = viewX >= viewWidth - radius * 1.5;
                // With radius 20 the accepting strip is the rightmost 30 px; a false return on the
                // down sends the rest of that gesture elsewhere.
                if (xOffsetEnough) {
                    touchY = (int) y;
                    // A down does not pick a letter itself; the animator's listener applies
                    // touchIndex once the bubble reaches 1.
                    animateTo(1f);
                }else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No break here: after starting the collapse, up and cancel also run the move
                // steps, so the lift position still updates touchY and the selection.
                animateTo(0f);
            case MotionEvent.ACTION_MOVE:
                touchY = (int) y;
                if (previousIndex != touchIndex) {
                    if (touchIndex >= 0 && touchIndex < letters.size()) {
                        selectedIndex = touchIndex;
                        if (listener != null) {
                            listener.onLetterChanged(letters.get(selectedIndex));
                        }
                    }
                }
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Reuses one lazily created animator; cancelling first stops a running expand or collapse
     * before it is aimed at the new fraction.
     */
    public final void animateTo(float targetFraction) {
        if (animator == null) {
            animator = new ValueAnimator();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animFraction = (float) animation.getAnimatedValue();
                    // Reaching exactly 1f ends an expansion; the letter under the latest touch is
                    // then selected and reported if it differs from previousIndex.
                    if (animFraction == 1f) {
                        if (previousIndex != touchIndex) {
                            if (touchIndex >= 0 && touchIndex < letters.size()) {
                                selectedIndex = touchIndex;
                                if (listener != null) {
                                    listener.onLetterChanged(letters.get(selectedIndex));
                                }
                            }
                        }
                    }
                    invalidate();
                }
            });
        }

        animator.cancel();
        animator.setFloatValues(targetFraction);

        animator.start();
    }

    public List<String> getLetters() {
        return letters;
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
        // requestLayout makes onMeasure recompute the height and the row size for the new count.
        requestLayout();
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Linear search with a 1-based counter: in [A, B, C], "B" stops at 2 and selects 1, an
     * unmatched letter runs to 3 and selects 2, and an empty list leaves selectedIndex as it was;
     * the listener is not notified.
     */
    public void setChoosePosition(String letter) {
        int choosePosition = 0;
        for (String alpha : letters) {
            choosePosition++;
            if (TextUtils.equals(alpha, letter)) {
                break;
            }
        }

        // 未匹配到时停在最后一个字母
        if (choosePosition > 0) {
            selectedIndex = --choosePosition;
        }
        invalidate();
    }

    public interface OnTouchLetterChangeListener {
        void onLetterChanged(String letter);
    }
}
