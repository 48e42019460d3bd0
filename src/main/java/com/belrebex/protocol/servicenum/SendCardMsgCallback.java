/*
 * Handles the reply to sending a card message: ServiceNumSrvClient.__unpackSendCardMsg fills a
 * StringHolder with the message id, and process gets the returned result code with that id.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class SendCardMsgCallback implements PacketProcessor {
   @Override
   public void __process(Response2 __packet) {
      StringHolder __param_msgId = new StringHolder();
      int __result = ServiceNumSrvClient.__unpackSendCardMsg(__packet, __param_msgId);
      this.process(__result, __param_msgId.value);
   }

   public abstract void process(int result, String msgId);
}
