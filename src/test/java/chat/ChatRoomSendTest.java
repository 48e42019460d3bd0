package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.router.Router;
import app.session3.ChatManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.MessageVo;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.blankj.utilcode.util.Utils;
import com.drarivo.contact.MDOSContact;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.widget.ConversationInputPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import start.ShadowClassUtils;
import stubs.im.ImServer;

/**
 * The chat room as a contact's tap opens it (/chat/chat_room, a single chat): typed text shows the
 * send button, and send hands the text to the IM client, which delivers it through the IM server
 * stand-in; it shows in the room's list and reaches the friend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSqlCipherConnection.class, ShadowClassUtils.class},
        instrumentedPackages = {"net.zetetic.database", "com.huawei.kbz.chat.storage", "com.alibaba.android.arouter.utils"})
public class ChatRoomSendTest {
    private ImServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        server = new ImServer();
        server.addUser("10001", "token-a", "Abebe");
        server.addUser("10002", "token-b", "Sara");
        server.addFriends("10001", "10002");
        System.setProperty("im.port", String.valueOf(server.port()));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    @After
    public void tearDown() throws Exception {
        ARouter.getInstance().destroy();
        CYClient.getInstance().logout();
        server.stop();
    }

    private static <T> T await(Supplier<T> check) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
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

    @Test
    public void aTypedTextIsSentFromTheRoomAndReachesTheFriend() throws Exception {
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
        params.put("ChatId", "10002");
        params.put("ChatType", "Single");
        params.put("ChatName", "Sara");
        Router.navigate(null, "/chat/chat_room", null, params);
        Intent opened = await(() -> shadowOf(app).getNextStartedActivity());
        ChatActivity room = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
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
        assertNotNull(received.getSendId());
    }
}
