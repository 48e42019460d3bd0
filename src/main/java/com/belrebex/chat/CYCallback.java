/*
 * Generic result callback: onFail gets an int code and a message, and onSuccess gets the typed
 * result.
 */
package com.belrebex.chat;

public interface CYCallback<T> {
   void onFail(int code, String msg);

   void onSuccess(T result);
}
