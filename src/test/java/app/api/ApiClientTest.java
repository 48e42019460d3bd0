/*
 * Runs the real service interface that ApiClient builds against an in-process gateway stub, under
 * Robolectric with a stub Android key store. The stub is seeded with one customer. Each test
 * starts from freshly verified config keys: setUp points the app at the stub and runs the splash's
 * config verify, so the PIN key and signing keys exist before any call, and tearDown drops them
 * again. The tests cover a successful PIN login, a refusal that carries the gateway's code and
 * text, and an expired session that clears the stored business token.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;

import app.device.SecurityHelper;
import app.network3.NetworkHelper;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import config.AppConfig2;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.ShadowClassUtils;
import start.StartChain;
import start.StartRunner;

import stubs.gateway.GatewayError;
import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The gateway client as the app builds it: ApiClient's interceptors sign each request with the
 * keys the splash's config verify handed out (the right PIN is accepted, a wrong one refused),
 * the business-code converter parses the reply or turns a refusal into the BaseException the
 * screens show, and an expired session ends on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ApiClientTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Gives the test package a fixed version name before any code reads its package info.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        AppConfig2.networkHelper = new NetworkHelper();
        // The stub is started and the app's base address is pointed at it before config verify
        // runs, so that the verify request reaches the stub too.
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        // Clears keys left by an earlier test, so verifyConfig has to fetch fresh ones.
        StartChain.forgetKeys();
        StartRunner.verifyConfig();
    }

    @After
    public void tearDown() {
        // Dropping the keys again keeps them from carrying over into the next test.
        StartChain.forgetKeys();
        gateway.stop();
    }

    @Test
    public void aSignedPinLoginReturnsTheCustomersLoginResp() {
        // pinLogin builds the body as the login screen does, and blockingFirst waits for the
        // signed request's parsed reply.
        LoginResp reply = ApiClient.createService().pinLogin(pinLogin("251911000001", "135790")).blockingFirst();
        assertEquals("251911000001", reply.getMsisdn());
        assertEquals("Abebe Kebede", reply.getCustomer().getNickName());
        // The stub maps each token it issues to its number, so this proves the returned token is a
        // live session on the gateway.
        assertEquals("251911000001", gateway.state.sessions.get(reply.getToken()));
    }

    @Test
    public void aWrongPinIsRefusedWithTheGatewaysMessage() {
        // 999999 is not the seeded PIN, so the business-code converter turns the gateway's refusal
        // into a BaseException.
        BaseException error = failure(ApiClient.createService().pinLogin(pinLogin("251911000001", "999999")));
        assertEquals(GatewayError.WRONG_PIN, error.getResponseCode());
        assertEquals("The PIN is incorrect.", error.getResponseDesc());
    }

    @Test
    public void anExpiredSessionClearsTheToken() {
        // A token that the stub answers with SESSION_EXPIRED, marked ready as after a login so
        // that queryBalance goes out with it.
        BusinessTokenHolder.instance.setToken("expired-session");
        BusinessTokenHolder.instance.tokenReady = true;
        BaseException error = failure(ApiClient.createService().queryBalance());
        assertEquals(GatewayError.SESSION_EXPIRED, error.getResponseCode());
        // On that code the client must clear both the persisted token and the ready flag.
        assertTrue(PreferenceStore.getInstance("").getString2("businessToken").isEmpty());
        assertFalse(BusinessTokenHolder.instance.isTokenReady());
    }

    /** The request PinOfLoginActivity sends for a typed PIN. */
    private static Map<String, String> pinLogin(String msisdn, String pin) {
        Map<String, String> map = new HashMap<>();
        map.put("initiatorMsisdn", msisdn);
        // The PIN is encrypted with the key fetched by config verify, and pinVersion names that
        // key's version.
        map.put("initiatorPin", SecurityHelper.encryptPin(pin));
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("deviceType", Build.MODEL);
        map.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        return map;
    }

    /**
     * The error surfaces as a RuntimeException whose cause is the BaseException. A reply that
     * succeeds fails the test instead.
     */
    private static BaseException failure(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (RuntimeException e) {
            assertNotNull(e.getCause());
            return (BaseException) e.getCause();
        }
        throw new AssertionError("the gateway accepted the request");
    }
}
