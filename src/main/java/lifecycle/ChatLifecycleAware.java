package lifecycle;

/**
 * Marks the view models that live as long as the chat storage (ChatStorage.getModel hands out
 * only these).
 */
public interface ChatLifecycleAware {
}
