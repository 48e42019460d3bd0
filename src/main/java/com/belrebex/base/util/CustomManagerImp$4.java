/*
 * Handles the reply to a business cancellation request, posting a null-valued success to the
 * caller on the main thread only when handleCommonCode accepts the return code.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.cancellation.CancelBusiCallback;

    class CustomManagerImp$4 extends CancelBusiCallback {

        final CustomManagerImp this$0;

        final CYCallback val$callback;

                public CustomManagerImp$4(final CustomManagerImp this$0, final CYCallback val$callback) {
            super();
            this.this$0 = this$0;
            this.val$callback = val$callback;
        }

        public static void notifySuccess(final CYCallback callback) {
            deliverSuccess(callback);
        }

        private static void deliverSuccess(final CYCallback callback) {
            callback.onSuccess(null);
        }

                        @Override
        public void process(final int n, final String s) {
            // Uses the common-code check, unlike the conversation callbacks that use handleIMCode;
            // a rejected code posts nothing from here.
            if (CYCommonUtils.handleCommonCode(n, this.val$callback)) {
                CyHandlers.postMain(() -> notifySuccess(this.val$callback));
            }
        }
    }
