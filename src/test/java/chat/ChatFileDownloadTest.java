package chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.chat3.DownloadManager;
import app.download.MiniAppDownloader;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.blankj.utilcode.util.Utils;
import com.drarivo.contact.MDOSContact;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import stubs.im.ImServer;

/**
 * A file sent in a chat is fetched to the device by the chat's download manager, with the media
 * headers, from the URL the IM server stand-in handed out for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFileDownloadTest {
    private ImServer server;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        server = new ImServer();
        server.addUser("10001", "token-a", "Abebe");
        System.setProperty("im.port", String.valueOf(server.port()));
        CYClient.getInstance().init(RuntimeEnvironment.getApplication(), false, 1);
        MDOSContact.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Logout comes before the server stops, while the connection still has a server to talk
        // to.
        CYClient.getInstance().logout();
        server.stop();
    }

    /**
     * Polls for up to 20 seconds, idling the main looper each round so posted callbacks run, and
     * returns the first non-null value. Failure callbacks store "failed ..." text, which is
     * non-null too, so a failure ends the wait at once and shows in the caller's assertEquals.
     */
    private static <T> T await(Supplier<T> check) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void aSentFileIsDownloadedIntoTheChatFolder() throws Exception {
        AtomicReference<String> connected = new AtomicReference<>();
        CYClient.getInstance().connect("10001", "token-a", 1, new CYClient.OnConnectListener() {
            @Override
            public void onLogout() {
            }

            @Override
            public void onFail(int errorCode) {
                connected.set("failed " + errorCode);
            }

            @Override
            public void onSuccess(String uid) {
                connected.set(uid);
            }
        });
        // The upload needs a connected session, so the test waits for onSuccess to return the user
        // id.
        assertEquals("10001", await(connected::get));
        byte[] content = "invoice 42".getBytes(StandardCharsets.UTF_8);
        File sent = File.createTempFile("invoice", ".txt");
        Files.write(sent.toPath(), content);
        AtomicReference<String> url = new AtomicReference<>();
        CYClient.getInstance().uploadFile(sent.getPath(), new CYCallback<String>() {
            @Override
            public void onFail(int code, String msg) {
                url.set("failed " + code);
            }

            @Override
            public void onSuccess(String result) {
                url.set(result);
            }
        });
        String fileUrl = await(url::get);

        // Target folder payapp/document under the app's files directory.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "payapp/document");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("appid", "wallet");
        AtomicReference<String> outcome = new AtomicReference<>();
        // The filename=invoice.txt query names the saved file, so the download lands as
        // invoice.txt in the folder, as checked below.
        new DownloadManager(headers).download(fileUrl + "?filename=invoice.txt", folder.getPath(),
                new MiniAppDownloader.DownloadCallback() {
                    @Override
                    public void onSuccess() {
                        outcome.set("done");
                    }

                    @Override
                    public void onFail() {
                        outcome.set("failed");
                    }

                    @Override
                    public void onProgress(long progress) {
                    }

                    @Override
                    public void onStatusChange(int status) {
                    }
                });
        assertEquals("done", await(outcome::get));
        // The downloaded bytes must equal what was uploaded, "invoice 42" in UTF-8.
        assertArrayEquals(content, Files.readAllBytes(new File(folder, "invoice.txt").toPath()));
    }
}
