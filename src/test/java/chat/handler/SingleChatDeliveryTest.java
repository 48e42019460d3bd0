/*
 * Drives AccountManager logins against a local ImServer that knows two users. The listener set for
 * each attempt pushes either the uid or "failed <code>" into a shared queue, which the tests poll
 * with a timeout. One test checks that an unknown token is refused with code 1 and that a valid
 * token then logs in as 10002. The other points im.port at a socket that never answers and expects
 * code -90001.
 */
package chat.handler;

import static org.junit.Assert.assertEquals;

import app.account.AccountListener;
import app.account.AccountManager;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.im.ImServer;

@RunWith(RobolectricTestRunner.class)
public class SingleChatDeliveryTest {
    private ImServer server;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        server = new ImServer();
        server.addUser("10001", "token-a");
        server.addUser("10002", "token-b");
        System.setProperty("im.port", String.valueOf(server.port()));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Filled from listener callbacks, which can arrive on another thread; poll blocks the test
     * until a result arrives, or returns null when the wait runs out.
     */
    private final BlockingQueue<String> logins = new LinkedBlockingQueue<>();

    private AccountManager loginAs(String token) {
        // The same singleton comes back on each call, so each login swaps the listener on that one
        // object before setting the token and refreshing.
        AccountManager account = AccountManager.getInstance();
        account.listener = new AccountListener() {
            @Override
            public void onFail(int code) {
                logins.add("failed " + code);
            }

            @Override
            public void onLogout() {
            }

            @Override
            public void onSuccess(String uid) {
                logins.add(uid);
            }
        };
        account.setToken(token);
        account.refreshLogin();
        return account;
    }

    @Test
    public void unknownTokenIsRefusedAndALaterGoodOneLogsIn() throws Exception {
        AccountManager account = loginAs("stolen-token");
        assertEquals("failed 1", logins.poll(10, TimeUnit.SECONDS));
        account.logout(false);
        // Drops anything left in the queue from the refused attempt, so the next poll sees only
        // the second login.
        logins.clear();
        loginAs("token-b");
        assertEquals("10002", logins.poll(10, TimeUnit.SECONDS));
        account.logout(false);
    }

    @Test
    public void aServerThatNeverAnswersEndsTheLoginWithTheTimeoutCode() throws Exception {
        // Port 0 takes a free loopback port with a backlog of 1. Nothing ever reads from or writes
        // to the accepted connection, so the login can end only when the client gives up.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("im.port", String.valueOf(silent.getLocalPort()));
            AccountManager account = loginAs("token-a");
            assertEquals("failed -90001", logins.poll(20, TimeUnit.SECONDS));
            account.logout(false);
        }
    }
}
