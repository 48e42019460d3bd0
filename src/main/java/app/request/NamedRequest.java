/*
 * Base for requests that carry a name alongside the BaseKeyParam flag; the name is fixed at
 * construction.
 */
package app.request;

import app.base.BaseKeyParam;

public class NamedRequest extends BaseKeyParam {
    public final String name;
    public NamedRequest(boolean z, String str) {
        super(z);
        this.name = str;
    }
    public final String getName() {
        return this.name;
    }
}
