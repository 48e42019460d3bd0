/*
 * Declares an empty final class in the pocket money package.
 */
package com.huawei.kbz.pocket_money;

public final class IxmeZoUtils {
}
