/*
 * Provides two static helpers. appendQueryParams adds each non-empty map value to a URL as a
 * URL-encoded query parameter. shareText builds one plain-text SEND intent for each resolved
 * activity whose app label appears in the targetShareApp string array. It then shows a chooser
 * with the first match as the main intent and the rest as extra initial entries. If nothing
 * matches, or the launch fails, a toast is shown.
 */
package download;

import toast.ToastUtils2;
import logging.Logger;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.text.TextUtils;

import com.huawei.webview.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShareUtils {
    public static String appendQueryParams(String str, HashMap hashMap) {
        // A null or empty base URL returns null before the map is read. With a non-empty URL, the
        // map must be non-null.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str);
        if (!hashMap.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                try {
                    if (!TextUtils.isEmpty((CharSequence) entry.getValue())) {
                        sb.append(sb.toString().contains("?") ? "&" : "?");
                        sb.append((String) entry.getKey());
                        sb.append("=");
                        sb.append(URLEncoder.encode((String) entry.getValue(), "utf-8"));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.getMessage();
                    Logger.log();
                }
            }
        }
        return sb.toString();
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, 65536);
        // With no resolvable activity, the method returns silently, without the toast used below.
        if (resolveInfos.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<ResolveInfo> it = resolveInfos.iterator();
        while (it.hasNext()) {
            ResolveInfo next = it.next();
            Intent targetIntent = new Intent("android.intent.action.SEND");
            targetIntent.setType("text/plain");
            ActivityInfo activityInfo = next.activityInfo;
            targetIntent.putExtra("android.intent.extra.TEXT", text);
            targetIntent.setPackage(activityInfo.packageName);
            // Each intent is pinned to one package and activity class, so the chooser lists that
            // exact component.
            targetIntent.setClassName(activityInfo.packageName, next.activityInfo.name);
            PackageManager packageManager = activity.getApplication().getPackageManager();
            // Labels are compared by exact string equality against every array entry. A label
            // listed twice adds the same intent twice.
            for (String label : activity.getResources().getStringArray(R.array.targetShareApp)) {
                if (next.activityInfo.applicationInfo.loadLabel(packageManager).toString().equals(label)) {
                    arrayList.add(targetIntent);
                }
            }
        }
        if (arrayList.size() == 0) {
            ToastUtils2.show(1, activity.getResources().getString(R.string.designstandard_the_shared_application_component_could_not_be_found));
            return;
        }
        // remove(0) makes the first match the chooser's main intent, so arrayList then holds only
        // the others. With one match, the initial-intents array is empty.
        Intent chooser = Intent.createChooser((Intent) arrayList.remove(0), activity.getResources().getString(R.string.designstandard_share));
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Parcelable[0]));
        try {
            activity.startActivity(chooser);
        } catch (Exception unused) {
            ToastUtils2.show(1, activity.getResources().getString(R.string.designstandard_the_shared_application_component_could_not_be_found));
        }
    }
}
