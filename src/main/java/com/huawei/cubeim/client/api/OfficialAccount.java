package com.huawei.cubeim.client.api;

public interface OfficialAccount extends User {
	String getID();
	String getName();
	String getNote();  // 简介
	String getIcon();
	ReadonlyOfficialAccountMenuList getMenus(); // 自定义菜单列表
	OaPlusHomepageMenu getHomepage(); // OA+ 主页
	OfficialAccountType getAccountType();
	OfficialAccountMode getMode();
	/**
	 * Status is a raw int whose values this interface does not define.
	 */
	int getStatus();// 服务状态
	boolean getFollowed(); //返回当前服务号的关注状态 true是 false否
	boolean isOAPlusActive(); // 是否开通服务号升级到新版能力。
	boolean canUnfollow();
	boolean canSetDnd();// 是否可以免打扰会话
	String toJSONString();

}
