package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.ShadowSqlCipherConnection;

import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.topup.R;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanRepayActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceConfigActivity;
import com.huawei.ethiopia.finance.loan.activity.MyTelebirrTelaActivity;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;
import com.huawei.ethiopia.finance.widget.RepaymentSchedulesDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import start.ShadowClassUtils;
import start.StartChain;
import stubs.gateway.GatewayState;

/**
 * Loans from the finance market's home function: activated through their agreement, applied for, listed
 * under My loans and repaid;
 * savings from the Apps tab's Savings: activated, an account's deposit and withdrawal, and closing from
 * the savings a later tap opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class FinanceScreensTest extends ScreenRun {
    @Test
    public void loansActivatedThroughTheirAgreementLendMela7IntoTheBalance() throws Exception {
        // The home header's balance text is kept so that awaitHomeBalance can compare it after the
        // loan and the repayment.
        TextView balance = homeTab().binding.homeHeaderBinding.tvNewBalanceValue;
        homeTab().binding.homeHeaderBinding.ivNewBalanceEye.performClick();
        // Done goes back to the lender the customer chose
        FinanceServiceConfigActivity again = activateMelaLoans();
        // The lender page shows the bank name that activateMelaLoans passed, decoded, in its
        // route.
        assertTrue(StartChain.visibleTexts(again).contains("Mela Bank"));
        again.findViewById(com.huawei.ethiopia.finance.R.id.btnApply).performClick();
        ApplyLoanProductActivity apply = await(ApplyLoanProductActivity.class);
        apply.binding.amountInput.setText("500");
        // Apply only becomes usable once the app has processed the typed 500, so the test waits
        // rather than clicking at once.
        awaitTrue(() -> apply.binding.btnApply.isEnabled());
        apply.binding.btnApply.performClick();
        enterPin(apply);
        GatewayState.Customer customer = gateway.state.customer("251911000001");
        // The loan lands in the payer's balance on the gateway: 5000.00 + 500 = 5500.00.
        awaitTrue(() -> "5500.00".equals(customer.balance.toPlainString()));
        // the result page shows the amount lent, and the home the new balance
        FinanceResultActivity lent = await(FinanceResultActivity.class);
        assertEquals("500", lent.binding.tvAmount.getText().toString());
        // awaitHomeBalance resumes the home screen before reading the balance text.
        awaitHomeBalance(balance, "5500.00");

        // My loans lists it; a tap repays a part of what is owed (500 and the 5% fee) from the balance
        lent.binding.btnFinish.performClick();
        again.findViewById(com.huawei.ethiopia.finance.R.id.btnMyLoans).performClick();
        MyTelebirrTelaActivity loans = await(MyTelebirrTelaActivity.class);
        // The contract row shows what is owed, 500 plus a 5% fee of 25, giving 525.00.
        awaitTrue(() -> StartChain.visibleTexts(loans).contains("525.00"));
        RecyclerView contracts = loans.findViewById(com.huawei.ethiopia.finance.R.id.recycler_view);
        contracts.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the contract opens the repay amount keypad as a popup window, found by popup().
        awaitTrue(() -> popup() != null);
        // the keypad's delete key empties the 525.00 it starts with, then 100 is typed
        for (int i = 0; i < "525.00".length(); i++) {
            View delete = popup().findViewById(com.huawei.common.R.id.iv_key);
            while (!delete.isClickable()) {
                delete = (View) delete.getParent();
            }
            delete.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        for (char digit : "100".toCharArray()) {
            // Each digit of 100 is tapped through the keypad's key grid, and the looper is given a
            // second between taps.
            tapIn(popup().findViewById(com.huawei.common.R.id.rv_keyboard), String.valueOf(digit));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        ArrayList<View> ok = new ArrayList<>();
        // The OK key is found by its text inside the popup, then climbed to its clickable ancestor
        // as with delete.
        popup().findViewsWithText(ok, loans.getString(com.huawei.ethiopia.finance.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        View key = ok.get(0);
        while (!key.isClickable()) {
            key = (View) key.getParent();
        }
        key.performClick();
        FinanceLoanRepayActivity repay = await(FinanceLoanRepayActivity.class);
        StartChain.tap(last(), repay.getString(com.huawei.ethiopia.finance.R.string.confirm));
        enterPin(repay);
        // Repaying 100 of the 525.00 takes it from the balance: 5500.00 − 100 = 5400.00.
        awaitTrue(() -> "5400.00".equals(customer.balance.toPlainString()));
        // its result page shows the amount repaid
        assertEquals("100", await(FinanceResultActivity.class).binding.tvAmount.getText().toString());
        awaitHomeBalance(balance, "5400.00");
    }

    /** The repayment schedule of a loan applied for, showing when the apply screen is re-created (turned), closes. */
    @Test
    public void theRepaymentScheduleShownWhenTheApplyScreenIsReCreatedCloses() throws Exception {
        FinanceServiceConfigActivity again = activateMelaLoans();
        again.findViewById(com.huawei.ethiopia.finance.R.id.btnApply).performClick();
        ApplyLoanProductActivity apply = await(ApplyLoanProductActivity.class);
        apply.binding.amountInput.setText("500");
        // The apply screen's repayment schedule rows appear only after the typed amount is
        // handled, so the first row is awaited.
        awaitTrue(() -> apply.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        apply.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the first row shows the schedule as a RepaymentSchedulesDialog fragment.
        assertTrue(apply.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RepaymentSchedulesDialog));

        // Re-creation stands for turning the device; the controller then holds a new activity
        // instance.
        last().controller.recreate();
        ShadowLooper.idleMainLooper();

        ApplyLoanProductActivity turned = (ApplyLoanProductActivity) last().controller.get();
        // The re-created screen carries no schedule dialog over from the old one.
        assertTrue(turned.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RepaymentSchedulesDialog));
    }

    /** Activates Mela Bank's loans through their agreement and the PIN; Done opens the lender's page, once its product rows show with their names. */
    private FinanceServiceConfigActivity activateMelaLoans() throws Exception {
        Activity lender = open("/finance/finance?bankCode=MELA&bankName=Mela%20Bank");
        // The activate button may exist before it is laid out and shown, so the wait checks both.
        awaitTrue(() -> lender.findViewById(com.huawei.ethiopia.finance.R.id.btnActivate) != null
                && lender.findViewById(com.huawei.ethiopia.finance.R.id.btnActivate).isShown());
        lender.findViewById(com.huawei.ethiopia.finance.R.id.btnActivate).performClick();
        FinanceAgreementActivity agreement = await(FinanceAgreementActivity.class);
        agreement.binding.cbAgree.setChecked(true);
        agreement.binding.btnConfirm.performClick();
        enterPin(agreement);
        // Activation with the PIN ends on a result page, and its finish button leads to the
        // lender's config page.
        await(FinanceResultActivity.class).binding.btnFinish.performClick();
        FinanceServiceConfigActivity again = await(FinanceServiceConfigActivity.class);
        awaitTrue(() -> again.findViewById(com.huawei.ethiopia.finance.R.id.btnApply) != null);
        // Returns only once the product row named "Mela 7 days" is visible, so callers can apply
        // for it.
        awaitTrue(() -> StartChain.visibleTexts(again).contains("Mela 7 days"));
        return again;
    }

    private HomeFragment homeTab() {
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the fragment of item id 0.
        return (HomeFragment) ((HomeActivity) home.activity).getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** The home's balance once the home shows again, as Android resumes it when the screens above it close. */
    private void awaitHomeBalance(TextView balance, String amount) throws Exception {
        // Pausing and resuming the home stands in for it showing again, so it can reload what it
        // shows on resume.
        home.controller.pause().resume();
        awaitTrue(() -> amount.contentEquals(balance.getText()));
    }

    /** The shown popup window (the repay amount's keypad), if any. */
    private static View popup() {
        // The window manager's hidden mViews list holds every window's root view, and is read by
        // reflection.
        List<View> shown = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        View last = null;
        for (View view : shown) {
            // The loop keeps the last attached popup decor view, so the newest popup wins. It
            // returns null when no popup is attached.
            if (view.getClass().getName().contains("PopupDecorView") && view.isAttachedToWindow()) {
                last = view;
            }
        }
        return last;
    }

    @Test
    public void aSavingAccountOpensTakesADepositPaysOutAWithdrawalAndCloses() throws Exception {
        // After the helper's 300 deposit, the gateway balance is 5000.00 − 300 = 4700.00.
        SavingProductDetailActivity account = openSavingAccountWithADepositOf300();
        GatewayState.Customer customer = gateway.state.customer("251911000001");

        account.binding.btnWithdraw.performClick();
        DepositWithDrawActivity withdraw = await(DepositWithDrawActivity.class);
        withdraw.amountInput.setText("100");
        StartChain.tap(last(), withdraw.getString(com.huawei.ethiopia.finance.R.string.confirm));
        enterPin(withdraw);
        // The 100 withdrawn comes back to the payer: 4700.00 + 100 = 4800.00.
        awaitTrue(() -> "4800.00".equals(customer.balance.toPlainString()));
        await(FinanceResultActivity.class);
        // the account's page, shown again as the result page closes, has the new balance
        chain.screens.stream().filter(screen -> screen.activity == account).findFirst().get().controller.pause().resume();
        // The account now holds 300 − 100 = 200.00.
        awaitTrue(() -> "200.00".equals(account.binding.tvBalance.getText().toString()));

        // a later tap on Savings opens them; closing there pays the rest back
        StartChain.tap(home, "Savings");
        SavingActivity savings = await(SavingActivity.class);
        awaitTrue(() -> savings.findViewById(com.huawei.ethiopia.finance.R.id.btnDeactivate) != null);
        savings.findViewById(com.huawei.ethiopia.finance.R.id.btnDeactivate).performClick();
        ShadowLooper.idleMainLooper();
        // Deactivating asks for confirmation in a dialog, which is the last screen, before the
        // PIN.
        StartChain.tap(last(), savings.getString(com.huawei.ethiopia.finance.R.string.designstandard_confirm));
        enterPin(savings);
        // Closing pays back the account's remaining 200: 4800.00 + 200 = 5000.00.
        awaitTrue(() -> "5000.00".equals(customer.balance.toPlainString()));
        // the closed account's page, shown again, has no balance left and the user stays logged in
        chain.screens.stream().filter(screen -> screen.activity == account).findFirst().get().controller.pause().resume();
        awaitTrue(() -> "0.00".equals(account.binding.tvBalance.getText().toString()));
        // A non-null token means the session survived the account's closing.
        assertTrue(app.settings.BusinessTokenHolder.instance.getToken() != null);
    }

    /** A saving transaction's detail, showing when its account's screen is re-created (turned), shows again. */
    @Test
    public void aSavingTransactionsDetailShownWhenTheScreenIsReCreatedShowsAgain() throws Exception {
        openSavingAccountWithADepositOf300();
        // The account's screen is taken from the chain by its type, and resumed so it can load its
        // transactions.
        StartChain.Screen screen = chain.screens.stream().filter(s -> s.activity instanceof SavingProductDetailActivity).findFirst().get();
        screen.controller.pause().resume();
        RecyclerView transactions = screen.activity.findViewById(com.huawei.ethiopia.finance.R.id.recycler_view);
        awaitTrue(() -> transactions.findViewHolderForAdapterPosition(0) != null);
        transactions.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The detail of the first transaction, the 300 deposit, shows Deposit above 300 in the
        // screen's visible texts.
        assertTrue(StartChain.visibleTexts(screen.activity).toString().contains("Deposit\n300"));

        screen.controller.recreate();
        ShadowLooper.idleMainLooper();

        // The re-created activity comes from the same controller and must show the detail again.
        assertTrue(StartChain.visibleTexts(screen.controller.get()).toString().contains("Deposit\n300"));
    }

    /** Activates savings from the Apps tab's Savings, opens the account and deposits 300 into it with the PIN. */
    private SavingProductDetailActivity openSavingAccountWithADepositOf300() throws Exception {
        StartChain.tap(home, "Apps");
        // The Savings entry only shows once the Apps tab has laid out.
        awaitTrue(() -> StartChain.visibleTexts(home.activity).contains("Savings"));
        StartChain.tap(home, "Savings");
        FinanceAgreementActivity agreement = await(FinanceAgreementActivity.class);
        agreement.binding.cbAgree.setChecked(true);
        agreement.binding.btnConfirm.performClick();
        enterPin(agreement);
        // Activation with the PIN ends on a result page, and finishing it opens the config page
        // where savings are listed.
        await(FinanceResultActivity.class).binding.btnFinish.performClick();
        FinanceServiceConfigActivity lender = await(FinanceServiceConfigActivity.class);
        lender.findViewById(com.huawei.ethiopia.finance.R.id.btnSavings).performClick();
        // The wait is for the list to exist with exactly one account, which is then tapped.
        awaitTrue(() -> lender.findViewById(com.huawei.ethiopia.finance.R.id.listView) != null
                && ((RecyclerView) lender.findViewById(com.huawei.ethiopia.finance.R.id.listView)).getAdapter().getItemCount() == 1);
        RecyclerView accounts = lender.findViewById(com.huawei.ethiopia.finance.R.id.listView);
        accounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        SavingProductDetailActivity account = await(SavingProductDetailActivity.class);
        GatewayState.Customer customer = gateway.state.customer("251911000001");

        account.binding.btnDeposit.performClick();
        DepositWithDrawActivity deposit = await(DepositWithDrawActivity.class);
        deposit.amountInput.setText("300");
        StartChain.tap(last(), deposit.getString(com.huawei.ethiopia.finance.R.string.confirm));
        enterPin(deposit);
        // The deposit leaves the payer's balance: 5000.00 − 300 = 4700.00.
        awaitTrue(() -> "4700.00".equals(customer.balance.toPlainString()));
        await(FinanceResultActivity.class);
        return account;
    }
}
