package chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.ShadowClassUtils;
import start.StartChain;

/**
 * A reply and the plain texts after it, from the program's start: the quote stands over the reply, at the sender once
 * it is sent and at the friend, over no plain text, though the friend's room binds a row that showed the reply to a plain text.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a later test in a sandbox where the program's login ran lists no friends (see the README).
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.fromstart.reply"})
public class ChatReplyFromStartTest extends ChatFromStart {
    @Test
    public void aPlainTextAfterAReplyShowsNoQuoteOnEitherSide() throws Exception {
        StartChain.Screen home = screen;
        openFriendsRoom("911000002");
        say("Copy me please");
        longPress("Copy me please");
        tap("Reply");
        say("Copied");
        say("Delete me");
        say("See you");
        assertFalse("quote over the plain text", quoted("Delete me"));
        // The sender keeps the quote once the reply is sent, and when the room opens again.
        assertTrue("quote over the sent reply", quoted("Copied"));
        screen.activity.onBackPressed();
        screen = home;
        tap("Sara Tesfaye");
        awaitText("Copied");
        assertTrue("quote over the sent reply, room reopened", quoted("Copied"));

        logOutAndIn(home, "251911000002");
        awaitText("Abebe Kebede");
        tap("Abebe Kebede");
        awaitText("Delete me");
        assertTrue("quote over the reply", quoted("Copied"));
        assertFalse("quote over the plain text", quoted("Delete me"));
    }

    /** Whether the row showing {@code text} shows the quoted sender. */
    private boolean quoted(String text) {
        int container = screen.activity.getResources().getIdentifier("ll_message_container", "id", screen.activity.getPackageName());
        View row = find(screen.activity.getWindow().getDecorView(), text);
        while (row != null && row.getId() != container) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        View quote = row == null ? null : find(row, "Abebe Kebede:");
        return quote != null && quote.isShown();
    }
}
