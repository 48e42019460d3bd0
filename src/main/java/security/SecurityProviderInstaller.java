/*
 * Registers an HRIProvider with java.security.Security once, when the class initializes. Reading
 * DEFAULT_VALUE triggers that, because it is assigned in the static block rather than as a
 * compile-time constant.
 */
package security;

import com.huawei.digitalpayment.customer.baselib.utils.random.HRIProvider;

import java.security.Security;

public final class SecurityProviderInstaller {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Security.addProvider(new HRIProvider());
    }
}
