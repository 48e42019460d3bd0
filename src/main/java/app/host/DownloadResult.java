/*
 * Outcome of a host download: its error code, file path and a completion flag.
 */
package app.host;

public interface DownloadResult {
    int getErrorCode();

    String getFilePath();

    boolean isComplete();
}
