/*
 * Holds the intent action string that contact push broadcasts are sent under.
 */
package com.drarivo.contact;

public class BroadcastActions {
    public static final String ACTION_CONTACT_PUSH = "action.contact.push";
}
