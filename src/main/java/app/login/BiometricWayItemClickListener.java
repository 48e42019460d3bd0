/*
 * Handles a tap on a biometric pay way in the list. It compares the tapped way's id with the id
 * saved for the most recently logged-in phone number. Only a different way is passed on to the
 * activity.
 */
package app.login;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.SessionCallbackHandler;
import app.util3.PreferenceStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricPaySwitchActivity;
import com.huawei.digitalpayment.customer.login_module.login.BiometricPayWay;

public final class BiometricWayItemClickListener implements OnItemClickListener {

   public final AppCompatActivity activity;

   public BiometricWayItemClickListener(AppCompatActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      AppCompatActivity activity = this.activity;
      // The field is typed AppCompatActivity, but the host must be a BiometricPaySwitchActivity or
      // this cast throws.
      BiometricPaySwitchActivity switchActivity = (BiometricPaySwitchActivity) activity;
      BiometricPayWay way = switchActivity.adapter.getData().get(position);
      // The phone number forms the per-user key; a number P gives the key key_biometric_pay_id_P
      // in the Biometric store.
      String phone = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
      PreferenceStore prefs = PreferenceStore.getInstance("Biometric");
      String key = SessionCallbackHandler.concat("key_biometric_pay_id_", phone);
      // 0 is returned when nothing is saved, so a way whose id is 0 counts as already selected.
      int savedId = prefs.prefs.getInt(key, 0);
      // Only a way other than the saved one is handled
      if (way.getId() != savedId) {
         switchActivity.handleWaySelected(way);
      }
   }

}
