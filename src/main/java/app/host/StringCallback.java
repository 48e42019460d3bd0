/*
 * Result callback whose failure carries a numeric code and message, and whose success carries a
 * string.
 */
package app.host;

public interface StringCallback {
    void onFail(int code, String message);

    void onSuccess(String result);
}
