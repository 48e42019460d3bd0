/*
 * Sends QueryLoginTypeRepository requests to a local gateway server that setUp starts from seeded
 * state. query adds the number, sends, and idles the main looper until onComplete, leaving the
 * result in reply or error. Each test checks the route the gateway returns for its number. ARouter
 * is set up per test and destroyed in tearDown, so each test's router starts empty.
 */
package com.huawei.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.net.RequestCallback;
import app.network3.NetworkHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.repository.QueryLoginTypeRepository;

import config.AppConfig2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;

import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;

/**
 * The login start: the number a customer types is looked up at the gateway through the app's
 * repository, Retrofit client and business-code converter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class QueryLoginTypeTest {
    private GatewayServer gateway;

    /**
     * Set by query's onSuccess; stays null when the gateway refuses.
     */
    private LoginResp reply;

    /**
     * Set by query's onError; null after a call means the lookup succeeded.
     */
    private BaseException error;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        gateway = new GatewayServer(GatewayState.seeded()).start();
        AppConfig2.networkHelper = new NetworkHelper();
        gateway.pointAppHere();
        // The repositories find the gateway client through the router, as the app does.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Gives the installed package a version name ahead of ARouter.init.
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        // Debug mode must be switched on before init for it to take effect.
        ARouter.openDebug();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        gateway.stop();
        // ARouter is a process-wide singleton, so it is destroyed to let the next test's init
        // start over.
        ARouter.getInstance().destroy();
    }

    @Test
    public void aSeededNumberOnANewDeviceIsSentToTheOtpLogin() {
        // A number in the seeded state that the gateway reports as on a new device, so it is
        // routed to the SMS login.
        query("251911000002");
        assertNull(error);
        assertEquals("251911000002", reply.getMsisdn());
        assertTrue(reply.isNewDevice());
        assertEquals("/loginModule/smsLogin", reply.getForward());
    }

    @Test
    public void anUnknownNumberIsSentToTheRegistration() {
        // A number absent from the seeded state; the gateway still answers without error but
        // routes it to self-registration.
        query("251900000000");
        assertNull(error);
        assertEquals("/loginModule/smsSelfRegister", reply.getForward());
    }

    private void query(String msisdn) {
        QueryLoginTypeRepository repository = new QueryLoginTypeRepository();
        repository.addParams("initiatorMsisdn", msisdn);
        // A one-element array so the anonymous callback can signal the wait loop, as captured
        // locals must be effectively final.
        boolean[] done = new boolean[1];
        repository.sendRequest(new RequestCallback<LoginResp>() {
            @Override
            public void onSuccess(LoginResp o) {
                reply = o;
            }

            @Override
            public void onError(BaseException e) {
                error = e;
            }

            @Override
            public void onComplete() {
                // The wait loop below ends only once this has run.
                done[0] = true;
            }

            @Override
            public void onLoading(LoginResp o) {
            }
        });
        // Waits at most 20 seconds, idling the main looper so posted callbacks run, and yielding
        // so other threads can progress.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done[0] && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        // Fails on a timeout rather than leaving reply and error both null.
        assertTrue("no reply from the gateway stand-in", done[0]);
    }
}
