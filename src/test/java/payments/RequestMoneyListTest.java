/*
 * Creates a request-money order through the repository with the abebe run's session and PIN. It
 * then starts the app as the asked customer, SARA, and walks from the launcher to the home's
 * Request Money. The order is opened there and paid with SARA's PIN, and the balances are checked.
 * The test changes process-wide state: the business token, the router's interceptor chain, the
 * start chain's keys and the preference map. tearDown puts back or clears each of these so the
 * next test starts clean.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.router.Router;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import chat.ShadowSqlCipherConnection;

import com.huawei.http.ApiService;
import com.huawei.module_basic_ui.successpage.CommonFinishSuccessActivity;
import com.huawei.requestmoney.RequestMoneyActivity;
import com.huawei.requestmoney.RequestMoneyDetailActivity;
import com.huawei.requestmoney.repository.CreateRequestMoneyRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;
import start.StartChain;
import start.StartRunner;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * A request that 251911000001 made of 251911000002 is listed on the asked customer's request-money
 * screen (the home's Request Money), opened, and paid from its detail with the PIN: the money moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class RequestMoneyListTest {
    private static final String SARA = "251911000002";

    // This is read when the test instance is built. tearDown can then restore the interceptor
    // chain that was in place before the app was started, whatever the run left there.
    private final app.navigation2.BasePresenter head = Router.interceptorChain;

    private PaymentRun abebe;

    @After
    public void tearDown() {
        // Each piece of shared state the test touched is reset. The run is stopped last, after the
        // app-side state no longer refers to it.
        BusinessTokenHolder.instance.token = null;
        Router.interceptorChain = head;
        StartChain.forgetKeys();
        abebe.stop();
    }

    @Test
    public void aRequestIsListedForTheAskedCustomerAndPaidFromItsDetail() throws Exception {
        // The key store provider is installed and stored preferences are cleared before the run
        // exists, so nothing left by an earlier test reaches this one.
        AndroidKeyStoreProvider.install();
        PreferenceStore.map.clear();
        abebe = new PaymentRun("251911000001");
        // The anonymous subclass only swaps the service, so the real create-request repository
        // sends its parameters to the run's gateway.
        CreateRequestMoneyRepository create = new CreateRequestMoneyRepository(0) {
            @Override
            public ApiService getService() {
                return abebe.repositoryService();
            }
        };
        create.addParams("receiverMsisdn", SARA);
        create.addParams("payeeType", "1000");
        create.addParams("amount", "40");
        create.addParams("initiatorPin", abebe.encryptedPin("135790"));
        abebe.send(create);

        // Keys are forgotten again because creating the request used them. The app process then
        // starts fresh, with a session for SARA on the same gateway that holds the request.
        StartChain.forgetKeys();
        StartChain.startProcess();
        StartRunner.keepSession(abebe.gateway, SARA);
        StartChain chain = new StartChain();
        StartChain.Screen screen = chain.run(StartChain.launcherIntent());
        // At most 100 screens are followed until the home shows Request Money. If it never
        // appears, the loop simply ends and the tap below acts on the last screen reached.
        for (int i = 0; i < 100 && !screen.texts.contains("Request Money"); i++) {
            screen = chain.follow(screen);
        }
        StartChain.tap(screen, "Request Money");
        screen = chain.follow(screen);
        assertEquals(RequestMoneyActivity.class, screen.activity.getClass());
        // The screen's texts go into the failure message, so a missing requester shows what was
        // listed instead.
        assertTrue(screen.texts.toString(), screen.texts.contains("251911000001"));

        StartChain.tap(screen, "251911000001");
        screen = chain.follow(screen);
        assertEquals(RequestMoneyDetailActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.contains("40"));
        StartChain.tap(screen, "Accept");
        screen = chain.follow(screen);
        StartChain.tap(screen, "Send");
        screen = chain.follow(screen);
        // SARA's PIN is tapped one key at a time. The main looper is idled after each tap so every
        // digit is handled before the next.
        for (char digit : "246810".toCharArray()) {
            StartChain.tap(screen, String.valueOf(digit));
            ShadowLooper.idleMainLooper();
        }
        screen = chain.follow(screen);
        assertEquals(CommonFinishSuccessActivity.class, screen.activity.getClass());
        // These are the two balances after the 40 has moved from SARA, the payer, to the
        // requester.
        assertEquals("210.00", abebe.balance(SARA));
        assertEquals("5040.00", abebe.balance("251911000001"));
    }
}
