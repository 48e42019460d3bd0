/*
 * A User with an id, name, icon, upgrade state and an unread-message flag.
 */
package com.huawei.cubeim.client.api;

public interface AccessedOA extends User {
	String getID();
	String getName();
	String getIcon();
	boolean isOAPlusActive();  // 是否开通服务号升级新版能力
	boolean hasUnreadMessage();
}
