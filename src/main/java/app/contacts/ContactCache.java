package app.contacts;

import logging.Logger;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.HashMap;

public final class ContactCache {
    // Phone number to contact id, filled in the background
    public static HashMap<String, Long> phoneContactIds;

    static {
        // The load starts once, during class initialisation. phoneContactIds stays null until the
        // task assigns it.
        if (phoneContactIds == null) {
            ThreadUtils.executeByIo(new ContactLoadTask());
        }
        Logger.flush();
    }
}
