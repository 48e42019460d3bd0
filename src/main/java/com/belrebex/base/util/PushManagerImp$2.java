/*
 * Completion handler for clearing the device token. It logs the return code, and when
 * CYCommonUtils.handleOfficialCode accepts it, posts a success with a null result to the main
 * thread through CyHandlers.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.pushcenter.ClearDevTokenCallback;

class PushManagerImp$2 extends ClearDevTokenCallback
{
   final PushManagerImp manager;
   final CYCallback callback;

   public PushManagerImp$2(PushManagerImp manager, CYCallback callback) {
      this.manager = manager;
      this.callback = callback;
   }

   public static void notifySuccess(CYCallback callback) {
      callback.onSuccess(null);
   }

   @Override
   public void process(int retCode) {
      RetCodeLogger.logRetCode(retCode, "@@@@ clearDeviceToken __retcode:", "PushManagerImp");
      // When handleOfficialCode returns false, this method does nothing more with the callback.
      if(CYCommonUtils.handleOfficialCode(retCode, this.callback)) {
         CYCallback callback = this.callback;
         // Success is delivered later on the main handler, not on the thread that invoked process.
         CyHandlers.postMain(() -> notifySuccess(callback));
      }

   }
}
