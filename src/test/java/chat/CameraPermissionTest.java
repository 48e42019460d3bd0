/*
 * Builds CameraPreviewActivity with camera and audio permissions granted and checks, through the
 * NavController of fragment_container, that navigation reaches cameraFragment.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.CameraPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The chat camera opens through its permission check: with camera and microphone granted it goes on to the camera. */
@RunWith(RobolectricTestRunner.class)
public class CameraPermissionTest {
    @Test
    public void grantedPermissionsGoOnToTheCamera() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the activity is built, so its check already finds them
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<CameraPreviewActivity> controller = Robolectric.buildActivity(CameraPreviewActivity.class).setup();
        // Runs main-looper work still pending after setup so navigation can finish before the
        // destination is read.
        ShadowLooper.idleMainLooper();
        NavController nav = Navigation.findNavController(controller.get(), R.id.fragment_container);
        assertEquals(R.id.cameraFragment, nav.getCurrentDestination().getId());
    }
}
