/*
 * Unpacks a response with ServiceNumMgrClient.__unpackDelPubRecord into a new StringHolder, then
 * passes the returned result and the holder's value to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class DelPubRecordCallback implements PacketProcessor {

	@Override
	public void __process(Response2 rsp) {
		StringHolder _pubId = new StringHolder();
		int result = ServiceNumMgrClient.__unpackDelPubRecord( rsp, _pubId );
		process( result, _pubId.value );
	}

	public abstract void process( int result, String _pubId );

}
