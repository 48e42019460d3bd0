/*
 * Base for HQC keys; it keeps the parameter set each key was created with.
 */
package hqc;

import keyparams.BaseKeyParam;

public class HqcKey extends BaseKeyParam {

    public final HqcParameterSet parameters;

    public HqcKey(HqcParameterSet parameter) {
        super(true);
        this.parameters = parameter;
    }

    public final HqcParameterSet getParameters() {
        return this.parameters;
    }
}
