/*
 * Renders a View off screen into a bitmap. It measures the view at the full display width with
 * unbounded height, lays it out at the origin and draws it onto an ARGB_8888 canvas. picturesDir
 * is "Pictures/" followed by the app package name, built once when the class loads.
 */
package app.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.Utils;

public final class ViewCapture {
    public static final String picturesDir;

    static {
        // The application from Utils must already be set when this class first loads.
        picturesDir = "Pictures/" + Utils.getApp().getPackageName();
    }

    public static Bitmap captureView(View view) {
        Context context = Utils.getApp();
        android.util.DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        int widthSpec = View.MeasureSpec.makeMeasureSpec((int) (float) displayMetrics.widthPixels, View.MeasureSpec.EXACTLY);
        // With UNSPECIFIED height the view takes its full content height, so a long view is
        // captured whole instead of being cut to the screen.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);

        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        view.layout(0, 0, measuredWidth, measuredHeight);

        // Bitmap.createBitmap throws if the measured width or height is 0, so an empty view cannot
        // be captured.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
