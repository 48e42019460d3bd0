package emotion;

/**
 * Listens to the extension entries of an emoji panel (ReactEmotionLayout). The chat's emoji
 * pop-up hides those entries and sets a listener that does nothing.
 */
public interface EmotionExtClickListener {
}
