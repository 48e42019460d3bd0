package app.events;

/**
 * Kept in EventRegistry.timers; told when a page's WebView has moved in its history, so the page
 * can update its back and home buttons.
 */
public interface DslEventListener {
    void navigateBack();
}
