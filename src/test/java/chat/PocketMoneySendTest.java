package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.pocket_money.IxmeZoDetailActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.ShadowClassUtils;

/**
 * Pocket money from the program's start: Abebe, logged in as the program's PIN login leaves him,
 * opens his chat with Sara from the friend list, types an amount and a wish on the chat's Pocket
 * money screen and pays it at the checkout with his PIN; the pocket shows in the chat and its
 * amount has left his balance at the gateway stand-in. He logs out, Sara logs in on the same
 * device with her number and PIN, opens the chat from her message tab, taps the pocket and opens
 * it: the money is hers.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own ("chat.pocket" names no class): a second login in one process lists no chat
// friends yet (README), and other tests of the same configuration log in through the program.
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.pocket"})
public class PocketMoneySendTest extends ChatFromStart {
    @Test
    public void pocketMoneyIsSentInTheChatPaidFromTheBalanceAndOpenedByTheFriend() throws Exception {
        tap("Friends");
        for (int i = 0; i < 5 && !screen.texts.contains("Sara Tesfaye"); i++) {
            screen = chain.follow(screen);
        }
        tap("Sara Tesfaye");
        tap("Message");
        tapId(screen.activity.getWindow().getDecorView(), "moreImageView");
        tap("Pocket money");
        View root = screen.activity.getWindow().getDecorView();
        // an amount typed over a selected one replaces it, as a keyboard types it
        TextView amount = (TextView) findId(findId(root, "inputAmount"), "et_input");
        amount.setText("100");
        Selection.setSelection((Spannable) amount.getText(), 0, amount.length());
        amount.onCreateInputConnection(new EditorInfo()).commitText("50", 1);
        assertEquals("50", amount.getText().toString());
        ((TextView) findId(findId(root, "inputNote"), "et_input")).setText("Happy day");
        tapId(root, "btn_submit");
        tap("Send");
        keys("135790");

        assertEquals(ChatActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.contains("Happy day"));
        assertEquals(new BigDecimal("4950.00"), gateway.state.customer("251911000001").balance);

        for (int i = 0; i < 5 && !screen.texts.contains("My"); i++) {
            screen.activity.onBackPressed();
            followFrom(screen);
        }
        tap("My");
        tap("Log out");
        View login = screen.activity.getWindow().getDecorView();
        ((TextView) findId(findId(login, "phone_number_input"), "et_input")).setText("911000002");
        tap("Next");
        tap("Log in with PIN");
        keys("246810");
        tap("Engage");
        for (int i = 0; i < 5 && !screen.texts.contains("Abebe Kebede"); i++) {
            screen = chain.follow(screen);
        }
        tap("Abebe Kebede");
        tapId(screen.activity.getWindow().getDecorView(), "transferRoot");
        tapId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "iv_open_pocket_money");

        assertEquals(IxmeZoDetailActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.containsAll(List.of("Happy day", "50.00")));
        assertEquals(new BigDecimal("300.00"), gateway.state.customer("251911000002").balance);
    }

    /**
     * In a new group with Sara and Dawit, Abebe types a total of 0 on the Pocket money screen
     * before he picks the mode; the pick enables the button, and the send closes the screen with
     * no checkout.
     */
    @Test
    public void aGroupPocketOfZeroOpensNoCheckout() throws Exception {
        openGroupPocketMoney();
        View root = screen.activity.getWindow().getDecorView();
        ((TextView) findId(findId(root, "inputFriends"), "et_input")).setText("2");
        ((TextView) findId(findId(root, "inputNote"), "et_input")).setText("Happy day");
        ((TextView) findId(findId(root, "inputAmount"), "et_input")).setText("0");
        tapId(findId(root, "inputSelectMode"), "et_input");
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Random amount"));
        int opened = chain.screens.size();
        tapId(root, "btn_submit");

        // the screen closes on the 0: back in the group, and no checkout opens
        assertEquals(ChatActivity.class, screen.activity.getClass());
        assertEquals(chain.screens.toString(), opened, chain.screens.size());
    }
}
