/*
 * Checks that TransTimeFormatter.format renders epoch milliseconds as date and time in the default
 * zone, fixed to UTC and restored in finally so later tests keep their own zone.
 */
package app.time;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.TimeZone;

public class TransTimeFormatterTest {
    @Test
    public void formatsEpochMillisAsDateAndTimeInTheDeviceZone() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("2024-03-05 07:08:09", TransTimeFormatter.format(1709622489000L));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
