/*
 * Checks the finance market guide's bank list by sending the finance bank list query through a
 * PaymentRun for customer 251911000002, then reading the financeMarketBankConfig of the reply:
 * exactly one bank, coded MELA, with a maximum amount limit of 2000.
 */
package payments;

import static org.junit.Assert.assertEquals;

import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.loan.repository.QueryFinanceBankListRepository;
import com.huawei.http.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The finance market guide's banks come from the financeMarketBankConfig of v1/basicConfig. */
@RunWith(RobolectricTestRunner.class)
public class FinanceMarketTest {
    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own PaymentRun, stopped again in tearDown.
        run = new PaymentRun("251911000002");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theGuideListsTheMarketsBanksAndLimit() {
        // The anonymous subclass only swaps the service, so the query goes to
        // run.repositoryService() while its path and parameters stay the repository's own.
        BasicConfigResp reply = run.send(new QueryFinanceBankListRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        });
        FinanceMarketBankConfig config = reply.getJsonContent().getFinanceMarketBankConfig();
        assertEquals(1, config.getFinanceMarketBankItems().size());
        assertEquals("MELA", config.getFinanceMarketBankItems().get(0).getBankCode());
        assertEquals(2000, config.getMaxAmountLimit());
    }
}
