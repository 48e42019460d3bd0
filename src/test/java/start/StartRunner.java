package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.net.RequestCallback;
import app.util3.PreferenceStore;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.repository.GetConfigVerifyRepository;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.gateway.ChatEndpoints;
import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.im.ImServer;
import stubs.keystore.AndroidKeyStoreProvider;
import stubs.nationalid.NationalIdServer;

import java.io.IOException;

/**
 * The start command (host support, not part of the program):
 * {@code mvn -B -o test -Dtest=StartRunner [-Dstart.taps="Get started"] [-Dstart.session=251911000001]}.
 * Starts the stand-ins from stubs/ on loopback (the wallet gateway with its seeded customers, the
 * device key store), launches the manifest's launcher activity under Robolectric and each activity
 * the program starts in turn, printing each screen's class and visible texts until the program
 * waits for the user; each text named in {@code start.taps} is then tapped, as the user would, and
 * the chain followed on. {@code start.session} names a seeded customer whose session the device keeps, as a login
 * leaves it (the start then goes to the home screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowClassUtils.class, chat.ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class StartRunner {

    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        GatewayServer gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        ImServer im = startStandIns(gateway);
        try {
            StartChain.startProcess();
            String session = System.getProperty("start.session", "");
            if (!session.isEmpty()) {
                keepSession(gateway, session);
            }
            StartChain chain = new StartChain();
            StartChain.Screen screen = chain.run(StartChain.launcherIntent());
            String taps = System.getProperty("start.taps", "");
            for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
                StartChain.tap(screen, tap.trim());
                screen = chain.follow(screen);
            }
            for (StartChain.Screen shown : chain.screens) {
                System.out.println("screen: " + shown);
            }
            System.out.println("waiting for the user on " + screen.activity.getClass().getName());
        } finally {
            gateway.stop();
            im.stop();
        }
    }

    /**
     * Leaves the device as the program's own login leaves it for the seeded customer {@code msisdn}:
     * the guide passed, the splash's config verify (the gateway's keys and terms), the login
     * screen's number, and the PIN screen's login with the customer's PIN, whose reply that screen
     * hands to the login plugins (token, customer, session settings, the home's and chat's data).
     */
    public static void keepSession(GatewayServer gateway, String msisdn) throws Exception {
        PreferenceStore.getInstance("").putBoolean("is_first_login", false);
        verifyConfig();
        PreferenceStore.getInstance("").putString("recent_login_phone_number", msisdn, false);
        ActivityController<PinOfLoginActivity> pin = Robolectric.buildActivity(PinOfLoginActivity.class,
                new Intent().putExtra("initiatorMsisdn", msisdn)).setup();
        pin.get().onPinInputFinished(gateway.state.customer(msisdn).pin.getBytes(StandardCharsets.UTF_8));
        await(() -> PreferenceStore.getInstance("").getBoolean("IS_AUTO_LOGIN_TO_MAIN"));
        pin.pause().stop().destroy();
    }

    /** The splash's config verify, which stores the gateway's keys and terms version. */
    public static void verifyConfig() throws InterruptedException {
        boolean[] verified = new boolean[1];
        new GetConfigVerifyRepository().sendRequest(new RequestCallback<ConfigVerifyResp>() {
            @Override
            public void onLoading(ConfigVerifyResp data) {
            }

            @Override
            public void onSuccess(ConfigVerifyResp body) {
                verified[0] = true;
            }

            @Override
            public void onError(BaseException e) {
                throw new IllegalStateException("config verify failed: " + e.getResponseDesc());
            }

            @Override
            public void onComplete() {
            }
        });
        await(() -> verified[0]);
    }

    /** Runs the main looper until {@code done} holds (at most 20 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("no answer from the gateway");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Starts the stand-ins the program talks to besides the gateway, seeded from the gateway's
     * customers, and points the program at them: the IM server (im.host, im.port), whose users are
     * the customers by their chat openId, with their chat friends, logging in with the IM access
     * token the gateway's login handed out, and one official account, which Abebe follows, with its news.
     */
    public static ImServer startStandIns(GatewayServer gateway) throws IOException {
        ImServer im = new ImServer();
        for (GatewayState.Customer customer : gateway.state.customers.values()) {
            im.addMobileUser(ChatEndpoints.openId(customer.msisdn), customer.chatName, customer.msisdn);
            for (String friend : customer.friends) {
                if (customer.msisdn.compareTo(friend) < 0) {
                    im.addFriends(ChatEndpoints.openId(customer.msisdn), ChatEndpoints.openId(friend));
                }
            }
        }
        im.addOfficialAccount(1001, "Wallet News");
        im.publish(1001, "New: pay bills from chat", "Send a bill to a friend and pay it in the room.");
        im.follow(ChatEndpoints.openId("251911000001"), 1001);
        // the gateway's chat friends (its profile answers say who is a friend) follow the IM server's
        im.tellFriendsTo((uid, other, friends) -> {
            for (String[] pair : new String[][] {{uid, other}, {other, uid}}) {
                Set<String> list = gateway.state.customers.get(ChatEndpoints.msisdn(pair[0])).friends;
                if (friends) {
                    list.add(ChatEndpoints.msisdn(pair[1]));
                } else {
                    list.remove(ChatEndpoints.msisdn(pair[1]));
                }
            }
        });
        im.resolveTokensWith(token -> {
            String msisdn = gateway.state.chatTokens.get(token);
            return msisdn == null ? null : ChatEndpoints.openId(msisdn);
        });
        System.setProperty("im.host", "127.0.0.1");
        System.setProperty("im.port", String.valueOf(im.port()));
        // the national ID service, whose sign-in page the registration and the upgrade open
        System.setProperty("nationalid.url", NationalIdServer.seeded().start().baseUrl());
        return im;
    }
}
