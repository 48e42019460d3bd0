/*
 * Uses local zip files reached through file URIs, so the downloader runs without a network.
 * Recorder counts callback outcomes and keeps the last progress value. One test runs a whole
 * download and unpack on the calling thread, then checks that the page lands in the instance
 * directory and the archive is removed. The other feeds in an entry whose path climbs out of that
 * directory and expects the download to fail without writing outside it.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Opening a mini app that is not on the device: its package is fetched and unpacked in place. */
@RunWith(RobolectricTestRunner.class)
public class MiniAppDownloaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final class Recorder implements MiniAppDownloader.DownloadCallback {
        int successes;
        int failures;
        /**
         * Only the latest reported count is kept, so the success test can compare it with the
         * archive's length.
         */
        long progress;

        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onFail() {
            failures++;
        }

        @Override
        public void onProgress(long progress) {
            this.progress = progress;
        }

        @Override
        public void onStatusChange(int status) {
        }
    }

    /**
     * Writes a one-entry archive into a new folder of its own, so the file never lies inside an
     * instance directory.
     */
    private File zip(String name, String entry, String text) throws IOException {
        File zip = new File(folder.newFolder(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return zip;
    }

    @Test
    public void packageIsDownloadedAndUnpackedIntoTheInstanceDirectory() throws Exception {
        File pkg = zip("app.zip", "pages/index.html", "<p>hello</p>");
        // The instance directory does not exist yet, so the download has to create it.
        File instanceDir = new File(folder.getRoot(), "mini_apps_disk/app1/1.0.0");
        Recorder recorder = new Recorder();

        // run executes on this thread, so the assertions below see the finished result.
        new DownloadRunnable(new MiniAppDownloader(), pkg.toURI().toString(), instanceDir.getPath(), recorder).run();

        assertEquals(1, recorder.successes);
        assertEquals(pkg.length(), recorder.progress);
        File page = new File(instanceDir, "pages/index.html");
        assertEquals("<p>hello</p>", new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(instanceDir, "app.zip").exists());
    }

    @Test
    public void entriesLeavingTheInstanceDirectoryFailTheDownload() throws Exception {
        File pkg = zip("evil.zip", "../outside.txt", "x");
        File instanceDir = new File(folder.getRoot(), "mini_apps_disk/app2/1.0.0");
        Recorder recorder = new Recorder();

        // The task returned by download must not report complete when the archive is refused.
        assertFalse(new MiniAppDownloader().download(pkg.toURI().toString(), instanceDir.getPath(), true, recorder).isComplete());

        assertEquals(1, recorder.failures);
        assertEquals(0, recorder.successes);
        assertFalse(new File(instanceDir.getParentFile(), "outside.txt").exists());
        // The instance directory is still created even though unpacking stopped.
        assertTrue(instanceDir.isDirectory());
    }
}
