package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.navigation2.BasePresenter;
import app.plugins.Plugin;
import app.plugins.PluginRegistry;
import app.router.Router;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import start.StartChain;
import start.StartRunner;
import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.im.ImServer;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * What the chat tests from the program's start share: the device keeps Abebe's session as the
 * program's PIN login leaves it, the start opens the home and the message tab's menu, against the
 * gateway and IM stand-ins; and the taps, waits and logins they go on with.
 */
public abstract class ChatFromStart {
    protected final BasePresenter head = Router.interceptorChain;

    protected GatewayServer gateway;

    protected ImServer im;

    protected StartChain chain;

    protected StartChain.Screen screen;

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
        // The process ends here: the chat session goes as a logout takes it (the IM client is one per process).
        for (Object plugin : PluginRegistry.instance.plugins) {
            ((Plugin) plugin).onLogout();
        }
        BusinessTokenHolder.instance.token = null;
        Router.interceptorChain = head;
        // The router keeps the process's context; the next test's process inits it again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        gateway.stop();
        im.stop();
    }

    /**
     * Opens the room with a friend from their profile, found by number from the add-friend search.
     */
    protected void openFriendsRoom(String number) throws Exception {
        tap("Add friend");
        focus("edit_phone_number");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "edit_phone_number")).setText(number);
        tap("OK");
        tap("Message");
    }

    /** Makes the group "Family" with Dawit and Sara and opens its Pocket money screen. */
    protected void openGroupPocketMoney() throws Exception {
        tap("New group chat");
        tap("Dawit Alemu");
        tap("Sara Tesfaye");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "tvEditGroupName")).setText("Family");
        tapId(screen.activity.getWindow().getDecorView(), "btnConfirm");
        tapId(screen.activity.getWindow().getDecorView(), "moreImageView");
        tap("Pocket money");
    }

    /** Waits until the image view {@code id} shows a loaded picture, not the default avatar. */
    protected void awaitPicture(String id) throws Exception {
        java.util.function.BooleanSupplier loaded = () -> {
            android.graphics.drawable.Drawable shown = ((ImageView) findId(screen.activity.getWindow().getDecorView(), id)).getDrawable();
            return shown != null && org.robolectric.Shadows.shadowOf(shown).getCreatedFromResId() != com.huawei.kbz.chat.R.mipmap.avatar_def;
        };
        for (long end = System.currentTimeMillis() + 20000; !loaded.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            screen = chain.follow(screen);
        }
        assertTrue(id, loaded.getAsBoolean());
    }

    /** Taps the number pad's keys one after the other; follows what the last one starts. */
    protected void keys(String digits) throws Exception {
        for (char key : digits.toCharArray()) {
            View shown = null;
            for (View root : roots()) {
                shown = shown != null ? shown : find(root, String.valueOf(key));
            }
            click(shown);
        }
    }

    /** The user logs out from the My tab; {@code msisdn} logs in on the same phone, opens the chat tab (returned) and its menu. */
    protected StartChain.Screen logOutAndIn(StartChain.Screen home, String msisdn) throws Exception {
        screen = home;
        tap("My");
        tap("Log out");
        StartRunner.keepSession(gateway, msisdn);
        screen = chain.run(StartChain.launcherIntent());
        tap("Engage");
        StartChain.Screen chats = screen;
        tapId(screen.activity.getWindow().getDecorView(), "ivMenu");
        return chats;
    }

    /** Waits, as the IM server's answers come on its thread, until the screen shows {@code text}. */
    protected void awaitText(String text) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; !screen.texts.contains(text) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            screen = chain.follow(screen);
        }
        assertTrue(screen.texts.toString(), screen.texts.contains(text));
    }

    /** Waits, as {@link #awaitText}, until the screen shows the view {@code id}. */
    protected void awaitShown(String id) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; !shown(id) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            screen = chain.follow(screen);
        }
        assertTrue(id, shown(id));
    }

    protected boolean shown(String id) {
        View view = findId(screen.activity.getWindow().getDecorView(), id);
        return view != null && view.isShown();
    }

    protected static <T> void await(T expected, java.util.function.Supplier<T> actual) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !expected.equals(actual.get()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, actual.get());
    }

    /** Types {@code text} in the open room and sends it; waits until the room lists it. */
    protected void say(String text) throws Exception {
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "inputEditText")).setText(text);
        tapId(screen.activity.getWindow().getDecorView(), "sendButton");
        awaitText(text);
    }

    /** Long-presses the message row showing {@code text}, as a finger does; follows what that opens. */
    protected void longPress(String text) throws Exception {
        View bubble = find(screen.activity.getWindow().getDecorView(), text);
        while (!bubble.isLongClickable()) {
            bubble = (View) bubble.getParent();
        }
        bubble.performLongClick();
        screen = chain.follow(screen);
    }

    /** Taps what shows {@code text}, in a popup or on the screen, as a finger does; follows what it starts. */
    protected void tap(String text) throws Exception {
        View view = null;
        for (View root : roots()) {
            view = view != null ? view : find(root, text);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen);
        }
        click(view);
    }

    /** Focuses the field {@code id}, as a finger's touch does; follows what that starts. */
    protected void focus(String id) throws Exception {
        findId(screen.activity.getWindow().getDecorView(), id).requestFocus();
        screen = chain.follow(screen);
    }

    protected void tapId(View root, String id) throws Exception {
        click(findId(root, id));
    }

    protected void click(View view) throws Exception {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        followFrom(screen);
    }

    /** Follows what the screen starts, or goes back to the screen under it when it finishes. */
    protected void followFrom(StartChain.Screen from) throws Exception {
        screen = chain.follow(from);
        for (int i = chain.screens.size() - 1; i >= 0 && screen.activity.isFinishing(); i--) {
            screen = chain.follow(chain.screens.get(i));
        }
    }

    /** The screen's shown popup windows (the message tab's menu, the number pad), then the screen. */
    protected List<View> roots() throws Exception {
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

    protected static View find(View view, String text) {
        return StartChain.find(view, text);
    }

    protected static View findId(View root, String id) {
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }
}
