package extras;

/**
 * The extra data kept for a conversation id in ChatStorage: extraValue holds the JSON list of the
 * bottom menu entries that the chat input panel shows.
 */
public final class MessageExtra {
    public String extraValue;
}
