/*
 * Writes a 400 by 300 blue PNG to the cache directory. It then starts CropActivity with input and
 * output URIs, a 1:1 aspect and a 100 by 100 maximum, each under its extra prefix. It taps the
 * view labelled Done and reads only the bounds of the written file. find walks the view tree
 * depth-first to reach that label.
 */
package com.huawei.payment.lib.image.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The crop screen as the photo picker opens it: a square frame over a wide picture; Done writes
 * the framed square, no larger than the asked size, and returns OK.
 */
@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    @Test
    public void doneWritesTheFramedSquareWithinTheMaximumSize() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File input = new File(dir, "photo.png");
        // Wider than tall, so a square frame covers at most 300 by 300 of it, which is more than
        // the 100 limit checked below.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(input)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File output = new File(dir, "crop.jpg");
        // Every option key is EXTRA_PREFIX followed by the option name; a key without the prefix
        // would not match.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra(CropActivity.EXTRA_PREFIX + "InputUri", Uri.fromFile(input))
                .putExtra(CropActivity.EXTRA_PREFIX + "OutputUri", Uri.fromFile(output))
                .putExtra(CropActivity.EXTRA_PREFIX + "AspectRatioX", 1f)
                .putExtra(CropActivity.EXTRA_PREFIX + "AspectRatioY", 1f)
                .putExtra(CropActivity.EXTRA_PREFIX + "MaxSizeX", 100)
                .putExtra(CropActivity.EXTRA_PREFIX + "MaxSizeY", 100)
                .putExtra(CropActivity.EXTRA_PREFIX + "HideBottomControls", true);
        // visible() attaches the window, so the decor view holds laid-out views that find can
        // search.
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().visible().get();

        // find returns null if no view shows "Done", so a missing label ends the test with a
        // NullPointerException here.
        find(activity.getWindow().getDecorView(), "Done").performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only width and height, without decoding pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(output.getPath(), bounds);
        assertEquals(bounds.outWidth, bounds.outHeight);
        // decodeFile sets outWidth to -1 on failure, so a positive width proves a readable image
        // was written.
        assertTrue(bounds.outWidth > 0 && bounds.outWidth <= 100);
    }

    /**
     * Depth-first in child order, returning the first match or null; contentEquals compares the
     * text as a CharSequence, so styled text matches as well.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
