/*
 * Handles two sticky EventBus events on the main thread, an ad to show and an app update result.
 * Each handler acts only when the top activity carries a Route2 annotation naming an allowed
 * screen. Because the events are sticky, one posted before such a screen is in front stays held
 * and is delivered again when a subscriber registers. Each handler removes its sticky event only
 * after finding a suitable screen. The ad handler also gates display on a stored next-allowed time
 * and a flag keyed by phone and ad.
 */
package home.events;

import app.util3.PreferenceStore;


import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.router.Route2;

import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.module_basic_ui.adpop.AdDialog;
import com.huawei.module_basic_ui.adpop.AdParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.annotation.Annotation;

import update.UpdateChecker;

public final class HomeEventSubscriber {
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShowAdEvent(AdParams adParams) {
        Activity currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (currentActivity == null) {
            return;
        }
        Annotation annotation = currentActivity.getClass().getAnnotation(Route2.class);
        if (annotation == null) {
            return;
        }
        Route2 route = (Route2) annotation;
        String moduleId = route.value();
        // Only the main home screen may show the ad, and it must be a FragmentActivity to supply a
        // fragment manager. Otherwise the event stays sticky for a later registration.
        if (!"/mainV5Module/main".equals(moduleId) || !(currentActivity instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) currentActivity;

        // The event is removed before the interval and flag checks, so an ad blocked by those
        // checks is dropped, not retried.
        EventBus.getDefault().removeStickyEvent(adParams);

        long now = System.currentTimeMillis();
        // HomePageAdInterval holds the earliest time the next ad may appear, not when the last one
        // was shown. It reads as 0 when absent, so the first ad passes the time check.
        long lastShowTime = PreferenceStore.getInstance("").prefs.getLong("HomePageAdInterval", 0L);
        boolean timeCheck = now > lastShowTime;
        String currentPhone = PreferenceStore.getInstance("").getString("recent_login_phone_number");
        String adId = adParams.getId();
        // The flag key is the login phone number joined directly to the ad id. For example, phone
        // P and ad 7 give the key P7.
        boolean isPhoneIdExists = PreferenceStore.getInstance("").getBoolean(currentPhone + adId);
        if (!timeCheck || isPhoneIdExists) {
            return;
        }
        long ad_duration = adParams.getShowInterval();
        // showInterval is taken as seconds. For 300, the next ad is allowed 300000 ms after now.
        long millis = ad_duration * 1000;
        lastShowTime = System.currentTimeMillis() + millis;
        PreferenceStore.getInstance("").prefs.edit().putLong("HomePageAdInterval", lastShowTime).apply();

        AdDialog adDialog = new AdDialog();
        adDialog.adData = adParams;
        adDialog.show(activity.getSupportFragmentManager(), "AdDialog");

    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onVersionVerifyEvent(UpdateBean bean) {
        Activity currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (currentActivity == null) {
            return;
        }
        Annotation annotation = currentActivity.getClass().getAnnotation(Route2.class);
        if (annotation == null) {
            return;
        }
        Route2 route = (Route2) annotation;
        String moduleId = route.value();
        // Update prompts appear only on the home or login screen, and only when it is a
        // FragmentActivity. The event is removed just before the checker runs.
        if ("/mainV5Module/main".equals(moduleId) || "/loginModule/login".equals(moduleId)) {
            if (currentActivity instanceof FragmentActivity) {
                EventBus.getDefault().removeStickyEvent(bean);
                UpdateChecker.showUpdateIfNeeded(currentActivity, bean, true);
            }
        }
    }
}
