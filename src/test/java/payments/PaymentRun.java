/*
 * Sets up one logged-in customer for a test. It starts a gateway server on seeded state, points
 * the app's networking at it, creates the app's ApiService, and opens a session whose token goes
 * into every request. Three helpers wait for the app's three call styles: repository callbacks
 * (send), LiveData results (await) and RxJava Observables (call). Each clears reply and error
 * first, so both fields describe only the latest call, and a null return with error set means it
 * failed. stop shuts the server down and must follow each test.
 */
package payments;

import static org.junit.Assert.assertTrue;

import android.util.Base64;

import androidx.lifecycle.LiveData;

import app.api.ApiClient;
import app.api.ApiService;
import app.net.RequestCallback;
import app.network3.NetworkHelper;
import app.resource.Result2;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.RetrofitProviderServiceIml;
import com.huawei.http.BaseRepository;

import config.AppConfig2;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;

/**
 * A logged-in customer talking to the gateway stand-in through the app's clients: ApiClient, and the
 * repositories' Retrofit provider, with their interceptors.
 */
final class PaymentRun {
    final GatewayServer gateway;

    final ApiService api;

    final String token;

    /**
     * The last call's successful result, shared by the three helpers and returned by them through
     * an unchecked cast.
     */
    Object reply;

    /**
     * The last call's failure, or null; tests read its response code or description after a null
     * return.
     */
    BaseException error;

    PaymentRun(String msisdn) throws Exception {
        // The utility library is initialised with the Robolectric application before any app
        // client is created.
        Utils.init(RuntimeEnvironment.getApplication());
        AppConfig2.networkHelper = new NetworkHelper();
        // Seeded state is built anew for each PaymentRun, so every test starts from the same
        // customers and balances.
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        api = ApiClient.createService();
        // The session belongs to the customer whose number was given; its token is what body() and
        // send() attach.
        token = gateway.state.openSession(gateway.state.customer(msisdn));
        // The session is the one each body names (the device holds none of its own).
        BusinessTokenHolder.instance.token = null;
        PreferenceStore.getInstance("").remove2("businessToken");
    }

    /** The gateway service the app's repositories post through. */
    com.huawei.http.ApiService repositoryService() {
        // A new service is created on each call from the app's Retrofit provider, so repositories
        // go through the provider's interceptors.
        return new RetrofitProviderServiceIml().providerRetrofit().create(com.huawei.http.ApiService.class);
    }

    /**
     * Takes alternating keys and values: body("a", "1", "b", "2") gives {token, a=1, b=2}. An odd
     * count throws ArrayIndexOutOfBoundsException, and a key named token replaces the session
     * token because it is put later.
     */
    Map<String, String> body(String... keysAndValues) {
        Map<String, String> body = new HashMap<>();
        body.put("token", token);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return body;
    }

    /** The PIN as the app sends it: PIN + server time + "03" + four digits, RSA with the PIN key. */
    String encryptedPin(String pin) throws Exception {
        // PKCS#1 v1.5 encryption padding is random, so the same PIN encrypts to different bytes
        // each time.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, gateway.state.pinKeys.getPublic());
        String plain = pin + System.currentTimeMillis() + "03" + "4821";
        // NO_WRAP keeps the Base64 on one line so it can sit in a JSON string value.
        return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    String balance(String msisdn) throws Exception {
        // toPlainString avoids exponent notation and keeps the scale, giving "175.00" rather than
        // "175".
        return gateway.state.customer(msisdn).balance.toPlainString();
    }

    /** Sends a repository's request with the session token and waits for its answer. */
    <T> T send(BaseRepository<?, T> repository) {
        reply = null;
        error = null;
        // The token is added as a request parameter, as body() does for ApiService calls.
        repository.addParams("token", token);
        boolean[] done = new boolean[1];
        // Only onComplete ends the wait; onSuccess and onError just store the outcome, so a
        // request that never completes fails the 20-second assertion.
        repository.sendRequest(new RequestCallback<T>() {
            @Override
            public void onSuccess(T o) {
                reply = o;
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
            public void onLoading(T o) {
            }
        });
        await(done);
        @SuppressWarnings("unchecked") T result = (T) reply;
        return result;
    }

    /** Observes an ApiService LiveData call and waits for its result. */
    <T> T await(LiveData<Result2<T>> call) {
        reply = null;
        error = null;
        boolean[] done = new boolean[1];
        // Results other than success or error, such as loading, are ignored, so only a final
        // result ends the wait.
        call.observeForever(result -> {
            if (result instanceof Result2.SuccessResult) {
                reply = ((Result2.SuccessResult<T>) result).value;
                done[0] = true;
            } else if (result instanceof Result2.ErrorResult) {
                error = ((Result2.ErrorResult<T>) result).exception;
                done[0] = true;
            }
        });
        await(done);
        @SuppressWarnings("unchecked") T result = (T) reply;
        return result;
    }

    /** Runs an ApiService Observable call to its first answer. */
    <T> T call(io.reactivex.rxjava3.core.Observable<T> call) {
        reply = null;
        error = null;
        try {
            // blockingFirst wraps a failure in a RuntimeException; its cause is taken to be the
            // app's BaseException.
            reply = call.blockingFirst();
        } catch (RuntimeException e) {
            error = (BaseException) e.getCause();
        }
        @SuppressWarnings("unchecked") T result = (T) reply;
        return result;
    }

    /**
     * Idles Robolectric's main looper so posted callbacks run, and yields to background threads,
     * for up to 20 seconds; fails the test if done[0] never turns true.
     */
    private static void await(boolean[] done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done[0] && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue("no reply from the gateway stand-in", done[0]);
    }

    void stop() {
        gateway.stop();
    }
}
