package app.host;

/**
 * The running applet on whose behalf the host is asked for something (a sub-package download);
 * the host casts it back to the applet it knows.
 */
public interface EventContext {
}
