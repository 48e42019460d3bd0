/*
 * Buys airtime through the payment run for one customer. The price list is fetched through the
 * airtime repository, with its service swapped for the run's. One listed price is then checked out
 * and paid with the PIN, and the same price with a different amount is refused.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.digitalpayment.buyairtime.repository.BuyAirAmountListRepository;
import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.http.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.gateway.GatewayError;

/**
 * Buy airtime: the price list comes through the airtime repository, and a price is bought with the
 * checkout body the airtime screen builds (tradeType NativeApp, rechargeInfo).
 */
@RunWith(RobolectricTestRunner.class)
public class BuyAirtimeTest {
    private static final String SARA = "251911000002";

    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        // A run is created here and stopped in tearDown, so each test gets its own.
        run = new PaymentRun(SARA);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aListedPriceIsBoughtForItsAmount() throws Exception {
        BuyAirtimeAmountListResp.BuyAirtimeAmountResp page = run.send(new BuyAirAmountListRepository() {
            @Override
            public ApiService getService() {
                // Points the repository at the run's service, so the list request goes through the
                // run.
                return run.repositoryService();
            }
        });
        List<BuyAirtimeAmountListResp.BuyAirtimeAmountResp.Operator.Price> prices = page.getPrices();
        assertEquals(5, prices.size());
        assertEquals("TEL01-CUSTOM", page.getCustomPriceId());
        // Index 1 is the second of the five listed prices. Its id and final price go into the
        // checkout unchanged.
        BuyAirtimeAmountListResp.BuyAirtimeAmountResp.Operator.Price ten = prices.get(1);

        CheckoutResp order = run.await(run.api.h5CheckoutMap(airtime(page.getShortCode(), ten.getPriceId(), ten.getFinalPrice())));
        // The order is paid by the prepay id from the checkout, with the customer's encrypted PIN
        // and pinVersion 1; after that the balance reads 240.00.
        run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("246810"), "pinVersion", "1")));
        assertEquals("240.00", run.balance(SARA));

        // The same price id with amount 3 instead of its final price is refused: the checkout
        // returns null and the run's error holds BAD_REQUEST.
        assertNull(run.await(run.api.h5CheckoutMap(airtime(page.getShortCode(), ten.getPriceId(), "3"))));
        assertEquals(GatewayError.BAD_REQUEST, run.error.getResponseCode());
    }

    private Map<String, Object> airtime(String operator, String priceId, String amount) {
        Map<String, Object> rechargeInfo = new HashMap<>();
        rechargeInfo.put("telOperatorCode", operator);
        rechargeInfo.put("productType", "AIRTIME");
        rechargeInfo.put("rechargedMsisdn", "251911223344");
        rechargeInfo.put("productId", priceId);
        // The flat fields come from run.body and are copied into a new HashMap, so the nested
        // rechargeInfo map is added to the copy rather than to the map run.body returned.
        Map<String, Object> body = new HashMap<>(run.body("tradeType", "NativeApp", "amount", amount, "note", ""));
        body.put("rechargeInfo", rechargeInfo);
        return body;
    }
}
