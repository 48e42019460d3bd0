/*
 * Holds one shared integer constant, NONE, whose value is zero.
 */
package com.huawei.customer.digitalpayment.miniapp.macle;

public final class DispatcherConstants {
    public static final int NONE = 0;
}
