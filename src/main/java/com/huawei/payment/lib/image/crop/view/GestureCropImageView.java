/*
 * Shows a bitmap through one Matrix that every gesture and call edits in place, under a crop frame
 * that fitToFrame lays out whenever the bitmap, the target ratio or the view size changes.
 * fitToFrame resets the matrix to the smallest scale that covers the frame, centred on it, and
 * sets both scale limits from that scale. Pinches go through postScale, which refuses any step
 * past the limits. Drags move the image freely until the finger lifts, when
 * setImageToWrapCropBound pulls it back over the frame. crop renders the same matrix into a bitmap
 * of the frame's size.
 */
package com.huawei.payment.lib.image.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The crop screen's image: drawn through a matrix under a crop frame (cropRect, centred, of the
 * target aspect ratio; 0 takes the image's own), dimmed outside the frame (as an oval with
 * {@link #circleDimmedLayer}). Pinch zooms, drag moves; the image is kept covering the frame, at
 * no less than the scale that just covers it and at most ten times that.
 */
public class GestureCropImageView extends AppCompatImageView {
    /**
     * Ratio of maxScale to minScale, reapplied each time fitToFrame recomputes minScale.
     */
    private static final float MAX_SCALE_MULTIPLIER = 10f;

    /**
     * Frame in view pixels; it stays empty until fitToFrame has run with a bitmap and a laid-out
     * size, and while it is empty onDraw draws no overlay and setImageToWrapCropBound does
     * nothing.
     */
    public final RectF cropRect = new RectF();

    public boolean circleDimmedLayer;

    private final Matrix matrix = new Matrix();

    /**
     * Scratch array that the scale and angle getters fill from matrix before reading its entries.
     */
    private final float[] values = new float[9];

    private final Paint dimPaint = new Paint();

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final ScaleGestureDetector scaleDetector;

    private final GestureDetector dragDetector;

    private Bitmap bitmap;

    private float targetAspectRatio;

    /**
     * Both limits keep these defaults until the first fit; after that they follow the frame: the
     * scale at which the bitmap just covers it, and ten times that.
     */
    private float minScale = 1f;

    private float maxScale = MAX_SCALE_MULTIPLIER;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(0x8C000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A step that would leave the scale range is dropped whole by postScale rather
                // than clamped.
                postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the previous position minus the current one, so they
                // are negated to move the image with the finger; no bound is checked here, that
                // waits for the finger to lift.
                matrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Kept for bounds, cropping and fitting; the fit returns at once while the view has no
        // size yet, and onSizeChanged repeats it once the view has one.
        bitmap = bm;
        super.setImageBitmap(bm);
        fitToFrame();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setTargetAspectRatio(float ratio) {
        // A ratio of 0 or less makes fitToFrame use the bitmap's own width over height.
        targetAspectRatio = ratio;
        fitToFrame();
    }

    public float getCurrentScale() {
        matrix.getValues(values);
        // Length of the matrix's first column, so the scale reads the same however the image is
        // turned: scale 2 turned 90 degrees has MSCALE_X 0 and MSKEW_Y 2, which gives 2.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        matrix.getValues(values);
        // For a turn of a at scale s the matrix holds MSCALE_X = s cos a and MSKEW_X = -s sin a,
        // so the negated atan2 gives a back in degrees, between -180 and 180.
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** Scales by {@code deltaScale} around a point, within the minimum and maximum scale. */
    public void postScale(float deltaScale, float px, float py) {
        // Example: at minScale 0.27 a pinch factor of 0.9 would give 0.243, so the whole step is
        // skipped rather than clamped to 0.27.
        float target = getCurrentScale() * deltaScale;
        if (target < minScale || target > maxScale) {
            return;
        }
        matrix.postScale(deltaScale, deltaScale, px, py);
        setImageMatrix(matrix);
    }

    public void zoomTo(float scale, float px, float py) {
        if (scale <= maxScale) {
            // The factor that takes the current scale to the requested one, for example 1 / 0.5 =
            // 2; postScale's range check then still applies.
            postScale(scale / getCurrentScale(), px, py);
        }
    }

    /** Turns the image by {@code deltaAngle} degrees around the frame's centre. */
    public void rotate(float deltaAngle) {
        matrix.postRotate(deltaAngle, cropRect.centerX(), cropRect.centerY());
        setImageMatrix(matrix);
    }

    /** Moves and changes happen at once here, so there is no animation to stop. */
    public void cancelAnimations() {
    }

    /** Brings the image back over the whole frame: scaled up, then moved, where it falls short. */
    public void setImageToWrapCropBound(boolean animate) {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        // mapRect gives the axis-aligned box around the mapped bitmap, so when the image is turned
        // it is that box, not the image's corners, that is made to cover the frame.
        RectF image = imageBounds();
        // Example: a 900 × 1200 image over a 1080 × 1080 frame gives max(1.2, 0.9) = 1.2; a value
        // of 1 or less means the image already spans the frame on both axes, and the image is
        // never shrunk here.
        float cover = Math.max(cropRect.width() / image.width(), cropRect.height() / image.height());
        if (cover > 1f) {
            matrix.postScale(cover, cover, cropRect.centerX(), cropRect.centerY());
            image = imageBounds();
        }
        // Once the image is at least as large as the frame on an axis, only one edge can fall
        // inside it, so the first test that holds gives the shift lining that edge up with the
        // frame's; an image left edge at 40 over a frame left edge at 0 gives dx = -40.
        float dx = image.left > cropRect.left ? cropRect.left - image.left
                : image.right < cropRect.right ? cropRect.right - image.right : 0;
        float dy = image.top > cropRect.top ? cropRect.top - image.top
                : image.bottom < cropRect.bottom ? cropRect.bottom - image.bottom : 0;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    /** The part of the image inside the frame, as it is shown. */
    public Bitmap crop() {
        // The output is sized in view pixels of the frame, at least 1 × 1, not in the bitmap's own
        // pixels.
        Bitmap out = Bitmap.createBitmap(Math.max(1, Math.round(cropRect.width())),
                Math.max(1, Math.round(cropRect.height())), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Shifting by the frame's corner and drawing through the same matrix reproduces what the
        // frame shows, with the frame's top-left at the output's origin.
        canvas.translate(-cropRect.left, -cropRect.top);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to both detectors, so a two-finger gesture can scale and move at once.
        scaleDetector.onTouchEvent(event);
        dragDetector.onTouchEvent(event);
        // The snap-back waits for the gesture's end, so while dragging the image may leave part of
        // the frame uncovered.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            setImageToWrapCropBound(true);
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits on each size change, which also resets any zoom, move or turn made so far.
        fitToFrame();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        Path outside = new Path();
        // With even-odd filling, the area inside both the view rectangle and the frame shape is
        // left unfilled, so only the outside is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circleDimmedLayer) {
            outside.addOval(cropRect, Path.Direction.CW);
        } else {
            outside.addRect(cropRect, Path.Direction.CW);
        }
        canvas.drawPath(outside, dimPaint);
        // The white border is a rectangle in both modes, even when the dimmed cut-out is an oval.
        canvas.drawRect(cropRect, framePaint);
    }

    private RectF imageBounds() {
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }

    /** Lays the frame out in the view and fits the image to cover it. */
    private void fitToFrame() {
        // Space inside the padding; the frame is centred in it.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        // Example: a 4000 × 3000 bitmap with ratio 0 gives 4/3; in a 1080 × 1920 view the frame is
        // 1080 wide and 810 high, which fits, so its top is (1920 - 810) / 2 = 555.
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : (float) bitmap.getWidth() / bitmap.getHeight();
        float frameWidth = width;
        float frameHeight = width / ratio;
        // Too tall at full width: the frame takes the full height instead and its width follows
        // from the ratio.
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * ratio;
        }
        float left = getPaddingLeft() + (width - frameWidth) / 2;
        float top = getPaddingTop() + (height - frameHeight) / 2;
        cropRect.set(left, top, left + frameWidth, top + frameHeight);
        // The larger of the two ratios makes the bitmap cover the frame on both axes; in the
        // example both are 0.27, so maxScale becomes 2.7.
        minScale = Math.max(frameWidth / bitmap.getWidth(), frameHeight / bitmap.getHeight());
        maxScale = minScale * MAX_SCALE_MULTIPLIER;
        matrix.reset();
        matrix.postScale(minScale, minScale);
        // Centres the scaled bitmap on the frame: 540 - 4000 × 0.27 / 2 = 0 across and 960 - 3000
        // × 0.27 / 2 = 555 down.
        matrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * minScale / 2,
                cropRect.centerY() - bitmap.getHeight() * minScale / 2);
        setImageMatrix(matrix);
        // Redraws so the overlay follows the new frame.
        invalidate();
    }
}
