/*
 * Enumerates the pocket states whose status strings are compared with status text carried by
 * pocket responses.
 */
package com.huawei.kbz.pocket_money.constant;

import java.io.Serializable;

/**
 * 红包状态
 */
public enum PocketStatus implements Serializable {
    /**
     * Both strings are identical for every constant; callers in this module compare against
     * getStatus.
     */
    CREATED("Created", "Created"),
    ACTIVE("Active", "Active"),
    CLAIMED("Claimed", "Claimed"),
    EXPIRED("Expired", "Expired"),
    ERROR("Error", "Error");

    private String status;
    private String init;

    PocketStatus(String status, String init) {
        this.status = status;
        this.init = init;
    }

    public String getInit() {
        return init;
    }

    public String getStatus() {
        return status;
    }
}
