/*
 * Maps integer IM error codes to named constants. fromId scans values() in declaration order and
 * returns the first constant whose current code matches, or UNKNOWN when none does. For example,
 * fromId(-90002) gives RET_DISCONN, and fromId(5) gives UNKNOWN.
 */
package com.huawei.kbz.chat.constant;

public enum Config$ImErrorCode {

    UNKNOWN(-1),

    RET_TIMEOUT(-90001),

    RET_DISCONN(-90002),

    RET_NOINTERFACE(-90003),

    RET_NOMATHOD(-90004),

    RET_INVALID(-90006),

    RET_FAILURE(-90008),

    EMPTY_USER_ID(-60001);

    private int code;

    Config$ImErrorCode(Integer code) {
        this.code = code;
    }

    public static Config$ImErrorCode fromId(int id) {
        for (Config$ImErrorCode errorCode : values()) {
            if (errorCode.getCode() == id) {
                return errorCode;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    /**
     * The code belongs to the shared enum constant, so changing it affects every user and every
     * later fromId lookup.
     */
    public void setCode(int code) {
        this.code = code;
    }
}
