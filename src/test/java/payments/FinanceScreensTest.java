package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.device.SecurityHelper;
import app.navigation2.BasePresenter;
import app.router.Router;
import app.security.UserCache;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import chat.ShadowSqlCipherConnection;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity;
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceConfigActivity;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;
import start.StartChain;
import start.StartRunner;
import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.keystore.AndroidKeyStoreProvider;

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
