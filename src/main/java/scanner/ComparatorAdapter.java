/*
 * Adapts a two-argument CompareFunction to java.util.Comparator by converting its Number result to
 * an int. A result that is not a Number throws ClassCastException.
 */
package scanner;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {

    public final CompareFunction function;

    public ComparatorAdapter(CompareFunction function) {
        this.function = function;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}
