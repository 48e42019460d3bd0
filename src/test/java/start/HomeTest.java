package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.device.SecurityHelper;
import app.navigation2.BasePresenter;
import app.plugins.PluginRegistry;
import app.router.Router;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import chat.ShadowSqlCipherConnection;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.fragment.AppsFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.LifeFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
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
 * once the customer shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class HomeTest {
    private GatewayServer gateway;

    private BasePresenter head;

    private final SignKeyBean signKey = SecurityHelper.signKeyBean;

    private final PinKeyBean pinKey = SecurityHelper.pinKeyBean;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        PreferenceStore.map.clear();
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        head = Router.interceptorChain;
        StartChain.startProcess();
        // The keys a config verify on this device has stored.
        SecurityHelper.signKeyBean = new SignKeyBean(GatewayState.SIGN_KEY_VERSION, gateway.state.signPublicKey());
        SecurityHelper.pinKeyBean = new PinKeyBean(GatewayState.PIN_KEY_VERSION, gateway.state.pinPublicKey());
    }

    @After
    public void tearDown() {
        BusinessTokenHolder.instance.token = null;
        SecurityHelper.signKeyBean = signKey;
        SecurityHelper.pinKeyBean = pinKey;
        // The home screen put its route interceptor at the head of the chain; the process ends here.
        Router.interceptorChain = head;
        gateway.stop();
    }

    @Test
    public void theHomeShowsItsFourTabsAndTheCustomersBalance() throws Exception {
        Map<String, String> pinLogin = new HashMap<>();
        pinLogin.put("initiatorMsisdn", "251911000001");
        pinLogin.put("initiatorPin", SecurityHelper.encryptPin("135790"));
        pinLogin.put("osVersion", Build.VERSION.RELEASE);
        pinLogin.put("deviceType", Build.MODEL);
        pinLogin.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        LoginResp reply = ApiClient.createService().pinLogin(pinLogin).blockingFirst();
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        PluginRegistry.instance.notifyUserLogin(login, GsonUtils.toJson(reply), false);

        Router.navigate(login, reply.getForward(), null, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StartChain.awaitStart(login)).setup().get();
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
    }

    private static void awaitBalance(HomeFragment homeTab) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (homeTab.balanceViewModel.mainBalance.getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
