package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfoResp;
import com.huawei.http.ApiService;
import com.huawei.digitalpayment.payformerchant.repository.VerifyCustomerBuyGoodsRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Pay a merchant: the short code is checked with the pay-for-merchant repository, then the
 * checkout (tradeType NativeApp, receiverShortCode) is paid with the PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class PayMerchantTest {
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
    public void aPaymentToAMerchantLeavesThePayersBalance() throws Exception {
        MerchantInfoResp merchant = run.send(verify("100200", "01"));
        assertEquals("Bole Mini Market", merchant.getPublicName());

        CheckoutResp order = run.await(run.api.h5Checkout(run.body("tradeType", "NativeApp",
                "receiverShortCode", "100200", "operatorId", "01", "amount", "75")));
        TransferResp paid = run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("246810"), "pinVersion", "1")));
        assertEquals("Bole Mini Market", paid.getTitle());
        assertEquals("175.00", run.balance(SARA));

        // an order is paid once
        assertNull(run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("246810"), "pinVersion", "1"))));
        assertEquals("175.00", run.balance(SARA));
    }

    @Test
    public void anUnknownShortCodeOrOperatorIsNotFound() {
        assertNull(run.send(verify("999999", "")));
        assertEquals("The merchant does not exist.", run.error.getResponseDesc());
        assertNull(run.send(verify("100200", "77")));
        assertEquals("The merchant does not exist.", run.error.getResponseDesc());
    }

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
