package app.functional;

@FunctionalInterface
public interface ThrowingFunction<T, R> {

    R apply(T p) throws Throwable;
}
