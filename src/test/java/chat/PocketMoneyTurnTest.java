package chat;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.kbz.pocket_money.dialog.BottomListDialog;
import com.huawei.kbz.pocket_money.dialog.IxmeZoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;

/**
 * Pocket money's dialogs when their screen is re-created (turned) while they show: in a new group with
 * Sara and Dawit, Abebe's mode list and the pocket he sent each close, and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own ("chat.pocketturn" names no class), as PocketMoneySendTest's: a later test in a
// sandbox where the program's login ran lists no chat friends (README).
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.pocketturn"})
public class PocketMoneyTurnTest extends ChatFromStart {
    /** The mode list showing when the Pocket money screen is re-created (turned) closes; the screen stays. */
    @Test
    public void theModeListShownWhenTheScreenIsReCreatedCloses() throws Exception {
        openGroupPocketMoney();
        tapId(findId(screen.activity.getWindow().getDecorView(), "inputSelectMode"), "et_input");

        screen.controller.recreate();
        ShadowLooper.idleMainLooper();

        FragmentActivity turned = (FragmentActivity) screen.controller.get();
        assertTrue(turned.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BottomListDialog));
        assertTrue(findId(turned.getWindow().getDecorView(), "inputSelectMode").isShown());
    }

    /** A group pocket Abebe taps shows its dialog; re-created (turned) with the chat, the dialog closes. */
    @Test
    public void aPocketShownWhenTheChatIsReCreatedCloses() throws Exception {
        openGroupPocketMoney();
        View root = screen.activity.getWindow().getDecorView();
        ((TextView) findId(findId(root, "inputFriends"), "et_input")).setText("2");
        ((TextView) findId(findId(root, "inputNote"), "et_input")).setText("Happy day");
        ((TextView) findId(findId(root, "inputAmount"), "et_input")).setText("10");
        tapId(findId(root, "inputSelectMode"), "et_input");
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Random amount"));
        tapId(root, "btn_submit");
        tap("Send");
        keys("135790");
        tapId(screen.activity.getWindow().getDecorView(), "transferRoot");
        assertTrue(((FragmentActivity) screen.activity).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IxmeZoDialog));

        screen.controller.recreate();
        ShadowLooper.idleMainLooper();

        FragmentActivity turned = (FragmentActivity) screen.controller.get();
        assertTrue(turned.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof IxmeZoDialog));
    }
}
