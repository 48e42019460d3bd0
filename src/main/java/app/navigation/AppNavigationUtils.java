/*
 * Static helpers for leaving a screen or prompting on it: one checks whether any activity can
 * handle an intent, one opens this app's page in system settings, and two build a DialogBuilder
 * dialog with one or two buttons and show it.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.huawei.kbz.base.BaseActivity;

import dialog.DialogBuilder;

import app.listener.left.LeftClickListener;
import app.listener.left.RightClickListener;

import java.util.List;

import logging.Logger;

public final class AppNavigationUtils {
    /**
     * Returns true when no activity matches. MATCH_DEFAULT_ONLY counts only activities that accept
     * CATEGORY_DEFAULT. The application context from Utils is used, so the caller passes no
     * context.
     */
    public static boolean isIntentUnresolvable(Intent intent) {
        Context context = Utils.getApp();
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.isEmpty();
    }
    
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        // NEW_TASK lets the settings screen start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package:<name> URI tells settings which app's details page to open.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), (String)null));
        
        // If the start fails, for example with ActivityNotFoundException when no activity handles
        // the action, the exception is caught and logged instead of crashing the caller.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.toString();
            Logger.logError();
        }
    }
    
    /**
     * One button, whose text is the subtitle argument, that only closes the dialog.
     */
    public static void showDefaultDialog(BaseActivity activity, String title, String subtitle) {
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        dialogBuilder.title = title;
        dialogBuilder.style = 3;
        dialogBuilder.buttonText = subtitle;
        dialogBuilder.rightListener = null;
        dialogBuilder.show();
    }

    /**
     * Two buttons: the subtitle argument is the left one's text, button the right one's, each
     * with its listener.
     */
    public static void showInfoDialog(Context context, String title, String subtitle, LeftClickListener leftListener, String button, RightClickListener rightListener) {
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.title = title;
        dialogBuilder.style = 17;
        dialogBuilder.subtitle = subtitle;
        dialogBuilder.leftListener = leftListener;
        dialogBuilder.buttonText = button;
        dialogBuilder.rightListener = rightListener;
        dialogBuilder.show();
    }
}
