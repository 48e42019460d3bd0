/*
 * Runs the share task on a small base64 payload and follows it to the chooser intent it starts.
 * The test checks that the chooser wraps an ACTION_SEND intent, that the stream is a content URI
 * of the app's file provider, and that the file it names in the cache directory holds exactly the
 * decoded bytes.
 */
package app.bridge2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;

import share.ShareImageTask;

/** shareImage: the base64 image becomes a cache file offered to other apps through the file provider. */
@RunWith(RobolectricTestRunner.class)
public class ShareImageTest {
    @Test
    public void sharesTheDecodedImageAsAContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The payload starts with the JPEG start-of-image marker, and the round trip compares all
        // five bytes.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};

        new ShareImageTask("data:image/jpeg;base64," + Base64.encodeToString(image, Base64.NO_WRAP), new ImageCallback(), app).run();

        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.huawei.payment.provider", uri.getAuthority());
        // The URI's last path segment is used as the file name inside the cache directory.
        byte[] written = Files.readAllBytes(new File(app.getCacheDir(), uri.getLastPathSegment()).toPath());
        assertArrayEquals(image, written);
    }
}
