/*
 * Extends IOException with an optional response code and description, so a failure can carry both
 * a code string and a message; getCode turns the code string into a number.
 */
package com.huawei.common.exception;

import java.io.IOException;

public class BaseException extends IOException {
    private static final long serialVersionUID = 1322231553421189097L;

    private String responseCode;

    private String responseDesc;

    public BaseException(String responseDesc) {
        super(responseDesc);

        this.responseDesc = responseDesc;
    }

    public BaseException(String responseDesc, Throwable throwable) {
        super(responseDesc, throwable);

        this.responseDesc = responseDesc;
    }

    public BaseException(String responseCode, String responseDesc) {
        super(responseDesc);

        this.responseDesc = responseDesc;
        this.responseCode = responseCode;
    }

    /**
     * Returns 0 when the code is null or is not a decimal integer, and the parse exception is
     * dropped. For example, a code of "abc" gives 0, while "7" gives 7.
     */
    public int getCode() {
        int code = 0;
        try {
            code = Integer.parseInt(responseCode);
        } catch (Exception e) {
        }
        return code;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }
}
