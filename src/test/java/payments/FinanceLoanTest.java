/*
 * Drives loans and savings through repositories whose getService is overridden to return the run's
 * service, with a fresh run for one customer in each test. The post helper builds a repository for
 * a finance path and adds the encrypted PIN. A refused call returns null and leaves the response
 * code in run.error. Balances are read after each money movement to show what was paid out,
 * repaid, charged or returned.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.ethiopia.finance.market.repository.FinanceMarketProductRepository;
import com.huawei.ethiopia.finance.market.repository.QueryFinanceIsActiveRepository;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.ContractsListResp;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Loans: the loan page's products and credit limit come through the market's product repository;
 * a loan applied for pays into the balance and lowers the limit, a repayment moves it back; a
 * rollover pays the fee for the current statement only, a restructure is allowed once. Savings: an
 * account is opened once, deposits move money into it and closing pays it back.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceLoanTest {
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
    public void aLoanIsPaidOutAndRepaid() throws Exception {
        // The loan page comes from the market's product repository, with its service swapped for
        // the run's.
        FinanceLoanResp page = run.send(new FinanceMarketProductRepository() {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        });
        assertEquals(2, page.getProductList().size());
        assertEquals("2000.00", page.getCreditLimit());

        // Applying before subscribing returns null with code 60700021. After subscribe, the same
        // application pays 200 in and the balance reads 450.00, so the customer started at 250.00.
        assertNull(run.send(post("v1/ethiopia/loan/apply", "productId", "MELA-7", "amount", "200")));
        assertEquals("60700021", run.error.getResponseCode());
        run.send(post("v1/ethiopia/loan/subscribe"));
        run.send(post("v1/ethiopia/loan/apply", "productId", "MELA-7", "amount", "200"));
        assertEquals("450.00", run.balance(SARA));

        ContractsListResp loans = run.send(new BaseRepository<ContractsListResp, ContractsListResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/loan/queryContracts";
            }

            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        });
        LoanContractsInfo loan = loans.getContracts().get(0);
        // The contract owes 210.00 on the 200 borrowed.
        assertEquals("210.00", loan.getOutstandingAmount());

        run.send(post("v1/ethiopia/loan/repay", "contractId", loan.getContractId(), "amount", "210"));
        // Repaying the full 210 takes the balance from 450.00 to 240.00.
        assertEquals("240.00", run.balance(SARA));
    }

    @Test
    public void aLoanIsRolledOverAndRestructuredOnce() throws Exception {
        run.send(post("v1/ethiopia/loan/subscribe"));
        // post's repository is typed Object, so the apply response is read as a raw map to take
        // the contract id.
        String contractId = (String) ((Map<?, ?>) run.send(
                post("v1/ethiopia/loan/apply", "productId", "MELA-7", "amount", "200"))).get("contractId");
        // Unsubscribing while the loan is open is refused with 60700015.
        assertNull(run.send(post("v1/ethiopia/loan/unsubscribe")));
        assertEquals("60700015", run.error.getResponseCode());

        BaseRepository<LoanStatementResp, LoanStatementResp> statements = new BaseRepository<LoanStatementResp, LoanStatementResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/loan/queryStatement";
            }

            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
        statements.addParams("contractId", contractId);
        LoanStatementResp statement = run.send(statements);
        assertEquals("210.00", statement.getRepaymentAmount());
        run.send(post("v1/ethiopia/loan/rollover", "contractId", contractId, "statementId", statement.getStatementId()));
        // The rollover takes 10.50, moving the balance from 450.00 to 439.50, and the 210.00
        // repayment amount itself is not taken.
        assertEquals("439.50", run.balance(SARA));
        // A second rollover for the same statement is refused.
        assertNull(run.send(post("v1/ethiopia/loan/rollover", "contractId", contractId, "statementId", statement.getStatementId())));
        assertEquals("60700016", run.error.getResponseCode());

        run.send(post("v1/ethiopia/loan/restructure", "contractId", contractId));
        // The refused rollover had set run.error, so null here shows that a successful send clears
        // it.
        assertNull(run.error);
        // After the restructure, the check before another one is refused with the same code as the
        // second rollover.
        assertNull(run.send(post("v1/ethiopia/loan/preNewNplValidation", "contractId", contractId)));
        assertEquals("60700016", run.error.getResponseCode());
    }

    @Test
    public void aSavingAccountOpensOnceAndClosesIntoTheWallet() throws Exception {
        // SAV-LK90 is refused with 60700006. SAV-01 opens, and opening it a second time is refused
        // with 60700022.
        assertNull(run.send(post("v1/ethiopia/saving/subscribe", "productId", "SAV-LK90")));
        assertEquals("60700006", run.error.getResponseCode());
        run.send(post("v1/ethiopia/saving/subscribe", "productId", "SAV-01"));
        assertNull(run.send(post("v1/ethiopia/saving/subscribe", "productId", "SAV-01")));
        assertEquals("60700022", run.error.getResponseCode());
        ActiveState active = run.send(new QueryFinanceIsActiveRepository("v1/ethiopia/saving/subscribe/check") {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        });
        assertTrue(active.isActive() && active.depositIsActive());

        run.send(post("v1/ethiopia/saving/deposit", "amount", "100"));
        // Depositing 100 takes the balance from 250.00 to 150.00, and the saving account then
        // totals 100.00.
        assertEquals("150.00", run.balance(SARA));
        FinanceProductListResp accounts = (FinanceProductListResp) run.send(new QuerySavingAccountRepository("REGULAR", false, true) {
            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        });
        assertEquals("100.00", accounts.getTotalBalance());

        run.send(post("v1/ethiopia/saving/unsubscribe"));
        // Closing pays the 100.00 back, returning the balance to 250.00.
        assertEquals("250.00", run.balance(SARA));
    }

    /** A finance request with the customer's PIN, as the loan screens send it. */
    private BaseRepository<Object, Object> post(String path, String... keysAndValues) throws Exception {
        BaseRepository<Object, Object> repository = new BaseRepository<Object, Object>() {
            @Override
            public String getApiPath() {
                return path;
            }

            @Override
            public ApiService getService() {
                return run.repositoryService();
            }
        };
        // The PIN goes in first, then each key followed by its value. keysAndValues must have even
        // length, or keysAndValues[i + 1] runs past the end.
        repository.addParams("initiatorPin", run.encryptedPin("246810"));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            repository.addParams(keysAndValues[i], keysAndValues[i + 1]);
        }
        return repository;
    }
}
