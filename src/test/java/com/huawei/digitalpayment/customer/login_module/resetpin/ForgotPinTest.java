package com.huawei.digitalpayment.customer.login_module.resetpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.ApiService;
import app.net.RequestCallback;
import app.network3.NetworkHelper;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.PathwaysRepository;

import config.AppConfig2;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.gateway.GatewayError;
import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;

/**
 * Forgotten PIN: the code sent to the number is verified, and the forget-PIN token it earns
 * fetches the customer's security question through the pathways repository.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPinTest {
    private static final String MSISDN = "251911000001";

    private GatewayServer gateway;

    private ApiService api;

    private GetSecurityQuestionResp question;

    private BaseException error;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        gateway = new GatewayServer(GatewayState.seeded()).start();
        AppConfig2.networkHelper = new NetworkHelper();
        api = new AppConfig2().createRetrofit(gateway.baseUrl()).create(ApiService.class);
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void theVerifiedCodeEarnsTheTokenThatFetchesTheSecurityQuestion() {
        api.sendResetPinSms(params("initiatorMsisdn", MSISDN)).blockingFirst();
        HashMap<String, String> verify = params("initiatorMsisdn", MSISDN);
        verify.put("otp", gateway.state.otps.get(MSISDN));
        VerifyResetPinSmsResp verified = api.verifyResetPinSms(verify).blockingFirst();
        assertEquals("native://app/loginModule/answerQAPage", verified.getForward());

        fetchQuestion(verified.getForgetPinToken());
        assertNull(error);
        assertEquals("Q01", question.getQuestionCode());
        assertEquals("What is your mother's first name?", question.getQuestionName());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheQuestionNeedsAVerifiedCode() {
        api.sendResetPinSms(params("initiatorMsisdn", MSISDN)).blockingFirst();
        HashMap<String, String> verify = params("initiatorMsisdn", MSISDN);
        verify.put("otp", "000000".equals(gateway.state.otps.get(MSISDN)) ? "111111" : "000000");
        try {
            api.verifyResetPinSms(verify).blockingFirst();
            fail("a wrong code was accepted");
        } catch (RuntimeException e) {
            assertEquals(GatewayError.WRONG_OTP, ((BaseException) e.getCause()).getResponseCode());
        }

        fetchQuestion("no-such-token");
        assertNull(question);
        assertEquals(GatewayError.INVALID_FORGET_PIN_TOKEN, error.getResponseCode());
    }

    private static HashMap<String, String> params(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    private void fetchQuestion(String forgetPinToken) {
        PathwaysRepository repository = new PathwaysRepository() {
            @Override
            public com.huawei.http.ApiService getService() {
                return new AppConfig2().createRetrofit(gateway.baseUrl()).create(com.huawei.http.ApiService.class);
            }
        };
        repository.addParams("initiatorMsisdn", MSISDN);
        repository.addParams("forgetPinToken", forgetPinToken);
        boolean[] done = new boolean[1];
        repository.sendRequest(new RequestCallback<GetSecurityQuestionResp>() {
            @Override
            public void onSuccess(GetSecurityQuestionResp o) {
                question = o;
            }

            @Override
            public void onError(BaseException e) {
                error = e;
            }

            @Override
            public void onComplete() {
                done[0] = true;
            }

            @Override
            public void onLoading(GetSecurityQuestionResp o) {
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done[0] && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue("no reply from the gateway stand-in", done[0]);
    }
}
