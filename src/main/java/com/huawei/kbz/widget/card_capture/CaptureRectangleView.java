/*
 * Dims the whole view with a translucent black mask and clears a rounded window for the card, then
 * strokes four bracket-shaped corners in light blue around it. The window size and top offset come
 * from XML (defaults 247x393 dp, top 100 dp) or from the setters. onLayout centres the window
 * horizontally and builds photoRect, which both onDraw and getPhotoRect read. The setters only
 * store values, so new geometry takes effect at the next layout.
 */
package com.huawei.kbz.widget.card_capture;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.kbz.base.R;

/**
 * 截取矩形视图
 */
public class CaptureRectangleView extends View {

    /**
     * Rounds density times dp; at density 2.75, 6 dp is round(16.5) = 17 px. Since the result is
     * an int, the strokeHalf initialiser divides it by 2 as an integer, giving 8, not 8.5.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(density * dp);
    }

    /**
     * 遮罩画笔
     */
    public final Paint maskPaint;

    /**
     * 边框画笔
     */
    public final Paint borderPaint;

    /**
     * 清除画笔
     */
    public final Paint clearPaint;

    /**
     * 边框粗细的一半
     */
    public final float strokeHalf = dpToPx(getContext(), 6) / 2;

    /**
     * 边框拐角线的长度
     */
    public final float cornerLength = dpToPx(getContext(), 10);

    /**
     * 拐角圆弧的尺寸
     */
    public final float cornerSize = dpToPx(getContext(), 10);

    /**
     * Sizes and offset in pixels; getDimension turns XML units into px, and the defaults are
     * already converted.
     */
    public float rectWidth;
    public float rectHeight;
    public float rectTop;

    /**
     * Window edges, derived in onLayout; they start at 0 until layout runs.
     */
    public float left;
    public float right;
    public float bottom;

    /**
     * Null until the first onLayout; onDraw checks for null, but getPhotoRect does not.
     */
    public RectF photoRect;

    public CaptureRectangleView(Context context) {
        this(context, null);
    }

    public CaptureRectangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureRectangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CaptureRectangleView, defStyleAttr, 0);

        rectWidth = array.getDimension(R.styleable.CaptureRectangleView_rectWidth, dpToPx(context, 247));
        rectHeight = array.getDimension(R.styleable.CaptureRectangleView_rectHeight, dpToPx(context, 393));
        rectTop = array.getDimension(R.styleable.CaptureRectangleView_rectTop, dpToPx(context, 100));

        array.recycle();

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.parseColor("#000000"));
        // 153 out of 255 gives a mask about 60% opaque.
        maskPaint.setAlpha(153);
        maskPaint.setDither(true);
        maskPaint.setAntiAlias(true);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(Color.parseColor("#000000"));
        clearPaint.setAlpha(0);
        clearPaint.setStyle(Paint.Style.FILL);
        // CLEAR mode erases the mask pixels already drawn wherever this paint fills, which makes
        // the window see-through.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setDither(true);
        maskPaint.setAntiAlias(true);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.parseColor("#5AD2F2"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        // A 6 dp stroke is centred on the path, so the corner lines are inset by strokeHalf to
        // keep the whole stroke inside the window.
        borderPaint.setStrokeWidth(dpToPx(context, 6));


    }

    /**
     *  获取可拍照矩形区域尺寸（单位：px）
     * */
    public Rect getPhotoRect() {
        // Axes are swapped: photoRect.top becomes left, left becomes top, bottom becomes right and
        // right becomes bottom. Example: RectF(50, 100, 300, 500) gives Rect(100, 50, 500, 300).
        return new Rect(Math.round(photoRect.top), Math.round(photoRect.left), Math.round(photoRect.bottom), Math.round(photoRect.right));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制蒙层
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);

        // 绘制可拍照位置
        if (photoRect != null) {
            // 绘制为圆角矩形
            float radius = dpToPx(getContext(),12);
            canvas.drawRoundRect(photoRect, radius, radius, clearPaint);
        }

        // 边框路径
        Path path;

        // 左上角
        path = new Path();
        // Each corner is a vertical stub, an arc and a horizontal stub. Example with strokeHalf 6,
        // cornerSize 20, cornerLength 20 and rectTop 200: the stub runs at x = left+6 from y = 220
        // down to 246.
        path.moveTo(left + strokeHalf, rectTop + cornerSize);
        path.lineTo(left + strokeHalf, rectTop + cornerSize + strokeHalf + cornerLength);
        // 画一段弧线
        path.moveTo(left + strokeHalf, rectTop + cornerSize);
                // The arc starts at 170 degrees and sweeps 110 to 280, covering the upper-left
                // curve. arcTo joins the current point to the arc start with a line.
                path.arcTo(new RectF(left + strokeHalf, rectTop + strokeHalf, left + strokeHalf + cornerSize + strokeHalf, rectTop + strokeHalf + cornerSize + strokeHalf), 170, 110);
        path.moveTo(left + cornerSize, rectTop + strokeHalf);
        path.lineTo(left + cornerSize + strokeHalf + cornerLength, rectTop + strokeHalf);
        canvas.drawPath(path, borderPaint);


        // 右上角
        path = new Path();
        path.moveTo(right - strokeHalf, rectTop + cornerSize);
        path.lineTo(right - strokeHalf, rectTop + cornerSize + strokeHalf + cornerLength);
        // 画一段弧线
        path.moveTo(right - strokeHalf - strokeHalf - cornerSize, rectTop + strokeHalf);
        // Sweeps from 260 to 370 degrees, covering the upper-right curve.
        path.arcTo(new RectF(right - strokeHalf - cornerSize - strokeHalf, rectTop + strokeHalf, right - strokeHalf, rectTop + strokeHalf + cornerSize + strokeHalf), 260, 110);
        path.moveTo(right - cornerSize, rectTop + strokeHalf);
        path.lineTo(right - cornerSize - cornerLength - strokeHalf, rectTop + strokeHalf);
        canvas.drawPath(path, borderPaint);

        // 右下角
        path = new Path();
        path.moveTo(right - strokeHalf, bottom - cornerSize);
        path.lineTo(right - strokeHalf, bottom - cornerSize - cornerLength - strokeHalf);
        // 画一段弧线
        path.moveTo(right - strokeHalf, bottom - cornerSize);
        // Sweeps from -10 to 100 degrees, covering the lower-right curve.
        path.arcTo(new RectF(right - strokeHalf - cornerSize - strokeHalf, bottom - strokeHalf - cornerSize - strokeHalf, right - strokeHalf, bottom - strokeHalf), -10, 110);
        path.moveTo(right - cornerSize, bottom - strokeHalf);
        path.lineTo(right - cornerSize - cornerLength - strokeHalf, bottom - strokeHalf);
        canvas.drawPath(path, borderPaint);

        // 左下角
        path = new Path();
        path.moveTo(left + strokeHalf, bottom - cornerSize);
        path.lineTo(left + strokeHalf, bottom - cornerSize - cornerLength - strokeHalf);
        // 画一段弧线
        path.moveTo(left + strokeHalf + cornerSize, bottom - strokeHalf);
        // Sweeps from 80 to 190 degrees, covering the lower-left curve.
        path.arcTo(new RectF(left + strokeHalf, bottom - strokeHalf - cornerSize - strokeHalf, left + strokeHalf + cornerSize + strokeHalf, bottom - strokeHalf), 80, 110);
        path.moveTo(left + cornerSize, bottom - strokeHalf);
        path.lineTo(left + cornerSize + strokeHalf + cornerLength, bottom - strokeHalf);
        canvas.drawPath(path, borderPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // 根据控件整体宽高及矩形尺寸动态计算可拍照矩形在绘制区域中的位置
        this.left = (getWidth() - rectWidth) / 2;
        this.right = this.left + rectWidth;

        this.bottom = rectTop + rectHeight;

        photoRect = new RectF(this.left, rectTop, this.right, this.bottom);

    }

    /**
     * None of the setters requests a layout or redraw, so photoRect and the edges keep their old
     * values until the next onLayout.
     */
    public void setRectHeight(float rectHeight) {
        this.rectHeight = rectHeight;
    }

    public void setRectTop(float rectTop) {
        this.rectTop = rectTop;
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
    }
}
