package com.drarivo.contact;

import utils.DebugLog;

public class ContactLog {

    public static final String PREFIX = "@@@@";

    /**
     * Does nothing unless DebugLog.debuggable; every line is logged under the "contact" tag with
     * PREFIX.
     */
    public static void print(String log) {
        if (!DebugLog.debuggable) {
            return;
        }
        DebugLog.log("contact", PREFIX + " " + log);
    }
}
