/*
 * Serializable holder for two string lists, chatReply and people, with Lombok-generated getters
 * and setters.
 */
package com.huawei.kbz.chat.pop;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PopEmojiInfo implements Serializable {
    private List<String> chatReply;
    private List<String> people;
}
