package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.router.Router;
import app.session3.ChatManager;
import app.voice.VoicePlayer;

import com.alibaba.android.arouter.launcher.ARouter;
import analytics.AnalyticsTracker;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.MessageVo;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.blankj.utilcode.util.Utils;
import com.drarivo.contact.MDOSContact;
import com.huawei.digitalpayment.customer.login_module.login.LoginListenerHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import start.ShadowClassUtils;
import stubs.im.ImServer;

/**
 * A voice message in the chat room: a tap plays it (the play icon once it is ready), a second tap
 * pauses it.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own ("chat.byhand" names no class): this test connects made-up IM users by
// hand, and a sandbox where the program's own login ran keeps that login's chat stores (one
// process, one application context).
@Config(shadows = {ShadowSqlCipherConnection.class, ShadowClassUtils.class},
        instrumentedPackages = {"net.zetetic.database", "com.huawei.kbz.chat.storage", "com.alibaba.android.arouter.utils", "chat.byhand"})
public class VoiceMessagePlayTest {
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

    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Logs in as 10001 (Sara's friend) as ChatSessionInitializer does, then a tap opens the single chat. */
    private ChatActivity openRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CYClient.getInstance().init(app, false, 1);
        MDOSContact.init(app);
        ChatStorage.init(app, "chat_database_guest", "guestAccessKey");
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
        return room;
    }

    /**
     * Holding the voice button records, letting go sends. The host's recorder writes no sound, so
     * the test stands in for the microphone and puts a clip where the recorder records; the clip
     * goes up to the IM server's file store and the friend gets its address.
     */
    @Test
    public void aHeldVoiceButtonRecordsAndLettingGoSendsTheClipToTheFriend() throws Exception {
        ChatActivity room = openRoom();
        // As the room's user-info answer stores the friend (the gateway stand-in has no such query).
        ChatStorage.getModel(ContactViewModel.class).putContact(new ContactFriendInfo("", "Sara", "10002", "251911000002"));
        TextView hold = room.chatFragment.chatBinding.conversationInputPanel.recordHint;

        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Files.write(Paths.get(AnalyticsTracker.getInstance(room).fileUri.getPath()), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, -1, -1, 0));

        UiMessage sent = await(() -> {
            List<UiMessage> messages = room.chatFragment.messageAdapter.messages;
            UiMessage last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            return last != null && last.getMessage().getMessageStatus() == 0 ? last : null;
        });
        String url = ((VoiceMessageContent) sent.getContent()).getUrl();
        assertTrue(url, url.length() > 0);
        CYClient.getInstance().logout();

        CYClient.getInstance().connect("10002", "token-b", 1, ChatManager.getInstance());
        MessageVo received = await(() -> {
            List<MessageVo> stored = DatabaseManager.getInstance().getMessageManager()
                    .queryByCid(CYConversation.CYConversationType.Chat.ordinal(), "10001", 10);
            return stored == null || stored.isEmpty() ? null : stored.get(0);
        });
        assertEquals(url, received.getVoiceVo().getUrl());
    }

    @Test
    public void aTapPlaysTheVoiceMessageAndASecondTapPausesIt() throws Exception {
        ChatActivity room = openRoom();

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        MessageInfo info = new MessageInfo("voice-1");
        info.setMessageContentType(19);
        info.setMessageDirection(1);
        info.setSender("10002");
        info.setMessageTime(System.currentTimeMillis());
        VoiceMessageContent voice = new VoiceMessageContent();
        voice.setUrl("file/voice-1.amr?filename=voice-1.amr");
        voice.setDuration(4000);
        ConversationMessageAdapter adapter = room.chatFragment.messageAdapter;
        adapter.messages.add(new UiMessage(info, voice));
        int position = adapter.messages.size() - 1;
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(room.chatFragment.chatBinding.recyclerView, adapter.getItemViewType(position));
        adapter.onBindViewHolder(row, position);
        ImageView play = row.itemView.findViewById(R.id.iv_audio_play);

        play.performClick();
        VoicePlayer player = VoicePlayer.Holder.instance;
        await(player::isPlaying);
        assertEquals(R.mipmap.icon_media_play_black, iconOf(play));

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        assertEquals(R.mipmap.icon_media_pause_play_black, iconOf(play));
        assertTrue(play.isClickable());
    }
}
