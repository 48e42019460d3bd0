/*
 * Tracks the app's activities from lifecycle callbacks, which only arrive once it is registered
 * with the Application. Each created activity is kept in a static stack until it is destroyed, and
 * that stack is shared by all instances. The instance field currentActivity points to one
 * activity.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Stack;

@Deprecated
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    /**
     * Stack extends Vector, so add and remove are synchronized, and entries stay in creation
     * order.
     */
    public static final Stack<Activity> activityStack = new Stack<>();

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // currentActivity follows the created, started and resumed events. Pausing and stopping
        // leave it unchanged, so it stays on the shown activity when a hidden one stops.
        currentActivity = activity;
        activityStack.add(activity);
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // remove matches by equals, which is identity for activities, so a destroyed activity no
        // longer stays in the stack.
        if (activity != null) activityStack.remove(activity);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }
}
