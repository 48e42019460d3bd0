package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.navigation2.BasePresenter;
import app.plugins.Plugin;
import app.plugins.PluginRegistry;
import app.router.Router;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.pocket_money.IxmeZoDetailActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;
import start.StartChain;
import start.StartRunner;
import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.im.ImServer;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * Pocket money from the program's start: Abebe, logged in as the program's PIN login leaves him,
 * opens his chat with Sara from the friend list, types an amount and a wish on the chat's Pocket
 * money screen and pays it at the checkout with his PIN; the pocket shows in the chat and its
 * amount has left his balance at the gateway stand-in. He logs out, Sara logs in on the same
 * device with her number and PIN, opens the chat from her message tab, taps the pocket and opens
 * it: the money is hers.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own ("chat.pocket" names no class): a second login in one process lists no chat
// friends yet (README), and other tests of the same configuration log in through the program.
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.pocket"})
public class PocketMoneySendTest {
    private final BasePresenter head = Router.interceptorChain;

    private GatewayServer gateway;

    private ImServer im;

    private StartChain chain;

    private StartChain.Screen screen;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        PreferenceStore.map.clear();
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        im = StartRunner.startStandIns(gateway);
        StartChain.startProcess();
        StartRunner.keepSession(gateway, "251911000001");
        chain = new StartChain();
        screen = chain.run(StartChain.launcherIntent());
        tap("Engage");
        tapId(screen.activity.getWindow().getDecorView(), "ivMenu");
    }

    @After
    public void tearDown() throws Exception {
        for (Object plugin : PluginRegistry.instance.plugins) {
            ((Plugin) plugin).onLogout();
        }
        BusinessTokenHolder.instance.token = null;
        Router.interceptorChain = head;
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        gateway.stop();
        im.stop();
    }

    @Test
    public void pocketMoneyIsSentInTheChatPaidFromTheBalanceAndOpenedByTheFriend() throws Exception {
        tap("Friends");
        for (int i = 0; i < 5 && !screen.texts.contains("Sara Tesfaye"); i++) {
            screen = chain.follow(screen);
        }
        tap("Sara Tesfaye");
        tap("Message");
        tapId(screen.activity.getWindow().getDecorView(), "moreImageView");
        tap("Pocket money");
        View root = screen.activity.getWindow().getDecorView();
        ((TextView) findId(findId(root, "inputAmount"), "et_input")).setText("50");
        ((TextView) findId(findId(root, "inputNote"), "et_input")).setText("Happy day");
        tapId(root, "btn_submit");
        tap("Send");
        keys("135790");

        assertEquals(ChatActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.contains("Happy day"));
        assertEquals(new BigDecimal("4950.00"), gateway.state.customer("251911000001").balance);

        for (int i = 0; i < 5 && !screen.texts.contains("My"); i++) {
            screen.activity.onBackPressed();
            followFrom(screen);
        }
        tap("My");
        tap("Log out");
        View login = screen.activity.getWindow().getDecorView();
        ((TextView) findId(findId(login, "phone_number_input"), "et_input")).setText("911000002");
        tap("Next");
        tap("Log in with PIN");
        keys("246810");
        tap("Engage");
        for (int i = 0; i < 5 && !screen.texts.contains("Abebe Kebede"); i++) {
            screen = chain.follow(screen);
        }
        tap("Abebe Kebede");
        tapId(screen.activity.getWindow().getDecorView(), "transferRoot");
        tapId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "iv_open_pocket_money");

        assertEquals(IxmeZoDetailActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.containsAll(List.of("Happy day", "50.00")));
        assertEquals(new BigDecimal("300.00"), gateway.state.customer("251911000002").balance);
    }

    /** Taps what shows {@code text}, in a popup or on the screen, as a finger does; follows what it starts. */
    private void tap(String text) throws Exception {
        click(shown(text));
    }

    /** Taps the number pad's keys one after the other; follows what the last one starts. */
    private void keys(String digits) throws Exception {
        for (char key : digits.toCharArray()) {
            clickable(shown(String.valueOf(key))).performClick();
            ShadowLooper.idleMainLooper();
        }
        followFrom(screen);
    }

    private View shown(String text) throws Exception {
        View view = null;
        for (View root : roots()) {
            view = view != null ? view : find(root, text);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen);
        }
        return view;
    }

    private void tapId(View root, String id) throws Exception {
        click(findId(root, id));
    }

    private void click(View view) throws Exception {
        clickable(view).performClick();
        followFrom(screen);
    }

    /** The view a finger on this one taps: the nearest clickable one that holds it. */
    private static View clickable(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target;
    }

    /** Follows what the screen starts, or goes back to the screen under it when it finishes. */
    private void followFrom(StartChain.Screen from) throws Exception {
        screen = chain.follow(from);
        int top = chain.screens.size() - 1;
        while (screen.activity.isFinishing() && top > 0 && chain.screens.get(top).activity.isFinishing()) {
            top--;
        }
        if (screen.activity.isFinishing()) {
            screen = chain.follow(chain.screens.get(top));
        }
    }

    /** The screen's shown popup windows (the message tab's menu, the number pad), then the screen. */
    private List<View> roots() throws Exception {
        List<View> out = new ArrayList<>();
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object v : new ArrayList<>((List<?>) views.get(global))) {
            Context owner = ((View) v).getContext();
            while (owner instanceof ContextWrapper && owner != screen.activity) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (v.getClass().getName().contains("PopupDecorView") && ((View) v).isAttachedToWindow() && owner == screen.activity) {
                out.add(0, (View) v);
            }
        }
        out.add(screen.activity.getWindow().getDecorView());
        return out;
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

    private static View findId(View root, String id) {
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }
}
