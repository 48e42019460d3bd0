/*
 * Checks saving and reading the home screen's favourite functions against the local gateway server
 * that PaymentRun starts for one customer. A save that names an unknown function is refused with
 * response code 60700000. A valid save is stored, and a query then returns the saved functions in
 * the order they were sent.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.digitalpayment.customer.homev6.model.QueryFavoriteResp;
import com.huawei.digitalpayment.customer.homev6.repository.QueryFavoriteRepository;
import com.huawei.digitalpayment.customer.homev6.repository.SaveFavoriteRepository;
import com.huawei.http.ApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home's favourite functions: the saved order comes back; an unknown function is refused. */
@RunWith(RobolectricTestRunner.class)
public class HomeFavoriteTest {
    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new PaymentRun on freshly seeded gateway state, so saved favourites do
        // not carry over; tearDown stops its server.
        run = new PaymentRun("251911000002");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void savedFavoritesComeBackInTheirOrder() {
        // PaymentRun.send returns null when the request fails and keeps the exception in
        // run.error, so the refusal is checked through both.
        assertNull(run.send(save("history", "noSuchFunction")));
        assertEquals("60700000", run.error.getResponseCode());
        run.send(save("history", "sendMoney"));

        // getService is overridden in every repository here so that the request posts through
        // PaymentRun's service rather than the repository's own.
        QueryFavoriteResp favorites = run.send(new QueryFavoriteRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        });
        assertEquals("history", favorites.getFavoriteFunctions().get(0).getFuncId());
        assertEquals("sendMoney", favorites.getFavoriteFunctions().get(1).getFuncId());
    }

    private SaveFavoriteRepository save(String... ids) {
        // Turns the ids into the favouriteFunctions parameter, one single-entry funcId map per id,
        // in the given order: ("history", "sendMoney") becomes [{funcId=history},
        // {funcId=sendMoney}].
        SaveFavoriteRepository repository = new SaveFavoriteRepository(0) {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
        List<Map<String, String>> list = new ArrayList<>();
        for (String id : ids) {
            list.add(Collections.singletonMap("funcId", id));
        }
        repository.addParams("favoriteFunctions", list);
        return repository;
    }
}
