package loginview;

/**
 * A login screen for a known number (PIN or biometrics).
 */
public interface SecondaryLoginView extends LoginView {
}
