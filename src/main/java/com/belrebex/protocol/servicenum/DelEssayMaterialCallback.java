/*
 * Unpacks a response with ServiceNumMgrClient.__unpackDelEssayMaterial into a new StringHolder,
 * then forwards the returned result and the holder's value to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class DelEssayMaterialCallback implements PacketProcessor {

	@Override
	public void __process(Response2 rsp) {
		StringHolder _serId = new StringHolder();
		int result = ServiceNumMgrClient.__unpackDelEssayMaterial( rsp, _serId );
		process( result, _serId.value );
	}

	public abstract void process( int result, String _serId );

}
