/*
 * Each test goes through one PaymentRun logged in as ABEBE. A checkout returns a prepayId, and a
 * pay request with that id and the encrypted PIN settles the order. When the gateway refuses,
 * run.await and run.send return null, and the tests read the business code from run.error.
 * Balances are read back from the gateway after each outcome, which shows that a refused step
 * moves no money.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.http.ApiService;
import com.huawei.kbz.chat.chat_room.data.VerifyP2PTransferRepository;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.gateway.GatewayError;

/**
 * Transfer to a phone number: the receiver is checked, a checkout opens the order and the PIN pays
 * it, all through the app's repository, ApiService and business-code converter.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferToPhoneTest {
    /**
     * The payer in every test; the assertions below show a seeded balance of 5000.00.
     */
    private static final String ABEBE = "251911000001";

    /**
     * The receiver, seeded with a balance of 250.00.
     */
    private static final String SARA = "251911000002";

    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        run = new PaymentRun(ABEBE);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aTransferMovesTheAmountToTheReceiver() throws Exception {
        // verify returns an unsent repository; run.send sends it and returns the response.
        VerifyNumberResp receiver = run.send(verify(SARA));
        assertEquals("Sara Tesfaye", receiver.getPublicName());

        CheckoutResp order = run.await(run.api.h5Checkout(run.body("tradeType", "P2PTransfer", "receiverMsisdn", SARA, "amount", "120.50")));
        assertEquals("Sara Tesfaye", order.getOppositeName());
        TransferResp paid = run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1")));
        assertNull(run.error);
        assertEquals("Completed", paid.getOrderStatus());
        // 5000.00 − 120.50 = 4879.50 for the payer, and 250.00 + 120.50 = 370.50 for the receiver.
        assertEquals("4879.50", run.balance(ABEBE));
        assertEquals("370.50", run.balance(SARA));
    }

    @Test
    public void anUnknownReceiverIsNotFound() {
        assertNull(run.send(verify("251911999999")));
        assertEquals(GatewayError.CUSTOMER_NOT_FOUND, run.error.getResponseCode());

        // An unknown receiver is already refused at checkout, before any order exists, with the
        // same code.
        assertNull(run.await(run.api.h5Checkout(run.body("receiverMsisdn", "251911999999", "amount", "10"))));
        assertEquals(GatewayError.CUSTOMER_NOT_FOUND, run.error.getResponseCode());
    }

    @Test
    public void aWrongPinOrAnAmountOverTheBalanceMovesNothing() throws Exception {
        CheckoutResp order = run.await(run.api.h5Checkout(run.body("receiverMsisdn", SARA, "amount", "100")));
        // A wrong PIN is refused at the pay step, after the order of 100 has been opened.
        assertNull(run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("111111"), "pinVersion", "1"))));
        assertEquals(GatewayError.WRONG_PIN, run.error.getResponseCode());

        // One cent over the payer's 5000.00: checkout still opens the order, and only the pay step
        // refuses it.
        CheckoutResp tooMuch = run.await(run.api.h5Checkout(run.body("receiverMsisdn", SARA, "amount", "5000.01")));
        assertNull(run.await(run.api.h5PayOrderLive(run.body("prepayId", tooMuch.getPrepayId(),
                "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1"))));
        assertEquals(GatewayError.INSUFFICIENT_BALANCE, run.error.getResponseCode());
        // Neither refused payment moved money; both balances are still the seeded ones.
        assertEquals("5000.00", run.balance(ABEBE));
        assertEquals("250.00", run.balance(SARA));
    }

    @Test
    public void aFrozenAccountNeitherReceivesNorPays() throws Exception {
        // 251911000003 is an account that is not active; as a receiver it is refused at checkout.
        assertNull(run.await(run.api.h5Checkout(run.body("receiverMsisdn", "251911000003", "amount", "10"))));
        assertEquals(GatewayError.ACCOUNT_NOT_ACTIVE, run.error.getResponseCode());

        Map<String, String> fromFrozen = run.body("receiverMsisdn", SARA, "amount", "10");
        // run.body returns a mutable map, so its token can be swapped for a session opened for the
        // inactive customer, which makes that customer the payer.
        fromFrozen.put("token", run.gateway.state.openSession(run.gateway.state.customer("251911000003")));
        assertNull(run.await(run.api.h5Checkout(fromFrozen)));
        assertEquals(GatewayError.ACCOUNT_NOT_ACTIVE, run.error.getResponseCode());
    }

    private VerifyP2PTransferRepository verify(String msisdn) {
        // Only getService is replaced, so the repository's own request goes to the service that
        // run provides.
        VerifyP2PTransferRepository repository = new VerifyP2PTransferRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
        repository.addParams("receiverMsisdn", msisdn);
        return repository;
    }
}
