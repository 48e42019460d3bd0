/*
 * An official account, also a User, that adds a muted flag.
 */
package com.huawei.cubeim.client.api;

public interface RichOfficialAccount extends OfficialAccount, User {
	boolean isMuted();
}
