/*
 * Links and unlinks a bank account through the app's ApiService Observable calls against the local
 * gateway. verifyBankCard, sent with the encrypted PIN, returns a linkConversationId. linkBankCard
 * completes the link with that id and the OTP the gateway recorded for the customer.
 * unLinkBankCard removes the card by its id. Each call goes through PaymentRun.call, which returns
 * null and fills run.error on failure, so both successes and refusals are asserted.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.repository.GetTransferBankAccountRepository;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;
import com.huawei.http.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.gateway.GatewayError;

/**
 * Link a bank account: bank and number with the PIN, then the OTP sent by SMS (a transfer's account
 * look-up then names its holder); unlink it with the PIN. The calls and bodies are those of the app's link screens, through its ApiService.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkBankAccountTest {
    /**
     * The customer's number both opens the session and is the key under which the gateway's state
     * keeps the OTP sent to it.
     */
    private static final String ABEBE = "251911000001";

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
    public void anAccountLinkedWithPinAndOtpCanBeUnlinkedOnce() throws Exception {
        VerifyBankAccountResp verified = run.call(run.api.verifyBankCard(run.body("bankShortCode", "BK001",
                "cardType", "DEBIT", "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1",
                "cardSequenceNumber", "1000200030004321", "accountNumber", "1000200030004321")));
        // The OTP is read from the gateway's state map, keyed by msisdn, instead of from an SMS;
        // it is read after verifyBankCard, which started the link.
        String otp = run.gateway.state.otps.get(ABEBE);

        // The link reuses the linkConversationId from the verify reply, tying the OTP to that
        // verification.
        VerifyBankAccountResp linked = run.call(run.api.linkBankCard(run.body("otp", otp,
                "linkConversationId", verified.getLinkConversationId(), "bankShortCode", "BK001",
                "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1")));
        assertNotNull(linked.getBankCardId());
        // Gson builds the look-up account from JSON, so only bankShortCode and bankAccountNo are
        // set, matching the account just linked.
        TransferBankAccount account = new Gson().fromJson(
                "{\"bankShortCode\":\"BK001\",\"bankAccountNo\":\"1000200030004321\"}", TransferBankAccount.class);
        TransferBankAccount holder = run.send(new GetTransferBankAccountRepository(account, null) {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        });
        assertEquals("Abebe Kebede", holder.getHolderName());

        // Three unlinks in order: a wrong PIN is refused with WRONG_PIN, the right PIN unlinks,
        // and a second unlink of the same card id is refused as not linked.
        assertNull(run.call(run.api.unLinkBankCard(run.body("bankCardId", linked.getBankCardId(),
                "initiatorPin", run.encryptedPin("000000"), "pinVersion", "1"))));
        assertEquals(GatewayError.WRONG_PIN, run.error.getResponseCode());
        assertNotNull(run.call(run.api.unLinkBankCard(run.body("bankCardId", linked.getBankCardId(),
                "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1"))));
        assertNull(run.call(run.api.unLinkBankCard(run.body("bankCardId", linked.getBankCardId(),
                "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1"))));
        assertEquals("The bank account is not linked.", run.error.getResponseDesc());
    }

    @Test
    public void aWrongOtpLinksNothing() throws Exception {
        VerifyBankAccountResp verified = run.call(run.api.verifyBankCard(run.body("bankShortCode", "BK002",
                "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1", "accountNumber", "77001234")));
        // Picks an OTP that surely differs from the stored one: 111111 if the gateway holds
        // 000000, and 000000 otherwise.
        String wrong = "000000".equals(run.gateway.state.otps.get(ABEBE)) ? "111111" : "000000";
        assertNull(run.call(run.api.linkBankCard(run.body("otp", wrong,
                "linkConversationId", verified.getLinkConversationId(), "bankShortCode", "BK002",
                "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1"))));
        assertEquals(GatewayError.WRONG_OTP, run.error.getResponseCode());
    }
}
