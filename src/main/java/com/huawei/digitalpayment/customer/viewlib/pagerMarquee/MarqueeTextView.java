package com.huawei.digitalpayment.customer.viewlib.pagerMarquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls from right to left. A round starts at pauseX (the right edge on a
 * first run with scrollMode 0) and ends when the text has left the view; with loop or repeat set
 * the next round follows. Pausing keeps the reached position in pauseX for resumeScroll.
 */
public class MarqueeTextView extends AppCompatTextView {
    /** Pixels scrolled per second. */
    private static final int SPEED = 60;

    public Scroller scroller;

    /** Where startScroll begins, in pixels from the text's start. */
    public int scrollPosition;

    public int pauseX;

    public boolean paused = true;

    public boolean firstRun = true;

    /** 0: each round enters from the right edge; 1: each round starts at the text's start. */
    public int scrollMode;

    public boolean loop;

    public boolean repeat;

    /** Start scrolling again whenever the text changes. */
    public boolean autoScroll;

    public boolean autoStart;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    /** Starts a new round from scrollPosition. */
    public void startScroll() {
        pauseX = scrollPosition;
        paused = true;
        firstRun = true;
        resumeScroll();
    }

    /** Goes on from pauseX (a first run with scrollMode 0 enters from the right edge). */
    public void resumeScroll() {
        if (!paused) {
            return;
        }
        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(scroller);
        }
        if (firstRun && scrollMode == 0) {
            pauseX = -getWidth();
        }
        firstRun = false;
        paused = false;
        int distance = Math.max(textWidth() - pauseX, 0);
        scroller.startScroll(pauseX, 0, distance, 0, distance * 1000 / SPEED);
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller == null || paused || !scroller.isFinished()) {
            return;
        }
        paused = true;
        if (loop || repeat) {
            firstRun = true;
            pauseX = scrollPosition;
            resumeScroll();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if ((autoScroll || autoStart) && scroller != null) {
            scroller.abortAnimation();
            startScroll();
        }
    }

    private int textWidth() {
        CharSequence text = getText();
        return text == null ? 0 : (int) getPaint().measureText(text.toString());
    }
}
