package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.ShadowClassUtils;
import start.StartChain;

/**
 * A text forwarded from one friend's room to another's, from the program's start: the forward marker stands above the copy,
 * which the room lists from the chat store, and above no other message.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a later test in a sandbox where the program's login ran lists no friends (see the README).
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.fromstart.forward"})
public class ChatForwardFromStartTest extends ChatFromStart {
    @Test
    public void aTextForwardedToAnotherFriendShowsTheForwardMarkerOnTheCopyOnly() throws Exception {
        StartChain.Screen home = screen;
        openFriendsRoom("911000003");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "inputEditText")).setText("hi dawit");
        tapId(screen.activity.getWindow().getDecorView(), "sendButton");
        awaitText("hi dawit");
        screen = home;
        tapId(screen.activity.getWindow().getDecorView(), "ivMenu");
        openFriendsRoom("911000002");
        say("lunch at noon?");
        longPress("lunch at noon?");
        tap("Forward");
        tap("Dawit Alemu");
        tap("Send");
        for (long end = System.currentTimeMillis() + 20000; !(marked("lunch at noon?") && !marked("hi dawit")) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            screen = chain.follow(screen);
        }
        assertEquals("Dawit Alemu", ((TextView) findId(screen.activity.getWindow().getDecorView(), "chat_title")).getText().toString());
        assertTrue("marker on the copy", marked("lunch at noon?"));
        assertFalse("marker on the earlier text", marked("hi dawit"));
    }

    /** Whether the row showing {@code text} shows the forward marker. */
    private boolean marked(String text) {
        int container = screen.activity.getResources().getIdentifier("ll_message_container", "id", screen.activity.getPackageName());
        View row = find(screen.activity.getWindow().getDecorView(), text);
        while (row != null && row.getId() != container) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        View title = row == null ? null : find(row, "Forwarded");
        return title != null && title.isShown();
    }
}
