/*
 * Holds one chat message: its identity, sender, timing, state flags and a type-specific payload.
 * The payload exists both as a raw JSON string (customExtra) and as a typed object that is chosen
 * by the integer type code and parsed by handleCustomExtra or setFromNet. getFromDb and setFromDb
 * convert to and from the stored DBMessage row, with converType packed into the stored cid. The
 * setFrom* methods fill fields from several wire records, and getExtraData turns the typed payload
 * back into JSON. Messages sort by sendTime and then seqId, while equality and hashing use cid and
 * messageId.
 */
package com.belrebex.base.model;

import app.account.AccountManager;

import packer.PackBuffer;

import app.wire.ProfileRecord;
import app.wire.DeviceRecord;


import android.text.TextUtils;

import com.belrebex.base.db.entity.DBMessage;
import com.belrebex.base.util.CYCommonUtils;
import com.belrebex.base.util.ImLog;
import com.belrebex.base.util.ModelConvert;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYAddGroupVo;
import com.belrebex.chat.message.CYAtVo;
import com.belrebex.chat.message.CYFileVo;
import com.belrebex.chat.message.CYImageVo;
import com.belrebex.chat.message.CYMultiVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYTextVo;
import com.belrebex.chat.message.CYVideoVo;
import com.belrebex.chat.message.CYVoiceVo;
import com.belrebex.protocol.customerservicestruct.BusinessChatMsg;
import com.belrebex.protocol.groupstruct.GroupMsgInfo;
import com.belrebex.protocol.servicenum.PubRecordMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageVo implements Comparable<MessageVo> {

    /**
     * Counter shared by every instance and added to the current millis by both seq-id generators.
     * After the first increments it cycles 0..999: when it reaches 1000 it is reset to 0.
     */
    public static int SEQ_ID = 1;

    public static final String TAG = "MessageVo";

    /**
     * 会话类型
     */
    private int converType;
    /**
     * 会话id
     */
    private String cid;
    /**
     * Sender display name, filled from DBMessage.getName, ProfileRecord.author or a forwarded
     * item's "name".
     */
    private String name;
    /**
     * Set only from ProfileRecord.locale in setFromNet, and not written by getFromDb, so it is
     * lost after a database round trip.
     */
    private String toName;
    /**
     * 消息id
     */
    private long messageId;
    /**
     * 唯一序列ID
     */
    private long seqId;
    /**
     * 消息类型
     */
    private int type;
    /**
     * 消息内容
     */
    private String content;
    /**
     * 自定义标题
     */
    private String title;
    /**
     * 消息发送的时间
     */
    private long sendTime;
    /**
     * 发送人ID
     */
    private String sendId;
    /**
     * 消息状态，发送中等
     */
    private int status;
    /**
     * 消息状态,是否需要回复
     */
    private boolean isNeedBack;
    /**
     * 我读过了此消息
     */
    public boolean isRead;
    /**
     * 别人读过了我的消息
     */
    public boolean isReadSuccess;
    /**
     * 未读消息数
     */
    private int unreadCount;
    /**
     * 保存业务的标示类型
     */
    private String bizId;
    /**
     * 每种类型消息自定义扩展字符串
     */
    private String customExtra;
    /**
     * 外链id
     */
    public String sourceExt;

    /**
     * Typed payload fields, parsed from customExtra according to the type code. getExtraData
     * serializes the first non-null one, in a fixed order.
     */
    private CYImageVo imageVo;
    private CYFileVo fileVo;
    private CYTextVo textVo;
    private CYVoiceVo voiceVo;
    private CYVideoVo videoVo;
    private CYOfficialRecordVo officialRecordVo;
    private CYAddGroupVo addGroupVo;

    /**
     * List of nested messages, used for type code 31 and built by parseJsonMulti.
     */
    private CYMultiVo multiVo;
    /**
     * Only read and written through its getter and setter here.
     */
    private int groupMsgType;
    //话题id
    public long topicId;

    public MessageVo() {
    }

    public MessageVo(int converType, int type) {
        this.type = type;
        this.converType = converType;
    }

    public MessageVo(int converType) {
        this.converType = converType;
    }

    /**
     * Returns current millis plus the counter, then advances it. Example: at time T with SEQ_ID
     * 999 this returns T+999, SEQ_ID becomes 1000 and is reset to 0, so a second call in the same
     * millisecond returns T+0.
     */
    public static long getGenSeqId() {
        long seqId = System.currentTimeMillis() + SEQ_ID++;
        if (SEQ_ID == 1000) {
            SEQ_ID = 0;
        }
        return seqId;
    }

    /**
     * Same computation as getGenSeqId on the same counter, so a call to either one advances the
     * sequence for both.
     */
    public static long getRealSeqId() {
        long seqId = System.currentTimeMillis() + SEQ_ID++;
        if (SEQ_ID == 1000) {
            SEQ_ID = 0;
        }
        return seqId;
    }

    /**
     * Builds a type 999 message whose messageId and seqId are the same generated value. content is
     * assigned directly rather than through setContent, so title stays unset.
     */
    public static MessageVo getSystemMsg(String cid, String msgStr) {
        long sendTime = System.currentTimeMillis();
        MessageVo msgVo = new MessageVo();
        msgVo.setCid(cid);
        msgVo.setMessageId(getGenSeqId());
        msgVo.setSeqId(msgVo.getMessageId());
        msgVo.setSendTime(sendTime);
        msgVo.setType(999);
        msgVo.content = msgStr;
        return msgVo;
    }

    /**
     * Parses extraString into the typed field that matches the type code. A null or empty string,
     * or a code not listed, changes nothing. Typed fields belonging to other codes are never
     * cleared.
     */
    @SuppressWarnings("unchecked")
    public void handleCustomExtra(int type, String extraString) {
        if (!TextUtils.isEmpty(extraString)) {
            switch (type) {
                case 2:
                    imageVo = CYCommonUtils.parseJson(extraString, CYImageVo.class);
                    break;
                case 35:
                    videoVo = CYCommonUtils.parseJson(extraString, CYVideoVo.class);
                    break;
                case 1:
                    textVo = CYCommonUtils.parseJson(extraString, CYTextVo.class);
                    break;
                case 3:
                    fileVo = CYCommonUtils.parseJson(extraString, CYFileVo.class);
                    break;
                case 31:
                    multiVo = parseJsonMulti(extraString);
                    break;
                case 5:
                    voiceVo = CYCommonUtils.parseJson(extraString, CYVoiceVo.class);
                    break;
                case 25:
                    officialRecordVo = CYCommonUtils.parseJson(extraString, CYOfficialRecordVo.class);
                    break;
                case 36:
                    addGroupVo = CYCommonUtils.parseJson(extraString, CYAddGroupVo.class);
                    break;
            }
        }
    }

    /**
     * Reads an object holding "sourceExt" and a "list" array. Each array item becomes a MessageVo
     * wrapped in a CYMessage. Always returns a CYMultiVo: empty input yields an empty list with a
     * null sourceExt. A parse error stops the loop but keeps the items built so far.
     */
    private CYMultiVo parseJsonMulti(String jsonString) {
        String sourceExt = null;
        ArrayList<CYMessage> messages = new ArrayList<>();
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject root = new JSONObject(jsonString);
                // optString returns an empty string, not null, when the key is missing.
                sourceExt = root.optString("sourceExt");
                JSONArray array = root.optJSONArray("list");
                if (array != null) {
                    int size = array.length();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            JSONObject item = array.getJSONObject(i);
                            int type = item.optInt("type");
                            MessageVo message = new MessageVo();
                            message.setType(type);
                            message.setSendTime(item.optLong("sendTime"));
                            // Assigned directly, so the item's title is not overwritten by
                            // setContent.
                            message.content = item.optString("content");
                            message.setName(item.optString("name"));
                            message.setSendId(item.optString("sendId"));
                            String extra = item.optString("extra");
                            // An item of type 31 recurses into parseJsonMulti, so nested forwards
                            // are parsed to any depth. The raw extra is kept beside the typed
                            // result.
                            message.handleCustomExtra(type, extra);
                            message.setCustomExtra(extra);
                            messages.add(new CYMessage(message));
                        }
                    }
                }
            } catch (Throwable tr) {

            }
        }
        return new CYMultiVo(messages, sourceExt);
    }

    /**
     * Inverse of parseJsonMulti, using the same keys. Returns an empty string for a null multiVo
     * or an empty list.
     */
    public static String toJsonMulti(CYMultiVo multiVo) {
        String jsonString = "";
        if (multiVo != null && multiVo.getList().size() > 0) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (CYMessage message : multiVo.getList()) {
                Map<String, Object> map = new HashMap<>();
                map.put("type", message.getType());
                map.put("sendTime", message.getSendTime());
                map.put("content", message.getContent());
                map.put("sendId", message.getSendId());
                map.put("name", message.getSendName());
                // Uses the expose form of getExtraData, which applies only to the image, file,
                // text, voice and video payloads.
                map.put("extra", message.messageVo.getExtraData(true));
                list.add(map);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("list", list);
            map.put("sourceExt", multiVo.getSourceExt());

            jsonString = CYCommonUtils.toJson(map);
        }
        return jsonString;
    }

    //create from db
    public void setFromDb(DBMessage dbMessage) {
        // Precondition: the stored cid is non-null, non-empty and begins with a digit, which is
        // the converType written by getFromDb. Otherwise substring or Integer.valueOf throws.
        // Example: "2abc" gives converType 2 and cid "abc".
        seqId = dbMessage.getSeqId();
        messageId = dbMessage.getMid();
        content = dbMessage.getContent();
        sendId = dbMessage.getUid();
        name = dbMessage.getName();
        sendTime = dbMessage.getTime();
        type = dbMessage.getType();
        title = dbMessage.getTitle();
        converType = Integer.valueOf(dbMessage.getCid().substring(0, 1));
        cid = dbMessage.getCid().substring(1);
        status = dbMessage.getStatus();
        isNeedBack = dbMessage.getNeedBack();
        isRead = dbMessage.getIsRead();
        isReadSuccess = dbMessage.getIsReadSuccess();
        unreadCount = dbMessage.getUnreadcount();
        customExtra = dbMessage.getCustomExtra();
        topicId = dbMessage.getTopicId();
        // Runs after both type and customExtra are assigned, because it needs both to rebuild the
        // typed payload from the stored JSON.
        handleCustomExtra(type, customExtra);
        sourceExt = dbMessage.getSourceExt();

        // A message still INPROGRESS whose sendTime is more than 15000 ms earlier than the current
        // server time is loaded as FAIL. Its stored status is not changed here.
        if (status == CYMessage.Status.INPROGRESS.ordinal() && AccountManager.getInstance().getServerTime() - sendTime > 15000L) {
            // Status values are enum ordinals, so stored rows depend on the declaration order of
            // CYMessage.Status.
            status = CYMessage.Status.FAIL.ordinal();
        }
    }

    /**
     * Inverse of setFromDb. customExtra is regenerated through getExtraData(false), so a typed
     * payload is re-serialized and the raw string is used only when no typed field is set. toName,
     * bizId and groupMsgType are not stored.
     */
    public DBMessage getFromDb() {
        DBMessage dbMessage = new DBMessage();
        // Only a converType from 0 to 9 round-trips. Example: 12 with cid "abc" is stored as
        // "12abc" and reads back as converType 1 with cid "2abc".
        dbMessage.setCid(String.valueOf(converType) + cid);
        dbMessage.setContent(content);
        dbMessage.setCustomExtra(getExtraData(false));
        dbMessage.setMid(messageId);
        dbMessage.setName(name);
        dbMessage.setNeedBack(isNeedBack);
        dbMessage.setSeqId(seqId);
        dbMessage.setStatus(status);
        dbMessage.setTime(sendTime);
        dbMessage.setType(type);
        dbMessage.setTitle(title);
        dbMessage.setUid(sendId);
        dbMessage.setUnreadcount(unreadCount);
        dbMessage.setIsRead(isRead);
        dbMessage.setIsReadSuccess(isReadSuccess);
        dbMessage.setTopicId(topicId);
        // Writes the field itself, not getSourceExt(), which may return a typed payload's value
        // instead.
        dbMessage.setSourceExt(sourceExt);
        return dbMessage;
    }

    /**
     * Does not assign cid, messageId, sendId or sendTime, so they keep whatever values they
     * already had. The payload bytes are decoded with the platform default charset.
     */
    public void setFromNet(ProfileRecord msg) {
        if (msg.payload != null) {
            this.content = new String(msg.payload);
        }
        this.name =  msg.author;
        this.toName = msg.locale;
        this.type = msg.count;
        this.title = msg.title;
        this.seqId = msg.sequence;
        // A non-positive sequence from the record is replaced with a locally generated value.
        if (this.seqId <= 0) {
            this.seqId = getRealSeqId();
        }
        this.bizId = msg.category;

        // Without a thumbnail no payload is parsed and customExtra is left as it was.
        if(msg.thumbnail!=null){
            // For type 25 the thumbnail is a packed binary structure, not JSON. If unpacking
            // fails, officialRecordVo is unchanged, and customExtra is never set for this type.
            if (this.type == 25) {
                PubRecordMsg pubRecordMsg = new PubRecordMsg();
                boolean success = PackBuffer.unpack(msg.thumbnail, pubRecordMsg);
                if (success) {
                    this.officialRecordVo = ModelConvert.aceToVo(pubRecordMsg);
                }
            } else {
                // Every other type treats the thumbnail as JSON text.
                this.customExtra = new String(msg.thumbnail);
                ImLog.w(TAG,"setFromNet customExtra:"+this.customExtra);
                if (this.type == 2) {
                    this.imageVo = CYCommonUtils.parseJson(customExtra, CYImageVo.class);
                }
                if (this.type == 3) {
                    this.fileVo = CYCommonUtils.parseJson(customExtra, CYFileVo.class);
                }
                if (this.type == 31) {
                    this.multiVo = parseJsonMulti(customExtra);
                }
                // Pairs at-uids with at-names by index. Example: atList [u1,u2] with atNameList
                // [n1] gives entries (u1,n1) and (u2, name unset).
                if (this.type == 1) {
                    CYTextVo cyText = CYCommonUtils.parseJson(this.customExtra,
                            CYTextVo.class);
                    if (cyText != null) {
                        ArrayList<CYAtVo> atVos = new ArrayList<>();
                        if (cyText.getAtList() != null) {
                            for (int i = 0; i < cyText.getAtList().size(); i++) {
                                String uid = cyText.getAtList().get(i);
                                CYAtVo atVoDb = new CYAtVo();
                                atVoDb.uid = uid;
                                if (cyText.getAtNameList().size() > i) {
                                    String name = cyText.getAtNameList().get(i);
                                    atVoDb.name = name;
                                }
                                atVos.add(atVoDb);
                            }
                        }
                        // Whenever the text parses, atVos is replaced, even when it is empty.
                        cyText.setAtVos(atVos);
                        this.textVo = cyText;
                    }
                }
                if (this.type == 5) {
                    this.voiceVo = CYCommonUtils.parseJson(
                            this.customExtra, CYVoiceVo.class);
                }
                if (this.type == 35) {
                    this.videoVo = CYCommonUtils.parseJson(this.customExtra, CYVideoVo.class);
                }
                //判断region是否有信息
                String region = msg.region;
                // A non-empty region creates a textVo even for non-text types. getExtraData checks
                // textVo before voiceVo, videoVo, addGroupVo, officialRecordVo and multiVo.
                if (region!=null && !region.equals("")) {
                    if (this.textVo == null) {
                        this.textVo = new CYTextVo();
                    }
                    // Parse errors are ignored, leaving the textVo as it was, possibly the empty
                    // one just created.
                    try {
                        ImAtInfo info = CYCommonUtils.parseJson(msg.region, ImAtInfo.class);
                        if (info != null) {
                            if (info.atVos != null && info.atVos.size() != 0) {
                                // Region data replaces any at lists taken from the type-1 payload.
                                // isAtAll is copied only when at least one at entry is present.
                                this.textVo.setAtVos(info.atVos);
                                ArrayList<String> atList = new ArrayList<>();
                                ArrayList<String> atNameList = new ArrayList<>();
                                for (CYAtVo cyAtVo : info.atVos) {
                                    atList.add(cyAtVo.uid);
                                    atNameList.add(cyAtVo.name);
                                }
                                this.textVo.setAtList(atList);
                                this.textVo.setAtNameList(atNameList);
                                this.textVo.setAtAll(info.isAtAll);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                if (this.type == 36) {
                    this.addGroupVo = CYCommonUtils.parseJson(this.customExtra,
                            CYAddGroupVo.class);
                }
            }
        }
    }

    /**
     * cid and sendId are both taken from the sender id only when it is non-empty. Otherwise they
     * keep their previous values.
     */
    public void setFromBusiness(BusinessChatMsg msg) {
        this.messageId = msg.getMsgId();
        if (!TextUtils.isEmpty(msg.getFromUserId())) {
            this.cid = msg.getFromUserId();
            this.sendId = msg.getFromUserId();
        }
        this.sendTime = msg.getSendTime();
    }

    /**
     * Level mapping: 1 gives unreadCount 1, 3 gives 0, 2 marks the message read and read-by-peer
     * without touching unreadCount, and any other level gives 1.
     */
    public void setFromOffline(DeviceRecord apnsMsg) {
        this.isNeedBack = apnsMsg.active;
        this.messageId = apnsMsg.serial;
        if (!TextUtils.isEmpty(apnsMsg.name)) {
            this.cid = apnsMsg.name;
            this.sendId = apnsMsg.name;
        }
        this.sendTime = apnsMsg.stamp;
        if (apnsMsg.level == 3) {
            this.unreadCount = 0;
        }
        if (apnsMsg.level == 1) {
            this.unreadCount = 1;
        } else if (apnsMsg.level == 3) {
            this.unreadCount = 0;
        } else if (apnsMsg.level == 2) {
            // 别人读过了我的消息,我的消息已送达 已达
            this.isReadSuccess = true;
            this.isRead = true;
        } else {
            this.unreadCount = 1;
        }
    }

    public void setGroupMessage(GroupMsgInfo groupMsgInfo, String groupId) {
        this.messageId = groupMsgInfo.getMsgId();
        // The conversation id comes from the caller, not from the group record.
        this.cid = groupId;
        this.sendId = groupMsgInfo.getFromUserId();
        this.sendTime = groupMsgInfo.getSendTime();
        this.unreadCount = groupMsgInfo.getUnreadCount();
        this.isNeedBack = groupMsgInfo.getNeedFeedBack();
    }

    public String getCustomExtra() {
        return customExtra;
    }

    public void setCustomExtra(String customExtra) {
        this.customExtra = customExtra;
    }

    public boolean isNeedBack() {
        return isNeedBack;
    }

    public void setNeedBack(boolean isNeedBack) {
        this.isNeedBack = isNeedBack;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getSeqId() {
        return seqId;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Also copies non-empty content into title, overwriting any earlier title. A custom title must
     * be set after this call.
     */
    public void setContent(String content) {
        this.content = content;
        if (!TextUtils.isEmpty(content)) {
            this.title = content;
        }
    }

    public int getConverType() {
        return converType;
    }

    public void setConverType(int converType) {
        this.converType = converType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIsNeedBack(boolean isNeedBack) {
        this.isNeedBack = isNeedBack;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean IsRead) {
        this.isRead = IsRead;
    }

    public boolean getIsReadSuccess() {
        return isReadSuccess;
    }

    public void setIsReadSuccess(boolean isReadSuccess) {
        this.isReadSuccess = isReadSuccess;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CYImageVo getImageVo() {
        return imageVo;
    }

    public void setImageVo(CYImageVo imageVo) {
        this.imageVo = imageVo;
    }

    public CYFileVo getFileVo() {
        return fileVo;
    }

    public void setFileVo(CYFileVo fileVo) {
        this.fileVo = fileVo;
    }

    public CYVideoVo getVideoVo() {
        return videoVo;
    }

    public void setVideoVo(CYVideoVo videoVo) {
        this.videoVo = videoVo;
    }

    /**
     * Returns the JSON of the first non-null typed field in this order: image, file, text, voice,
     * video, addGroup, officialRecord, multi. It falls back to the raw customExtra, which may be
     * null. expose switches to toJsonExpose for the first five only. Example: a message holding
     * both imageVo and textVo returns the image JSON.
     */
    public String getExtraData(boolean expose) {
        if (imageVo != null) {
            return expose ? CYCommonUtils.toJsonExpose(imageVo) : CYCommonUtils.toJson(imageVo);
        } else if (fileVo != null) {
            return expose ? CYCommonUtils.toJsonExpose(fileVo) : CYCommonUtils.toJson(fileVo);
        } else if (textVo != null) {
            return expose ? CYCommonUtils.toJsonExpose(textVo) : CYCommonUtils.toJson(textVo);
        } else if (voiceVo != null) {
            return expose ? CYCommonUtils.toJsonExpose(voiceVo) : CYCommonUtils.toJson(voiceVo);
        } else if (videoVo != null) {
            return expose ? CYCommonUtils.toJsonExpose(videoVo) : CYCommonUtils.toJson(videoVo);
        } else if (addGroupVo != null) {
            return CYCommonUtils.toJson(addGroupVo);
        } else if (officialRecordVo != null) {
            return CYCommonUtils.toJson(officialRecordVo);
        } else if (multiVo != null) {
            return toJsonMulti(multiVo);
        } else {
            return customExtra;
        }
    }

    public void setTextVo(CYTextVo textVo) {
        this.textVo = textVo;
    }

    public CYTextVo getTextVo() {
        return textVo;
    }

    public int getGroupMsgType() {
        return groupMsgType;
    }

    public void setGroupMsgType(int groupMsgType) {
        this.groupMsgType = groupMsgType;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal messages hash alike.
        return 31 * (cid == null ? 0 : cid.hashCode()) + (int) (messageId ^ (messageId >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o == null) {
            return false;
        }
        if (o instanceof MessageVo) {
            MessageVo msg = (MessageVo) o;
            // Two null cids count as equal.
            boolean cidEquals = (cid == null && msg.cid == null) || ((cid != null) && cid.equals(msg.cid));
            // The two branches together amount to plain equality of messageId. Two messages still
            // at messageId 0 with the same cid are therefore equal.
            boolean messageIdEquals = (0 == messageId && 0 == msg.messageId) || (0 != messageId && messageId == msg.messageId);
            result = cidEquals && messageIdEquals;
        }
        return result;
    }

    @Override
    public int compareTo(MessageVo another) {
        // Orders by sendTime, then by seqId for equal times. It ignores cid and messageId, which
        // equals uses, so a result of 0 does not imply equals.
        if (this.sendTime == another.sendTime) {
            return Long.compare(seqId, another.seqId);
        }
        return sendTime > another.sendTime ? 1 : -1;
    }

    public CYOfficialRecordVo getOfficialRecordVo() {
        return officialRecordVo;
    }

    public void setOfficialRecordVo(CYOfficialRecordVo officialRecordVo) {
        this.officialRecordVo = officialRecordVo;
    }

    public CYAddGroupVo getAddGroupVo() {
        return addGroupVo;
    }

    public void setAddGroupVo(CYAddGroupVo addGroupVo) {
        this.addGroupVo = addGroupVo;
    }


    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public CYMultiVo getMultiVo() {
        return multiVo;
    }

    public void setMultiVo(CYMultiVo multiVo) {
        this.multiVo = multiVo;
    }

    /**
     * Returns the first non-empty sourceExt found in textVo, imageVo, fileVo, multiVo, voiceVo and
     * videoVo, in that order. The field value is used only if all of them are null or empty.
     */
    public String getSourceExt() {
        String soureExt = null;
        if (getTextVo() != null) {
            soureExt = getTextVo().getSourceExt();
        }
        if ((soureExt == null || soureExt.equals("")) && getImageVo() != null) {
            soureExt = getImageVo().getSourceExt();
        }
        if ((soureExt == null || soureExt.equals("")) && getFileVo() != null) {
            soureExt = getFileVo().getSourceExt();
        }
        if ((soureExt == null || soureExt.equals("")) && getMultiVo() != null) {
            soureExt = getMultiVo().getSourceExt();
        }
        if ((soureExt == null || soureExt.equals("")) && getVoiceVo() != null) {
            soureExt = getVoiceVo().getSourceExt();
        }
        if ((soureExt == null || soureExt.equals("")) && getVideoVo() != null) {
            soureExt = getVideoVo().getSourceExt();
        }
        if (soureExt == null || soureExt.equals("")) {
            soureExt = this.sourceExt;
        }
        return soureExt;
    }

    /**
     * Sets only the field, which getSourceExt hides whenever a typed payload has a non-empty
     * sourceExt.
     */
    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public CYVoiceVo getVoiceVo() {
        return voiceVo;
    }

    public void setVoiceVo(CYVoiceVo voiceVo) {
        this.voiceVo = voiceVo;
    }
}
