/*
 * Base for Kyber results: it stores the parameter set and forwards the boolean to BaseKeyParam,
 * with key material passing true and decapsulation input passing false.
 */
package app.crypto.kyber;

import keyparams.BaseKeyParam;

public class KyberResult extends BaseKeyParam {
    public final KyberParams params;

    public KyberResult(boolean uploading, KyberParams params) {
        super(uploading);
        this.params = params;
    }

    public final KyberParams getParams() {
        return params;
    }
}
