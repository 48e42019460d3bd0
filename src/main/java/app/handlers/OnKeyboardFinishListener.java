package app.handlers;

/**
 * What the number keyboard holds as its finish listener. The finish key itself closes the popup of
 * the listener's edit text (ActionClickListener2), so the keyboard calls nothing on it.
 */
public interface OnKeyboardFinishListener {
}
