/*
 * Conversation operations keyed by an id string, all asynchronous. Single lookups answer through
 * ConvCallback and list loads through ConvsCallback, ordered by SortType or filtered by ConvType.
 * Pinning, silent mode, read marking, deletion and message clearing report through
 * GeneralCallback.
 */
package com.huawei.cubeim.client.api;

public interface ConversationManager {
	void getConversation(String id, ConvCallback cb);

	void getMerchantConversation(String merchantId, ConvCallback cb);

	void getOfficialAccountConversation(String userId, ConvCallback cb);

	void loadAllConversations(SortType sort, ConvsCallback cb);

	void loadAllConversationsByType(SortType sort, ConvType type, ConvsCallback cb);

	void loadConversationsByType(ConvType type, long lastUpdate, ConvsCallback cb);

	void loadConversationById(String id, ConvCallback cb);

	void pinConversation(String id, boolean flag, GeneralCallback cb);

	void setSilentMode(String id, ConvSilentMode mode, GeneralCallback cb);

	void setRead(String id, ReadType type, GeneralCallback cb);

	void setAllRead(GeneralCallback cb);

	void deleteConversation(String id, GeneralCallback cb);

	void clearConversationMessages(String id, GeneralCallback cb);

	void clearAllMessages(GeneralCallback cb);
}
