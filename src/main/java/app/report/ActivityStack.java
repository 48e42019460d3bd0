/*
 * Tracks live activities in a shared LinkedList, with the most recently created, started or
 * resumed one at the end. Once registered with an Application, the lifecycle callbacks feed that
 * list: create, start and resume move the activity to the end, and destroy removes it.
 * finishActivitiesAboveHome works from the end of the list and finishes activities down to the
 * home screen. getCurrentContext supplies the context that the other utilities here use.
 */
package app.report;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.LinkedList;

public final class ActivityStack {
    public static final LinkedList<Activity> activities = new LinkedList<>();

    /**
     * Prefers the top activity reported by ActivityUtils, and falls back to the application from
     * Utils when no activity is on top.
     */
    public static ContextWrapper getCurrentContext() {
        ContextWrapper currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity == null) {
            currentActivity = Utils.getApp();
        }
        return currentActivity;
    }

    /**
     * A separate lock covers each check, read and removal, so the list may change between steps.
     * The loop stops at an empty list, a null entry or the home activity, and the home activity
     * stays open. For example, [Home, A, B] finishes B and then A, leaving [Home].
     */
    public static void finishActivitiesAboveHome() {

        while (true) {
            synchronized (activities) {
                if (activities.size() == 0) {
                    break;
                }
            }
            Activity lastTopActivity;
            synchronized (activities) {
                lastTopActivity = activities.getLast();
            }
            if (lastTopActivity == null || TextUtils.equals(lastTopActivity.getClass().getCanonicalName(), "com.huawei.digitalpayment.customer.homev6.activity.HomeActivity")) {
                break;
            }

            synchronized (activities) {
                activities.removeLast();
            }

            // finish runs outside the lock. The later destroy callback calls remove again and
            // finds nothing to remove.
            lastTopActivity.finish();
        }
    }


    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            pushActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            pushActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            pushActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    };

    /**
     * For example, with [A, B], resuming A gives [B, A], while resuming B leaves the list
     * unchanged.
     */
    public static void pushActivity(Activity activity) {
        if (activities.contains(activity)) {
            // move it to last if the Activity is not on top
            if (!activities.getLast().equals(activity)) {
                activities.remove(activity);
                activities.addLast(activity);
            }
        } else {
            activities.addLast(activity);
        }
    }
}
