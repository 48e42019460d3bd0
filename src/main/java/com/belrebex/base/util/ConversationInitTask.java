package com.belrebex.base.util;

/**
 * Runnable whose run() only calls ConversationImpl$2.notifyAckReadFailed.
 */
public final class ConversationInitTask implements Runnable {
   @Override
   public final void run() {
      ConversationImpl$2.notifyAckReadFailed();
   }
}
