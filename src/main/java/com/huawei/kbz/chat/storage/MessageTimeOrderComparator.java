/*
 * Orders UiMessages by message time through Long.compare, oldest first, giving the same result as
 * MessageTimeComparator. Arguments that are not UiMessage throw ClassCastException.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.chat_room.model.UiMessage;

import java.util.Comparator;

/** @noinspection rawtypes*/
public final class MessageTimeOrderComparator implements Comparator {
	@Override
	public int compare(Object o1, Object o2) {
		UiMessage uiMessage1 = (UiMessage) o1;
		UiMessage uiMessage2 = (UiMessage) o2;
		// Ascending by message time. Equal times give 0.
		int ret = Long.compare(uiMessage1.getMessage().getMessageTime(), uiMessage2.getMessage().getMessageTime());
		return ret;
	}
}
