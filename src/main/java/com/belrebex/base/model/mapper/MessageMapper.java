/*
 * Copies emoji message records from the protocol layer into database entities, one at a time or as
 * a list. The list overload calls the single form for each element and tags every entity with the
 * supplied group id as its chat id.
 */
package com.belrebex.base.model.mapper;

import com.belrebex.base.db.entity.EmojiMessageEntity;
import com.belrebex.protocol.groupstruct.EmojiMessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageMapper {

    public static MessageMapper INSTANCE = new MessageMapper();
    
    public EmojiMessageEntity infoAceToEntity(String groupId, EmojiMessageInfo infoAce){
        if(infoAce == null){
            return null;
        }
        EmojiMessageEntity entity = new EmojiMessageEntity();
        entity.setMasterId(infoAce.getMasterId());
        entity.setUid(infoAce.getUid());
        entity.setUserName(infoAce.getUserName());
        entity.setType(infoAce.getType());
        entity.setSendTime(infoAce.getSendTime());
        entity.setBAdd(infoAce.getBAdd());
        // The chat id comes from the caller's group id, not from the record.
        entity.setChatId(groupId);
        entity.setMsgId(infoAce.getMsgId());
        entity.setExtContent(infoAce.getContent());
        return entity;
    }

    public List<EmojiMessageEntity> infoAceToEntity(String groupId, List<EmojiMessageInfo>  infoAces){
        if(infoAces == null){
            return null;
        }
        ArrayList<EmojiMessageEntity> list = new ArrayList<>(infoAces.size());
        for(EmojiMessageInfo infoAce:infoAces){
            // A null element yields a null entry, so the result keeps the input's size and order.
            list.add(infoAceToEntity(groupId, infoAce));
        }
        return list;
    }
}
