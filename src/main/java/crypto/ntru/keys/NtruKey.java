/*
 * Base for NTRU keys: it passes the boolean flag to BaseKeyParam and keeps a final NtruParameters
 * reference for subclasses.
 */
package crypto.ntru.keys;

import keyparams.BaseKeyParam;

public abstract class NtruKey extends BaseKeyParam {
    public final NtruParameters parameters;

    public NtruKey(boolean flag, NtruParameters params) {
        super(flag);
        parameters = params;
    }

    public final NtruParameters getParameters() {
        return parameters;
    }
}
