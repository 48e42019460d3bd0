/*
 * Callback that receives the content string when a right-side action is clicked.
 */
package app.listener.left;

public interface RightClickListener {
    void onRightClick(String content);
}
