package com.huawei.kbz.chat.chat_room.model;

/**
 * Thrown by a message content's decode when the stored text cannot be read as that content.
 */
public class MessageParseException extends Exception {
}
