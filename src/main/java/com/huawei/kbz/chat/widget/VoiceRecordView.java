/*
 * Draws a recording indicator: a rounded pill whose colour switches between record and cancel,
 * holding either a row of 21 animated bars or a line of text. All animation runs through
 * AnimationHandler on the constructing thread's looper. MSG_VISUALIZE bounces each bar every 16
 * ms, MSG_AMPLITUDE_UPDATED chooses between that bounce and a wave stepped by MSG_APPEND_AMPLITUDE
 * every 100 ms, and MSG_ADD_PROGRESS widens the pill every 500 ms. The paints, bars and handler
 * are created in the two-argument constructor, which layout inflation uses.
 */
package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.kbz.chat.R;

import java.security.SecureRandom;
import java.util.ArrayList;

import logging.Logger;

public class VoiceRecordView extends View {

    /**
     * Bar sizes are raw pixels: each bar is 6 wide, and bar centres sit 16 apart (barWidth +
     * barSpacing).
     */
    public final int barWidth = 6;
    public final int barSpacing = 10;
    /**
     * These are the heights of the 7-bar crest that the idle wave moves across the row; bars
     * outside the crest are 10 pixels tall.
     */
    public static final int[] barHeights = {15, 20, 25, 30, 25, 20, 15};
    /**
     * Base period in milliseconds; each bar's period is this divided by its speed factor, so speed
     * 0.5 gives 800.
     */
    public final int animDuration = 400;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator interpolator = new BounceInterpolator();
    /**
     * Pill width as a fraction of view width; it starts at 0.42, and MSG_ADD_PROGRESS raises it
     * toward 0.8.
     */
    private static final float DEFAULT_PROGRESS_WIDTH_RATIO = 0.42f;
    public float progress = DEFAULT_PROGRESS_WIDTH_RATIO;
    /**
     * Given in dp here and converted to pixels in the constructor.
     */
    public int cornerRadius = 15;
    public int progressWidth = 0;
    public final Rect textBounds = new Rect();
    public Paint barPaint;
    public Paint backgroundPaint;
    public Paint textPaint;
    /**
     * A raw list of Bar objects, one for each entry in the constructor's dps table.
     */
    public final ArrayList bars = new ArrayList<>();

    /**
     * Being volatile, a write from any thread is seen by the handler; once it is true,
     * MSG_VISUALIZE stops rescheduling itself.
     */
    public volatile boolean stopped = false;
    public final String cancelColor = "#F85050";
    public final String recordColor = "#8DC63F";

    /**
     * True while the idle wave runs; MSG_APPEND_AMPLITUDE returns at once when it is false.
     */
    public boolean recording;
    /**
     * Index of the bar that gets the crest's first height; it counts down, so the crest moves
     * left.
     */
    public int shiftIndex = 0;

    public AnimationHandler handler;

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, width 500 at progress 0.42 gives 210; the handler must already exist,
        // because this also starts the bounce loop.
        progressWidth = (int) (w * progress);
        handler.sendEmptyMessage(MSG_VISUALIZE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        // Moving the origin to the view centre lets the pill, text and bars all be drawn
        // symmetrically about it.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        canvas.drawRoundRect(-progressWidth / 2,
                -getHeight() / 2, progressWidth / 2, getHeight() / 2,
                cornerRadius, cornerRadius, backgroundPaint);
        if (showingText) {
            // Half the measured bounds roughly centres the text, with the baseline placed just
            // below the middle.
            int y = textBounds.height() / 2;
            int x = textBounds.width() / 2;
            canvas.drawText(text, -x, y, textPaint);
        }else {
            // With 21 bars, sstart is 10 (the middle index), so tsx is 10 * 16 = 160 pixels, which
            // shifts the origin to the first bar.
            float sstart = (bars.size() - 1) * 1f / 2;

            float dx = barWidth + barSpacing;
            float tsx = sstart * dx;
            // Start at the leftmost bar so the row is centered
            canvas.translate(-tsx, 0);
            for (Bar bar: (ArrayList<Bar>) bars) {
                // Each rect is centred on the current origin, and translating by dx after each
                // draw spaces the bars 16 pixels apart.
                canvas.drawRoundRect(bar.rect, 5, 5, barPaint);
                canvas.translate(dx, 0);
            }
        }
        canvas.restore();
    }

    public boolean showingText = false;
    public String text = null;
    public void setCancel(boolean cancel) {
        // No redraw is requested here; the colour shows at the next invalidate, such as the next
        // 16 ms bounce frame.
        if (cancel) {
            backgroundPaint.setColor(Color.parseColor(cancelColor));
        }else {
            backgroundPaint.setColor(Color.parseColor(recordColor));
        }
    }

    public void setContent(String text) {
        // No code in this class sets showingText back to false, so bars are not drawn again after
        // this; text must be non-null for the measurement.
        showingText = true;
        this.text = text;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
    }

    /**
     * Message codes for AnimationHandler; their values only need to differ from one another.
     */
    private static final int MSG_VISUALIZE = 1;
    private static final int MSG_AMPLITUDE_UPDATED = 3;
    private static final int MSG_ADD_PROGRESS = 2;
    private static final int MSG_APPEND_AMPLITUDE = 4;

    /**
     * Overriding dispatchMessage routes every message straight to this switch, so Runnables posted
     * to this handler are not run.
     */
    public final class AnimationHandler extends Handler {
        public AnimationHandler(Looper loop) {
            super(loop);
        }

        @Override
        public final void dispatchMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_VISUALIZE:
                    // Advance every bar one frame along its bounce animation
                    for (Bar b: (ArrayList<Bar>) bars) {
                        // Each 16 ms frame adds 16/period to the phase; for example, period 800
                        // takes 50 frames to go from 0 to 1.
                        float nextPhase = b.phase + 16f / (float) b.period;
                        float v = interpolator.getInterpolation(nextPhase);
                        int nextHeight = (int) (b.maxHeight * v);
                        // The rising half uses half of maxHeight times (1 - v); for example,
                        // maxHeight 10 and v 0.4 give 3.
                        if (b.rising) {
                            nextHeight = (int) ((1 - v) * b.maxHeight * 0.5);
                        }
                        Logger.trace();
                        Logger.trace();
                        // At the end of a half the direction flips and the phase restarts from 0,
                        // dropping any overshoot.
                        if (nextPhase >= 1) {
                            b.rising = !b.rising;
                            b.phase = 0;
                        }else {
                            b.phase = nextPhase;
                        }

                        // A 10-pixel floor keeps a collapsed bar visible.
                        if (nextHeight < 10) {
                            nextHeight = 10;
                        }
                        // The rect stays centred on y = 0, which onDraw places at the view's
                        // middle.
                        b.rect.top = -nextHeight * 1f / 2;
                        b.rect.bottom = nextHeight * 1f / 2;
                        b.height = nextHeight;
                    }
                    invalidate();
                    // Clearing pending frames before rescheduling keeps a single loop running,
                    // even when MSG_VISUALIZE is sent from several places.
                    removeMessages(MSG_VISUALIZE);
                    if (stopped) {
                        return;
                    }
                    sendEmptyMessageDelayed(MSG_VISUALIZE, 16);
                    break;
                case MSG_AMPLITUDE_UPDATED:
                    // msg.obj must be an Integer; any other type throws ClassCastException, and
                    // null throws NullPointerException on unboxing.
                    int amp = (Integer) msg.obj;
                    // Low amplitude switches to the idle wave that runs across the bars
                    if (amp < 5) {
                        // The wave starts only on the switch into idle, so repeated low readings
                        // don't restart it.
                        if (!recording) {
                            recording = true;
                            // Starting at the last bar makes the crest enter from the right edge.
                            shiftIndex = bars.size() - 1;
                            sendEmptyMessage(MSG_APPEND_AMPLITUDE);
                        }
                    }else {
                        // A loud reading stops the wave and restarts the bounce with heights
                        // scaled by amplitude; for example, speed 0.5 and amp 40 give maxHeight
                        // 20.
                        recording = false;
                        removeMessages(MSG_APPEND_AMPLITUDE);
                        for (Bar b: (ArrayList<Bar>) bars) {
                            b.phase = 0;
                            b.rising = false;
                            b.maxHeight = (int) (b.speed * amp);
                        }
                        sendEmptyMessage(MSG_VISUALIZE);
                    }
                    break;
                case MSG_ADD_PROGRESS:
                    // The pill grows by 0.005 of the width per step, about 76 steps or roughly 38
                    // seconds from 0.42; after that the loop ends without rescheduling.
                    if (progress < 0.8f) {
                        progress += 0.005f;
                        progressWidth = (int) (getWidth() * progress);
                        invalidate();
                        handler.sendEmptyMessageDelayed(MSG_ADD_PROGRESS, 500);
                    }
                    break;
                case MSG_APPEND_AMPLITUDE:
                    // A leftover wave message that arrives after a loud reading does nothing.
                    if (!recording) return;

                    // Stopping the bounce loop keeps it from overwriting the wave heights.
                    removeMessages(MSG_VISUALIZE);
                    for (int i = 0; i < bars.size(); i++) {
                        Bar b = (Bar) bars.get(i);
                        int delta = i - shiftIndex;
                        // For example, shiftIndex 18 gives bars 18, 19 and 20 the heights 15, 20
                        // and 25, and every other bar gets 10.
                        if (delta >= 0 && delta < barHeights.length) {
                            b.height = barHeights[delta];
                        }else {
                            b.height = 10;
                        }
                        // Integer halves are used, so an odd height such as 15 spans -7 to 7.
                        b.rect.top = -b.height / 2;
                        b.rect.bottom = b.height / 2;
                    }
                    shiftIndex --;
                    // Once bar 0 has shown the crest's last height, the index reaches -7 and the
                    // wave restarts at the right edge.
                    if (shiftIndex == -barHeights.length) {
                        shiftIndex = bars.size() - 1;
                    }
                    invalidate();
                    // Clearing before rescheduling keeps a single wave loop, even after repeated
                    // starts.
                    removeMessages(MSG_APPEND_AMPLITUDE);
                    sendEmptyMessageDelayed(MSG_APPEND_AMPLITUDE, 100);
                    break;
            }
        }
    }

    /**
     * This constructor builds nothing beyond View; the paints, bars and handler that onDraw and
     * onSizeChanged use come only from the two-argument constructor.
     */
    public VoiceRecordView(Context context) {
        super(context);
    }

    public VoiceRecordView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each factor sets one bar's resting height, amplitude scale and speed; the 21 values are
        // symmetric around the centre value 1.0.
        float[] dps = new float[] {
                0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f,
                0.5f, 0.3f, 0.5f, 0.8f, 1.0f, 0.8f,
                0.5f, 0.3f, 0.5f, 0.7f, 0.6f, 0.5f,
                0.4f, 0.3f, 0.2f
        };

        barPaint = new Paint();
        barPaint.setColor(Color.parseColor("#ffffff"));
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeJoin(Paint.Join.ROUND);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor(recordColor));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeJoin(Paint.Join.ROUND);
        backgroundPaint.setAntiAlias(true);
        // Adding 0.5 before the int cast rounds dp to pixels; for example, 15 dp at density 1.5
        // gives 23.
        cornerRadius = (int) (cornerRadius * context.getResources().getDisplayMetrics().density + 0.5f);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        int size = 14;
        // 14 is converted in the same way, giving 21 pixels at density 1.5.
        textPaint.setTextSize((int) (size * context.getResources().getDisplayMetrics().density + 0.5f));
        textPaint.setAntiAlias(true);

        int standard = 20;
        bars.clear();
        for (int i = 0; i < dps.length; i++) {
            float dp = dps[i];
            // Heights are 20 times the factor in raw pixels, not density-scaled; for example, 0.3
            // gives 6.
            int barHeight = (int) (standard * dp);
            RectF rect = new RectF(-barWidth / 2, -barHeight / 2, barWidth / 2, barHeight / 2);
            Bar bar = new Bar();
            bar.maxHeight = barHeight;
            bar.rect = rect;
            // nextInt needs a bound above 0, and the smallest factor, 0.2, still gives a height of
            // 4.
            bar.height = new SecureRandom().nextInt(barHeight);
            bar.speed = dp;
            // Smaller factors animate more slowly; for example, 0.5 gives 800 ms and 1.0 gives 400
            // ms.
            bar.period = (int) (1f / dp * animDuration);
            bars.add(bar);
        }
        // The handler binds to the constructing thread's looper, so the view must be built on a
        // thread that has one, normally the main thread.
        handler = new AnimationHandler(Looper.myLooper());
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_microphone_container);
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_microphone_red_container);
    }

    /**
     * Per-bar state that the handler changes: onDraw draws rect, height is the last applied
     * height, phase runs from 0 to 1 through the current half, and period gives that half's length
     * in milliseconds.
     */
    public static final class Bar {
        public RectF rect;
        public int maxHeight;
        public int height;
        public boolean rising = true;
        public float speed = 1f;
        public float phase = 0;
        public int period = 0;
    }
}
