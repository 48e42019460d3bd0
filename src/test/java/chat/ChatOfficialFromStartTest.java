package chat;

import static org.junit.Assert.assertEquals;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.ShadowClassUtils;
import start.StartChain;

/**
 * An official account Abebe follows, from the program's start: listed, opened on what it published.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a later test in a sandbox where the program's login ran lists no chats (see the README).
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.fromstart.official"})
public class ChatOfficialFromStartTest extends ChatFromStart {
    @Test
    public void theFollowedAccountIsListedAndOpensOnWhatItPublished() throws Exception {
        StartChain.Screen home = screen;
        // the message tab gathers the accounts' news in one row, whose list shows each account
        awaitText("Official accounts");
        tap("Official accounts");
        awaitText("Wallet News");
        tap("Wallet News");
        awaitText("New: pay bills from chat");
        assertEquals(ChatActivity.class, screen.activity.getClass());
        // the friends' page lists the accounts Abebe follows
        screen = home;
        tapId(screen.activity.getWindow().getDecorView(), "ivMenu");
        tap("Friends");
        tap("Official accounts");
        awaitText("Wallet News");
    }

}
