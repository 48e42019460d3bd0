/*
 * Runs the forgotten-PIN flow against a local gateway server that setUp starts from seeded state
 * and tearDown stops, so each test begins fresh. The reset-SMS calls go through the app's
 * ApiService and block with blockingFirst. The pathway, other-question and verify-question
 * repositories go through send, each as an anonymous subclass whose getService returns the
 * Retrofit client from service(). verifiedForgetPinToken supplies the token those later calls
 * need, reading the sent code from the gateway's otps map. The shared error field collects onError
 * results, so a test expecting success after a failure must clear it by hand.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.ApiClient;
import app.api.ApiService;
import app.net.RequestCallback;
import app.network3.NetworkHelper;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.RetrofitProviderServiceIml;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.AnswerOtherQuestionRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.PathwaysRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.VerifyQuestionRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionAnswer;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.http.BaseRepository;

import config.AppConfig2;

import java.util.HashMap;
import java.util.List;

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
 * fetches the customer's security question (pathways repository) or the other questions about the
 * customer's own account, whose answers are checked.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPinTest {
    /**
     * The number every request here uses; the code sent to it is read back from gateway.state.otps
     * under this key.
     */
    private static final String MSISDN = "251911000001";

    private GatewayServer gateway;

    private ApiService api;

    /**
     * Written by send's onError and never cleared by send, so within one test it keeps the last
     * failure until reset.
     */
    private BaseException error;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // A new server from seeded state for every test, so codes and tokens from one test never
        // reach another.
        gateway = new GatewayServer(GatewayState.seeded()).start();
        // The network helper is set and the app pointed at the gateway before createService, so
        // the service is made after the app's network settings are in place.
        AppConfig2.networkHelper = new NetworkHelper();
        gateway.pointAppHere();
        api = ApiClient.createService();
    }

    @After
    public void tearDown() {
        // Stops this test's server so the next setUp can start its own.
        gateway.stop();
    }

    @Test
    public void theVerifiedCodeEarnsTheTokenThatFetchesTheSecurityQuestion() {
        String token = verifiedForgetPinToken();
        // Overriding getService makes the repository send through the Retrofit client from
        // service() instead of its own lookup.
        PathwaysRepository pathways = new PathwaysRepository() {
            @Override
            public com.huawei.http.ApiService getService() {
                return service();
            }
        };
        pathways.addParams("initiatorMsisdn", MSISDN);
        pathways.addParams("forgetPinToken", token);
        GetSecurityQuestionResp question = send(pathways);
        // A null error means the token was accepted; the question code and text come from the
        // gateway's seeded state.
        assertNull(error);
        assertEquals("Q01", question.getQuestionCode());
        assertEquals("What is your mother's first name?", question.getQuestionName());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheQuestionNeedsAVerifiedCode() {
        // Has the gateway issue and record a code for MSISDN before the wrong one is tried.
        api.sendResetPinSms(params("initiatorMsisdn", MSISDN)).blockingFirst();
        HashMap<String, String> verify = params("initiatorMsisdn", MSISDN);
        // Picks a code sure to differ from the recorded one: if the gateway holds "000000" the
        // test sends "111111", otherwise "000000".
        verify.put("otp", "000000".equals(gateway.state.otps.get(MSISDN)) ? "111111" : "000000");
        try {
            api.verifyResetPinSms(verify).blockingFirst();
            fail("a wrong code was accepted");
        } catch (RuntimeException e) {
            assertEquals(GatewayError.WRONG_OTP, ((BaseException) e.getCause()).getResponseCode());
        }

        PathwaysRepository pathways = new PathwaysRepository() {
            @Override
            public com.huawei.http.ApiService getService() {
                return service();
            }
        };
        pathways.addParams("initiatorMsisdn", MSISDN);
        // A token the gateway never issued; send returns null and error carries the refusal code.
        pathways.addParams("forgetPinToken", "no-such-token");
        assertNull(send(pathways));
        assertEquals(GatewayError.INVALID_FORGET_PIN_TOKEN, error.getResponseCode());
    }

    @Test
    public void theOtherQuestionsAreAnsweredFromTheCustomersOwnAccount() {
        String token = verifiedForgetPinToken();
        AnswerOtherQuestionRepository questions = new AnswerOtherQuestionRepository() {
            @Override
            public com.huawei.http.ApiService getService() {
                return service();
            }
        };
        questions.addParams("forgetPinToken", token);
        questions.addParams("initiatorMsisdn", MSISDN);
        // The gateway asks the two questions in this order, and verify answers them in the same
        // order.
        BasicQuestionResp asked = send(questions);
        assertEquals("LastName", asked.getBaseQuestions().get(0).getQuestionCode());
        assertEquals("Balance", asked.getBaseQuestions().get(1).getQuestionCode());

        // "4999.00" is refused while "5000" below is accepted, so the balance answer is checked
        // against the account's value.
        assertNull(verify(token, "Kebede", "4999.00"));
        assertEquals(GatewayError.WRONG_ANSWER, error.getResponseCode());
        // Cleared because send never resets it; otherwise the WRONG_ANSWER from the refused try
        // would fail assertNull(error) below.
        error = null;
        assertNotNull(verify(token, "Kebede", "5000"));
        assertNull(error);
    }

    private BaseResp verify(String token, String lastName, String balance) {
        // Answers both questions with one repository; the result is null with error set when the
        // gateway refuses.
        VerifyQuestionRepository repository = new VerifyQuestionRepository(0) {
            @Override
            public com.huawei.http.ApiService getService() {
                return service();
            }
        };
        repository.addParams("forgetPinToken", token);
        repository.addParams("initiatorMsisdn", MSISDN);
        repository.addParams("baseQuestions", List.of(answer("LastName", lastName), answer("Balance", balance)));
        return send(repository);
    }

    private static BasicQuestionAnswer answer(String code, String text) {
        BasicQuestionAnswer answer = new BasicQuestionAnswer();
        answer.setQuestionCode(code);
        // Each question takes its answer as a list; here the list has one entry.
        answer.setAnswer(List.of(text));
        return answer;
    }

    /** The forget-PIN token a rightly entered reset code earns. */
    private String verifiedForgetPinToken() {
        api.sendResetPinSms(params("initiatorMsisdn", MSISDN)).blockingFirst();
        HashMap<String, String> verify = params("initiatorMsisdn", MSISDN);
        // The code recorded for MSISDN by the gateway, so verification always succeeds here.
        verify.put("otp", gateway.state.otps.get(MSISDN));
        VerifyResetPinSmsResp verified = api.verifyResetPinSms(verify).blockingFirst();
        // The route the gateway returns for a verified code, pointing the app at the
        // question-answer page.
        assertEquals("native://app/loginModule/answerQAPage", verified.getForward());
        return verified.getForgetPinToken();
    }

    private com.huawei.http.ApiService service() {
        // Builds a new Retrofit instance on each call and makes the http package's ApiService, the
        // type the repositories' getService returns.
        return new RetrofitProviderServiceIml().providerRetrofit().create(com.huawei.http.ApiService.class);
    }

    private static HashMap<String, String> params(String key, String value) {
        // A fresh mutable map, so callers can add more fields such as "otp".
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Sends the repository's request and waits for it: the result, or null with error set. */
    private <R> R send(BaseRepository<?, R> repository) {
        // One-element arrays let the anonymous callback write values this method reads, since
        // captured locals must be effectively final.
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        repository.sendRequest(new RequestCallback<R>() {
            @Override
            public void onSuccess(R o) {
                // On error this is never written, so the method returns null.
                result[0] = o;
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
            public void onLoading(R o) {
            }
        });
        // Waits at most 20 seconds, idling the main looper so callbacks posted to it are
        // delivered, and yielding so other threads can progress.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done[0] && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        // Fails the test outright on a timeout instead of returning null as if the gateway had
        // refused.
        assertTrue("no reply from the gateway stand-in", done[0]);
        @SuppressWarnings("unchecked")
        R reply = (R) result[0];
        return reply;
    }
}
