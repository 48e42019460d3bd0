package app.network.rxadapter;

import fc.B_2;

/**
 * An upstream response, or the error that came in its place. The no-arg constructor always throws.
 */
public final class Result2<T> {
    public B_2<T> response;

    public Throwable error;

    public Result2() {
        throw null;
    }

    public Result2(int i) {
    }

    public Result2(B_2<T> response, Throwable error) {
        this.response = response;
        this.error = error;
    }
}
