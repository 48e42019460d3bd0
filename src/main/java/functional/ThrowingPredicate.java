/*
 * A boolean check that takes no argument and may throw any Exception.
 */
package functional;

public interface ThrowingPredicate<T> {
    boolean test() throws Exception;
}
