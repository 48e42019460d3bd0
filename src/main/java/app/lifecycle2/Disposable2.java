/*
 * Contract with one method, dispose, for objects that can be disposed.
 */
package app.lifecycle2;

public interface Disposable2 {
    void dispose();
}
