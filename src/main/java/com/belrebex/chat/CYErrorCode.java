/*
 * Error code and message that CYConversation.sendMessage reports as literals when the client is
 * not connected.
 */
package com.belrebex.chat;

public interface CYErrorCode {
   int EMPTY_USER_ID = -60001;
   String EMPTY_USER_MSG = "EMPTY USER ID";
}
