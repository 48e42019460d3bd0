/*
 * Maps each conversation type to the fixed name string used for it; single chats and any unlisted
 * type fall back to "Single".
 */
package app.chat;

import com.belrebex.chat.CYConversation;

public final class ConversationTypeNames {

    /**
     * The returned casing is not uniform: Content gives "content" and OfficialEntrance gives
     * "officialEntrance". A null type throws NullPointerException from the switch.
     */
    public static String getTypeName(CYConversation.CYConversationType conversationType) {
        switch (conversationType) {
            case Official:
                return "Official";
            case GroupChat:
                return "GroupChat";
            case CustomerService:
                return "CustomerService";
            case Content:
                return "content";
            case OfficialEntrance:
                return "officialEntrance";
            case CustomerServiceEntrance:
                return "CustomerServiceEntrance";
            case Chat:
            default:
                return "Single";
        }
    }

}
