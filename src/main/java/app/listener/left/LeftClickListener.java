/*
 * Callback that receives the content string when a left-side action is clicked.
 */
package app.listener.left;

public interface LeftClickListener {
    void onLeftClick(String content);
}
