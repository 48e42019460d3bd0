package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.AnalyticsTracker;

import app.navigation2.BasePresenter;
import app.plugins.Plugin;
import app.plugins.PluginRegistry;
import app.router.Router;
import app.voice.VoicePlayer;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.contact.AddContactActivity;
import com.huawei.kbz.chat.contact.SearchNumberActivity;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.UserInfoActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import start.ShadowClassUtils;
import start.StartChain;
import start.StartRunner;
import stubs.gateway.ChatEndpoints;
import stubs.gateway.GatewayServer;
import stubs.gateway.GatewayState;
import stubs.im.ImServer;
import stubs.keystore.AndroidKeyStoreProvider;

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
public class ChatFromStartTest {
    private final BasePresenter head = Router.interceptorChain;

    private GatewayServer gateway;

    private ImServer im;

    private StartChain chain;

    private StartChain.Screen screen;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        PreferenceStore.map.clear();
        gateway = new GatewayServer(GatewayState.seeded()).start();
        gateway.pointAppHere();
        im = StartRunner.startStandIns(gateway);
        StartChain.startProcess();
        StartRunner.keepSession(gateway, "251911000001");
        chain = new StartChain();
        screen = chain.run(StartChain.launcherIntent());
        tap("Engage");
        tapId(screen.activity.getWindow().getDecorView(), "ivMenu");
    }

    @After
    public void tearDown() throws Exception {
        // The process ends here: the chat session goes as a logout takes it (the IM client is one per process).
        for (Object plugin : PluginRegistry.instance.plugins) {
            ((Plugin) plugin).onLogout();
        }
        BusinessTokenHolder.instance.token = null;
        Router.interceptorChain = head;
        // The router keeps the process's context; the next test's process inits it again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        gateway.stop();
        im.stop();
    }

    @Test
    public void aChatSessionFromTheLoginListsTheFriendsByNameMutesThemFindsTheirHistoryMakesAGroupOfThreeRenamesItChangesItsMembersAndMessagesThem() throws Exception {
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
        assertTrue(screen.texts.toString(), screen.texts.containsAll(List.of("Family", "3 members   3 online")));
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
    public void anAvatarPickedFromTheAlbumShowsOnTheProfileAndInTheFriendsContacts() throws Exception {
        StartChain.Screen home = screen;
        tap("My profile");
        StartChain.Screen profile = screen;
        tap("Profile photo");
        StartChain.Screen photo = screen;
        // the device's storage is there; the host has no photo picker: the test answers it with a
        // small picture at a content:// address
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        tap("Album");
        ShadowActivity.IntentForResult picker;
        do {
            picker = org.robolectric.Shadows.shadowOf(photo.activity).getNextStartedActivityForResult();
        } while (picker.intent.getComponent() != null);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://com.android.providers.media.photopicker/media/1001");
        org.robolectric.Shadows.shadowOf(photo.activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        org.robolectric.Shadows.shadowOf(photo.activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        screen = chain.follow(photo);
        StartChain.Screen crop = screen;
        tap("Done");
        org.robolectric.Shadows.shadowOf(photo.activity).receiveResult(crop.activity.getIntent(),
                org.robolectric.Shadows.shadowOf(crop.activity).getResultCode(), org.robolectric.Shadows.shadowOf(crop.activity).getResultIntent());
        // the photo screen closes once the gateway keeps the picture; the profile, opened again, shows it
        await(true, photo.activity::isFinishing);
        profile.activity.finish();
        screen = home;
        tapId(screen.activity.getWindow().getDecorView(), "ivMenu");
        tap("My profile");
        awaitPicture("avatar");

        logOutAndIn(home, "251911000002");
        tap("Friends");
        awaitText("Abebe Kebede");
        awaitPicture("portraitImageView");
    }

    /** Waits until the image view {@code id} shows a loaded picture, not the default avatar. */
    private void awaitPicture(String id) throws Exception {
        java.util.function.BooleanSupplier loaded = () -> {
            android.graphics.drawable.Drawable shown = ((ImageView) findId(screen.activity.getWindow().getDecorView(), id)).getDrawable();
            return shown != null && org.robolectric.Shadows.shadowOf(shown).getCreatedFromResId() != com.huawei.kbz.chat.R.mipmap.avatar_def;
        };
        for (long end = System.currentTimeMillis() + 20000; !loaded.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            screen = chain.follow(screen);
        }
        assertTrue(id, loaded.getAsBoolean());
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

    @Test
    public void aVoiceMessageHeldAndSentInTheRoomPlaysAtTheFriend() throws Exception {
        StartChain.Screen home = screen;
        tap("Friends");
        awaitText("Sara Tesfaye");
        tap("Sara Tesfaye");
        tap("Message");
        View room = screen.activity.getWindow().getDecorView();
        // a customer's chat id is what the panel parses: it offers the voice button
        assertTrue(shown("voiceButton"));
        tapId(room, "voiceButton");
        View hold = findId(room, "recordHint");
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the host's microphone records nothing: the test puts a clip where the recorder records
        Files.write(Paths.get(AnalyticsTracker.getInstance(screen.activity).fileUri.getPath()), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, -1, -1, 0));
        // the sent mark shows once the clip is uploaded and the IM server has the message
        awaitShown("ivReadStates");

        logOutAndIn(home, "251911000002");
        awaitText("Abebe Kebede");
        tap("Abebe Kebede");
        // the host plays no sound: a minute's clip, still playing when the tap's 10 s of program time are over
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        tapId(screen.activity.getWindow().getDecorView(), "iv_audio_play");
        await(true, VoicePlayer.Holder.instance::isPlaying);
    }

    @Test
    public void moneySentAndRequestedInTheRoomShowAsBubblesThereAndAtTheFriend() throws Exception {
        StartChain.Screen home = screen;
        tap("Friends");
        awaitText("Sara Tesfaye");
        tap("Sara Tesfaye");
        tap("Message");
        StartChain.Screen room = screen;
        tapId(room.activity.getWindow().getDecorView(), "moreImageView");
        tap("Send money");
        ((TextView) findId(screen.activity.getWindow().getDecorView(), "et_amount")).setText("10");
        tapId(screen.activity.getWindow().getDecorView(), "btn_confirm");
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
    }

    /** Taps the number pad's keys one after the other; follows what the last one starts. */
    private void keys(String digits) throws Exception {
        for (char key : digits.toCharArray()) {
            View shown = null;
            for (View root : roots()) {
                shown = shown != null ? shown : find(root, String.valueOf(key));
            }
            click(shown);
        }
    }

    /** The user logs out from the My tab; {@code msisdn} logs in on the same phone, opens the chat tab (returned) and its menu. */
    private StartChain.Screen logOutAndIn(StartChain.Screen home, String msisdn) throws Exception {
        screen = home;
        tap("My");
        tap("Log out");
        StartRunner.keepSession(gateway, msisdn);
        screen = chain.run(StartChain.launcherIntent());
        tap("Engage");
        StartChain.Screen chats = screen;
        tapId(screen.activity.getWindow().getDecorView(), "ivMenu");
        return chats;
    }

    /** Waits, as the IM server's answers come on its thread, until the screen shows {@code text}. */
    private void awaitText(String text) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; !screen.texts.contains(text) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            screen = chain.follow(screen);
        }
        assertTrue(screen.texts.toString(), screen.texts.contains(text));
    }

    /** Waits, as {@link #awaitText}, until the screen shows the view {@code id}. */
    private void awaitShown(String id) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; !shown(id) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            screen = chain.follow(screen);
        }
        assertTrue(id, shown(id));
    }

    private boolean shown(String id) {
        View view = findId(screen.activity.getWindow().getDecorView(), id);
        return view != null && view.isShown();
    }

    private static <T> void await(T expected, java.util.function.Supplier<T> actual) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !expected.equals(actual.get()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, actual.get());
    }

    /** Taps what shows {@code text}, in a popup or on the screen, as a finger does; follows what it starts. */
    private void tap(String text) throws Exception {
        View view = null;
        for (View root : roots()) {
            view = view != null ? view : find(root, text);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen);
        }
        click(view);
    }

    /** Focuses the field {@code id}, as a finger's touch does; follows what that starts. */
    private void focus(String id) throws Exception {
        findId(screen.activity.getWindow().getDecorView(), id).requestFocus();
        screen = chain.follow(screen);
    }

    private void tapId(View root, String id) throws Exception {
        click(findId(root, id));
    }

    private void click(View view) throws Exception {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        screen = chain.follow(screen);
        for (int i = chain.screens.size() - 1; i >= 0 && screen.activity.isFinishing(); i--) {
            screen = chain.follow(chain.screens.get(i));
        }
    }

    /** The screen's shown popup windows (the message tab's menu, the number pad), then the screen. */
    private List<View> roots() throws Exception {
        List<View> out = new ArrayList<>();
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object v : new ArrayList<>((List<?>) views.get(global))) {
            Context owner = ((View) v).getContext();
            while (owner instanceof ContextWrapper && owner != screen.activity) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (v.getClass().getName().contains("PopupDecorView") && ((View) v).isAttachedToWindow() && owner == screen.activity) {
                out.add(0, (View) v);
            }
        }
        out.add(screen.activity.getWindow().getDecorView());
        return out;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findId(View root, String id) {
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }
}
