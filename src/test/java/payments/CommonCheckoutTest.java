/*
 * Opens the common checkout screen under Robolectric with a params map in its intent. It then
 * idles the main looper until the view model's checkout result stops loading. The first two tests
 * use the customer's run from setUp. The coupon and bank tests make their own run for another
 * customer, pay with it directly and read balances afterwards. ARouter is reset before and after
 * each test, and the business token holder is cleared because the coupon test sets it.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.resource.Resource;
import app.settings.BusinessTokenHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.fragment.app.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.coupon.SelectCouponDialog;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandViewModel;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;

/**
 * The common checkout opens the order its params name at the gateway and shows it; an order the
 * gateway refuses closes the checkout; a chosen coupon lowers the order; the scene tells which way
 * a bank order goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CommonCheckoutTest {
    private PaymentRun run;

    @Before
    public void setUp() throws Exception {
        run = new PaymentRun("251911000002");
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        // openDebug, destroy and init go in this order because destroy only acts in debug mode;
        // this way ARouter starts fresh for each test.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        // The coupon test puts its customer's token here, and clearing it keeps that token away
        // from the next test.
        BusinessTokenHolder.instance.token = null;
        run.stop();
    }

    @Test
    public void theCheckoutShowsTheOrderTheGatewayOpens() {
        CommonCheckStandActivity screen = open("100200");
        CheckoutResp order = shown(screen).data;
        // The checkout was opened for short code 100200 with amount 75. The order comes back with
        // that amount and the shop's name, and the view model's checkoutState holds the same
        // object.
        assertEquals("75", order.getActualAmount());
        assertEquals("Bole Mini Market", order.getOppositeName());
        assertEquals(order, screen.viewModel.checkoutState.getValue().data);
    }

    @Test
    public void anOrderTheGatewayRefusesClosesTheCheckout() {
        CommonCheckStandActivity screen = open("999999");
        // The gateway refuses 999999, so the result is an error and the screen finishes itself.
        assertTrue(shown(screen).isError());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aChosenCouponLowersTheOrderAndIsSpentByThePayment() throws Exception {
        PaymentRun abebe = new PaymentRun("251911000001");
        BusinessTokenHolder.instance.token = abebe.token;
        try {
            CommonCheckStandActivity screen = open(abebe, null, "tradeType", "NativeApp",
                    "receiverShortCode", "100200", "operatorId", "01", "amount", "60");
            CheckoutResp order = shown(screen).data;
            // The gateway offers coupon CP-10 for this order of 60.
            assertEquals(Arrays.asList("CP-10"), order.getPaymentMethod().getAvailableCoupons());
            CheckStandFragment page = checkStand(screen);
            // Tapping the coupon name opens SelectCouponDialog in the page's parent fragment
            // manager. Idling the looper lets that transaction run before the dialog is looked up.
            page.binding.tvCouponName.performClick();
            ShadowLooper.idleMainLooper();
            SelectCouponDialog dialog = (SelectCouponDialog) page.getParentFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof SelectCouponDialog).findFirst().get();
            RecyclerView list = dialog.requireView().findViewById(com.huawei.module_checkout.R.id.rv_list);
            // The list is measured and laid out at a fixed size because RecyclerView only adds its
            // row views during layout; without this, getChildAt(0) would return null.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, 800);
            list.getChildAt(0).performClick();
            dialog.requireView().findViewById(com.huawei.module_checkout.R.id.btnConfirm).performClick();
            // The lowered amount arrives later, so settle waits until the actual amount reads 50,
            // which is the order of 60 less the coupon.
            settle(() -> "50".equals(screen.viewModel.checkoutResult.getValue().getActualAmount()));
            assertEquals("CP-10", screen.viewModel.selectedCoupon.getValue().getCouponId());
            abebe.await(abebe.api.h5PayOrderLive(abebe.body("prepayId", order.getPrepayId(),
                    "initiatorPin", abebe.encryptedPin("135790"))));
            // 4950.00 is 5000.00 less the 50 paid. The 5000.00 start is the one the bank test
            // implies, since a deposit of 200 there gives 5200.00.
            assertEquals("4950.00", abebe.balance("251911000001"));
            CheckoutResp next = abebe.await(abebe.api.h5Checkout(abebe.body("receiverShortCode", "100200", "amount", "60")));
            // A new checkout for the same shop and amount lists no coupons, which shows that
            // paying spent CP-10.
            assertTrue(next.getUserCoupons().isEmpty());
        } finally {
            abebe.stop();
        }
    }

    @Test
    public void aLinkedAccountPaysInForTheDepositSceneAndOutOtherwise() throws Exception {
        PaymentRun abebe = new PaymentRun("251911000001");
        try {
            VerifyBankAccountResp verified = abebe.call(abebe.api.verifyBankCard(abebe.body("bankShortCode", "BK001",
                    "initiatorPin", abebe.encryptedPin("135790"), "accountNumber", "1000200030004321")));
            // The OTP is taken from the gateway's state for this number and sent along with the
            // link conversation id that verifyBankCard returned.
            String card = abebe.call(abebe.api.linkBankCard(abebe.body("otp", abebe.gateway.state.otps.get("251911000001"),
                    "linkConversationId", verified.getLinkConversationId(), "initiatorPin", abebe.encryptedPin("135790")))).getBankCardId();
            String[] bank = {"tradeType", "BankTrade", "bankCardId", card, "amount", "200"};
            // The same BankTrade params go out twice, and only the pay scene differs. The deposit
            // scene adds 200, giving 5200.00.
            pay(abebe, shown(open(abebe, PaySceneEnum.DEPOSIT_FROM_BANK_CARD, bank)).data);
            assertEquals("5200.00", abebe.balance("251911000001"));
            CheckoutResp out = shown(open(abebe, PaySceneEnum.WITHDRAW_TO_BANK_CARD, bank)).data;
            // The withdraw scene names the bank plus the last four digits of the linked account as
            // the opposite side, and paying takes the 200 back out, giving 5000.00.
            assertEquals("First Savings Bank (4321)", out.getOppositeName());
            pay(abebe, out);
            assertEquals("5000.00", abebe.balance("251911000001"));
        } finally {
            abebe.stop();
        }
    }

    private static void pay(PaymentRun payer, CheckoutResp order) throws Exception {
        assertNotNull(payer.await(payer.api.h5PayOrderLive(payer.body("prepayId", order.getPrepayId(),
                "initiatorPin", payer.encryptedPin("135790")))));
    }

    /**
     * The activity's first fragment hosts the checkout page as the primary navigation fragment of
     * its child manager.
     */
    private static CheckStandFragment checkStand(CommonCheckStandActivity screen) {
        Fragment host = screen.getSupportFragmentManager().getFragments().get(0);
        return (CheckStandFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Polls done for up to 20 seconds, idling the main looper between checks. On timeout the
     * assertion fails and uses the latest toast text as its message.
     */
    private static void settle(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    private CommonCheckStandActivity open(String shortCode) {
        return open(run, null, "tradeType", "NativeApp", "receiverShortCode", shortCode, "operatorId", "01", "amount", "75");
    }

    private static CommonCheckStandActivity open(PaymentRun payer, PaySceneEnum scene, String... params) {
        // The body is copied into a HashMap, which putExtra accepts as a Serializable. A null
        // scene goes in as a null extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonCheckStandActivity.class)
                .putExtra("params", new HashMap<>(payer.body(params))).putExtra("paySceneEnum", scene);
        return Robolectric.buildActivity(CommonCheckStandActivity.class, intent).setup().get();
    }

    private static Resource<CheckoutResp> shown(CommonCheckStandActivity screen) {
        CommonCheckStandViewModel model = (CommonCheckStandViewModel) screen.viewModel;
        long deadline = System.currentTimeMillis() + 20_000;
        // Loops while the result is loading, for at most 20 seconds, so the value returned may
        // still be loading if the deadline was hit.
        while (model.checkoutResultLiveData.getValue().isLoading() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        return model.checkoutResultLiveData.getValue();
    }
}
