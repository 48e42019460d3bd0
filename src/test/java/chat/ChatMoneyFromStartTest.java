package chat;

import static org.junit.Assert.assertTrue;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.ShadowClassUtils;
import start.StartChain;

/**
 * Money sent and requested from a friend's room, from the program's start: both show as bubbles there and at the friend,
 * whose payment of the request from its bubble shows as her transfer.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a later test in a sandbox where the program's login ran lists no friends (see the README).
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.fromstart.money"})
public class ChatMoneyFromStartTest extends ChatFromStart {
    @Test
    public void moneySentAndRequestedInTheRoomShowAsBubblesThereAndAtTheFriendWhosePaymentOfTheRequestShowsToo() throws Exception {
        StartChain.Screen home = screen;
        openFriendsRoom("911000002");
        StartChain.Screen room = screen;
        tapId(room.activity.getWindow().getDecorView(), "moreImageView");
        tap("Send money");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "et_amount")).setText("10");
        // the amount's button, then the check stand's
        tap("Send");
        tap("Send");
        keys("135790");
        // the success page's back returns to the room
        screen.activity.onBackPressed();
        screen = room;
        awaitText("Transfer to Sara Tesfaye");
        tap("Request money");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "et_amount")).setText("25");
        StartChain.Screen amount = screen;
        tapId(screen.activity.getWindow().getDecorView(), "btn_confirm");
        StartChain.Screen pin = screen;
        keys("135790");
        // the PIN pad's result goes back to the request, as Android hands it
        org.robolectric.Shadows.shadowOf(amount.activity).receiveResult(pin.activity.getIntent(),
                org.robolectric.Shadows.shadowOf(pin.activity).getResultCode(), org.robolectric.Shadows.shadowOf(pin.activity).getResultIntent());
        screen = room;
        awaitText("Request from Sara Tesfaye");

        logOutAndIn(home, "251911000002");
        awaitText("Abebe Kebede");
        tap("Abebe Kebede");
        awaitText("25 ETB");
        assertTrue(screen.texts.toString(), screen.texts.containsAll(List.of("10 ETB", "From Abebe Kebede")));
        // Sara pays the request from its bubble: her transfer goes into the room
        StartChain.Screen saras = screen;
        click(findId((android.view.View) find(screen.activity.getWindow().getDecorView(), "25 ETB").getParent(), "transferRoot"));
        tap("Accept");
        tap("Send");
        keys("246810");
        screen.activity.onBackPressed();
        screen = saras;
        awaitText("Transfer to Abebe Kebede");
    }

}
