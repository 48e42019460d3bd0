package loginview;

/**
 * The PIN login screen.
 */
public interface PinLoginView extends SecondaryLoginView {
}
