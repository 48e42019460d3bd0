package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.ShadowClassUtils;
import start.StartChain;

/**
 * A text deleted from both sides, from the program's start: the sender's room shows the recall notice in its
 * place, and so does the friend's room once the friend logs in; a text edited goes out changed, to the friend too.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a later test in a sandbox where the program's login ran lists no friends (see the README).
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.fromstart.revoke"})
public class ChatRevokeFromStartTest extends ChatFromStart {
    @Test
    public void aTextDeletedFromBothSidesTurnsIntoTheRecallNoticeInBothRooms() throws Exception {
        StartChain.Screen home = screen;
        openFriendsRoom("911000002");
        say("lunch at noon?");
        longPress("lunch at noon?");
        tap("Delete");
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete from both sides"));
        awaitText("You recalled a message");
        assertFalse(screen.texts.toString(), screen.texts.contains("lunch at noon?"));

        logOutAndIn(home, "251911000002");
        // The chat list shows the recall as the conversation's last message once the waiting messages are in.
        awaitText("Abebe Kebede recalled a message");
        tap("Abebe Kebede");
        awaitText("Abebe Kebede recalled a message");
        assertFalse(screen.texts.toString(), screen.texts.contains("lunch at noon?"));
    }

    @Test
    public void anEditedTextIsRecalledAndGoesOutChangedFromTheInput() throws Exception {
        StartChain.Screen home = screen;
        openFriendsRoom("911000002");
        say("tea at four?");
        longPress("tea at four?");
        tap("Edit");
        awaitText("You recalled a message");
        TextView input = (TextView) findId(screen.activity.getWindow().getDecorView(), "inputEditText");
        assertEquals("tea at four?", input.getText().toString());
        input.setText("tea at five?");
        tapId(screen.activity.getWindow().getDecorView(), "sendButton");
        awaitText("tea at five?");
        assertFalse(screen.texts.toString(), screen.texts.contains("tea at four?"));

        logOutAndIn(home, "251911000002");
        awaitText("Abebe Kebede");
        tap("Abebe Kebede");
        awaitText("tea at five?");
    }
}
