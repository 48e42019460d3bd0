/*
 * Replaces the Router's interceptor chain with a new NativeSchemeHandler and adds a
 * MerchantSchemeHandler. It also registers two ARouter routes by hand: the dispatcher screen and
 * WebPage under the web view path. The first test navigates a merchant link with a url parameter,
 * follows the intent to the dispatcher and checks that it starts WebPage with the decoded url. The
 * second starts the dispatcher with a link without a url and checks that nothing starts. The chain
 * found before setUp is saved and put back afterwards, and ARouter is destroyed.
 */
package com.huawei.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import app.navigation2.NativeSchemeHandler;
import app.router.Router;
import app.scheme.MerchantSchemeHandler;
import app.navigation2.BasePresenter;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;
import start.StartChain;

/** A merchant link that no whitelist entry takes reaches its web page through the dispatcher. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class MerchantDispatcherTest {
    /** Stands for the web view screen, so that the test checks only where the dispatcher goes. */
    public static final class WebPage extends Activity {
    }

    /**
     * Router.interceptorChain is static, so the chain found before the test is kept here for
     * restore.
     */
    private BasePresenter head;

    @Before
    public void startRouter() {
        head = Router.interceptorChain;
        // The chain as the Router starts it: an earlier test's started program leaves its own behind.
        Router.interceptorChain = new NativeSchemeHandler();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.openDebug();
        // Destroys any router an earlier test left running, so init starts empty.
        ARouter.getInstance().destroy();
        ARouter.init(app);
        Utils.init(app);
        // Puts the two paths into ARouter's route table directly, so navigation reaches the
        // dispatcher and WebPage.
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/webViewModule/merchantDispatcher", RouteMeta.build(RouteType.ACTIVITY,
                    MerchantDispatcherActivity.class, "/webviewmodule/merchantdispatcher", "webViewModule", null, -1,
                    Integer.MIN_VALUE));
            atlas.put("/webViewModule/webview", RouteMeta.build(RouteType.ACTIVITY, WebPage.class,
                    "/webviewmodule/webview", "webViewModule", null, -1, Integer.MIN_VALUE));
        });
        // Added after the chain is reset, so the handler joins the fresh chain and not one from an
        // earlier test.
        Router.addInterceptor(new MerchantSchemeHandler());
    }

    @After
    public void restore() {
        // Restores the saved chain so later tests see the Router as it was.
        Router.interceptorChain = head;
        ARouter.getInstance().destroy();
    }

    @Test
    public void anUnlistedMerchantLinkOpensTheWebPageItNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(activity, "merchant://shop9?url=https%3A%2F%2Fshop.test%2Fpay", null, null);
        // StartChain.awaitStart returns the intent the activity started next.
        Intent dispatcher = StartChain.awaitStart(activity);
        assertEquals(MerchantDispatcherActivity.class.getName(), dispatcher.getComponent().getClassName());

        // Starts the dispatcher with the exact intent the router built, so it receives the link as
        // navigation passed it.
        MerchantDispatcherActivity screen = Robolectric.buildActivity(MerchantDispatcherActivity.class, dispatcher)
                .setup().get();
        Intent page = StartChain.awaitStart(screen);
        assertEquals(WebPage.class.getName(), page.getComponent().getClassName());
        assertEquals("https://shop.test/pay", page.getStringExtra("url"));
    }

    @Test
    public void aMerchantLinkWithoutAPageOpensNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantDispatcherActivity.class);
        // The link has no url parameter, so there is no page to open.
        intent.putExtra("scheme_execute_key", "merchant://shop9");
        MerchantDispatcherActivity screen = Robolectric.buildActivity(MerchantDispatcherActivity.class, intent)
                .setup().get();
        // Runs anything the dispatcher posted before checking that no activity was started.
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
