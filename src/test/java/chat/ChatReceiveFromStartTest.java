package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.wire.AccountRecord;
import app.wire.ProfileRecord;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import packer.PackBuffer;

import start.ShadowClassUtils;
import start.StartChain;
import stubs.gateway.ChatEndpoints;

/**
 * From the program's start: what a friend sends and recalls while the user's room with them is open shows there at
 * once (their typing notice too, in that room alone, not in one the user closed), pushed by the IM server to the
 * connection the user's login made; another chat's message stays out of it.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a later test in a sandbox where the program's login ran lists no friends (see the README).
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.fromstart.receive"})
public class ChatReceiveFromStartTest extends ChatFromStart {
    @Test
    public void textsARecallAndATypingNoticeTheFriendSendsWhileTheRoomIsOpenShowThereAtOnce() throws Exception {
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

        // Sara leaves the room (Android then ends it) and opens it again: Abebe's typing notice shows in the open room alone
        StartChain.Screen closed = screen;
        String status = subtitle(closed);
        tapId(closed.activity.getWindow().getDecorView(), "image_back");
        closed.controller.pause().stop().destroy();
        tap("Message");
        ProfileRecord typing = new ProfileRecord();
        typing.title = "";
        im.send(ChatEndpoints.openId("251911000001"), ChatEndpoints.openId("251911000002"), 13, PackBuffer.pack(typing));
        await(screen.activity.getString(com.huawei.kbz.chat.R.string.typing), () -> subtitle(screen));
        assertEquals(status, subtitle(closed));
    }

    private static String subtitle(StartChain.Screen room) {
        return ((TextView) findId(room.activity.getWindow().getDecorView(), "chat_online")).getText().toString();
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
