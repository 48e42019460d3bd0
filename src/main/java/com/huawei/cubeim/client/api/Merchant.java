/*
 * A User with an internal id, an external id, a name and an icon.
 */
package com.huawei.cubeim.client.api;

public interface Merchant extends User {
	String getID();
	String getExternalID();
	String getName();
	String getIcon();
}
