/*
 * Opens the system screen for enrolling a biometric and records on the activity which pay way
 * prompted it. The choice between the fingerprint and generic enroll actions depends on the ROM
 * check. A failed launch is only logged. The pending way is stored whether or not the settings
 * screen opened.
 */
package app.login;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.blankj.utilcode.util.RomUtils;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricPaySwitchActivity;
import com.huawei.digitalpayment.customer.login_module.login.BiometricPayWay;

public final class BiometricEnrollClickListener implements View.OnClickListener {

   public final BiometricPaySwitchActivity activity;
   public final BiometricPayWay way;

   public BiometricEnrollClickListener(BiometricPaySwitchActivity activity, BiometricPayWay biometricWay) {
      this.activity = activity;
      this.way = biometricWay;
   }

   @Override
   public final void onClick(View view) {
      BiometricPaySwitchActivity activity = this.activity;
      int defaultIndex = BiometricPaySwitchActivity.DEFAULT_INDEX;
      activity.getClass();
      // When RomUtils.isXiaomi() is true the fingerprint enroll action is used, otherwise the generic
      // biometric enroll action.
      String action = RomUtils.isXiaomi() ? Settings.ACTION_FINGERPRINT_ENROLL : "android.settings.BIOMETRIC_ENROLL";
      try {
         Intent intent = new Intent(action);
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         activity.startActivity(intent);
      } catch (Exception unused) {
         // Any exception from the launch, such as ActivityNotFoundException when no screen handles
         // the action, is logged and the click goes on.
         com.blankj.utilcode.util.LogUtils.e();
      }
      // Set after the try block, so the way is recorded even when the launch failed.
      activity.pendingWay = way;
   }
}
