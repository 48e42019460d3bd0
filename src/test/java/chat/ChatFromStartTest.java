package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.contact.AddContactActivity;
import com.huawei.kbz.chat.contact.SearchNumberActivity;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.UserInfoActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import start.ShadowClassUtils;
import start.StartChain;
import stubs.gateway.ChatEndpoints;

/**
 * Chat from the program's start: the device keeps Abebe's session as the program's PIN login
 * leaves it (the login reply brings the IM session), the start opens the home, and each job is
 * reached by taps from its message tab's menu, against the gateway and IM stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
// Logins after a logout run within one test (aFriendAddedByNumber...): a later test's application
// is new while the contact store keeps the first test's context (common.AppContext), see the README
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
// A sandbox of its own ("chat.fromstart" names no class): other tests of the same configuration log in
// through the program under applications of their own.
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.fromstart"})
public class ChatFromStartTest extends ChatFromStart {
    @Test
    public void aChatSessionFromTheLoginListsTheFriendsByNameMutesThemFindsTheirHistoryMakesAGroupOfThreeRenamesItChangesItsMembersMessagesThemAndAMemberLeavesIt() throws Exception {
        StartChain.Screen home = screen;
        tap("Friends");
        // the friend list comes from the IM session, the names from the gateway
        for (int i = 0; i < 5 && !screen.texts.contains("Sara Tesfaye"); i++) {
            screen = chain.follow(screen);
        }
        assertEquals(ContactFriendActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.containsAll(List.of("Friends(2)", "Sara Tesfaye", "Dawit Alemu")));
        // each row shows the name above the number
        assertTrue(screen.texts.toString(), screen.texts.indexOf("Sara Tesfaye") + 1 == screen.texts.indexOf("251911000002"));

        // a text sent to a friend is found by the contact settings' history search
        tap("Sara Tesfaye");
        tap("Message");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "inputEditText")).setText("lunch at noon?");
        tapId(screen.activity.getWindow().getDecorView(), "sendButton");
        tapId(screen.activity.getWindow().getDecorView(), "image_right");
        // the contact settings turn the chat's notifications off once the IM server keeps it
        tapId(screen.activity.getWindow().getDecorView(), "mute_switch");
        await(true, () -> ((ContactDetailSettingActivity) screen.activity).muted);
        tap("Search chat history");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "edittext")).setText("lunch");
        awaitText("lunch at noon?");

        screen = home;
        tapId(screen.activity.getWindow().getDecorView(), "ivMenu");
        tap("New group chat");
        tap("Dawit Alemu");
        tap("Sara Tesfaye");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "tvEditGroupName")).setText("Family");
        tapId(screen.activity.getWindow().getDecorView(), "btnConfirm");

        assertEquals(ChatActivity.class, screen.activity.getClass());
        // of the three members only the user is connected to the IM server
        assertTrue(screen.texts.toString(), screen.texts.containsAll(List.of("Family", "3 members   1 online")));
        // the user's own text in the group shows as sent (no sender's name above it)
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "inputEditText")).setText("dinner at seven");
        tapId(screen.activity.getWindow().getDecorView(), "sendButton");
        awaitText("dinner at seven");
        assertTrue(screen.texts.toString(), !screen.texts.contains("Abebe Kebede"));

        // the group's settings rename it, as the IM stand-in keeps the group; the message tab lists the new name
        tapId(screen.activity.getWindow().getDecorView(), "image_right");
        assertEquals(GroupChatInfoActivity.class, screen.activity.getClass());
        tapId(screen.activity.getWindow().getDecorView(), "editGroupName");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "etGroupName")).setText("Family Kebede");
        tapId(screen.activity.getWindow().getDecorView(), "btnConfirm");
        await(screen.activity.getString(com.huawei.kbz.chat.R.string.edit_success), () -> String.valueOf(ShadowToast.getTextOfLatestToast()));
        screen = home;
        awaitText("Family Kebede");

        // its settings remove a member, then add them back: the grid ends with the add tile, then (the owner's) remove tile
        tap("Family Kebede");
        tapId(screen.activity.getWindow().getDecorView(), "image_right");
        awaitText("Dawit Alemu");
        StartChain.Screen settings = screen;
        // the letter bars of the remove picker and of the members' management scroll their lists
        ViewGroup grid = (ViewGroup) findId(screen.activity.getWindow().getDecorView(), "recyclerView");
        click(grid.getChildAt(grid.getChildCount() - 1));
        assertTrue(touchingSScrolls("sideBar"));
        screen.activity.onBackPressed();
        followFrom(screen);
        tap("Manage members");
        assertTrue(touchingSScrolls("side_bar"));
        screen.activity.onBackPressed();
        followFrom(screen);
        pickInSettings(settings, 1, "Dawit Alemu");
        for (long end = System.currentTimeMillis() + 20000; screen.texts.contains("Dawit Alemu") && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            screen = chain.follow(screen);
        }
        assertTrue(screen.texts.toString(), !screen.texts.contains("Dawit Alemu"));
        pickInSettings(settings, 2, "Dawit Alemu");
        awaitText("Dawit Alemu");

        // Sara, a member, logs in on the same IM stand-in: the group's text waits in her list and room
        logOutAndIn(home, "251911000002");
        awaitText("Family Kebede");
        tap("Family Kebede");
        awaitText("dinner at seven");
        assertEquals("Family Kebede", ((TextView) findId(screen.activity.getWindow().getDecorView(), "chat_title")).getText().toString());

        // she leaves it from its settings: the last toast says it is done, not that it failed
        tapId(screen.activity.getWindow().getDecorView(), "image_right");
        tap("Exit the group chat");
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes"));
        await(screen.activity.getString(com.huawei.kbz.chat.R.string.delete_success), () -> String.valueOf(ShadowToast.getTextOfLatestToast()));
        // and is back on her chat list, which no longer lists the group
        awaitText("Chats");
        assertTrue(screen.texts.toString(), !screen.texts.contains("Family Kebede"));
    }

    /** A finger on the letter bar {@code barId}'s "S", the 19th of its 27 letters: whether the list starts its scroll (to Sara). */
    private boolean touchingSScrolls(String barId) {
        View bar = findId(screen.activity.getWindow().getDecorView(), barId);
        float y = bar.getHeight() * 18.5f / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() - 1, y, 0));
        return ((RecyclerView) findId(screen.activity.getWindow().getDecorView(), "rv_friend")).getLayoutManager().isSmoothScrolling();
    }

    /** Taps the settings grid's tile {@code fromEnd} from its end, picks {@code name} and confirms; the system hands the result back. */
    private void pickInSettings(StartChain.Screen settings, int fromEnd, String name) throws Exception {
        ViewGroup grid = (ViewGroup) findId(screen.activity.getWindow().getDecorView(), "recyclerView");
        click(grid.getChildAt(grid.getChildCount() - fromEnd));
        StartChain.Screen picker = screen;
        tap(name);
        tapId(screen.activity.getWindow().getDecorView(), "btnConfirm");
        for (long end = System.currentTimeMillis() + 20000; !picker.activity.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        org.robolectric.Shadows.shadowOf(settings.activity).receiveResult(picker.activity.getIntent(),
                org.robolectric.Shadows.shadowOf(picker.activity).getResultCode(), null);
        screen = chain.follow(settings);
    }

    @Test
    public void aFriendAddedByNumberAcceptsAtTheirOwnLoginAndTextsGoBothWays() throws Exception {
        StartChain.Screen home = screen;
        tap("Add friend");
        // a touch on the number field opens the number search
        focus("edit_phone_number");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "edit_phone_number")).setText("911000004");
        tap("OK");
        assertEquals(UserInfoActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.contains("Meron Haile"));
        tap("Add");
        tap("Send");
        // the IM server's answer comes on its own thread
        await("Sent", () -> String.valueOf(ShadowToast.getTextOfLatestToast()));

        // Meron logs in on this phone after Abebe's logout: the request waits among her friend requests
        StartChain.Screen meron = logOutAndIn(home, "251911000004");
        tap("Friend requests");
        awaitText("Abebe Kebede");
        tap("Accept");
        screen = meron;
        tapId(screen.activity.getWindow().getDecorView(), "ivMenu");
        tap("Friends");
        awaitText("Abebe Kebede");
        tap("Abebe Kebede");
        tap("Message");
        // the room is titled with the friend's name the profile hands it
        assertEquals("Abebe Kebede", ((TextView) findId(screen.activity.getWindow().getDecorView(), "chat_title")).getText().toString());
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "inputEditText")).setText("hello Abebe");
        tapId(screen.activity.getWindow().getDecorView(), "sendButton");
        awaitText("hello Abebe");

        // Abebe's next login shows Meron's text in his conversation list; his reply reaches her
        logOutAndIn(meron, "251911000001");
        awaitText("Meron Haile");
        tap("Meron Haile");
        awaitText("hello Abebe");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "inputEditText")).setText("hi Meron");
        tapId(screen.activity.getWindow().getDecorView(), "sendButton");
        await(true, () -> im.waiting(ChatEndpoints.openId("251911000004")).stream()
                .anyMatch(message -> new String(message.content, StandardCharsets.UTF_8).contains("hi Meron")));
    }

    @Test
    public void theNumberSearchClosesOnCancel() throws Exception {
        tap("Add friend");
        focus("edit_phone_number");
        assertEquals(SearchNumberActivity.class, screen.activity.getClass());
        tap("Cancel");
        assertEquals(AddContactActivity.class, screen.activity.getClass());
        assertTrue(screen.texts.toString(), screen.texts.contains("Official accounts"));
    }

    @Test
    public void anEmptyNumberSearchAsksForANumber() throws Exception {
        tap("Add friend");
        focus("edit_phone_number");
        tap("OK");
        assertEquals(SearchNumberActivity.class, screen.activity.getClass());
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please enter a mobile number") != null);
    }

    @Test
    public void theNicknameIsSaved() throws Exception {
        tap("My profile");
        tap("Abebe Kebede");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "name_edit")).setText("Abebe K");
        tap("Save");

        assertEquals(ChatSettingActivity.class, screen.activity.getClass());
        assertEquals("Abebe K", gateway.state.customer("251911000001").chatName);
    }

    @Test
    public void theRegionIsChosenFromTheShippedList() throws Exception {
        tap("My profile");
        tapId(screen.activity.getWindow().getDecorView(), "ll_region");
        tap("Oromia");
        tap("Save");

        assertEquals("02", gateway.state.customer("251911000001").region);
    }

}
