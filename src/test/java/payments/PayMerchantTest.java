/*
 * Exercises merchant and bill payments for one customer through PaymentRun. The merchant verify
 * repository checks a short code and operator. h5Checkout creates an order with a prepayId, and
 * h5PayOrderLive pays it with the encrypted PIN; the payer's balance is then read straight from
 * gateway state. The bill test queries what is owed, pre-pays part of it, then reads the rest owed
 * and the transaction history. The in-app test builds the checkout body with InAppPayViewModel's
 * own request builder.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfoResp;
import com.huawei.digitalpayment.paybill.resp.PayBillResp;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.module_checkout.inapp.viewmodel.InAppPayViewModel;
import com.huawei.http.BaseRepository;
import com.huawei.module_history.RecordListResp;
import com.huawei.http.ApiService;
import com.huawei.digitalpayment.payformerchant.repository.VerifyCustomerBuyGoodsRepository;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Pay a merchant: the short code is checked with the pay-for-merchant repository, then the
 * checkout (tradeType NativeApp, receiverShortCode) is paid with the PIN. Pay a bill: no more than
 * the bill is ordered, and the paid part leaves the bill and shows in the history. A merchant's
 * page or app hands over its raw request, which opens the merchant's order.
 */
@RunWith(RobolectricTestRunner.class)
public class PayMerchantTest {
    /**
     * The asserted balances, 175.00 after paying 75 and 50.00 after paying 200, both fit a balance
     * of 250.00 at the start of each test.
     */
    private static final String SARA = "251911000002";

    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        run = new PaymentRun(SARA);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aMerchantsRawRequestOpensItsOrder() throws Exception {
        InAppPayViewModel inApp = new InAppPayViewModel();
        inApp.appId = "shop-app";
        inApp.shortCode = "100300";
        inApp.rawRequest = "merch_order_id=A17&total_amount=25";
        Map<String, String> body = run.body();
        // buildRequest yields object values; each becomes its string form, or stays null, in a
        // body that already carries the session token.
        inApp.buildRequest(null, null).forEach((key, value) -> body.put(key, value == null ? null : value.toString()));
        // PaymentRun.await returns the LiveData's success value, or null with run.error set.
        CheckoutResp order = run.await(run.api.h5Checkout(body));
        assertEquals("Piassa Cafe", order.getOppositeName());
        assertEquals("25", order.getActualAmount());
    }

    @Test
    public void aPaymentToAMerchantLeavesThePayersBalance() throws Exception {
        MerchantInfoResp merchant = run.send(verify("100200", "01"));
        assertEquals("Bole Mini Market", merchant.getPublicName());

        // The checkout only creates the order; its prepayId is what the payment call below pays.
        CheckoutResp order = run.await(run.api.h5Checkout(run.body("tradeType", "NativeApp",
                "receiverShortCode", "100200", "operatorId", "01", "amount", "75")));
        TransferResp paid = run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("246810"), "pinVersion", "1")));
        assertEquals("Bole Mini Market", paid.getTitle());
        assertEquals("175.00", run.balance(SARA));

        // an order is paid once
        assertNull(run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("246810"), "pinVersion", "1"))));
        // The balance is unchanged after the refused repeat, so the second payment of the same
        // prepayId debited nothing.
        assertEquals("175.00", run.balance(SARA));
    }

    @Test
    public void anUnknownShortCodeOrOperatorIsNotFound() {
        // Both cases fail with the same description: an unknown short code with an empty operator,
        // and a known short code with operator 77.
        assertNull(run.send(verify("999999", "")));
        assertEquals("The merchant does not exist.", run.error.getResponseDesc());
        assertNull(run.send(verify("100200", "77")));
        assertEquals("The merchant does not exist.", run.error.getResponseDesc());
    }

    @Test
    public void aBillIsPaidUpToWhatIsOwed() throws Exception {
        // With an empty amount, bill() sends only accountCode, which makes this the query of what
        // is owed.
        assertEquals("350.00", run.send(bill(new PayBillViewModel.QueryBillRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        }, "")).getTotalMoney());
        PayBillViewModel.PrePayBillRepository tooMuch = new PayBillViewModel.PrePayBillRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
        // Ordering 400 against the 350.00 owed is refused, so send returns null.
        assertNull(run.send(bill(tooMuch, "400")));
        CheckoutResp order = run.send(bill(new PayBillViewModel.PrePayBillRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        }, "200"));
        // Paying the 200 order takes the balance from 250.00 to 50.00.
        run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("246810"), "pinVersion", "1")));
        assertEquals("50.00", run.balance(SARA));

        PayBillResp left = run.send(bill(new PayBillViewModel.QueryBillRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        }, ""));
        // 350.00 owed less the 200 paid leaves 150.00.
        assertEquals("150.00", left.getTotalMoney());
        // An anonymous repository sets only the API path and service, so the history query reuses
        // the base request handling with the session token added by send.
        RecordListResp history = run.send(new BaseRepository<RecordListResp, RecordListResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/queryTransRecord";
            }

            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        });
        // Record 0 is expected to be this bill payment, its amount negative as a debit from the
        // payer.
        assertEquals("PayBill", history.getRecords().get(0).getTransType());
        assertEquals("-200", history.getRecords().get(0).getAmount());
    }

    /**
     * Adds accountCode ACC-1001 to the given repository, and amount only when it is not empty; an
     * empty string therefore selects the query form.
     */
    private static <T> BaseRepository<T, T> bill(BaseRepository<T, T> repository, String amount) {
        repository.addParams("accountCode", "ACC-1001");
        if (!amount.isEmpty()) {
            repository.addParams("amount", amount);
        }
        return repository;
    }

    /**
     * Both parameters are always added, so an empty operatorId is sent as an empty string, not
     * left out.
     */
    private VerifyCustomerBuyGoodsRepository verify(String shortCode, String operatorId) {
        VerifyCustomerBuyGoodsRepository repository = new VerifyCustomerBuyGoodsRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
        repository.addParams("receiverShortCode", shortCode);
        repository.addParams("operatorId", operatorId);
        return repository;
    }
}
