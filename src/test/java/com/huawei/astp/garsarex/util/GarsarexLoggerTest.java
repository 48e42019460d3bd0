/*
 * Checks formatMessage: with true, the 12-digit run becomes **** while the two-digit code stays;
 * with false, the text is unchanged.
 */
package com.huawei.astp.garsarex.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GarsarexLoggerTest {
    @Test
    public void hiddenMessagesMaskLongDigitRunsAndDebugMessagesStayWhole() {
        String message = "|RequestUtil|msisdn=251911223344 code=42|";
        assertEquals("|RequestUtil|msisdn=**** code=42|", GarsarexLogger.formatMessage(message, true));
        assertEquals(message, GarsarexLogger.formatMessage(message, false));
    }
}
