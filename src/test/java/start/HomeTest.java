package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.device.SecurityHelper;
import app.navigation2.BasePresenter;
import app.router.Router;
import app.security.UserCache;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import chat.ShadowSqlCipherConnection;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceActivity;
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.AppsFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.LifeFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The home screen for a customer who has logged in with the PIN: /mainV5Module/main opens it with
 * its home, pay, apps and my tabs, and the home tab shows the customer's balance from the gateway
 * once the customer shows it; the balance opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class HomeTest {
    private GatewayServer gateway;

    private BasePresenter head;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        PreferenceStore.map.clear();
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        head = Router.interceptorChain;
        // A new process holds no keys until the program's config verify hands them out.
        UserCache.pinKeyBean = SecurityHelper.pinKeyBean = new PinKeyBean("", "");
        UserCache.signKeyBean = SecurityHelper.signKeyBean = new SignKeyBean("", "");
        StartChain.startProcess();
    }

    @After
    public void tearDown() {
        BusinessTokenHolder.instance.token = null;
        // The home screen put its route interceptor at the head of the chain; the process ends here.
        Router.interceptorChain = head;
        gateway.stop();
    }

    @Test
    public void theHomeShowsItsFourTabsAndTheCustomersBalance() throws Exception {
        // The device as the program's login leaves it; the start goes from the splash to the home.
        StartRunner.keepSession(gateway, "251911000001");
        HomeActivity home = (HomeActivity) new StartChain().run(StartChain.launcherIntent()).activity;
        Set<Class<?>> tabs = new LinkedHashSet<>();
        List<HomeFunction> navigation = home.viewModel.navigationLiveData.getValue();
        for (int i = 0; i < navigation.size(); i++) {
            home.binding.viewPager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = home.getSupportFragmentManager().findFragmentByTag("f" + i);
            tabs.add(page.getClass());
        }
        assertTrue(tabs.toString(), tabs.containsAll(Arrays.asList(
                HomeFragment.class, LifeFragment.class, AppsFragment.class, MyFragment.class)));

        home.binding.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        awaitBalance(homeTab);
        // Balances are hidden until the customer shows them; showing one asks for it again.
        homeTab.binding.homeHeaderBinding.ivBalanceEye.performClick();
        TextView amount = homeTab.binding.homeHeaderBinding.tvBalanceValue;
        long deadline = System.currentTimeMillis() + 10_000;
        while ("******".contentEquals(amount.getText()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals(View.VISIBLE, amount.getVisibility());
        assertEquals("5000.00", amount.getText().toString());

        // The balance opens its page, which shows the balance it is handed.
        homeTab.binding.homeHeaderBinding.tvBalance.performClick();
        MyBalanceActivity page = Robolectric.buildActivity(MyBalanceActivity.class, StartChain.awaitStart(home)).setup().get();
        MyBalanceFragment shown = (MyBalanceFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_balance);
        assertEquals("5000.00", shown.binding.balanceText.getText().toString());
    }

    private static void awaitBalance(HomeFragment homeTab) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (homeTab.balanceViewModel.mainBalance.getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
