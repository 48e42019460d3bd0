/*
 * Decides whether to show an update prompt by comparing the app's short version with the
 * configured latest version, part by dotted part. The first differing part decides. A lower app
 * part may show the reminder dialog, subject to silence mode, the daily snooze and the current
 * page. A higher app part stops the comparison. When no dialog is shown, a "latest version" toast
 * appears only if asked for and the current page is "about".
 */
package update;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.router.Router;
import toast.ToastUtils2;
import app.util3.AppVersion;
import app.util3.PreferenceStore;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateRemindDialog;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.provider.AppUpdate;

public final class UpdateChecker {
  public static void showUpdateIfNeeded(Activity activity, UpdateBean bean, boolean showLatestToast) {
    // An empty update mode skips the comparison and goes straight to the toast check.
    if (!TextUtils.isEmpty(bean.getUpdateMode())) {
      String appVersion = AppVersion.getShortVersionName();
      String configVersion = bean.getLatestVersion();
      if (!TextUtils.equals(appVersion, configVersion)) {
        String[] appVersionArray = appVersion.split("\\.");
        String[] configVersionArray = configVersion.split("\\.");
        // Only the common prefix of parts is compared. 1.2.9 against 1.3.0 differs at index 1 (2 <
        // 3), so a prompt is considered. 1.10 against 1.9 has 10 > 9 and breaks. 1.2 against 1.2.1
        // finds no difference and falls through. Each part must parse as an int, or parseInt
        // throws NumberFormatException, which this method does not catch.
        for (int i = 0; i < Math.min(appVersionArray.length, configVersionArray.length); i++) {
          Log.e("larger ", new StringBuilder("appVersion ").append(i).append(" value= ").append(appVersionArray[i])
              .append(" configVersion value = ").append(configVersionArray[i]).toString());
          Log.e("larger value", (Integer.parseInt(appVersionArray[i])
              < Integer.parseInt(configVersionArray[i])) + "");
          if (Integer.parseInt(appVersionArray[i]) != Integer.parseInt(configVersionArray[i])) {
            if (Integer.parseInt(appVersionArray[i]) < Integer.parseInt(configVersionArray[i])) {
              // Silence mode and not on the about page: no prompt
              if ("silence".equals(bean.getUpdateMode()) && !TextUtils.equals("about",
                  Router.getPath(activity))) {
                return;
              }
              // On the main page, not force mode, and the time interval has not been exceeded:
              // no reminders
              if ((System.currentTimeMillis() < (PreferenceStore.getInstance("").prefs.getLong(
                  "APP_UPDATE_LATER_TIME", -1L) + 24 * 60 * 60 * 1000))
                  && TextUtils.equals(Router.getPath(activity), "main") && !"force".equals(bean.getUpdateMode())) {
                return;
              }
              String updateMode = bean.getUpdateMode();
              String url = bean.getDownloadUrl();
              String version = bean.getLatestVersion();
              String data = bean.getDescription();
              AppUpdate.Builder builder = new AppUpdate.Builder();
              builder.forceUpdate = 0;
              builder.skipTextRes = R.string.designstandard_skip_this_version;
              builder.layoutRes = R.layout.dialog_update;
              builder.version = "v" + version;
              builder.newFeatureTitleRes = R.string.designstandard_new_version;
              builder.newFeatures = data;
              // Only the mode "force" gives 1; any other mode gives 0.
              builder.forceUpdate = "force".equals(updateMode) ? 1 : 0;
              AppUpdate appUpdate = new AppUpdate(builder, 0);
              Bundle args = new Bundle();
              args.putParcelable("appUpdate", appUpdate);
              // The dialog is created once and given arguments only then, so later calls reuse the
              // version data from its first creation.
              if (UpdateRemindDialog.instance == null) {
                UpdateRemindDialog.instance = new UpdateRemindDialog();
                UpdateRemindDialog.instance.setArguments(args);
              }
              BaseDialog dialog = UpdateRemindDialog.instance;
              // The dialog is not shown again while it is already showing. The activity must be a
              // FragmentActivity for the cast to succeed.
              if (!dialog.showing) {
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(),
                    "UpdateManager");
              }
              // Returning here skips the toast check below.
              return;
            } else {
              // The app's part is higher, so it is treated as newer and control reaches the toast
              // check.
              break;
            }
          }
        }
      }
    }
    // Reached when the versions match, the app is newer, no part differs or the mode is empty.
    if (showLatestToast && TextUtils.equals("about", Router.getPath(activity))) {
      ToastUtils2.show(R.string.designstandard_this_is_the_latest_version);
    }
  }
}
