package smile;

/**
 * One emoji reaction under a message: the emoji and how many reacted with it.
 */
public class SmileItem {
    public String emoji;
    public int count;
}
