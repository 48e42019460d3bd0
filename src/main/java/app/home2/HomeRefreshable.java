/*
 * Declares one callback, refreshData, for components that can reload their data when asked.
 */
package app.home2;

public interface HomeRefreshable {
    void refreshData();
}
