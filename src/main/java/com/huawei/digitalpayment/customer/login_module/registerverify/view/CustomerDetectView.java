/*
 * Frame layout that lays a white mask over its children, with a clear circle in the middle ringed
 * in the primary color, so only a round part of the content shows through. The mask is drawn into
 * a bitmap on the first dispatchDraw, using the view's size at that moment, and is then drawn over
 * the children on every pass.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.login_module.R;

/**
 * 头像背景canvas
 */
public class CustomerDetectView extends FrameLayout {

    public final int borderWidth = 10;
    public Bitmap overlayBitmap;

    public CustomerDetectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the mask ends up on top of them.
        super.dispatchDraw(canvas);
        // The bitmap is built once, and every later draw reuses it.
        if (overlayBitmap == null) {
            // 创建一个与视图相同大小的白色背景
            overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas overlayCanvas = new Canvas(overlayBitmap);
            RectF area = new RectF(0, 0, getWidth(), getHeight());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(getResources().getColor(android.R.color.white));
            paint.setAlpha(255);
            overlayCanvas.drawRect(area, paint);

            int centerX = getWidth() / 2;
            int centerY = getHeight() / 2;

            // 计算圆的半径
            int radius = Math.min(getWidth(), getHeight()) / 2;
            // 外圆圆环宽度
            float circleWidth = borderWidth;
            // Leaves a 50-pixel gap plus the ring width inside the largest centered circle.
            // Example: a 600 by 800 view gives radius 300 and avatarRadius 300 - 10 - 50 = 240.
            float avatarRadius = radius - circleWidth - 50;

            // 抠出圆形中央
            paint.setColor(Color.TRANSPARENT);
            // SRC_IN keeps the source only where the mask is already opaque. With a transparent
            // source, every pixel inside the circle becomes fully clear, which cuts the hole.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            overlayCanvas.drawCircle(centerX, centerY, avatarRadius, paint);
            // 绘制整圆
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circleWidth);
            paint.setAntiAlias(true);
            paint.setColor(getResources().getColor(R.color.colorPrimary));
            // The bounds lie half a stroke outside avatarRadius, so the stroke, centered on that
            // path, covers avatarRadius to avatarRadius + circleWidth (240 to 250 in the example).
            // That band is just outside the hole, over opaque white, where the SRC_IN mode still
            // in effect lets the primary color show.
            RectF circleRect = new RectF(centerX - avatarRadius - circleWidth / 2, centerY - avatarRadius - circleWidth / 2,
                centerX + avatarRadius + circleWidth / 2, centerY + avatarRadius + circleWidth / 2);
            // 绘制圆环
            overlayCanvas.drawArc(circleRect, 0, 360, false, paint);

        }
        // 绘制遮罩
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }
}
