package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.navigation2.BasePresenter;
import app.router.Router;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import chat.ShadowSqlCipherConnection;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceActivity;
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.login_module.modifypin.ModifyPinActivity;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import report.ReportTracker;

import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The home of a seeded customer whose session the device keeps, reached from the program's start:
 * each tab lists the functions of the gateway's function configuration and a tap opens the
 * function's screen (and sends its click report); the balance's eye shows and hides it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class HomeTest {
    private GatewayServer gateway;

    private final BasePresenter head = Router.interceptorChain;

    private StartChain chain;

    private StartChain.Screen home;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        PreferenceStore.map.clear();
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        StartChain.forgetKeys();
        StartChain.startProcess();
        // what a login leaves on the device, as the start command's saved session does
        StartRunner.keepSession(gateway, "251911000001");
        chain = new StartChain();
        // the home's function configuration comes after the screen (the splash waits for config verify)
        home = awaitShown(chain.run(StartChain.launcherIntent()), "Send Money");
        assertEquals(HomeActivity.class, home.activity.getClass());
    }

    @After
    public void tearDown() {
        BusinessTokenHolder.instance.token = null;
        // The process ends here: the home screen put its route interceptor at the head of the chain.
        Router.interceptorChain = head;
        StartChain.forgetKeys();
        gateway.stop();
    }

    @Test
    public void eachTabListsItsFunctionsAndATapOpensTheFunction() throws Exception {
        assertEquals(SendMoneyInputPhoneActivity.class, open("Send Money"));
        assertNotNull("the tap's click report was taken", ReportTracker.viewModel.reportResult.getValue());
        assertEquals(EditFunctionActivity.class, open("Edit"));
        tap("Pay");
        awaitShown(home, "Transfer to Other Wallet");
        assertEquals(BuyAirTimeActivity.class, open("Buy Airtime"));
        tap("My");
        awaitShown(home, "Change PIN");
        assertEquals(ModifyPinActivity.class, open("Change PIN"));
    }

    @Test
    public void theEyeShowsAndHidesTheBalanceAndTheBalanceOpensItsPage() throws Exception {
        HomeFragment homeTab = (HomeFragment) ((HomeActivity) home.activity).getSupportFragmentManager().findFragmentByTag("f0");
        TextView amount = homeTab.binding.homeHeaderBinding.tvNewBalanceValue;
        View eye = homeTab.binding.homeHeaderBinding.ivNewBalanceEye;
        assertEquals(View.INVISIBLE, amount.getVisibility());

        eye.performClick();
        chain.follow(home);
        assertEquals(View.VISIBLE, amount.getVisibility());
        assertEquals("5000.00", amount.getText().toString());
        eye.performClick();
        chain.follow(home);
        assertEquals(View.INVISIBLE, amount.getVisibility());

        homeTab.binding.homeHeaderBinding.tvNewBalance.performClick();
        StartChain.Screen page = chain.follow(home);
        assertEquals(MyBalanceActivity.class, page.activity.getClass());
        MyBalanceFragment shown = (MyBalanceFragment) ((MyBalanceActivity) page.activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_balance);
        assertEquals("5000.00", shown.binding.balanceText.getText().toString());
    }

    private StartChain.Screen awaitShown(StartChain.Screen screen, String text) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!StartChain.visibleTexts(screen.activity).contains(text) && System.currentTimeMillis() < deadline) {
            screen = chain.follow(screen);
        }
        return screen;
    }

    /** Taps what shows {@code text} on the home, as a finger does: the clickable view it lies in. */
    private void tap(String text) {
        View view = find(home.activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the home's function named {@code name}; answers the screen it opens. */
    private Class<?> open(String name) throws Exception {
        tap(name);
        StartChain.Screen screen = home;
        long deadline = System.currentTimeMillis() + 20_000;
        while (screen == home && System.currentTimeMillis() < deadline) {
            screen = chain.follow(home);
        }
        return screen.activity.getClass();
    }
}
