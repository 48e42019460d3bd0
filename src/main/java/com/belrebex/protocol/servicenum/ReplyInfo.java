/*
 * Holds a reply's content, time, manager flag, user id and automatic flag, and packs them as a
 * field count followed by tagged fields in a fixed order. Unlike the trimmed messages, content is
 * mandatory here: packData always writes it, so k is at least 1, and unpackData rejects a count
 * below 1. size() mirrors packData's byte layout and must change together with it.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ReplyInfo implements Packable {
    /**
     * Has no default value, so content_ is null until set or unpacked; packData writes it either
     * way.
     */
    protected String content_;
    protected long replyTime_ = 0;
    protected boolean isMgr_ = false;
    protected String uid_ = "";
    protected boolean isAuto_ = false;

    public String getContent() {
        return content_;
    }

    public long getReplyTime() {
        return replyTime_;
    }

    public boolean getIsMgr() {
        return isMgr_;
    }

    public String getUid() {
        return uid_;
    }

    public boolean getIsAuto() {
        return isAuto_;
    }

    public void setContent( String content ) {
        content_ = content;
    }

    public void setReplyTime( long replyTime ) {
        replyTime_ = replyTime;
    }

    public void setIsMgr( boolean isMgr ) {
        isMgr_ = isMgr;
    }

    public void setUid( String uid ) {
        uid_ = uid;
    }

    public void setIsAuto( boolean isAuto ) {
        isAuto_ = isAuto;
    }

    @Override
    public void packData(PackBuffer obuf){
        // number of leading fields to write; content is always written
        byte k = 4;
        // isAuto_ is the last field, so true forces all 5 fields out; a non-empty or null uid_
        // stops the trimming at 4.
        if(isAuto_) {
            k = 5;
        } else if("".equals(uid_)) {
            k--;
            // Example: with uid_ empty and isMgr_ true, k=3 and content, replyTime and isMgr are
            // written; if isMgr_ is false and replyTime_ is 0 as well, k=1 and only content goes
            // out.
            if(!isMgr_) {
                k--;
                if(0==replyTime_) {
                    k--;
                }
            }
        }
        // No zero check follows, because k cannot drop below 1.
        obuf.putByte(k);

        obuf.putByte((byte)3);
        obuf.putString(content_);
        if(1==k) {
            return;
        }

        obuf.putByte((byte)2);
        obuf.putLong(replyTime_);
        if(2==k) {
            return;
        }

        obuf.putByte((byte)1);
        obuf.putByte((byte)(isMgr_?1:0));
        if(3==k) {
            return;
        }

        obuf.putByte((byte)3);
        obuf.putString(uid_);
        if(4==k) {
            return;
        }

        obuf.putByte((byte)1);
        obuf.putByte((byte)(isAuto_?1:0));
    }

    @Override
    public void unpackData(PackBuffer ibuf) throws PackException {
        // A count below 1 is an error here, since content is required and is always read next.
        byte k = ibuf.getByte();
        if( k < 1)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        content_ = ibuf.getString();

        // Five known fields; any extra fields from a larger count are skipped after them.
        byte paramNum = 5;
        if(k>=2) {
            if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            replyTime_ = ibuf.getLong();
            if(k>=3) {
                if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)1)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                isMgr_ = ibuf.getBoolean();
                if(k>=4) {
                    if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    uid_ = ibuf.getString();
                    if(k>=5) {
                        if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)1)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        isAuto_ = ibuf.getBoolean();
                    }
                }
            }
        }
        // skip fields added by newer versions
        for(byte i=paramNum; i<k; ++i)
            ibuf.skipData();

        return;
    }

    /**
     * The names follow the order in which packData writes the fields.
     */
    public static ArrayList<String> names() {
        ArrayList<String> names = StringLists.newNameList("content", 5, "replyTime", "isMgr", "uid");
        names.add("isAuto");
        return names;
    }

    @Override
    public int   size() {
        int __ps_ = 0;

        byte k = 4;
        if(isAuto_) {
            k = 5;
        } else if("".equals(uid_)) {
            k--;
            if(!isMgr_) {
                k--;
                if(0==replyTime_) {
                    k--;
                }
            }
        }
        // Content is always counted; the 2 added here are the count byte and content's tag byte.
        __ps_ += PackBuffer.sizeOfString(content_);
        __ps_ += 2;
        if(1==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfLong(replyTime_);
        if(2==k) {
            return __ps_;
        }

        // isMgr_ and, further down, isAuto_ each cost 2 bytes: the tag plus the 0/1 value byte.
        __ps_ += 2;
        if(3==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfString(uid_);
        if(4==k) {
            return __ps_;
        }

        __ps_ += 2;
        return __ps_;
    }
}
