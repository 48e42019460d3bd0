/*
 * Loads every generated ARouter group table in the routes package and builds each of its routes by
 * path, as the program would. Each route is then completed through LogisticsCenter and checked for
 * its resolved type and destination. Failures are collected rather than asserted one at a time, so
 * a single run reports every broken route. The groups seen must include the listed module groups.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every route of every group table resolves, through the root tables that the application's
 * ARouter.init loaded, to a screen (activity or fragment) or to a provider that ARouter creates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RouteTablesTest {
    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    @Test
    public void everyRouteResolvesToItsScreenOrProvider() throws Exception {
        Set<String> groups = new TreeSet<>();
        List<String> failures = new ArrayList<>();
        // Names are sorted so tables are visited, and failures listed, in the same order on every
        // run.
        for (String name : new TreeSet<>(ShadowClassUtils.getFileNameByPackageName(RuntimeEnvironment.getApplication(), ROUTES))) {
            Class<?> table = Class.forName(name);
            // Only classes with the group-table prefix that implement IRouteGroup are
            // instantiated; other classes in the package are skipped.
            if (!name.startsWith(ROUTES + ".ARouter$$Group$$") || !IRouteGroup.class.isAssignableFrom(table)) {
                continue;
            }
            Map<String, RouteMeta> atlas = new HashMap<>();
            ((IRouteGroup) table.getDeclaredConstructor().newInstance()).loadInto(atlas);
            for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
                // As the program asks for a route: by its path, whose first part names the group.
                Postcard postcard = ARouter.getInstance().build(route.getKey());
                // The group is recorded before completion, so a route that fails still counts
                // toward the required groups.
                groups.add(postcard.getGroup());
                try {
                    // When completion cannot find or load a route it throws; the error is recorded
                    // and the type checks are skipped.
                    LogisticsCenter.completion(postcard);
                } catch (RuntimeException e) {
                    failures.add(route.getKey() + ": " + e);
                    continue;
                }
                if (!resolves(postcard)) {
                    failures.add(route.getKey() + ": " + postcard.getType() + " " + postcard.getDestination());
                }
            }
        }
        // Passing the seen groups as the message shows which groups were found when a required one
        // is missing.
        assertTrue(groups.toString(), groups.containsAll(Arrays.asList(
                "mainModule", "mainV5Module", "garsarexModule", "macleModule", "qrCodeModule", "requestMoneyModule")));
        // Comparing the joined failures with an empty string puts every failing route into one
        // assertion message.
        assertEquals("", String.join("\n", failures));
    }

    /**
     * A provider passes only if its class implements IProvider and completion created an instance.
     * A fragment may be AndroidX or platform. Any other type passes only if it is an activity.
     */
    private static boolean resolves(Postcard postcard) {
        Class<?> destination = postcard.getDestination();
        if (postcard.getType() == RouteType.PROVIDER) {
            return IProvider.class.isAssignableFrom(destination) && postcard.getProvider() != null;
        }
        if (postcard.getType() == RouteType.FRAGMENT) {
            return androidx.fragment.app.Fragment.class.isAssignableFrom(destination)
                    || android.app.Fragment.class.isAssignableFrom(destination);
        }
        return postcard.getType() == RouteType.ACTIVITY && Activity.class.isAssignableFrom(destination);
    }
}
