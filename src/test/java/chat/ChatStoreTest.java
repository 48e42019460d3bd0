/*
 * Sends a text from user 10002 to user 10001 through the IM client and then checks that it lands
 * in 10001's chat store. In the first phase 10002 connects with a bare listener and sends from its
 * success callback, and the result comes back through an AtomicReference that the test polls. In
 * the second phase the client logs out, the store is initialised, its chat list is registered as a
 * receive listener, and 10001 connects. The test then polls the store's message DAO until the text
 * is there.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.session3.ChatManager;

import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.blankj.utilcode.util.Utils;
import com.drarivo.contact.MDOSContact;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import stubs.im.ImServer;

/**
 * The chat store as the chat plugin sets it up at login (ChatSessionInitializer): the store opens,
 * its chat list listens to the IM client, and a text that arrives from the IM server stand-in is
 * kept in the store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipherConnection.class, instrumentedPackages = {"net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class ChatStoreTest {
    private ImServer server;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Both users exist on the server before any connect. The server's port goes out through
        // the im.port system property, set before the client connects.
        server = new ImServer();
        server.addUser("10001", "token-a", "Abebe");
        server.addUser("10002", "token-b", "Sara");
        System.setProperty("im.port", String.valueOf(server.port()));
    }

    @After
    public void tearDown() throws Exception {
        CYClient.getInstance().logout();
        server.stop();
    }

    // Runs queued main-thread work, then checks, every 20 ms for up to 20 seconds. It returns the
    // first value that is neither null nor Boolean.FALSE; otherwise it fails with "timed out".
    private static <T> T await(Supplier<T> check) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void aTextThatArrivesIsKeptInTheChatStore() throws Exception {
        // The client and contact singletons are set up before connect.
        CYClient.getInstance().init(RuntimeEnvironment.getApplication(), false, 1);
        MDOSContact.init(RuntimeEnvironment.getApplication());
        AtomicReference<String> sent = new AtomicReference<>();
        CYClient.getInstance().connect("10002", "token-b", 1, new CYClient.OnConnectListener() {
            @Override
            public void onLogout() {
            }

            @Override
            public void onFail(int errorCode) {
            }

            @Override
            public void onSuccess(String uid) {
                // The conversation with 10001 is made only once 10002's login has succeeded.
                CYConversation chat = CYClient.getInstance().getSingleConversation("10001", "Abebe");
                chat.sendMessage(chat.createTxtSendMessage("see you at noon", null), new CYConversation.ISendMessageCallback() {
                    @Override
                    public void onAttached(CYMessage message) {
                    }

                    @Override
                    public void onError(CYMessage message, int code, String error) {
                        // The error code goes into the value, so a failed send shows up as, say,
                        // "error 5" in the assertion message instead of as a timeout.
                        sent.set("error " + code);
                    }

                    @Override
                    public void onSuccess(long time, CYMessage message) {
                        sent.set("sent");
                    }
                });
            }
        });
        // Either callback ends the wait. With neither, await throws after 20 seconds.
        assertEquals("sent", await(sent::get));
        // 10002 logs out, so the same singleton client can connect as 10001.
        CYClient.getInstance().logout();

        // The store and its listener are in place before 10001 connects, so a text handed over on
        // connect is seen by the chat list.
        ChatStorage.init(RuntimeEnvironment.getApplication(), "chat_database_guest", "guestAccessKey");
        CYClient.getInstance().addMessageReceiveListener(ChatStorage.Holder.INSTANCE.chatListViewModel);
        ChatManager.getInstance().token = "10001";
        CYClient.getInstance().connect("10001", "token-a", 1, ChatManager.getInstance());
        MessageInfo kept = await(() -> {
            try {
                // The DAO call runs on the store's own executor, and get() blocks until it
                // finishes.
                List<MessageInfo> stored = ChatDatabaseManager.executor
                        .submit(() -> ChatStorage.Holder.INSTANCE.messageDao.getLatestMessages("10002")).get();
                return stored.isEmpty() ? null : stored.get(0);
            } catch (Exception e) {
                // Supplier cannot throw checked exceptions. A failed query therefore ends the wait
                // at once instead of being retried.
                throw new IllegalStateException(e);
            }
        });
        assertEquals("see you at noon", kept.getMessageContent());
        assertEquals("10002", kept.getSender());
        // The stored row is expected to carry direction 1, from sender 10002, because 10001
        // received it.
        assertEquals(1, kept.getMessageDirection());
    }
}
