/*
 * Keeps, for each live activity, a list of objects made by the registered modules, and ties them
 * to EventBus while that activity is started. On creation every module in modules is asked for a
 * component, and non-null ones go into a fresh scope keyed by the activity. On start each object
 * is registered with the default EventBus, on stop it is unregistered, and destruction drops the
 * scope. So the objects receive events only between start and stop.
 */
package app.plugins;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ActivityScope {

    /**
     * Components made for one activity, in module order; null results are left out.
     */
    public ArrayList objects;

    /**
     * Components asked for an object whenever an activity is created.
     */
    public static final ArrayList modules = new ArrayList();

    /**
     * The scopes field has no initializer here, so it must be set before the first activity is
     * created.
     */
    public static final class ScopeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * Map from hosting activity instance to its scope.
         */
        public HashMap scopes;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityScope scope = new ActivityScope();
            scope.objects = new ArrayList();
            // Modules are read at each creation, so a module added later affects only activities
            // created after that.
            for (ModuleComponent module : (ArrayList<ModuleComponent>) ActivityScope.modules) {
                Object component = module.createComponent();
                if (component != null) {
                    scope.objects.add(component);
                }
            }
            // Keyed by activity instance, so a recreated activity gets a new scope while the old
            // one stays until its own destroy callback.
            this.scopes.put(activity, scope);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            this.scopes.remove(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityStarted(Activity activity) {
            ActivityScope scope = (ActivityScope) this.scopes.get(activity);
            if (scope != null) {
                Iterator iterator = scope.objects.iterator();
                while (iterator.hasNext()) {
                    // Each object needs at least one subscriber method, or EventBus throws when
                    // registering it.
                    EventBus.getDefault().register(iterator.next());
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            ActivityScope scope = (ActivityScope) this.scopes.get(activity);
            if (scope != null) {
                Iterator iterator = scope.objects.iterator();
                while (iterator.hasNext()) {
                    // Unregistering on stop balances the register on start, so the next start can
                    // register the same objects again without a duplicate-registration error.
                    EventBus.getDefault().unregister(iterator.next());
                }
            }
        }

    }

}
