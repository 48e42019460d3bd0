/*
 * Sends the config-verify request to a local gateway server and reads back what the app stored and
 * cached. setUp installs a KeyStore provider for the encryption, resets the cached keys, points
 * the network at the server, gives the package a version name and starts the router in debug mode.
 * tearDown stops the server and destroys the router, so each test starts fresh. The first test
 * calls the repository and waits for completion; the second wraps the endpoint to report PIN key
 * version 9 and then 10, running the start-up verify after each.
 */
package com.huawei.digitalpayment.customer.login_module.login.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.crypto2.KeyStoreCrypto;
import app.device.SecurityHelper;
import app.net.RequestCallback;
import app.security.UserCache;
import app.network3.NetworkHelper;
import app.util3.PreferenceStore;

import com.blankj.utilcode.util.GsonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.http.ApiService;
import com.google.gson.JsonObject;

import config.AppConfig2;

import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;
import start.StartRunner;

import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * Config verify at the login start: the gateway's newer PIN and sign keys are kept on the device,
 * encrypted, for the PIN encryption and request signing that follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ConfigVerifyTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        // Installed before anything else so that every encryption in the test can use the
        // keystore.
        AndroidKeyStoreProvider.install();
        // a new device: no key stored yet (an earlier test of this sandbox may have kept one in memory)
        UserCache.pinKeyBean = new PinKeyBean("", "");
        UserCache.signKeyBean = new SignKeyBean("", "");
        Utils.init(RuntimeEnvironment.getApplication());
        gateway = new GatewayServer(GatewayState.seeded()).start();
        AppConfig2.networkHelper = new NetworkHelper();
        gateway.pointAppHere();
        // The repositories find the gateway client through the router, as the app does.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The package gets a version name before the router is initialised.
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        // Debug mode is switched on before init.
        ARouter.openDebug();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        gateway.stop();
        ARouter.getInstance().destroy();
    }

    @Test
    public void theGatewaysNewerKeysAreKeptEncrypted() {
        GetConfigVerifyRepository repository = new GetConfigVerifyRepository();
        // One-element arrays let the anonymous callback record its results for the polling loop
        // below.
        boolean[] done = new boolean[1];
        BaseException[] error = new BaseException[1];
        repository.sendRequest(new RequestCallback<ConfigVerifyResp>() {
            @Override
            public void onSuccess(ConfigVerifyResp o) {
            }

            @Override
            public void onError(BaseException e) {
                error[0] = e;
            }

            @Override
            public void onComplete() {
                done[0] = true;
            }

            @Override
            public void onLoading(ConfigVerifyResp o) {
            }
        });
        // Polls for up to 20 seconds, idling the main looper so the callbacks posted to it can
        // run.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done[0] && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue("no reply from the gateway stand-in", done[0]);
        // A null here means onError was never called.
        assertEquals(null, error[0]);

        // The stored PIN key must be present; it decrypts through the keystore into a PinKeyBean's
        // JSON.
        String storedPin = PreferenceStore.getInstance("").getString2("PIN_KEY");
        assertNotEquals("", storedPin);
        PinKeyBean pinKey = GsonUtils.fromJson(KeyStoreCrypto.INSTANCE.decrypt(storedPin), PinKeyBean.class);
        assertEquals(gateway.state.pinPublicKey(), pinKey.getPinKey());
        assertEquals(GatewayState.PIN_KEY_VERSION, pinKey.getPinKeyVersion());
        SignKeyBean signKey = GsonUtils.fromJson(
                KeyStoreCrypto.INSTANCE.decrypt(PreferenceStore.getInstance("").getString2("SIGN_KEY")), SignKeyBean.class);
        assertEquals(gateway.state.signPublicKey(), signKey.getSignKey());
        // and they are the keys the PIN encryption and the request signing use from now on
        assertEquals(gateway.state.pinPublicKey(), SecurityHelper.pinKeyBean.getPinKey());
        assertEquals(gateway.state.signPublicKey(), SecurityHelper.signKeyBean.getSignKey());
        // The cached config-verify reply is kept as well, with terms version "1".
        assertEquals("1", BasicConfig.getInstance().getConfigVerifyResp().getNewestTermsVersion());
    }

    @Test
    public void theGatewaysKeyOfVersion10ReplacesTheKeyOfVersion9() throws Exception {
        // the device holds version 9 of the PIN key; the gateway has since moved on to version 10
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String oldPinKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        // Keeps the seeded endpoint so the wrapper below can delegate to it.
        GatewayServer.Endpoint configVerify = gateway.endpoint("v1/configVerify");
        String[] version = {"9"};
        // Delegates to the seeded endpoint, then sets the newest version from the array. At
        // version 9 it also swaps in the old key, while at 10 the gateway's own key stays.
        gateway.register("v1/configVerify", request -> {
            JsonObject reply = configVerify.handle(request);
            reply.addProperty("newestPinKeyVersion", version[0]);
            if (version[0].equals("9")) {
                reply.addProperty("pinKey", oldPinKey);
            }
            return reply;
        });
        // The first run takes the version 9 key into memory.
        StartRunner.verifyConfig();
        assertEquals(oldPinKey, SecurityHelper.pinKeyBean.getPinKey());

        // Switching to 10 makes the second run replace both the stored key and the one in memory.
        version[0] = "10";
        StartRunner.verifyConfig();
        PinKeyBean pinKey = GsonUtils.fromJson(
                KeyStoreCrypto.INSTANCE.decrypt(PreferenceStore.getInstance("").getString2("PIN_KEY")), PinKeyBean.class);
        assertEquals("10", pinKey.getPinKeyVersion());
        assertEquals(gateway.state.pinPublicKey(), pinKey.getPinKey());
        assertEquals(gateway.state.pinPublicKey(), SecurityHelper.pinKeyBean.getPinKey());
    }
}
