/*
 * Holds one shared, mutable App reference in a process-wide singleton instance.
 */
package app;

import com.huawei.payment.base.App;

public final class AppHolder {

    public static final AppHolder INSTANCE = new AppHolder();

    public App app;
}
