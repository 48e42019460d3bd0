/*
 * Receives one true or false outcome of a permission check.
 */
package app.permission;

public interface DialogListener {
    void onResult(boolean granted);
}
