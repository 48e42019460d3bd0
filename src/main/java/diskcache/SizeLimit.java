package diskcache;

/**
 * Keeps the cached videos under a total size: the least recently used go first.
 */
public class SizeLimit extends FileTouchTracker {
    public final long maxSize;

    public SizeLimit(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    protected boolean accept(long totalSize, int count) {
        return totalSize <= maxSize;
    }
}
