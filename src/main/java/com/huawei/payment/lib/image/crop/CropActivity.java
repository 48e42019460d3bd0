/*
 * Reads its whole setup from intent extras under EXTRA_PREFIX and builds the toolbar, crop view
 * and optional controls in code. It then loads the picture; a missing or unreadable input shows a
 * toast and closes the screen. The ratio choices and both wheels are given listener classes built
 * with this activity, so those listeners can reach the public cropImageView and aspectRatioViews.
 * cropAndFinish takes the cropped bitmap from the view and shrinks it proportionally to fit the
 * maximum size. It then writes the bitmap and returns the output address under the same key as the
 * incoming extra.
 */
package com.huawei.payment.lib.image.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners3.CropActivityProgressListener;
import app.listeners3.CropActivityScaleListener;
import app.listeners3.CropAspectRatioClickListener;

import com.huawei.payment.lib.image.crop.view.GestureCropImageView;
import com.huawei.payment.lib.image.crop.view.widget.AspectTextView;
import com.huawei.payment.lib.image.crop.view.widget.HorizontalProgressView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The crop screen: shows the picture at the input address under a crop frame of the asked aspect
 * ratio; the picture is moved and zoomed under it (and, with the bottom controls shown, its ratio
 * picked, turned and scaled on the two wheels). Done writes the framed part, no larger than the asked maximum size,
 * as JPEG to the output address and returns OK; Cancel returns without a picture.
 */
public class CropActivity extends AppCompatActivity {
    /**
     * Prefix for every extra key read and written here, so callers must build keys the same way,
     * for example EXTRA_PREFIX plus InputUri.
     */
    public static final String EXTRA_PREFIX = "com.huawei.payment.lib.image.";

    public GestureCropImageView cropImageView;

    /** The aspect ratio choices; each holds its AspectTextView as first child. */
    public final List<ViewGroup> aspectRatioViews = new ArrayList<>();

    /**
     * Set in onCreate and read by cropAndFinish, which takes its scheme, so it must be present in
     * the starting intent.
     */
    public Uri outputUri;

    /**
     * Both maximum sides are in pixels; the default 0 disables the limit, and the limit applies
     * only when both are positive.
     */
    public int maxSizeX;

    public int maxSizeY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(EXTRA_PREFIX + "InputUri");
        outputUri = intent.getParcelableExtra(EXTRA_PREFIX + "OutputUri");
        maxSizeX = intent.getIntExtra(EXTRA_PREFIX + "MaxSizeX", 0);
        maxSizeY = intent.getIntExtra(EXTRA_PREFIX + "MaxSizeY", 0);
        // The defaults are an opaque white toolbar and opaque black buttons; the status bar takes
        // the toolbar colour unless its own extra is given.
        int toolbarColor = intent.getIntExtra(EXTRA_PREFIX + "ToolbarColor", 0xFFFFFFFF);
        int widgetColor = intent.getIntExtra(EXTRA_PREFIX + "UcropToolbarWidgetColor", 0xFF000000);
        getWindow().setStatusBarColor(intent.getIntExtra(EXTRA_PREFIX + "StatusBarColor", toolbarColor));

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(0xFF000000);

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(toolbarColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton("Cancel", widgetColor);
        cancel.setOnClickListener(v -> finish());
        TextView title = barButton("Crop", widgetColor);
        title.setGravity(Gravity.CENTER);
        TextView done = barButton("Done", widgetColor);
        done.setOnClickListener(v -> cropAndFinish());
        bar.addView(cancel);
        // Zero width with weight 1 lets the title take all the space between Cancel and Done.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        page.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));

        cropImageView = new GestureCropImageView(this);
        cropImageView.circleDimmedLayer = intent.getBooleanExtra(EXTRA_PREFIX + "CircleDimmedLayer", false);
        float x = intent.getFloatExtra(EXTRA_PREFIX + "AspectRatioX", 0);
        float y = intent.getFloatExtra(EXTRA_PREFIX + "AspectRatioY", 0);
        // The ratio is width over height, so 16 and 9 give about 1.78; a missing or non-positive
        // part passes 0 to the view.
        cropImageView.setTargetAspectRatio(x > 0 && y > 0 ? x / y : 0);
        // Zero height with weight 1 gives the crop view whatever height the bar and the controls
        // leave.
        page.addView(cropImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // With the controls hidden there is no ratio, rotate or scale input, and aspectRatioViews
        // stays empty.
        if (!intent.getBooleanExtra(EXTRA_PREFIX + "HideBottomControls", false)) {
            page.addView(bottomControls(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(page);

        Bitmap picture = inputUri == null ? null : load(inputUri);
        // The page is already set, so the toast appears over it; the return keeps setImageBitmap
        // from running after finish.
        if (picture == null) {
            Toast.makeText(this, "The picture cannot be read", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        cropImageView.setImageBitmap(picture);
    }

    private View bottomControls() {
        LinearLayout controls = new LinearLayout(this);
        controls.setOrientation(LinearLayout.VERTICAL);
        controls.setBackgroundColor(0xFFFFFFFF);
        LinearLayout ratios = new LinearLayout(this);
        float[][] choices = {{0, 0}, {1, 1}, {3, 4}, {3, 2}, {16, 9}};
        for (float[] choice : choices) {
            FrameLayout holder = new FrameLayout(this);
            AspectTextView ratio = new AspectTextView(this);
            ratio.setAspectRatio(choice[0], choice[1]);
            ratio.setGravity(Gravity.CENTER);
            holder.addView(ratio, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
            // The holder, not the text view, takes the click; aspectRatioViews keeps the holders
            // in the same order as choices.
            holder.setOnClickListener(new CropAspectRatioClickListener(this));
            aspectRatioViews.add(holder);
            ratios.addView(holder, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Marks the first choice as selected at start; the crop view's ratio itself comes from the
        // extras, not from this mark.
        aspectRatioViews.get(0).setSelected(true);
        controls.addView(ratios);
        HorizontalProgressView rotateWheel = new HorizontalProgressView(this);
        rotateWheel.setScrollingListener(new CropActivityProgressListener(this));
        controls.addView(rotateWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36)));
        HorizontalProgressView scaleWheel = new HorizontalProgressView(this);
        scaleWheel.setScrollingListener(new CropActivityScaleListener(this));
        controls.addView(scaleWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36)));
        return controls;
    }

    /** Writes the framed part to the output address and returns it. */
    public final void cropAndFinish() {
        Bitmap cropped = cropImageView.crop();
        float shrink = 1f;
        if (maxSizeX > 0 && maxSizeY > 0) {
            // shrink is the smaller of the two fit ratios, capped at 1 so a small crop is never
            // enlarged; a 4000x3000 crop with a 1000x1000 limit gives min(0.25, 0.333) = 0.25, so
            // the output is 1000x750.
            shrink = Math.min(1f, Math.min((float) maxSizeX / cropped.getWidth(), (float) maxSizeY / cropped.getHeight()));
        }
        if (shrink < 1f) {
            // Math.max keeps each side at least one pixel after rounding; true requests filtered
            // scaling.
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * shrink)),
                    Math.max(1, Math.round(cropped.getHeight() * shrink)), true);
        }
        // A file address is opened directly by its path; any other scheme goes through the content
        // resolver, whose null return the check below turns into an IOException.
        try (OutputStream out = "file".equals(outputUri.getScheme()) ? new FileOutputStream(outputUri.getPath())
                : getContentResolver().openOutputStream(outputUri)) {
            if (out == null) {
                throw new IOException("No output for " + outputUri);
            }
            // JPEG at quality 90; try-with-resources closes the stream on every path.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            // On a failed write the screen stays open with a toast and no result is set, so the
            // user can press Done again or Cancel.
            Toast.makeText(this, "The picture cannot be saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The result extra uses the same key as the incoming output extra.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PREFIX + "OutputUri", outputUri));
        finish();
    }

    /** Reads the picture, sampled down so that its longer side stays near 2048 pixels. */
    private Bitmap load(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass decodes only the size into outWidth and outHeight, without allocating
            // pixels.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The sample size doubles while the next halving still leaves the longer side at 2048
            // or more; a 6000-pixel side gives 6000/2 = 3000, so the size becomes 2, then 6000/4 =
            // 1500 stops the loop, and the picture decodes at about 3000 pixels, while anything
            // under 4096 keeps 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 2048) {
                options.inSampleSize *= 2;
            }
            // A second stream is opened because the bounds pass consumed the first one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            // Any IO or runtime failure gives null, which onCreate turns into the toast and
            // finish.
            return null;
        }
    }

    private TextView barButton(String text, int color) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(color);
        button.setPadding(dp(16), 0, dp(16), 0);
        button.setGravity(Gravity.CENTER_VERTICAL);
        return button;
    }

    private int dp(int value) {
        // Converts density-independent units to pixels; 56 at density 2.0 gives 112.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
