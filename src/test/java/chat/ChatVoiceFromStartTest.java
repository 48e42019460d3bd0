package chat;

import static org.junit.Assert.assertTrue;
import android.view.MotionEvent;
import android.view.View;
import analytics.AnalyticsTracker;
import app.voice.VoicePlayer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import start.ShadowClassUtils;
import start.StartChain;

/**
 * A voice message from the program's start: recorded and sent in a friend's room, its length shown on both sides, played by the friend.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a later test in a sandbox where the program's login ran lists no friends (see the README).
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.fromstart.voice"})
public class ChatVoiceFromStartTest extends ChatFromStart {
    @Test
    public void aVoiceMessageHeldAndSentInTheRoomPlaysAtTheFriend() throws Exception {
        StartChain.Screen home = screen;
        openFriendsRoom("911000002");
        View room = screen.activity.getWindow().getDecorView();
        // a customer's chat id is what the panel parses: it offers the voice button
        assertTrue(shown("voiceButton"));
        tapId(room, "voiceButton");
        View hold = findId(room, "recordHint");
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // held for 2 s of program time
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // the host's microphone records nothing: the test puts a clip where the recorder records
        Files.write(Paths.get(AnalyticsTracker.getInstance(screen.activity).fileUri.getPath()), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, -1, -1, 0));
        // the sent mark shows once the clip is uploaded and the IM server has the message
        awaitShown("ivReadStates");
        // the row shows the length before it is played, here and at the friend
        awaitText("00:02");

        logOutAndIn(home, "251911000002");
        awaitText("Abebe Kebede");
        tap("Abebe Kebede");
        awaitText("00:02");
        // the host plays no sound: a minute's clip, still playing when the tap's 10 s of program time are over
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        tapId(screen.activity.getWindow().getDecorView(), "iv_audio_play");
        await(true, VoicePlayer.Holder.instance::isPlaying);
    }

}
