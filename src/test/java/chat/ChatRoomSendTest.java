package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.router.Router;
import app.session3.ChatManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.MessageVo;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.blankj.utilcode.util.Utils;
import com.drarivo.contact.MDOSContact;
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginListenerHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.message.customize.ChatSysMessageContent;
import com.huawei.kbz.chat.chat_room.forward.ForwardActivity;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.widget.ConversationInputPanel;

import forward.ForwardMessageHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import start.ShadowClassUtils;
import start.StartChain;
import stubs.im.ImServer;

/**
 * The chat room as a contact's tap opens it (/chat/chat_room, a single chat): typed text shows the
 * send button, and send hands the text to the IM client, which delivers it through the IM server
 * stand-in; it shows in the room's list and reaches the friend. The more panel's send money opens
 * the transfer to the friend's number, and an emoji tapped in the emoji area goes into the input.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own ("chat.byhand" names no class): this test connects made-up IM users by
// hand, and a sandbox where the program's own login ran keeps that login's chat stores (one
// process, one application context).
@Config(shadows = {ShadowSqlCipherConnection.class, ShadowClassUtils.class},
        instrumentedPackages = {"net.zetetic.database", "com.huawei.kbz.chat.storage", "com.alibaba.android.arouter.utils", "chat.byhand"})
public class ChatRoomSendTest {
    private ImServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        server = new ImServer();
        server.addUser("10001", "token-a", "Abebe");
        server.addUser("10002", "token-b", "Sara");
        server.addUser("10003", "token-c", "Dawit");
        server.addFriends("10001", "10002");
        System.setProperty("im.port", String.valueOf(server.port()));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        start.StartChain.routeFromThisApplication();
    }

    @After
    public void tearDown() throws Exception {
        // The room's navigation that the login gate holds is let go, as leaving the login screen
        // does: it would keep one of the router's interceptor threads (one a core, plus one).
        LoginListenerHolder.SingletonInstance.INSTANCE.clearListener();
        ARouter.getInstance().destroy();
        CYClient.getInstance().logout();
        server.stop();
    }

    private static <T> T await(Supplier<T> check) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Logs in as 10001 (Sara's friend) as ChatSessionInitializer does, then a tap opens the single chat. */
    private ChatActivity openRoom(String chatId, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As ChatSessionInitializer does at login.
        CYClient.getInstance().init(app, false, 1);
        MDOSContact.init(app);
        ChatStorage.init(app, "chat_database_guest", "guestAccessKey");
        CYClient.getInstance().addMessageReceiveListener(ChatStorage.Holder.INSTANCE.chatListViewModel);
        ChatManager.getInstance().token = "10001";
        CYClient.getInstance().connect("10001", "token-a", 1, ChatManager.getInstance());
        await(() -> "10001".equals(ChatManager.getInstance().userId) && MDOSContact.getInstance().getContact("10002") != null);

        HashMap<String, String> params = new HashMap<>();
        params.put("ChatId", chatId);
        params.put("ChatType", "Single");
        params.put("ChatName", name);
        Router.navigate(null, "/chat/chat_room", null, params);
        Intent opened = await(() -> shadowOf(app).getNextStartedActivity());
        ChatActivity room = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    @Test
    public void aTypedTextIsSentFromTheRoomAndReachesTheFriend() throws Exception {
        ChatActivity room = openRoom("10002", "Sara");
        ConversationInputPanel panel = room.chatFragment.chatBinding.conversationInputPanel;

        assertEquals(View.GONE, panel.sendButton.getVisibility());
        panel.inputEditText.setText("lunch at noon?");
        assertEquals(View.VISIBLE, panel.sendButton.getVisibility());
        panel.sendButton.performClick();

        assertEquals("", panel.inputEditText.getText().toString());
        UiMessage shown = await(() -> {
            List<UiMessage> messages = room.chatFragment.messageAdapter.messages;
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        });
        assertEquals("lunch at noon?", shown.getMessage().getMessageContent());
        CYClient.getInstance().logout();

        CYClient.getInstance().connect("10002", "token-b", 1, ChatManager.getInstance());
        MessageVo received = await(() -> {
            List<MessageVo> stored = DatabaseManager.getInstance().getMessageManager()
                    .queryByCid(CYConversation.CYConversationType.Chat.ordinal(), "10001", 10);
            return stored == null || stored.isEmpty() ? null : stored.get(0);
        });
        assertEquals("lunch at noon?", received.getTitle());
        assertEquals("10001", received.getSendId());
    }

    /**
     * The more panel's Gallery opens the system photo picker; the host has none, so the test stands
     * in for it and answers with a picture as the picker does (a content address). The picture goes
     * up to the IM server's file store and reaches the friend as an image message.
     */
    @Test
    public void aPictureChosenInTheGalleryIsSentAndReachesTheFriend() throws Exception {
        ChatActivity room = openRoom("10002", "Sara");
        // As the room's user-info answer stores the friend (the gateway stand-in has no such query).
        ChatStorage.getModel(ContactViewModel.class).putContact(new ContactFriendInfo("", "Sara", "10002", "251911000002"));
        ConversationInputPanel panel = room.chatFragment.chatBinding.conversationInputPanel;
        panel.moreButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) find(panel.emotionPager, room.getString(R.string.chat_gallery)).getParent()).performClick();
        // (the room's other starts, such as the login page that a room without a gateway session opens, go by)
        ShadowActivity.IntentForResult picker = await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(room).getNextStartedActivityForResult();
            return next != null && "android.provider.action.PICK_IMAGES".equals(next.intent.getAction()) ? next : null;
        });

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://com.android.providers.media.photopicker/media/1000");
        shadowOf(room.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(room).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        UiMessage shown = await(() -> {
            List<UiMessage> messages = room.chatFragment.messageAdapter.messages;
            UiMessage last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            return last != null && last.getMessage().getMessageStatus() == 0 ? last : null;
        });
        assertTrue(((ImageMessageContent) shown.getContent()).getUrl().length() > 0);
        CYClient.getInstance().logout();

        CYClient.getInstance().connect("10002", "token-b", 1, ChatManager.getInstance());
        MessageVo received = await(() -> {
            List<MessageVo> stored = DatabaseManager.getInstance().getMessageManager()
                    .queryByCid(CYConversation.CYConversationType.Chat.ordinal(), "10001", 10);
            return stored == null || stored.isEmpty() ? null : stored.get(0);
        });
        assertEquals(((ImageMessageContent) shown.getContent()).getUrl(), received.getImageVo().getUrl());
    }

    /**
     * A long press on a sent text opens the message menu: Copy puts the text on the clipboard,
     * Forward opens the forward screen with the message.
     */
    @Test
    public void aLongPressedMessagesMenuCopiesAndForwardsIt() throws Exception {
        ChatActivity room = openRoom("10002", "Sara");
        ConversationInputPanel panel = room.chatFragment.chatBinding.conversationInputPanel;
        panel.inputEditText.setText("lunch at noon?");
        panel.sendButton.performClick();
        View bubble = await(() -> find(room.chatFragment.chatBinding.recyclerView, "lunch at noon?"));

        tapInMenu(room, bubble, R.string.copy);
        ClipboardManager clipboard = room.getSystemService(ClipboardManager.class);
        assertEquals("lunch at noon?", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tapInMenu(room, bubble, R.string.forward);
        assertEquals(ForwardActivity.class.getName(), StartChain.awaitStart(room).getComponent().getClassName());
        assertEquals("lunch at noon?", ForwardMessageHolder.INSTANCE.singleMessage.getMessage().getMessageContent());

        // Delete for me takes it off the room
        tapInMenu(room, bubble, R.string.delete);
        DialogFragment dialog = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("tipsDialog");
        dialog.requireDialog().findViewById(R.id.tv_delete_for_me).performClick();
        await(() -> find(room.chatFragment.chatBinding.recyclerView, "lunch at noon?") == null);
    }

    /** Long-presses the message and taps the menu item showing the text. */
    private static void tapInMenu(ChatActivity room, View message, int text) {
        message.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        View item = find(shadowOf(room.getApplication()).getLatestPopupWindow().getContentView(), room.getString(text));
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMorePanelsSendMoneyOpensTheTransferToTheFriendsNumber() throws Exception {
        ChatActivity room = openRoom("10002", "Sara");
        // As the room's user-info answer stores the friend (the gateway stand-in has no such query).
        ChatStorage.getModel(ContactViewModel.class).putContact(new ContactFriendInfo("", "Sara", "10002", "251911000002"));
        ConversationInputPanel panel = room.chatFragment.chatBinding.conversationInputPanel;

        panel.moreButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, panel.extensionLayout.getVisibility());
        View sendMoney = find(panel.emotionPager, room.getString(R.string.chat_send_money));
        assertNotNull(sendMoney);
        ((View) sendMoney.getParent()).performClick();

        Intent transfer = StartChain.awaitStart(room);
        assertEquals(P2PTransferPayActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals("251911000002", transfer.getStringExtra("msisdn"));
    }

    @Test
    public void anEmojiTappedInTheEmojiAreaGoesIntoTheInputAsAnImage() throws Exception {
        ConversationInputPanel panel = openRoom("10002", "Sara").chatFragment.chatBinding.conversationInputPanel;

        panel.emoButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, panel.keyboardHeightLayout.getVisibility());
        String grin = new String(Character.toChars(0x1F600));
        ((View) find(panel.emotionLayout, grin)).performClick();

        assertEquals(grin, panel.inputEditText.getText().toString());
        assertEquals(1, panel.inputEditText.getText().getSpans(0, 2, ImageSpan.class).length);
        assertEquals(View.VISIBLE, panel.sendButton.getVisibility());
    }

    @Test
    public void aTextToSomeoneWhoIsNoFriendIsNotSentAndTheRoomSaysSo() throws Exception {
        ChatActivity room = openRoom("10003", "Dawit");
        ConversationInputPanel panel = room.chatFragment.chatBinding.conversationInputPanel;

        panel.inputEditText.setText("hello?");
        panel.sendButton.performClick();

        UiMessage shown = await(() -> {
            List<UiMessage> messages = room.chatFragment.messageAdapter.messages;
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        });
        assertEquals(room.getString(R.string.delete_friend_error), ((ChatSysMessageContent) shown.getContent()).getContent());
        assertEquals("", panel.inputEditText.getText().toString());
    }

    private static View find(View view, String text) {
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
}
