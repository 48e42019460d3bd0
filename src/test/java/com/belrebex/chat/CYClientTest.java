/*
 * Runs CYClient end to end against a local ImServer seeded with three users, one friendship
 * between 10001 and 10003, and official account 700, reached through the im.port property. Each
 * test logs in through connect. The helpers turn every asynchronous callback into a value in an
 * AtomicReference, which await polls while draining the Robolectric main looper so that callbacks
 * posted there get to run. Results are read back from those values, from the local message store
 * through DatabaseManager, or from ImServer itself. link puts a relay between client and server
 * that delays or drops the bytes after the first of each read.
 */
package com.belrebex.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.CustomSmileVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.belrebex.search.model.CYSearchMessageVo;
import com.blankj.utilcode.util.Utils;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;

import callback.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import stubs.im.ImServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The IM jobs through CYClient against the IM server stand-in: chat with offline pickup and
 * recall, group, search, file upload, the friend list, push token registration, saved stickers,
 * official accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class CYClientTest {
    /**
     * A fresh server per test, so messages, groups and tokens from one test are not seen by the
     * next.
     */
    private ImServer server;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        server = new ImServer();
        server.addUser("10001", "token-a", "Abebe");
        server.addUser("10002", "token-b", "Sara");
        server.addUser("10003", "token-c", "Dawit");
        System.setProperty("im.port", String.valueOf(server.port()));
        server.addFriends("10001", "10003");
        server.addOfficialAccount(700L, "Wallet News");
        // The client is initialised after im.port is set and before any test connects.
        CYClient.getInstance().init(RuntimeEnvironment.getApplication(), false, 1);
        MDOSContact.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // This also runs after tests that already logged out themselves, so logout is called twice
        // in a row there; it comes before stopping the server.
        CYClient.getInstance().logout();
        server.stop();
    }

    /** Waits up to 15 s, running the main thread's posted work, for a non-null, non-false value. */
    private static <T> T await(Supplier<T> check) throws InterruptedException {
        // The deadline is 20000 ms from the call. Each round idles the main looper first so
        // callbacks posted there run, then checks. Anything but null or Boolean.FALSE ends the
        // wait and is returned, so a supplier must return null for "not yet": an Integer 0 or an
        // empty list would be returned at once.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // Polls every 20 ms, leaving background client threads time between checks.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private void connect(String uid, String token) throws InterruptedException {
        // A failed login returns "failed <code>", so a mismatch shows the code in the assertion
        // message.
        assertEquals(uid, tryConnect(uid, token));
    }

    private String tryConnect(String uid, String token) throws InterruptedException {
        // Set from client callbacks, which may run on a different thread than the test.
        AtomicReference<String> result = new AtomicReference<>();
        CYClient.getInstance().connect(uid, token, 1, new CYClient.OnConnectListener() {
            @Override
            public void onLogout() {
            }

            @Override
            public void onFail(int errorCode) {
                result.set("failed " + errorCode);
            }

            @Override
            public void onSuccess(String loggedIn) {
                result.set(loggedIn);
            }
        });
        // Returns the first value set, either the uid on success or "failed <code>"; onLogout sets
        // nothing.
        return await(result::get);
    }

    private void send(CYConversation conversation, String text) throws InterruptedException {
        assertEquals("sent", trySend(conversation, text));
    }

    private String trySend(CYConversation conversation, String text) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        // The outcome is recorded as "sent" or "error <code>"; onAttached records nothing.
        conversation.sendMessage(conversation.createTxtSendMessage(text, null), new CYConversation.ISendMessageCallback() {
            @Override
            public void onAttached(CYMessage message) {
            }

            @Override
            public void onError(CYMessage message, int code, String error) {
                result.set("error " + code);
            }

            @Override
            public void onSuccess(long time, CYMessage message) {
                result.set("sent");
            }
        });
        return await(result::get);
    }

    private static MessageVo storedMessage(CYConversation.CYConversationType type, String cid) throws InterruptedException {
        return await(() -> {
            // Reads up to 10 rows of the conversation, keyed by the type's ordinal and the cid,
            // and takes the first. An empty result maps to null, so await keeps polling until a
            // delivered or stored message shows up.
            List<MessageVo> stored = DatabaseManager.getInstance().getMessageManager().queryByCid(type.ordinal(), cid, 10);
            return stored == null || stored.isEmpty() ? null : stored.get(0);
        });
    }

    /**
     * Points the client at a link to the server that hands on the first byte of each of the
     * server's writes (a frame's length) on its own, then the rest; with cut, it drops the
     * connection after that first byte instead.
     */
    private ServerSocket link(boolean cut) throws IOException {
        // Listens on loopback with a backlog of 50, using port 0 for a free port. Each accepted
        // client gets its own upstream socket to the server's real port and two daemon threads.
        // The client-to-server thread passes bytes through unchanged; the server-to-client thread
        // splits them and, with cut, drops them.
        ServerSocket link = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread linkThread = new Thread(() -> {
            try {
                // Loops until link.close() makes accept throw, which ends this thread.
                while (true) {
                    Socket client = link.accept();
                    client.setTcpNoDelay(true);
                    Socket upstream = new Socket(InetAddress.getLoopbackAddress(), server.port());
                    Thread up = new Thread(() -> pass(client, upstream, false, false));
                    up.setDaemon(true);
                    up.start();
                    Thread down = new Thread(() -> pass(upstream, client, true, cut));
                    down.setDaemon(true);
                    down.start();
                }
            } catch (IOException e) {
                // the link was closed
            }
        });
        linkThread.setDaemon(true);
        linkThread.start();
        // From here on, new client connections go through the relay; a caller that needs the
        // direct port again must set im.port back, as the cut test does.
        System.setProperty("im.port", String.valueOf(link.getLocalPort()));
        return link;
    }

    private static void pass(Socket from, Socket to, boolean split, boolean cut) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            // Splitting works per read, not per frame. With split set, the first byte of every
            // read is written and flushed alone, then after 20 ms the other n - 1. A 40-byte read
            // leaves as 1 byte and then 39; a 1-byte read goes out whole, since first equals n.
            byte[] buffer = new byte[65536];
            int n;
            // read returns -1 when the other side closes, which ends the copy.
            while ((n = in.read(buffer)) > 0) {
                int first = split ? 1 : n;
                out.write(buffer, 0, first);
                out.flush();
                if (first < n) {
                    // The pause lets the client's read return the lone byte before the rest
                    // arrives.
                    Thread.sleep(20);
                    if (cut) {
                        // With cut, the rest of the read is never sent and both sockets are closed
                        // below, so the client loses the connection partway into what it received.
                        break;
                    }
                    out.write(buffer, first, n - first);
                    out.flush();
                }
            }
        } catch (IOException | InterruptedException e) {
            // one side went away
        }
        // Closing both sockets makes the thread copying the other way fail its read or write and
        // stop as well.
        try {
            from.close();
            to.close();
        } catch (IOException e) {
            // already closed
        }
    }

    @Test
    public void aTextToAUserWhoIsAwayIsFetchedAtTheirLoginAndStoredOnTheirDevice() throws Exception {
        connect("10001", "token-a");
        send(CYClient.getInstance().getSingleConversation("10002", "Sara"), "see you at noon");
        // The sender is gone before the receiver logs in, so the text can only arrive through what
        // the server kept for 10002 and hands over at login.
        CYClient.getInstance().logout();

        connect("10002", "token-b");
        MessageVo received = storedMessage(CYConversation.CYConversationType.Chat, "10001");
        assertEquals("see you at noon", received.getTitle());
        assertEquals("10001", received.getSendId());
        // Statuses are stored as the ordinal of CYMessage.Status.
        assertEquals(CYMessage.Status.SUCCESS.ordinal(), received.getStatus());
    }

    @Test
    public void aTextIsFetchedWhenAReadEndsRightAfterAFramesLength() throws Exception {
        connect("10001", "token-a");
        send(CYClient.getInstance().getSingleConversation("10002", "Sara"), "see you at noon");
        CYClient.getInstance().logout();

        // The relay is set up only after the sender's session, so just the receiver's login and
        // fetch pass through the split link.
        ServerSocket link = link(false);
        try {
            connect("10002", "token-b");
            assertEquals("see you at noon", storedMessage(CYConversation.CYConversationType.Chat, "10001").getTitle());
        } finally {
            link.close();
        }
    }

    @Test
    public void aLoginAfterTheConnectionDroppedInsideAFrameIsAnswered() throws Exception {
        ServerSocket link = link(true);
        try {
            // Through the cutting relay, the login must end with -90002 rather than hang until
            // await times out.
            assertEquals("failed -90002", tryConnect("10001", "token-a"));
        } finally {
            link.close();
        }
        // With the relay closed, im.port goes back to the server, and a normal login on the same
        // client has to work again.
        System.setProperty("im.port", String.valueOf(server.port()));
        connect("10001", "token-a");
    }

    @Test
    public void aTextTheServerRefusesIsReportedAndKeptAsFailed() throws Exception {
        connect("10001", "token-a");
        // 19999 is not one of the users the server knows, and the send is expected to fail with
        // code 4.
        assertEquals("error 4", trySend(CYClient.getInstance().getSingleConversation("19999", "Nobody"), "anyone?"));
        MessageVo kept = storedMessage(CYConversation.CYConversationType.Chat, "19999");
        assertEquals("anyone?", kept.getTitle());
        // The FAIL status is polled rather than read once, since it is checked right after the
        // error callback; await gets null until the row shows FAIL.
        assertEquals(CYMessage.Status.FAIL.ordinal(), (int) await(() -> {
            MessageVo stored = DatabaseManager.getInstance().getMessageManager().query(kept.getMessageId());
            return stored.getStatus() == CYMessage.Status.FAIL.ordinal() ? stored.getStatus() : null;
        }));
    }

    @Test
    public void aGroupMessageReachesEveryOtherMember() throws Exception {
        connect("10001", "token-a");
        // The member list includes the creator 10001 alongside the two others.
        List<CYGroupMember> members = new ArrayList<>();
        for (String[] user : Arrays.asList(new String[] {"10001", "Abebe"}, new String[] {"10002", "Sara"},
                new String[] {"10003", "Dawit"})) {
            CYGroupMember member = new CYGroupMember();
            member.setUid(user[0]);
            member.setName(user[1]);
            members.add(member);
        }
        AtomicReference<Long> groupId = new AtomicReference<>();
        CYClient.getInstance().createGroup(members, "Team", new CYCallback<Long>() {
            @Override
            public void onFail(int code, String msg) {
                // A failure stores -1, which also ends the await. The test then goes on with cid
                // "-1" and fails at the later steps instead of timing out here.
                groupId.set(-1L);
            }

            @Override
            public void onSuccess(Long result) {
                groupId.set(result);
            }
        });
        String cid = String.valueOf(await(groupId::get));
        send(CYClient.getInstance().getGroupConversation(cid), "team lunch");
        CYClient.getInstance().logout();

        // Each other member logs in alone, in turn, so the group message reaches them through
        // login and is stored on each device.
        for (String[] member : Arrays.asList(new String[] {"10002", "token-b"}, new String[] {"10003", "token-c"})) {
            connect(member[0], member[1]);
            MessageVo received = storedMessage(CYConversation.CYConversationType.GroupChat, cid);
            assertEquals("team lunch", received.getTitle());
            assertEquals("10001", received.getSendId());
            // An unread count of 0 maps to null so await keeps waiting; otherwise 0 would be
            // returned at once and fail the check for 1.
            assertEquals(1, (int) await(() -> {
                CYConversation group = CYClient.getInstance().getGroupConversation(cid);
                return group == null || group.getUnreadCount() == 0 ? null : group.getUnreadCount();
            }));
            CYClient.getInstance().logout();
        }
    }

    @Test
    public void aLocalSearchFindsAReceivedMessageByPartOfAWord() throws Exception {
        connect("10002", "token-b");
        send(CYClient.getInstance().getSingleConversation("10001", "Abebe"), "the invoice is ready");
        CYClient.getInstance().logout();

        connect("10001", "token-a");
        MessageVo received = storedMessage(CYConversation.CYConversationType.Chat, "10002");
        AtomicReference<List<CYSearchMessageVo>> found = new AtomicReference<>();
        // The search is issued again in each round, since the received message may not be
        // searchable yet when it first appears in the store; "voic" matches from inside "invoice".
        List<CYSearchMessageVo> hits = await(() -> {
            CYClient.getInstance().searchAllMessage("voic", new CYCallback<List<CYSearchMessageVo>>() {
                @Override
                public void onFail(int code, String msg) {
                }

                @Override
                public void onSuccess(List<CYSearchMessageVo> result) {
                    found.set(result);
                }
            });
            // Runs the callback posted by this round's search before its result is read.
            shadowOf(Looper.getMainLooper()).idle();
            List<CYSearchMessageVo> result = found.get();
            return result == null || result.isEmpty() ? null : result;
        });
        assertEquals("10002", hits.get(0).cid);
        // Hits carry message ids as strings, so the stored id is converted before comparing.
        assertTrue(hits.get(0).mids.contains(String.valueOf(received.getMessageId())));
    }

    @Test
    public void anUploadedFileCanBeFetchedFromTheUrlTheClientGetsBack() throws Exception {
        connect("10001", "token-a");
        byte[] content = "voice note bytes".getBytes(StandardCharsets.UTF_8);
        // A temp file with known bytes; the URL returned by uploadFile is then opened through
        // java.net.URL to compare the bytes.
        File file = File.createTempFile("note", ".amr");
        Files.write(file.toPath(), content);
        AtomicReference<String> url = new AtomicReference<>();
        CYClient.getInstance().uploadFile(file.getPath(), new CYCallback<String>() {
            @Override
            public void onFail(int code, String msg) {
                // On failure url holds "failed <code>", which new URL rejects as having no
                // protocol, so the test fails with that exception.
                url.set("failed " + code);
            }

            @Override
            public void onSuccess(String result) {
                url.set(result);
            }
        });
        try (InputStream in = new URL(await(url::get)).openStream()) {
            assertArrayEquals(content, in.readAllBytes());
        }
    }

    @Test
    public void theFriendListIsSyncedAtLoginAndReadFromTheContactsStore() throws Exception {
        connect("10001", "token-a");
        AtomicReference<List<ContactModel>> contacts = new AtomicReference<>();
        // getContactAll is asked again in each round because the friend list is synced after
        // login; an empty list keeps the wait going.
        List<ContactModel> friends = await(() -> {
            MDOSContact.getInstance().getContactAll(new ResultCallback<List<ContactModel>>() {
                @Override
                public void onSuccess(List<ContactModel> result) {
                    contacts.set(result);
                }
            });
            List<ContactModel> result = contacts.get();
            return result == null || result.isEmpty() ? null : result;
        });
        // setUp makes only 10001 and 10003 friends, so 10002 must not appear.
        assertEquals(1, friends.size());
        assertEquals("10003", friends.get(0).getUid());
        assertEquals("Dawit", friends.get(0).getName());
    }

    @Test
    public void aDeviceTokenIsRegisteredForPushAndCleared() throws Exception {
        connect("10001", "token-a");
        AtomicReference<String> result = new AtomicReference<>();
        CYCallback<Void> callback = new CYCallback<Void>() {
            @Override
            public void onFail(int code, String msg) {
                result.set("failed " + code);
            }

            @Override
            public void onSuccess(Void ignored) {
                result.set("done");
            }
        };
        // The callback only says the request finished; the token held for 10001 is then read from
        // ImServer itself.
        CYClient.getInstance().uploadDeviceToken("fcm-token-1", (short) 36, (short) 1, callback);
        assertEquals("done", await(result::get));
        assertEquals("fcm-token-1", server.deviceToken("10001"));

        // Cleared so the next await waits for the clear call's callback instead of returning the
        // earlier "done" at once.
        result.set(null);
        CYClient.getInstance().clearDeviceToken(callback);
        assertEquals("done", await(result::get));
        assertNull(server.deviceToken("10001"));
    }

    @Test
    public void aSavedStickerIsListedWithItsPictureAndSize() throws Exception {
        connect("10001", "token-a");
        AtomicReference<CustomSmileVo> added = new AtomicReference<>();
        // Width 120, height 90 and the gif flag are given here; the listing must return the same
        // url, height and flag.
        CYClient.getInstance().addSmileIcon("http://127.0.0.1/s/cat.gif", 120, 90, true, new CYCallback<CustomSmileVo>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(CustomSmileVo result) {
                added.set(result);
            }
        });
        // Both onFail bodies in this test are empty, so a failure here shows up as await timing
        // out.
        long iconId = await(added::get).getIconId();
        AtomicReference<List<CustomSmileVo>> listed = new AtomicReference<>();
        CYClient.getInstance().getAllSmileIcon(new CYCallback<List<CustomSmileVo>>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(List<CustomSmileVo> result) {
                listed.set(result);
            }
        });
        // Only one sticker is saved in this test, so the first listed entry is the one just added.
        CustomSmileVo sticker = await(listed::get).get(0);
        assertEquals(iconId, sticker.getIconId());
        assertEquals("http://127.0.0.1/s/cat.gif", sticker.getUrl());
        assertEquals(90, sticker.getHeight());
        assertTrue(sticker.isGif());
    }

    @Test
    public void aFollowedOfficialAccountIsListedAmongTheFollowedOnes() throws Exception {
        connect("10001", "token-a");
        CYOfficialAccountVo account = new CYOfficialAccountVo();
        account.setAccountId(700L);
        account.setName("Wallet News");
        AtomicReference<String> followed = new AtomicReference<>();
        // Account 700 was registered on the server in setUp.
        CYClient.getInstance().followOfficialAccount(700L, account, new CYCallback<Void>() {
            @Override
            public void onFail(int code, String msg) {
                followed.set("failed " + code);
            }

            @Override
            public void onSuccess(Void ignored) {
                followed.set("followed");
            }
        });
        assertEquals("followed", await(followed::get));
        AtomicReference<List<CYOfficialAccountVo>> listed = new AtomicReference<>();
        CYClient.getInstance().getFollowedOfficialAccount(new CYCallback<List<CYOfficialAccountVo>>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(List<CYOfficialAccountVo> result) {
                listed.set(result);
            }
        });
        CYOfficialAccountVo first = await(listed::get).get(0);
        assertEquals(700L, first.getAccountId());
        assertEquals("Wallet News", first.getName());
    }

    @Test
    public void aRecalledTextBecomesARecallNoticeInTheSendersStore() throws Exception {
        connect("10001", "token-a");
        CYConversation chat = CYClient.getInstance().getSingleConversation("10002", "Sara");
        // The message object is kept because revokeMessage takes the same instance, and its
        // messageVo id is used to find the row afterwards.
        CYMessage message = chat.createTxtSendMessage("wrong chat, sorry", null);
        AtomicReference<String> sent = new AtomicReference<>();
        chat.sendMessage(message, new CYConversation.ISendMessageCallback() {
            @Override
            public void onAttached(CYMessage attached) {
            }

            @Override
            public void onError(CYMessage failed, int code, String error) {
                sent.set("error " + code);
            }

            @Override
            public void onSuccess(long time, CYMessage done) {
                sent.set("sent");
            }
        });
        assertEquals("sent", await(sent::get));
        AtomicReference<CYMessage> recalled = new AtomicReference<>();
        chat.revokeMessage(message, new CYCallback<CYMessage>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(CYMessage result) {
                recalled.set(result);
            }
        });
        await(recalled::get);
        // Polls the sender's row by message id until its type becomes 999, then checks the text
        // that replaced it.
        MessageVo stored = await(() -> {
            MessageVo row = DatabaseManager.getInstance().getMessageManager().query(message.messageVo.getMessageId());
            return row != null && row.getType() == 999 ? row : null;
        });
        assertEquals("You recalled a message", stored.getContent());
    }
}
