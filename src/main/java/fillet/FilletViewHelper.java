/*
 * Masks a host View into a rounded-rectangle or circle shape by erasing everything outside that
 * shape, with an optional border. The constructor reads stroke and corner settings from the
 * fillet_view styleable. updateClipPath must run with the view size before drawing, because it
 * builds roundPath (the shape) and outerPath (the view rectangle minus the shape). A draw pass
 * calls saveLayer, lets the view paint into that layer, and then calls draw. draw strokes the
 * border if there is one, erases outerPath with DST_OUT and restores the canvas. The setters
 * change state and invalidate the view.
 */
package fillet;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.huawei.common.R;

public final class FilletViewHelper {

    public final View view;

    public int strokeColor;

    public int strokeWidth;

    /**
     * Eight values, an x and a y radius for each corner in Path.addRoundRect order: top-left,
     * top-right, bottom-right, bottom-left. Each pair gets the same value, so every corner is a
     * circular arc.
     */
    public final float[] cornerRadii = new float[8];

    public final Paint paint;

    public final Path outerPath;

    public final Path roundPath;

    public final boolean asCircle;

    public final Region clipRegion;

    public FilletViewHelper(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.fillet_view);
        strokeColor = array.getColor(R.styleable.fillet_view_round_stroke_color, Color.WHITE);
        strokeWidth = array.getDimensionPixelSize(R.styleable.fillet_view_round_stroke_width, 0);
        asCircle = array.getBoolean(R.styleable.fillet_view_round_as_circle, false);
        int conner = array.getDimensionPixelSize(R.styleable.fillet_view_round_corner, 0);
        // Each corner falls back to the shared round_corner value when its own attribute is
        // absent. For example, round_corner 12px with top_left 4px gives radii
        // 4,4,12,12,12,12,12,12.
        cornerRadii[0] = cornerRadii[1] = (float) array.getDimensionPixelSize(R.styleable.fillet_view_round_corner_top_left, conner);
        cornerRadii[2] = cornerRadii[3] = (float) array.getDimensionPixelSize(R.styleable.fillet_view_round_corner_top_right, conner);
        cornerRadii[4] = cornerRadii[5] = (float) array.getDimensionPixelSize(R.styleable.fillet_view_round_corner_bottom_right, conner);
        cornerRadii[6] = cornerRadii[7] = (float) array.getDimensionPixelSize(R.styleable.fillet_view_round_corner_bottom_left, conner);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        outerPath = new Path();
        roundPath = new Path();
        clipRegion = new Region();
        array.recycle();
    }

    public static void saveLayer(Canvas canvas) {
        // Opens an offscreen layer the size of the whole canvas. The later DST_OUT erase then
        // clears pixels only in this layer, and restore in draw composites the masked result.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), null, 31);
    }

    public final void draw(Canvas canvas) {
        if (strokeWidth > 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            // The stroke is centred on the shape's edge, and its outer half falls inside
            // outerPath, which is erased next. Doubling the width therefore leaves strokeWidth
            // pixels visible inside the shape.
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(roundPath, paint);
        }
        // DST_OUT lowers the destination alpha by the source alpha, so an opaque fill clears every
        // pixel under outerPath. The colour is reset because the stroke step may have changed it.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawPath(outerPath, paint);
        // Pops the layer opened by saveLayer, so each draw call needs a matching saveLayer before
        // it to keep the canvas save stack balanced.
        canvas.restore();
    }

    /**
     * Rebuilds both paths for a view w by h pixels. draw only uses the paths built most recently,
     * so this must run again whenever the size changes. Before its first call the paths are empty
     * and nothing is masked.
     */
    public final void updateClipPath(int w, int h) {
        RectF rect = new RectF();
        rect.top = 0f;
        rect.left = 0f;
        rect.bottom = h;
        rect.right = w;
        roundPath.reset();
        if (asCircle) {
            // The circle's diameter is the shorter side and it is centred. For example, w 200 and
            // h 100 give radius 50 at (100, 50), so the left and right strips are erased. The
            // centre uses integer division, so an odd w of 201 still gives x 100.
            float radius = Math.min(rect.width(), rect.height()) / 2f;
            PointF c2 = new PointF((float) (w / 2), (float) (h / 2));
            roundPath.addCircle(c2.x, c2.y, radius, Path.Direction.CW);
            // These moveTo calls add points ten pixels outside each side of the view without
            // drawing any segment.
            roundPath.moveTo((float) (-10), (float) (-10));
            roundPath.moveTo((float) (w + 10), (float) (h + 10));
        } else {
            roundPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        }
        Region region = new Region((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        outerPath.reset();
        outerPath.addRect(rect, Path.Direction.CW);
        // outerPath becomes exactly the pixels outside the rounded shape, which draw erases.
        // clipRegion holds the same area, limited to the view's bounds.
        outerPath.op(roundPath, Path.Op.DIFFERENCE);
        clipRegion.setPath(outerPath, region);
    }

    /**
     * Sets all eight radii to one value, overriding the per-corner attributes. Only updateClipPath
     * reads cornerRadii, so the new radius appears only after it rebuilds roundPath.
     */
    public final void setCornerRadius(int radius) {
        float rf = (float) radius;
        cornerRadii[0] = rf;
        cornerRadii[1] = rf;
        cornerRadii[2] = rf;
        cornerRadii[3] = rf;
        cornerRadii[4] = rf;
        cornerRadii[5] = rf;
        cornerRadii[6] = rf;
        cornerRadii[7] = rf;
        view.invalidate();
    }

    public final void setStrokeColor(@ColorInt int color) {
        strokeColor = color;
        view.invalidate();
    }

    public final void setStrokeWidth(int w) {
        strokeWidth = w;
        view.invalidate();
    }
}
