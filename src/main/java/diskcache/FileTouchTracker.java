package diskcache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The video cache's use record: touching a cached file marks it as just used, then the oldest
 * files of its folder go while {@link #accept} refuses what is kept. The work runs on one
 * background thread.
 */
public abstract class FileTouchTracker {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Whether the folder may keep {@code count} files of {@code totalSize} bytes in all.
     */
    protected abstract boolean accept(long totalSize, int count);

    /** Marks one file as just used and trims its folder. */
    public final class TouchTask implements Callable<Void> {
        public final File file;

        public TouchTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() {
            if (file.exists()) {
                file.setLastModified(System.currentTimeMillis());
            }
            File[] found = file.getParentFile() == null ? null : file.getParentFile().listFiles();
            List<File> files = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
            files.sort(Comparator.comparingLong(File::lastModified));
            long total = 0;
            for (File each : files) {
                total += each.length();
            }
            int count = files.size();
            for (File oldest : files) {
                if (accept(total, count)) {
                    break;
                }
                long size = oldest.length();
                if (oldest.delete()) {
                    total -= size;
                    count--;
                }
            }
            return null;
        }
    }
}
