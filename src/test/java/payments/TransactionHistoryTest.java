/*
 * Checks the history endpoints against payments the test makes itself. pay opens a checkout and
 * pays it with the PIN through PaymentRun's api. The records and graph repositories are each given
 * run's repository service and sent through run.send. Every call goes through the one PaymentRun
 * made in setUp, which holds the payer's session and is stopped after each test.
 */
package payments;

import static org.junit.Assert.assertEquals;

import com.huawei.digitalpayment.customer.httplib.bean.RecordsBean;
import com.huawei.digitalpayment.customer.httplib.bean.TransactionRecordsBean;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.repository.TransactionRecordsRepository;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.repository.TransactionDailyStatGraphRepository;
import com.huawei.digitalpayment.customer.httplib.response.TransactionDailyStatGraphResp;
import com.huawei.http.ApiService;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Transaction history: the daily records of a transaction type grow with each payment made, and
 * the month's graph sums each day's money out.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {
    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        run = new PaymentRun("251911000001");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void paymentsShowInTheDailyRecordsOfTheirType() throws Exception {
        // Counts come back as strings; the payer starts with no P2PTransfer records.
        assertEquals("0", records("P2PTransfer").getTotalTransactionCount());
        // Two transfers to a number and one payment to a short code: 30 + 12.50 = 42.50 is the
        // transfer total, and 30 + 12.50 + 8 = 50.50 is all money out.
        pay("receiverMsisdn", "251911000002", "30");
        pay("receiverMsisdn", "251911000002", "12.50");
        pay("receiverShortCode", "100300", "8");

        TransactionRecordsBean transfers = records("P2PTransfer");
        assertEquals("2", transfers.getTotalTransactionCount());
        // Entry 0 is today's, since all three payments were made today; its amount is negative
        // because it is money out.
        RecordsBean today = transfers.getTransactionTypeDailyList().get(0);
        assertEquals(LocalDate.now().toString(), today.getDaily());
        assertEquals("-42.50", today.getAmount());
        // The short-code payment counts under BuyGoods, not under P2PTransfer.
        assertEquals("1", records("BuyGoods").getTotalTransactionCount());

        // Only getService is replaced, so the repository keeps its own request and sends it to the
        // service that run provides.
        TransactionDailyStatGraphRepository graph = new TransactionDailyStatGraphRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
        // Year and month come from LocalDate.now(), with the month as 1 to 12, so the graph covers
        // the month in which the payments were just made.
        graph.addParams("year", String.valueOf(LocalDate.now().getYear()));
        graph.addParams("month", String.valueOf(LocalDate.now().getMonthValue()));
        TransactionDailyStatGraphResp month = run.send(graph);
        assertEquals("50.50", month.getTotalDebitAmount());
        assertEquals("50.50", month.getTransactionDailyList().get(0).getDebitAmount());
    }

    private void pay(String receiverKey, String receiver, String amount) throws Exception {
        // The checkout's prepayId ties the pay request to its order; run encrypts the PIN before
        // it is sent.
        CheckoutResp order = run.await(run.api.h5Checkout(run.body(receiverKey, receiver, "amount", amount)));
        run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1")));
    }

    private TransactionRecordsBean records(String type) {
        TransactionRecordsRepository repository = new TransactionRecordsRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
        // transactionType picks which type's daily records the response holds.
        repository.addParams("transactionType", type);
        return run.send(repository);
    }
}
