package app.network.rxadapter;

/**
 * Only the int constructor creates instances; the no-arg constructor always throws.
 */
public final class Result2<T> {

    public Result2() {
        throw null;
    }

    public Result2(int i) {
    }
}
