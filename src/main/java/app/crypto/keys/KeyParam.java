/*
 * Pairs a public/private flag, handed to the base class, with the key's parameters.
 */
package app.crypto.keys;

import params.BaseKeyParam;

public class KeyParam extends BaseKeyParam {
    public final KeyParameters params;

    public KeyParam(boolean isPublic, KeyParameters params) {
        super(isPublic);
        this.params = params;
    }
}
