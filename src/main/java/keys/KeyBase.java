/*
 * Base key parameter type that passes false to BaseKeyParam.
 */
package keys;

import params.BaseKeyParam;

public class KeyBase extends BaseKeyParam
{
    protected KeyBase()
    {
        super(false);
    }
}
