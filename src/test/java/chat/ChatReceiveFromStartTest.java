package chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.wire.AccountRecord;
import app.wire.ProfileRecord;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import packer.PackBuffer;

import start.ShadowClassUtils;
import stubs.gateway.ChatEndpoints;

/**
 * From the program's start: what a friend sends and recalls while the user's room with them is open shows there at
 * once, pushed by the IM server to the connection the user's login made; another chat's message stays out of it.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a later test in a sandbox where the program's login ran lists no friends (see the README).
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.fromstart.receive"})
public class ChatReceiveFromStartTest extends ChatFromStart {
    @Test
    public void textsAndARecallTheFriendSendsWhileTheRoomIsOpenShowThereAtOnce() throws Exception {
        logOutAndIn(screen, "251911000002");
        openFriendsRoom("911000001");
        // Abebe's phone and Dawit's send while Sara is online
        long first = friendSends("251911000001", "Abebe Kebede", "Live goes");
        friendSends("251911000003", "Dawit Alemu", "Dawit's news");
        friendSends("251911000001", "Abebe Kebede", "and goes on");
        awaitText("and goes on");
        assertTrue(screen.texts.toString(), screen.texts.contains("Live goes")
                && screen.texts.indexOf("Live goes") < screen.texts.indexOf("and goes on"));
        assertFalse(screen.texts.toString(), screen.texts.contains("Dawit's news"));

        // Abebe recalls the first, packed as the program's recall packs it (ConversationImpl.revoke)
        AccountRecord recall = new AccountRecord();
        recall.key = first;
        recall.name = "Abebe Kebede";
        im.send(ChatEndpoints.openId("251911000001"), ChatEndpoints.openId("251911000002"), 6, PackBuffer.pack(recall));
        awaitText("Abebe Kebede recalled a message");
        assertFalse(screen.texts.toString(), screen.texts.contains("Live goes"));
        assertTrue(screen.texts.toString(), screen.texts.indexOf("Abebe Kebede recalled a message") < screen.texts.indexOf("and goes on"));
    }

    /** A friend's phone sends Sara a text, packed as the program's client packs one (ConversationImpl.toRecord); its id. */
    private long friendSends(String msisdn, String name, String text) {
        ProfileRecord record = new ProfileRecord();
        record.count = 1;
        record.title = "";
        record.payload = text.getBytes(StandardCharsets.UTF_8);
        record.author = name;
        return im.send(ChatEndpoints.openId(msisdn), ChatEndpoints.openId("251911000002"), 1, PackBuffer.pack(record)).msgId;
    }
}
