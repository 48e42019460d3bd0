package com.huawei.astp.garsarex.sdk;

/**
 * The user's answer for a mini-app permission scope: not asked yet, allowed or denied.
 */
public enum AuthResult {
    DEFAULT,
    ALLOW,
    DENY
}
