/*
 * Checks the request-money rules against a PaymentRun logged in as SARA, with each repository's
 * service pointed at the run. After a failed send, the run's error holds the response code or
 * description the assertions read. Requests are built by request() on either the real create
 * repository or a generic post to the same path. Cancels are posted through status(), and a second
 * session opened on the gateway lets the asked customer check out and pay.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.repository.CreateRequestMoneyRepository;
import com.huawei.requestmoney.repository.QueryBlackOrFavorRepository;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Request money: a request goes to a known customer only and is cancelled once; only the asked
 * customer pays it, once; a number added to the blocked list shows in it.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestMoneyTest {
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
    public void aRequestGoesToAKnownCustomerAndIsCancelledOnce() throws Exception {
        // A request to a number the gateway does not know returns null, and the error carries the
        // code checked next.
        assertNull(run.send(request(new CreateRequestMoneyRepository(0) {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        }, "251911999999")));
        assertEquals("60700001", run.error.getResponseCode());
        // The same fields posted to the create path for a known customer give back a map, and its
        // requestMoneyOrderId names the new order.
        String id = (String) ((Map<?, ?>) run.send(request(post("v1/ethiopia/createRequestMoney"), "251911000001")))
                .get("requestMoneyOrderId");

        assertNull(run.error);
        run.send(status(id));
        assertNull(run.error);
        // The first cancel leaves no error, while a second cancel of the same id fails with its
        // own code. A request is therefore cancelled only once.
        run.send(status(id));
        assertEquals("60700000", run.error.getResponseCode());
    }

    @Test
    public void theAskedCustomerPaysARequestOnce() throws Exception {
        String id = (String) ((Map<?, ?>) run.send(request(post("v1/ethiopia/createRequestMoney"), "251911000001")))
                .get("requestMoneyOrderId");
        String abebe = run.gateway.state.openSession(run.gateway.state.customer("251911000001"));
        Map<String, String> accept = run.body("requestMoneyOrderId", id);
        accept.put("token", abebe);
        // This body carries only the run's own session, without the asked customer's token put in,
        // so the checkout returns null. The requester cannot accept its own request.
        assertNull(run.await(run.api.h5Checkout(run.body("requestMoneyOrderId", id))));
        CheckoutResp order = run.await(run.api.h5Checkout(accept));
        assertEquals("Sara Tesfaye", order.getOppositeName());
        assertEquals("40", order.getActualAmount());
        // The prepay id from the checkout is paid with the asked customer's PIN under that
        // customer's token.
        Map<String, String> pay = run.body("prepayId", order.getPrepayId(), "initiatorPin", run.encryptedPin("135790"));
        pay.put("token", abebe);
        assertNotNull(run.await(run.api.h5PayOrderLive(pay)));
        // SARA's balance after the 40 arrives; checking out the same order again is refused
        // because it is no longer pending.
        assertEquals("290.00", run.balance(SARA));
        assertNull(run.await(run.api.h5Checkout(accept)));
        assertEquals("The request is no longer pending.", run.error.getResponseDesc());
    }

    @Test
    public void aBlockedNumberIsListed() {
        // The block is posted through the generic repository. The list is then read back with the
        // real query repository filtered to BLACK.
        BaseRepository<Object, Object> block = post("v1/ethiopia/updateConsumerRelateIdentity");
        block.addParams("relateType", "BLACK");
        block.addParams("relateIdentityType", "1000");
        block.addParams("relateIdentity", "251911000001");
        run.send(block);
        QueryBlackOrFavorRepository query = new QueryBlackOrFavorRepository(0) {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
        query.addParams("relateType", "BLACK");
        BlackOrFavResp list = run.send(query);
        assertEquals("251911000001", list.getPaymentConsumerRelateIdentityModelList().get(0).getRelateIdentity());
        assertTrue(!list.isBlockAll());
    }

    /**
     * The parameters are added to the given repository, which is returned for send. The PIN is
     * SARA's, encrypted by the run, and every call uses the same amount and note.
     */
    private <T> BaseRepository<T, T> request(BaseRepository<T, T> repository, String receiver) throws Exception {
        repository.addParams("receiverMsisdn", receiver);
        repository.addParams("payeeType", "1000");
        repository.addParams("amount", "40");
        repository.addParams("note", "lunch");
        repository.addParams("initiatorPin", run.encryptedPin("246810"));
        return repository;
    }

    private BaseRepository<Object, Object> status(String id) {
        BaseRepository<Object, Object> repository = post("v1/ethiopia/updateRequestMoneyStatus");
        repository.addParams("requestMoneyOrderId", id);
        repository.addParams("status", "CANCELLED");
        return repository;
    }

    /**
     * Builds a repository that posts to a fixed API path through the run's service, for calls that
     * have no dedicated repository class here.
     */
    private BaseRepository<Object, Object> post(String path) {
        return new BaseRepository<Object, Object>() {
            @Override
            public String getApiPath() {
                return path;
            }

            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
    }
}
