/*
 * Turns content or file Uris into File objects and shows images in ImageViews. An image comes
 * either from an http url through Glide or from a mipmap or drawable resource looked up by name.
 * Both loaders follow the same rule: a path starting with "http" in any case is fetched as a url,
 * any other path is treated as a resource name, and an empty path does nothing.
 * loadImageWithPlaceholder takes its context from ActivityStack and can add a placeholder and
 * error image to url loads.
 */
package app.report;

import logging.Logger;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;

import java.io.File;
import java.util.Locale;

public final class ImageUtils {

    public static File uriToFile(Uri uri) {
        try {
            if (uri != null && uri.getScheme() != null) {
                File file;
                Cursor cursor;
                String path;
                // compareTo returns 0 only on an exact, case-sensitive match of the scheme.
                if (uri.getScheme().compareTo("content") == 0) {
                    cursor = ActivityStack.getCurrentContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        path = cursor.getString(cursor.getColumnIndex("_data"));
                        cursor.close();
                        if (path != null) {
                            file = new File(path);
                            return file;
                        }
                    }
                } else if (uri.getScheme().compareTo("file") == 0) {
                    file = new File(uri.toString().replace("file://", ""));
                    return file;
                }
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    public static void loadImage(Context context, ImageView imageView, String path) {
        if (!TextUtils.isEmpty(path)) {
            if (path.toLowerCase(Locale.ENGLISH).startsWith("http")) {
                Glide.with(context).load(path).into(imageView);
            } else {
                Resources resources = context.getResources();
                // getIdentifier returns 0 when no mipmap has that name, and that triggers the
                // drawable lookup.
                int resId = resources.getIdentifier(path, "mipmap", context.getPackageName());
                if (resId <= 0) {
                    resId = resources.getIdentifier(path, "drawable", context.getPackageName());
                }

                if (resId != -1) {
                    try {
                        imageView.setImageDrawable(resources.getDrawable(resId));
                    } catch (Exception e) {
                        e.toString();
                        Logger.log();
                    }
                }
            }
        }

    }


    /**
     * loads an http url through Glide, otherwise a mipmap or drawable resource by name
     *
     * @param imageView      image display view
     * @param path           image url or resource name (such as ic_sms ...), the url must start with http
     * @param placeholderRes placeholder and error image, -1 for none
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String path, @DrawableRes int placeholderRes) {
        Context context = ActivityStack.getCurrentContext();
        if (!TextUtils.isEmpty(path)) {
            if (path.toLowerCase(Locale.ENGLISH).startsWith("http")) {
                // -1 means no placeholder. Any other value is shown both while loading and on
                // error. The resource-name branch below ignores it.
                if (placeholderRes == -1) {
                    GlideApp.with(context).load(path).into(imageView);
                } else {
                    GlideApp.with(context).load(path).placeholder(placeholderRes).error(placeholderRes).into(imageView);
                }
            } else {
                Resources resources = context.getResources();
                int resId = resources.getIdentifier(path, "mipmap", context.getPackageName());
                if (resId <= 0) {
                    resId = resources.getIdentifier(path, "drawable", context.getPackageName());
                }
                if (resId != -1) {
                    try {
                        imageView.setImageDrawable(resources.getDrawable(resId));
                    } catch (Exception e) {
                        e.toString();
                        Logger.log();
                    }
                }
            }
        }
    }
}
