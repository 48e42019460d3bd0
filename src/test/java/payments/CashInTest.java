/*
 * Covers two paths. The cash-out test talks to the payment run directly: it verifies agent short
 * codes, tries a wrong PIN and then the right one, and checks the balance. The cash-in test drives
 * the real screens under Robolectric, from the category tile through the amount screen to the QR
 * code screen, with ARouter set up by hand. ARouter is destroyed after each test because the
 * cash-in test initialises it.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import app.util3.PreferenceStore;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.module_cash.CashInAmountActivity;
import com.huawei.module_cash.CashInCategoryActivity;
import com.huawei.module_cash.CashInQrCodeActivity;
import com.huawei.module_cash.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import start.ShadowClassUtils;
import start.StartChain;

/**
 * Cash in at an agent: the agent tile (once the introduction was read) asks for the amount, and
 * the amount goes on to the code the agent scans; an empty amount goes nowhere. Cash out at an
 * agent: an unknown short code is refused, a known one names the agent, and the right PIN pays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CashInTest {
    @After
    public void stopArouter() {
        // destroy resets ARouter's initialised state, which ARouter allows only in debug mode, so
        // that a later init starts over.
        ARouter.getInstance().destroy();
    }

    @Test
    public void anAgentsCodeIsCheckedAndTheCashOutPaidWithThePin() throws Exception {
        PaymentRun run = new PaymentRun("251911000001");
        try {
            // No agent has 300199, so verify returns null and the run's error carries the
            // description.
            assertNull(run.call(run.api.verifyCashOut(run.body("receiverShortCode", "300199"))));
            assertEquals("No agent has this short code.", run.error.getResponseDesc());
            VerifyNumberResp agent = run.call(run.api.verifyCashOut(run.body("receiverShortCode", "300100")));
            assertEquals("Bole Agent", agent.getPublicName());
            // With a wrong PIN the cash-out returns null, and the balance is only checked after
            // the right PIN pays.
            assertNull(run.await(run.api.cashOut(run.body("receiverShortCode", "300100", "amount", "120",
                    "initiatorPin", run.encryptedPin("000000")))));
            TransferResp paid = run.await(run.api.cashOut(run.body("receiverShortCode", "300100", "amount", "120",
                    "initiatorPin", run.encryptedPin("135790"))));
            assertEquals("Bole Agent", paid.getTitle());
            // 4880.00 is read after the one paid payout of 120.
            assertEquals("4880.00", run.balance("251911000001"));
        } finally {
            run.stop();
        }
    }

    @Test
    public void theAgentTileTakesTheAmountToTheCodeTheAgentScans() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the package a version name before ARouter.init, which reads the package info.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // openDebug has to come before destroy, because destroy only resets ARouter in debug mode;
        // init then runs fresh.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        // The cash group table waits with the ring; the one route this step takes is put here.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/cashModule/cashInQrCode",
                RouteMeta.build(RouteType.ACTIVITY, CashInQrCodeActivity.class, "/cashmodule/cashinqrcode",
                        "cashModule", null, -1, Integer.MIN_VALUE)));
        // The flag is stored before the category screen is built, so the agent tile leads on to
        // the amount screen.
        PreferenceStore.getInstance("").putBoolean("IS_RESHOW_CASHIN_INTRODUCTION", true);

        CashInCategoryActivity category = Robolectric.buildActivity(CashInCategoryActivity.class).setup().get();
        category.findViewById(R.id.agent_root).performClick();
        Intent amountIntent = StartChain.awaitStart(category);
        assertEquals(CashInAmountActivity.class.getName(), amountIntent.getComponent().getClassName());

        CashInAmountActivity amount = Robolectric.buildActivity(CashInAmountActivity.class, amountIntent).setup().get();
        // With no amount typed, the next button starts nothing.
        amount.nextButton.performClick();
        assertEquals(null, Shadows.shadowOf(amount).getNextStartedActivity());
        amount.inputView.setText("250");
        amount.nextButton.performClick();
        Intent codeIntent = StartChain.awaitStart(amount);
        CashInQrCodeActivity code = Robolectric.buildActivity(CashInQrCodeActivity.class, codeIntent).setup().get();
        // The QR code screen shows the typed amount as its message.
        assertEquals("250", code.messageView.getText().toString());
    }
}
