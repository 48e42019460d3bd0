/*
 * Combines conversation and session management with user and merchant lookups by id, listener
 * registration that returns a Disposable, and destroy.
 */
package com.huawei.cubeim.client.api;

public interface Client extends ConversationManager, SessionManager {
	BuildInfo getBuildInfo();

	void destroy();

	void loadUserByIds(String al, boolean b, UsersCallback back);

	void loadMerchantByIds(String al, boolean b, MerchantsCallback back);

	Disposable addConversationListener(ConversationListener l);

	Disposable addMessageReceiveListener(MessageReceiveListener l);

	Disposable addSessionListener(SessionListener l);
}
