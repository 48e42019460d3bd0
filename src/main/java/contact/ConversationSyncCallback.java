package contact;

import common.Triple;

import java.util.List;

/**
 * What the contacts side asks of the IM client when friends change: rename their chats or change
 * their avatars (uid, name, avatar URL), or drop a deleted friend's chat.
 */
public interface ConversationSyncCallback {
    void deleteConversation(String uid);

    void syncConversationName(String uid, String name);

    void syncConversationAvatar(String uid, String avatarUrl);

    void syncConversationName(List<Triple<String, String, String>> friendTripleList);
}
