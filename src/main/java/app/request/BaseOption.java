/*
 * BaseKeyParam subclass that only forwards its boolean flag to the superclass.
 */
package app.request;

import app.base.BaseKeyParam;

public class BaseOption extends BaseKeyParam {
    public BaseOption(boolean z) {
        super(z);
    }
}
