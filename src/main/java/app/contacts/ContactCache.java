package app.contacts;

import logging.Logger;

import com.blankj.utilcode.util.A_2;

import java.util.HashMap;

public final class ContactCache {
    // Phone number to contact id, filled in the background
    public static HashMap<String, Long> phoneContactIds;

    static {
        // The load starts once, during class initialisation. phoneContactIds stays null until the
        // task assigns it.
        if (phoneContactIds == null) {
            A_2.d(new ContactLoadTask());
        }
        Logger.flush();
    }
}
