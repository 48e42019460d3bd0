package com.huawei.digitalpayment.customer.baselib.session;

/**
 * The screen the session-timeout checker may hold; the checker reads nothing from it, so it has no
 * members.
 */
public interface SessionManagerView {
}
