/*
 * Binds a loopback server socket on a free port and starts a daemon thread that accepts
 * connections and hands each to a pool of four workers. A worker reads the request line and
 * headers, keeps the start of any byte range, URL-decodes the path into the source address and
 * maps it to a cache file through the config. A cached file is streamed from that offset and
 * reported to the disk-usage tracker. Otherwise the source is fetched and relayed, and only a full
 * download is written to a ".download" file and renamed into place. shutdown closes the socket,
 * which ends the accept loop.
 */
package app.storage2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat video cache: an HTTP server on 127.0.0.1 that the player asks for
 * {@code /<url-encoded address>}. A video already in the cache folder is served from it (byte
 * ranges too); any other is downloaded with the config's headers, passed on to the player as it
 * comes and kept in the cache once complete.
 */
public final class ProxyServer {
    /**
     * Only the range start is captured: "Range: bytes=1000-1999" gives offset 1000, and the reply
     * then runs to the end of the resource.
     */
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:\\s*bytes=(\\d+)-");

    public final CacheConfig config;

    public final int port;

    private final ServerSocket serverSocket;

    private final Thread waitThread;

    /**
     * At most four requests are served at once; further connections wait in the pool's queue.
     */
    private final ExecutorService clients = Executors.newFixedThreadPool(4);

    public ProxyServer(CacheConfig config) {
        this.config = config;
        try {
            // Port 0 lets the system choose a free port, read back into port; the backlog is 8
            // pending connections.
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        port = serverSocket.getLocalPort();
        waitThread = new Thread(this::waitForRequests, "video-cache-proxy");
        // As a daemon thread it does not keep the process alive on its own.
        waitThread.setDaemon(true);
        waitThread.start();
    }

    public boolean isAlive() {
        return !serverSocket.isClosed() && waitThread.isAlive();
    }

    public void shutdown() {
        try {
            // Closing the socket makes the blocked accept throw, which ends waitForRequests; the
            // pool then finishes running requests but takes no new ones.
            serverSocket.close();
        } catch (IOException e) {
            StorageLog.LOG.warn("Error closing proxy server: " + e.getMessage());
        }
        clients.shutdown();
    }

    private void waitForRequests() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                clients.submit(() -> serve(socket));
            } catch (IOException e) {
                // Any accept failure ends the loop for good, after which isAlive reports false.
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            long offset = 0;
            String line;
            // Headers run up to the blank line; if several lines match, the last one's offset
            // wins.
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                Matcher range = RANGE.matcher(line);
                if (range.find()) {
                    offset = Long.parseLong(range.group(1));
                }
            }
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            // A request with no path or just "/" (as in "GET / HTTP/1.1") gets no reply; the
            // socket simply closes.
            if (parts.length < 2 || parts[1].length() < 2) {
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "utf-8");
            File file = config.cacheFile(url);
            // Downloads reach this name only by the rename further down, after their byte count
            // has been checked.
            if (file.exists()) {
                serveFile(url, file, offset, client.getOutputStream());
                config.diskUsage.executor.submit(config.diskUsage.new TouchTask(file));
            } else {
                download(url, file, offset, client.getOutputStream());
            }
        } catch (IOException e) {
            StorageLog.LOG.warn("Error processing request: " + e.getMessage());
        }
    }

    private void serveFile(String url, File file, long offset, OutputStream out) throws IOException {
        SourceInfo info = config.sourceInfoStorage.get(url);
        long length = file.length();
        // The stored type of the source is used when known, otherwise video/mp4.
        String mime = info == null || info.mime == null ? "video/mp4" : info.mime;
        writeHeaders(out, offset, length, mime);
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(offset);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.flush();
    }

    private void download(String url, File file, long offset, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        Map<String, Object> headers = config.headerProvider == null ? null : config.headerProvider.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, Object> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
                }
            }
        }
        // The player's range start is passed on to the source so the relayed bytes line up.
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        try (InputStream in = connection.getInputStream()) {
            long length = connection.getContentLengthLong();
            String mime = connection.getContentType();
            // Only a whole 200 reply fetched from offset 0 is cached; anything else is just
            // relayed.
            boolean whole = offset == 0 && connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            // With offset 1000 and a 4000-byte partial reply, total is 5000, and the player is
            // told bytes 1000-4999/5000. An unknown length stays -1.
            long total = whole ? length : (length < 0 ? -1 : offset + length);
            writeHeaders(out, offset, total, mime == null ? "video/mp4" : mime);
            if (!whole) {
                copy(in, out, null);
                return;
            }
            // The source's length and type are stored before copying, so later cache hits can
            // serve them.
            config.sourceInfoStorage.put(new SourceInfo(length, url, mime));
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            File partial = new File(file.getPath() + ".download");
            long written;
            try (FileOutputStream cache = new FileOutputStream(partial)) {
                written = copy(in, out, cache);
            }
            // The file is kept only if the copy matches Content-Length, or the length was unknown.
            // A short copy or a failed rename deletes the partial file.
            if ((length < 0 || written == length) && partial.renameTo(file)) {
                config.diskUsage.executor.submit(config.diskUsage.new TouchTask(file));
            } else {
                partial.delete();
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Copies the download to the player and the cache file; returns the bytes read. */
    private static long copy(InputStream in, OutputStream out, OutputStream cache) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            if (cache != null) {
                cache.write(buffer, 0, read);
            }
            total += read;
        }
        out.flush();
        return total;
    }

    private static void writeHeaders(OutputStream out, long offset, long length, String mime) throws IOException {
        StringBuilder head = new StringBuilder();
        // Any nonzero offset is answered as 206, whether served from the cache or relayed.
        head.append(offset > 0 ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        head.append("Accept-Ranges: bytes\r\n");
        if (length >= 0) {
            // E.g. length 5000 and offset 1000 give Content-Length 4000 and Content-Range
            // 1000-4999/5000.
            head.append("Content-Length: ").append(length - offset).append("\r\n");
            if (offset > 0) {
                head.append("Content-Range: bytes ").append(offset).append('-').append(length - 1)
                        .append('/').append(length).append("\r\n");
            }
        }
        head.append("Content-Type: ").append(mime).append("\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
    }
}
