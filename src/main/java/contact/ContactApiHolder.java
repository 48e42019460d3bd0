package contact;

import com.drarivo.contact.MDOSContact;

/**
 * Where the IM client and the contacts SDK find each other: each registers itself here when it
 * starts (CYClient.init, MDOSContact.getInstance).
 */
public final class ContactApiHolder {
    private static final ContactApiHolder INSTANCE = new ContactApiHolder();

    public volatile ConversationSyncCallback imApi;
    public volatile MDOSContact contact;

    private ContactApiHolder() {
    }

    public static ContactApiHolder getInstance() {
        return INSTANCE;
    }

    public ConversationSyncCallback getApi() {
        return imApi;
    }
}
