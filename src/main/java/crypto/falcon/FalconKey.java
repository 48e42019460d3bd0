/*
 * Base for Falcon keys: passes the private-or-public flag to BaseKeyParam and keeps the parameter
 * set both subclasses share.
 */
package crypto.falcon;

import keyparams.BaseKeyParam;

public class FalconKey extends BaseKeyParam {
    public final FalconParameterSet parameters;

    public FalconKey(boolean isPrivate, FalconParameterSet parameters) {
        super(isPrivate);
        this.parameters = parameters;
    }


    public final FalconParameterSet getParameters() {
        return this.parameters;
    }
}
