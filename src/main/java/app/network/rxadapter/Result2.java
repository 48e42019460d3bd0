package app.network.rxadapter;

/**
 * An upstream response, or the error that came in its place. The no-arg constructor always throws.
 */
public final class Result2<T> {
    /** The upstream response, of the adapter's response type. */
    public Object response;

    public Throwable error;

    public Result2() {
        throw null;
    }

    public Result2(int i) {
    }

    public Result2(Object response, Throwable error) {
        this.response = response;
        this.error = error;
    }
}
