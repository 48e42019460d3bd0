/*
 * Handles the reply to a search call: ServiceNumClient.__unpackSearchServiceNumPubEssays fills a
 * fresh list and a StringHolder from the packet and returns the result code, and all three go to
 * the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

public abstract class SearchServiceNumPubEssaysCallback implements PacketProcessor {
   @Override
   public void __process(Response2 __packet) {
      ArrayList __param_elements = new ArrayList();
      StringHolder __param_lastValue = new StringHolder();
      int __result = ServiceNumClient.__unpackSearchServiceNumPubEssays(__packet, __param_elements, __param_lastValue);
      this.process(__result, __param_elements, __param_lastValue.value);
   }

   public abstract void process(int result, ArrayList<EssayListElem> elements, String lastValue);
}
