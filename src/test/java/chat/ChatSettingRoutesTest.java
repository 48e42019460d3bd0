/*
 * Initialises ARouter against the test application, builds the chat settings activity, clicks its
 * nickname row and then its QR code row, and checks after each click which activity class the
 * application was asked to start. Each click is followed by awaitStarted, which takes that start
 * off the application's queue, so the second check sees only the second start. The router is
 * destroyed before init and again after the test.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.kbz.chat.contact.ChatNickNameSetActivity;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.ShadowClassUtils;

/** The chat settings rows open their screens through the chat route table. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatSettingRoutesTest {
    @After
    public void tearDown() {
        // Destroying here, and again before init in the test, keeps each test from finding the
        // router as an earlier test left it.
        ARouter.getInstance().destroy();
    }

    @Test
    public void nickNameAndQrCodeRowsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class).setup().get();

        settings.binding.llNickName.performClick();
        assertEquals(ChatNickNameSetActivity.class.getName(), awaitStarted(app).getComponent().getClassName());
        settings.binding.llQrCode.performClick();
        assertEquals(MyQrCodeActivity.class.getName(), awaitStarted(app).getComponent().getClassName());
    }

    /** ARouter runs the route interceptors off the main thread; without a context it starts from the application. */
    private static Intent awaitStarted(Application app) {
        // Waits up to 20 seconds of wall time; if nothing has started by then,
        // getNextStartedActivity returns null.
        long deadline = System.currentTimeMillis() + 20000;
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            // Queued main-thread work is run on each pass, so work that the router posts back to
            // the main thread can reach the start.
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        // Unlike peek, this takes the intent off the queue.
        return shadowOf(app).getNextStartedActivity();
    }
}
