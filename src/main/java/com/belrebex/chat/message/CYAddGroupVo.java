package com.belrebex.chat.message;

/**
 * Extra of a type 36 message (an invitation into a group), parsed from the message's JSON extra.
 * No caller reads its fields yet.
 */
public class CYAddGroupVo {
}
