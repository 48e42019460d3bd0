package emotion;

/**
 * Receives what the user picks in an emoji panel: an emotion (its code), an emoji to insert into
 * the text, or the emotion being previewed under the finger.
 */
public interface EmotionInputListener {
    void onEmotionSelected(String emotion);

    default void onEmojiClicked(String emojis) {
    }

    default void onEmotionPreview(String emotion) {
    }
}
