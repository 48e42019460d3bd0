/*
 * Abstract response handler: __process decodes a Response2 with
 * ServiceNumSPClient.__unpackSetChatWaterMark into a result code and error text, then passes both
 * to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class SetChatWaterMarkCallback implements PacketProcessor{
 public void __process(Response2 response){
  StringHolder errMsg = new StringHolder();
  int result = ServiceNumSPClient.__unpackSetChatWaterMark(response, errMsg);
  process(result, errMsg.value);
 }
 public abstract void process(int result, java.lang.String errMsg);
}
