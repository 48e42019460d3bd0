package chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import start.ShadowClassUtils;
import start.StartChain;

/**
 * A profile photo picked from the album, from the program's start: the profile shows it, and so does the friend's contact row.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a later test in a sandbox where the program's login ran lists no friends (see the README).
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowClassUtils.class, ShadowSqlCipherConnection.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "net.zetetic.database", "com.huawei.kbz.chat.storage", "chat.fromstart.avatar"})
public class ChatAvatarFromStartTest extends ChatFromStart {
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

        // the friend's contacts show it on Abebe's row, the first of her list
        logOutAndIn(home, "251911000002");
        tap("Friends");
        awaitText("Abebe Kebede");
        awaitPicture("portraitImageView");
    }
}
