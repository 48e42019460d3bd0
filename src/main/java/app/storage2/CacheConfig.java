package app.storage2;

import app.headers.HeaderProvider;

import cachedb.VideoCacheDbHelper;

import diskcache.FileTouchTracker;
import diskcache.NameGenerator;

import java.io.File;

/**
 * Settings of the chat video cache: where cached videos are kept and under which names, how their
 * folder is trimmed, where each source's length and type are kept, and the headers each download
 * carries.
 */
public final class CacheConfig {
    public final File cacheRoot;
    public final NameGenerator nameGenerator;
    public final FileTouchTracker diskUsage;
    public final VideoCacheDbHelper sourceInfoStorage;
    public final HeaderProvider headerProvider;

    public CacheConfig(File cacheRoot, NameGenerator nameGenerator, FileTouchTracker diskUsage,
            VideoCacheDbHelper sourceInfoStorage, HeaderProvider headerProvider) {
        this.cacheRoot = cacheRoot;
        this.nameGenerator = nameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerProvider = headerProvider;
    }

    /** The cache file of {@code url}. */
    public File cacheFile(String url) {
        return new File(cacheRoot, nameGenerator.generate(url));
    }
}
