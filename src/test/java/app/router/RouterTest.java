/*
 * Tests the app router against its interceptor chain and ARouter under Robolectric. The chain is a
 * line of BasePresenter links, each reaching the next through its activity field, with
 * Router.interceptorChain as the first. Requests travel down that line, and a link with a null
 * next link ends it. keepChain and restoreChain cut the native handler's head link loose and put
 * it back around each test, so interceptors a test adds don't leak into the next. Tests that open
 * screens must call initArouter first, then awaitStart after each navigation before reading the
 * started intent.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;

import app.lifecycle.ActivityTracker;
import app.navigation2.BasePresenter;
import app.scheme.MerchantSchemeHandler;
import app.settings.BusinessTokenHolder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import start.ShadowClassUtils;

/**
 * ARouter's utils package is instrumented because Robolectric applies a shadow such as
 * ShadowClassUtils only to instrumented classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RouterTest {
    /** Stands for a routed screen. */
    public static final class TargetActivity extends Activity {
    }

    /** Records each request it sees and passes it on, as the program's interceptors do. */
    static final class Recorder extends BasePresenter {
        /**
         * Requests in arrival order; the tests check its size to prove a request reached this link
         * exactly once.
         */
        final List<RouteRequest> seen = new ArrayList<>();

        Recorder() {
            super(0);
        }

        /**
         * Forwards only when a next link is set, so a Recorder with none ends the chain and
         * nothing after it acts on the request.
         */
        @Override
        public void navigate(RouteRequest request) {
            seen.add(request);
            if (activity != null) {
                ((BasePresenter) activity).navigate(request);
            }
        }
    }

    /**
     * The chain head as it stood before the test, put back by restoreChain.
     */
    private BasePresenter head;
    /**
     * The link that followed the head, kept so restoreChain can relink it.
     */
    private Object next;
    /**
     * Set only by initArouter, so restoreChain destroys ARouter only in tests that started it.
     */
    private boolean arouterStarted;

    /** Each test starts from the native handler alone (the application adds the mini-app links after it). */
    @Before
    public void keepChain() {
        head = Router.interceptorChain;
        next = head.activity;
        head.activity = null;
    }

    @After
    public void restoreChain() {
        // The head is restored first because a test may have replaced Router.interceptorChain
        // outright.
        Router.interceptorChain = head;
        head.activity = next;
        // ARouter keeps the context it was started with; each test starts it on its own application.
        if (arouterStarted) {
            ARouter.getInstance().destroy();
        }
    }

    @Test
    public void pathsWithoutSchemeGoToTheNativeAppSchemeWithACopyOfTheBundle() {
        Recorder first = new Recorder();
        first.activity = Router.interceptorChain;
        Router.interceptorChain = first;
        Recorder last = new Recorder();
        // The chain ends at last, so the request is recorded by first and then stops without
        // opening anything.
        first.activity = last;
        Bundle bundle = new Bundle();
        bundle.putString("amount", "5");

        Router.navigate(null, "cashModule/depositCashAgent?from=home", bundle, null);
        Router.navigate(null, "", bundle, null);

        assertEquals(1, first.seen.size());
        RouteRequest request = first.seen.get(0);
        assertEquals("native://app/cashModule/depositCashAgent?from=home", request.uri.toString());
        // The request carries a copy of the bundle, not the caller's instance, but with the same
        // values.
        assertNotSame(bundle, request.bundle);
        assertEquals("5", request.bundle.getString("amount"));
        // navigate without a request code gives -1, and the started screen then gets no result
        // request.
        assertEquals(-1, request.requestCode);
    }

    @Test
    public void otherSchemesPassTheNativeHandlerToTheNextInterceptor() {
        Recorder recorder = new Recorder();
        // addInterceptor links the recorder right after the native handler, as the last assertion
        // checks.
        Router.addInterceptor(recorder);
        // The last argument is the request code, which reaches the recorder as 12.
        Router.navigateInternal(null, "coupon://detail?id=7", null, null, 0, 12);

        assertEquals(1, recorder.seen.size());
        assertEquals("coupon://detail?id=7", recorder.seen.get(0).uri.toString());
        assertEquals(12, recorder.seen.get(0).requestCode);
        assertSame(recorder, head.activity);
    }

    @Test
    public void routeParamsGiveWayToQueryValuesAndTheSchemeKeyHoldsTheUri() {
        // Builds the request by hand so applyRouteParams is tested alone, with no routing.
        RouteRequest request = new RouteRequest();
        request.uri = android.net.Uri.parse("native://app/finance/marketGuide?tab=2");
        request.flags = -1;
        Map<String, String> params = new HashMap<>();
        params.put("tab", "1");
        params.put("source", "home");
        request.params = params;
        Postcard postcard = new Postcard("/finance/marketGuide", "finance");

        // For example, params give tab=1 and the URI gives tab=2: the extras end with tab "2", the
        // query value. source "home" stays from params, and flags -1 leaves the postcard flags at
        // 0.
        BasePresenter.applyRouteParams(postcard, request);

        Bundle extras = postcard.getExtras();
        assertEquals("2", extras.getString("tab"));
        assertEquals("home", extras.getString("source"));
        assertEquals("native://app/finance/marketGuide?tab=2", extras.getString("scheme_execute_key"));
        assertEquals(0, postcard.getFlags());
    }

    @Test
    public void aNativePathOpensItsArouterTargetWithParamsAndRequestCode() {
        initArouter();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> params = new HashMap<>();
        params.put("msisdn", "0911000000");

        Router.navigateInternal(activity, "/routerTest/target?from=home", null, params, 0, 7);
        awaitStart(activity);

        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TargetActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.requestCode);
        // The extras merge the params map (msisdn) with the query values (from), plus the full
        // native URI under scheme_execute_key.
        Bundle extras = started.intent.getExtras();
        assertEquals("0911000000", extras.getString("msisdn"));
        assertEquals("home", extras.getString("from"));
        assertEquals("native://app/routerTest/target?from=home", extras.getString("scheme_execute_key"));
    }

    @Test
    public void merchantLinksOpenTheirWhitelistedRouteWithTheTokenElseTheDispatcher() {
        initArouter();
        // Registers the dispatcher route that merchant links fall back to. It opens TargetActivity
        // too, so the checks tell the two cases apart by request code and extras.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/webViewModule/merchantDispatcher",
            RouteMeta.build(RouteType.ACTIVITY, TargetActivity.class, "/webviewmodule/merchantdispatcher",
                "webViewModule", null, -1, Integer.MIN_VALUE)));
        Utils.init(RuntimeEnvironment.getApplication());
        Map<String, String> referenceData = new HashMap<>();
        // Reference data whitelisting appId shop42, mapped to the /routerTest/target route.
        referenceData.put("activityWhiteMerchant", "[{\"appId\":\"shop42\",\"execute\":\"/routerTest/target\"}]");
        BasicConfig.getInstance().saveReferenceData(referenceData);
        BusinessTokenHolder.instance.token = "tok1";
        Router.addInterceptor(new MerchantSchemeHandler());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A whitelisted merchant link goes to its route with the held token as appToken. navigate
        // gives request code -1, so the test reads getNextStartedActivity.
        Router.navigate(activity, "merchant://shop42", null, null);
        awaitStart(activity);
        android.content.Intent whitelisted = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), whitelisted.getComponent().getClassName());
        assertEquals("tok1", whitelisted.getStringExtra("appToken"));

        Router.navigateInternal(activity, "merchant://other?order=9", null, null, 0, 3);
        awaitStart(activity);
        ShadowActivity.IntentForResult dispatcher = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3, dispatcher.requestCode);
        assertEquals("9", dispatcher.intent.getStringExtra("order"));
        assertEquals("merchant://other?order=9", dispatcher.intent.getStringExtra("scheme_execute_key"));
    }

    @Test
    public void theTrackerPointsAtTheOpenedScreenOnceTheFirstOneStops() {
        ActivityTracker tracker = new ActivityTracker();
        // The tracker is registered before any activity is built and unregistered before the
        // assertion, so only these lifecycle events reach it.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // The order copies a screen switch: first pauses, second resumes, then first stops. The
        // tracker must end on second, not on the stopped first.
        first.pause();
        ActivityController<TargetActivity> second = Robolectric.buildActivity(TargetActivity.class).setup();
        first.stop();
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);

        assertSame(second.get(), tracker.currentActivity);
    }

    /** ARouter runs the program's route interceptors (the login gate) off the main thread. */
    private static void awaitStart(Activity activity) {
        // Polls for up to 5000 ms, idling the main looper so posted work runs and yielding so
        // ARouter's worker thread can move on. On timeout it just returns, and the caller's
        // assertions then fail.
        long deadline = System.currentTimeMillis() + 5000;
        while (Shadows.shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }

    private void initArouter() {
        // ARouter's init compares the package's versionName, which the manifest does not set yet.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The versionName is set on Robolectric's package info for the app before ARouter.init
        // runs.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.openDebug();
        // App starts ARouter at process start, and an earlier test's start would hold on to that
        // test's application: start it again on this one.
        ARouter.getInstance().destroy();
        ARouter.init(app);
        // Marks that this test started ARouter, so restoreChain destroys it.
        arouterStarted = true;
        // Registers /routerTest/target as an activity route to TargetActivity in group routerTest,
        // the target both ARouter tests navigate to.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/routerTest/target",
            RouteMeta.build(RouteType.ACTIVITY, TargetActivity.class, "/routertest/target", "routerTest", null, -1,
                Integer.MIN_VALUE)));
    }
}
