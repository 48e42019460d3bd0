package com.drarivo.contact.protocol.userappversion;

import callback.PacketProcessor;

import response.Response2;

import java.util.ArrayList;

/**
 * Callback for the asynchronous getUserAppVersionBatch call.
 */
public abstract class GetUserAppVersionBatchCallback implements PacketProcessor {


	/**
	 * Handles the result of the call
	 * @param errno result code
	 * @param userversionlist unpacked version infos
	 */
	public abstract void process(int errno, ArrayList<UserVersionInfo> userversionlist);

	@Override
	public void __process(Response2 response) {
		// A new list is made for each response. On a nonzero code it may be empty or hold only
		// entries parsed before a failure.
		ArrayList<UserVersionInfo> userversionlist = new ArrayList<UserVersionInfo>();
		process(UserAppVersionClient.__unpackGetUserAppVersionBatch(response, userversionlist), userversionlist);		
	}
}
