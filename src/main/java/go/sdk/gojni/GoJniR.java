/*
 * Has only a private constructor, so no instance can be made outside it.
 */
package go.sdk.gojni;

public final class GoJniR {
    private GoJniR() {
    }
}
