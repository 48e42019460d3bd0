package payments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chat.ShadowSqlCipherConnection;

import com.huawei.digitalpayment.topup.R;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceConfigActivity;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.ShadowClassUtils;
import start.StartChain;
import stubs.gateway.GatewayState;

/**
 * Loans from the finance market's home function: activated through their agreement, then applied for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class FinanceScreensTest extends ScreenRun {
    @Test
    public void loansActivatedThroughTheirAgreementLendMela7IntoTheBalance() throws Exception {
        Activity lender = open("/finance/finance?bankCode=MELA&bankName=Mela%20Bank");
        awaitTrue(() -> lender.findViewById(com.huawei.ethiopia.finance.R.id.btnActivate) != null
                && lender.findViewById(com.huawei.ethiopia.finance.R.id.btnActivate).isShown());
        lender.findViewById(com.huawei.ethiopia.finance.R.id.btnActivate).performClick();
        FinanceAgreementActivity agreement = await(FinanceAgreementActivity.class);
        agreement.binding.cbAgree.setChecked(true);
        agreement.binding.btnConfirm.performClick();
        enterPin(agreement);

        // Done goes back to the lender the customer chose
        await(FinanceResultActivity.class).binding.btnFinish.performClick();
        FinanceServiceConfigActivity again = await(FinanceServiceConfigActivity.class);
        assertTrue(StartChain.visibleTexts(again).contains("Mela Bank"));
        awaitTrue(() -> again.findViewById(com.huawei.ethiopia.finance.R.id.btnApply) != null);
        again.findViewById(com.huawei.ethiopia.finance.R.id.btnApply).performClick();
        ApplyLoanProductActivity apply = await(ApplyLoanProductActivity.class);
        apply.binding.amountInput.setText("500");
        awaitTrue(() -> apply.binding.btnApply.isEnabled());
        apply.binding.btnApply.performClick();
        enterPin(apply);
        GatewayState.Customer customer = gateway.state.customer("251911000001");
        awaitTrue(() -> "5500.00".equals(customer.balance.toPlainString()));
    }
}
