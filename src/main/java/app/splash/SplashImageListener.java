/*
 * Reacts to the splash image load. On failure it moves to the next screen unless that already
 * happened. On success it shows the image, makes it clickable, and picks the status bar mode from
 * the average brightness under the status bar.
 */
package app.splash;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.digitalpayment.customer.httplib.bean.OpenPageImg;
import com.huawei.module_basic_ui.splash.SplashActivity;

import app.activation.ConfirmClickListener;

/**
 * Splash image load listener.
 */
public final class SplashImageListener implements RequestListener<Bitmap> {
    public final SplashActivity activity;
    public final OpenPageImg openPage;

    public SplashImageListener(SplashActivity activity, OpenPageImg openPage) {
        this.activity = activity;
        this.openPage = openPage;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // A failure after the activity has already moved on does nothing.
        if (activity.jumped) {
            return false;
        }
        activity.jumpToNext();
        activity.countDownTimer.cancel();
        // Returning false lets Glide pass the failure on to the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        activity.binding.ivSplash.setVisibility(View.VISIBLE);
        activity.binding.ivSplash.setOnClickListener(new ConfirmClickListener(activity, openPage, 1));

        // Determine whether the background is light
        int alpha;
        int y;
        int x;
        int width = resource.getWidth();
        // Only the rows from the top down to the status bar height are averaged, across the full
        // width of the bitmap.
        int height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        long R = 0, G = 0, B = 0;
        for (y = 0; y < height; y++) {
            for (x = 0; x < width; x++) {
                int pixel = resource.getPixel(x, y);
                R += Color.red(pixel);
                G += Color.green(pixel);
                B += Color.blue(pixel);
            }
        }
        // The count is at least 1, so a zero width or height cannot divide by zero.
        long count = Math.max(1L, (long) width * height);
        // The weights 0.299, 0.587 and 0.114 give luma: a strip of all (200,200,200) averages 200,
        // which is above 192, so light status bar mode is set.
        alpha = (int) ((B * 0.114 + (G * 0.587 + R * 0.299)) / count);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, alpha > 192);
        return false;
    }
}
