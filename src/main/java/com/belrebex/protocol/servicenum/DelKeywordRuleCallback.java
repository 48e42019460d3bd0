/*
 * Unpacks a response with ServiceNumMgrClient.__unpackDelKeywordRule into a new StringHolder, then
 * forwards the returned result and the holder's value to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class DelKeywordRuleCallback implements PacketProcessor {

	@Override
	public void __process(Response2 rsp) {
		StringHolder _ruleId = new StringHolder();
		int result = ServiceNumMgrClient.__unpackDelKeywordRule( rsp, _ruleId );
		process( result, _ruleId.value );
	}

	public abstract void process( int result, String _ruleId );

}
