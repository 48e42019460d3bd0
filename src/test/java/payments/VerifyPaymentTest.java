/*
 * A transfer of 42 is paid through PaymentRun, and its transId serves as the receipt number given
 * to VerifyPaymentViewModel. The view model's repository is replaced by one that sends through
 * run's service and carries run's token. verify polls resultLiveData until it stops loading, runs
 * the main looper so that posted values arrive, and returns the last value.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.http.ApiService;
import com.huawei.qrcode.verify.VerifyPaymentRepository;
import com.huawei.qrcode.verify.VerifyPaymentResp;
import com.huawei.qrcode.verify.VerifyPaymentViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Verify a payment: the receipt number of a paid transfer, checked through the verify-payment view
 * model, shows the payment's rows; a second number on the same screen, one no payment has, is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPaymentTest {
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
    public void aPaidReceiptShowsThePayment() throws Exception {
        CheckoutResp order = run.await(run.api.h5Checkout(run.body("receiverMsisdn", "251911000002", "amount", "42")));
        TransferResp paid = run.await(run.api.h5PayOrderLive(run.body("prepayId", order.getPrepayId(),
                "initiatorPin", run.encryptedPin("135790"), "pinVersion", "1")));

        VerifyPaymentViewModel screen = viewModel();
        // The transfer's transId is the receipt number the gateway recognises.
        Resource<VerifyPaymentResp> result = verify(screen, paid.getTransId());
        // Display item 1 holds the receiver's name and item 2 the amount, shown with its currency
        // as 42 ETB.
        VerifyPaymentResp.DisplayItemBean amount = result.data.getDisplayItems().get(2);
        assertEquals("Amount", amount.getLabel());
        assertEquals("42 ETB", amount.getValue());
        assertEquals("Sara Tesfaye", result.data.getDisplayItems().get(1).getValue());

        // a second number on the same screen is sent, not the first again
        result = verify(screen, "123456789");
        // An unknown number yields an error Resource with no data; its exception carries the
        // gateway's description.
        assertTrue(result.isError());
        assertNull(result.data);
        assertEquals("No transaction has this receipt number.", result.exception.getResponseDesc());
    }

    private VerifyPaymentViewModel viewModel() {
        VerifyPaymentViewModel viewModel = new VerifyPaymentViewModel();
        // repository is set directly, so the view model sends through run's service.
        viewModel.repository = new VerifyPaymentRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
        // Adds run's session token to the repository's parameters, so the verify request carries
        // the payer's session.
        viewModel.repository.addParams("token", run.token);
        return viewModel;
    }

    private static Resource<VerifyPaymentResp> verify(VerifyPaymentViewModel viewModel, String receiptNumber) {
        viewModel.verify(receiptNumber);
        // Waits up to 20 s; on time-out it returns whatever value is there, which may still be
        // loading.
        long deadline = System.currentTimeMillis() + 20_000;
        // getValue must not be null here, so verify has to have set a value before it returns.
        while (viewModel.resultLiveData.getValue().isLoading() && System.currentTimeMillis() < deadline) {
            // Idling the main looper delivers values posted from other threads.
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        return viewModel.resultLiveData.getValue();
    }
}
