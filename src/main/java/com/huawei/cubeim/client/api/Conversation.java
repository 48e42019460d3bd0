/*
 * A single conversation seen as a User. Its getters give type, unread counts, pin and silent
 * state, draft, and details of the last message for list display. It loads history from the local
 * store or the remote side. createMessage turns a MessageInput into a Message, which sendMessage
 * then sends. History, sends and image loads all answer asynchronously through their callbacks.
 */
package com.huawei.cubeim.client.api;

public interface Conversation extends User {
	ConvType getType();
	long getUnreadMsgCount();
	long getUnreadArticleCount();
	long getLastUpdateTime();
	boolean isPinnedToTop();
	boolean isCorporate();  // 是否是政企类公众号
	String getGroupID();  // 群ID
	String getUserID();  // 用户ID

	String getConvUserID();   // 单聊的对端uid或者群会话的群id
	MessageType getLastMessageType();   // 最后一条消息的类型
	String getLastMessageSummary();     // 最后一条消息内容的简要纯文本描述，可用于在会话列表显示
	MessageState getLastMessageStatus();  // 最后一条消息的发送状态
	String getLastMessageSenderID();    // 最后一条消息的发送者公众UserId
	String getLastMessageSenderName(); // 最后一条消息的发送者名称(AutoDisplayName)
	long getLastMessageSeq();      // 最后一条消息的序列号
	ConvSilentMode getSilentMode(); // 免打扰模式
	boolean hasSpecialTag(); // 是否被加入任意的标签
	String getDraft();    // 会话草稿

	String toJSONString();

	void loadHistoryMessages(long seqFrom, long countExpect, HistoryMessagesCallback cb);  // 从本地DB查

	void loadHistoryMessagesFromRemote(long seqFrom, long countExpect, HistoryMessagesCallback cb);  // 从远端拉取

	Message createMessage(MessageInput input);

	void sendMessage(Message msg, SendMessageCallback cb);

	void loadImage(String resourceURL, LoadImageCallback cb);
}
