/*
 * Draws a round press-and-hold button with a progress arc. A touch down posts a delayed message;
 * if the finger stays down 500 ms, the handler notifies the listener, grows the outer and inner
 * circles and shrinks the ring. When the ring animation ends with the finger still down, the
 * progress animator starts and the arc becomes visible. Releasing animates the circles back to the
 * sizes captured in onMeasure. It then reports the hold time, unless the progress ran for fewer
 * whole seconds than minTime.
 */
package com.huawei.kbz.chat.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.kbz.chat.R;

import app.report.ViewUtils;
import chatpanel.CircleProgressAlphaListener;
import chatpanel.CircleProgressOffsetListener;
import chatpanel.CircleProgressRadiusListener;
import chatpanel.CircleProgressSweepListener;

public class CircleProgressView extends View {
    public Paint outerPaint, innerPaint, ringPaint, progressPaint;
    /**
     * The normal radii hold the sizes computed in onMeasure and are the targets the release
     * animation returns to; the unprefixed radii are the values actually drawn.
     */
    public float normalOuterRadius, normalInnerRadius, outerRadius, innerRadius, ringRadius, normalRingRadius;
    public ValueAnimator progressAnimator;
    /**
     * Degrees of arc drawn clockwise from the top; 360 is a full circle.
     */
    public float sweepAngle;
    /**
     * isPressing tracks whether the finger is still down and isArcVisible gates the arc in onDraw.
     * When isCanceled is set, release skips both the minTime check and the end callback.
     */
    public boolean isPressing, isArcVisible, isCanceled;
    public LongPressListener longPressListener;
    /**
     * Wall-clock times of touch down and release in milliseconds; their difference is what
     * onLongPressEnd receives.
     */
    public long pressStartTime, pressEndTime;
    // 最小录制时长 xs
    public int maxTime = 10, minTime = 3;
    // 圆弧宽度
    public float progressWidth = 0;
    public int progressColor;
    public int viewWidth;
    public int viewHeight;

    /**
     * This overloads View's setter by parameter type: passing a LongPressListener stores it for
     * the handler and release paths rather than registering a View click listener.
     */
    public void setOnLongClickListener(LongPressListener longPressListener) {
        this.longPressListener = longPressListener;
    }
    
    public interface ClickListener{}
  
    /**
     * onLongPressEnd receives the hold duration in milliseconds measured from touch down, for
     * example 4200 for a 4.2 second press.
     */
    public interface LongPressListener {
        void onLongPressStart();
        void onLongPressEnd(int recordTime);
    }
    
    public void setOnClickListener(ClickListener clickListener) {

    }

    public CircleProgressView(Context context) {
        super(context);
        init(context,null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Reads the CircleProgressButtonView attributes and builds the paints and the progress
     * animator; every constructor calls it before any drawing or touch handling.
     */
    public final void init(Context context,AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressButtonView);

        // Without the attribute, minTime becomes 0, replacing the field's initial 3. No play time
        // is then below it, so any hold of at least 500 ms reports its end unless canceled.
        minTime =a.getInt(R.styleable.CircleProgressButtonView_minTime,0);
        maxTime =a. getInt(R.styleable.CircleProgressButtonView_maxTime,10);
        // The default arc stroke is 4 dp converted to pixels.
        progressWidth =a. getDimension(R.styleable.CircleProgressButtonView_progressWidth,
                ViewUtils.dpToPx(context, 4));
        progressColor = a.getColor(R.styleable.CircleProgressButtonView_progressColor,Color.parseColor("#8dc63f"));

        // The TypedArray must be recycled once all reads are done; nothing is read from it after
        // this line.
        a.recycle();

        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setColor(Color.parseColor("#FFFFFF"));

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(Color.parseColor("#000000"));

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(Color.parseColor("#FFFFFF"));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);

        new Paint(Paint.ANTI_ALIAS_FLAG).setColor(Color.parseColor("#FFFFFF"));

        // The arc animator runs from 0 to 360 degrees over maxTime seconds; with the default 10
        // that is 10000 ms, or 36 degrees per second. The duration is fixed here, so later changes
        // to maxTime do not alter it.
        progressAnimator = ValueAnimator.ofFloat(0, 360);
        progressAnimator.setDuration(maxTime * 1000);
    }

    /**
     * Animates the inner and ring radii together over 150 ms, and each value goes to its own
     * update listener. The ring animator's end callback is where the progress arc starts, so both
     * the grow on long press and the shrink on release pass through that check.
     */
    public final void animateRadii(float fromInner, float toInner, float fromRing, float toRing) {

        ValueAnimator animatorInner = ValueAnimator.ofFloat(fromInner, toInner);
        animatorInner.setDuration(150);
        animatorInner.addUpdateListener(new CircleProgressAlphaListener(this));

        ValueAnimator animatorRing = ValueAnimator.ofFloat(fromRing, toRing);
        animatorRing.setDuration(150);
        animatorRing.addUpdateListener(new CircleProgressSweepListener(this));

        animatorInner.start();
        animatorRing.start();

        animatorRing.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isArcVisible = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a press still held when the ring finishes starts the arc. Release sets
                // isPressing false before animating back, so the shrink on release never restarts
                // progress.
                if (isPressing) {
                    isArcVisible = true;
                    isCanceled = false;
                    // Listeners are cleared before the restart so repeated long presses do not
                    // stack update or end listeners; fresh ones are attached right after start.
                    progressAnimator.removeAllUpdateListeners();
                    progressAnimator.removeAllListeners();
                    progressAnimator.start();
                    progressAnimator.addUpdateListener(new CircleProgressRadiusListener(CircleProgressView.this));
                    progressAnimator.addListener(new ProgressAnimatorListener(CircleProgressView.this));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Animates the outer radius over 150 ms. changeColor true restores opaque white for the
     * resting state, while false uses the translucent white shown during a hold.
     */
    public final void animateOuterRadius(float from, float to, boolean changeColor) {
        if (changeColor) {
            outerPaint.setColor(Color.parseColor("#ffffff"));
        } else {
            outerPaint.setColor(Color.parseColor("#66ffffff"));
        }

        ValueAnimator animatorOuter = ValueAnimator.ofFloat(from, to);
        animatorOuter.setDuration(150);
        animatorOuter.addUpdateListener(new CircleProgressOffsetListener(this));
        animatorOuter.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Circles are drawn outer, inner, then ring, all centered, so each later circle paints
        // over the earlier one where they overlap.
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, outerRadius, outerPaint);

        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, innerRadius, innerPaint);

        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, ringRadius, ringPaint);

        // A stroke is centered on its path, so placing the path progressWidth/2 inside outerRadius
        // keeps the arc's outer edge at outerRadius. For example, outerRadius 80 with width 8
        // gives a path radius of 76, and -90 starts the arc at twelve o'clock.
        if (isArcVisible) {
            progressPaint.setStrokeWidth(progressWidth);
            progressPaint.setStyle(Paint.Style.STROKE);
            float arcWidth = outerRadius - progressWidth / 2;
            RectF oval = new RectF(viewWidth / 2f - arcWidth, viewHeight / 2f - arcWidth, viewWidth / 2f + arcWidth, viewHeight / 2f + arcWidth);
            canvas.drawArc(oval, -90, sweepAngle, false, progressPaint);
        }
    }

    /**
     * Radii derive from the measured width alone and are recomputed on every measure, which also
     * resets the drawn radii to the normal sizes.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        //initialize radiuses according to viewWidth
        innerRadius = (viewWidth / 2f) * 0.65f;
        normalInnerRadius = innerRadius;

        // With a 200 px width: inner radius 65, ring 48.75, and outer 65 plus 4 dp in pixels.
        ringRadius = innerRadius * 0.75f;
        normalRingRadius = ringRadius;

        outerRadius = innerRadius + ViewUtils.dpToPx(getContext(), 4);
        normalOuterRadius = outerRadius;
    }

    public final static int DEFAULT_FLAG = 0;
    /**
     * Handler on the main looper; message 1 is the delayed long-press trigger posted on touch down
     * and removed on an early release.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (longPressListener != null) {
                    longPressListener.onLongPressStart();
                }
                // A long press grows the inner circle by 1.33 and halves the ring, and the outer
                // circle grows by the same 1.33 in translucent white.
                animateRadii(innerRadius, innerRadius * 1.33f, ringRadius, ringRadius * 0.5f);
                animateOuterRadius(outerRadius, outerRadius * (1.33f), false);
            }
        }
    };

    /**
     * Every event is consumed by returning true, so the view keeps receiving the rest of the
     * gesture, including its up or cancel.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPressing = true;
                pressStartTime = System.currentTimeMillis();
                // a press held for 500 ms starts the long-press animation
                handler.sendMessageDelayed(Message.obtain(handler, 1), 500);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isPressing = false;
                isArcVisible = false;
                pressEndTime = System.currentTimeMillis();
                // A release under 500 ms only removes the pending trigger, so neither the listener
                // nor any animation runs.
                if (pressEndTime - pressStartTime < 500) {
                    handler.removeMessages(1);
                } else {
                    // Returns all radii to the onMeasure sizes and the outer circle to opaque
                    // white.
                    animateRadii(innerRadius, normalInnerRadius, ringRadius, normalRingRadius);
                    animateOuterRadius(outerRadius, normalOuterRadius, true);
                    if (progressAnimator != null) {
                        // Play time is truncated to whole seconds, so 2999 ms counts as 2. With
                        // minTime 3 the progress is cancelled, and the break skips onLongPressEnd.
                        if ((progressAnimator.getCurrentPlayTime() / 1000 < minTime) && !isCanceled) {
                            progressAnimator.cancel();
                            break;
                        }
                    }
                    // A set isCanceled blocks the end callback even for a long hold.
                    if (longPressListener != null && !isCanceled) {
                        longPressListener.onLongPressEnd((int) (pressEndTime - pressStartTime));
                    }
                }
                break;
        }
        return true;
    }
}
