/*
 * Checks ProxyServer as a caching HTTP proxy. A local HttpServer plays the origin and serves a
 * 20000-byte clip. The test reads it through the proxy, whose path is the URL-encoded origin
 * address, and checks the bytes and the header the origin received. It then waits for the cache
 * file and stops the origin. A range request through the proxy must still be answered from that
 * file.
 */
package app.storage2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cachedb.VideoCacheDbHelper;

import com.sun.net.httpserver.HttpServer;

import diskcache.NameGenerator;
import diskcache.SizeLimit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat video cache: a video is fetched once with the player's headers, passed on and kept;
 * the next request, a byte range included, is served from the kept file.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyServerTest {

    @Test
    public void aVideoIsDownloadedOnceThenServedFromTheCache() throws Exception {
        // Each byte is its index cast to byte, so values repeat every 256 and any offset can be
        // checked against the array.
        byte[] video = new byte[20000];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) i;
        }
        HashMap<String, String> seen = new HashMap<>();
        // Port 0 lets the system pick a free port, read back through getAddress.
        HttpServer origin = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        origin.createContext("/media/clip.mp4", exchange -> {
            // Records the sendid header as the origin received it, to show the proxy forwards the
            // headers the config supplies.
            seen.put("sendid", exchange.getRequestHeaders().getFirst("sendid"));
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(video);
            }
        });
        origin.start();
        String url = "http://127.0.0.1:" + origin.getAddress().getPort() + "/media/clip.mp4";
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video");
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("sendid", "42");
        // The size limit 1 << 20 is 1048576, far above the 20000-byte clip, so the limit never
        // removes it during the test.
        CacheConfig config = new CacheConfig(root, new NameGenerator(), new SizeLimit(1 << 20),
                new VideoCacheDbHelper(RuntimeEnvironment.getApplication(), "AndroidVideoCache.db", null, 1),
                () -> headers);
        ProxyServer proxy = new ProxyServer(config);
        String proxied = "http://127.0.0.1:" + proxy.port + "/" + URLEncoder.encode(url, "utf-8");

        assertArrayEquals(video, read(proxied, null, 200));
        assertEquals("42", seen.get("sendid"));
        // The proxy keeps the file once the player has had the last byte.
        for (int i = 0; i < 100 && !config.cacheFile(url).exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(config.cacheFile(url).exists());

        // With the origin stopped, the range read below can only succeed from the kept file.
        origin.stop(0);
        // The open-ended range bytes=15000- covers 20000 - 15000 = 5000 bytes, answered with 206
        // Partial Content.
        byte[] tail = read(proxied, "bytes=15000-", 206);
        assertEquals(5000, tail.length);
        assertEquals(video[15000], tail[0]);
        proxy.shutdown();
    }

    /**
     * Asserts the status code before reading, so a wrong status fails here instead of in the byte
     * checks.
     */
    private static byte[] read(String address, String range, int expectedCode) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        assertEquals(expectedCode, connection.getResponseCode());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(bytes);
        }
        return bytes.toByteArray();
    }
}
