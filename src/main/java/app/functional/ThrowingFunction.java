package app.functional;

/** RxJava's map function, under the name its implementers use. */
@FunctionalInterface
public interface ThrowingFunction<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {

    R apply(T p) throws Throwable;
}
