/*
 * Carries a list of EssayMsg entries plus service and record ids, a time, a name, an icon, a type
 * and three flags, and converts them to and from the PackBuffer wire form. packData writes a field
 * count k and then the first k fields in fixed order, each preceded by a type tag, leaving out
 * trailing fields that still hold their defaults. unpackData reads the fields back in the same
 * order, checking each tag, and skips any extra fields. size() predicts the exact byte length
 * packData produces. All three share one field order and one trimming rule, so adding or moving a
 * field means changing all three together.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class PubRecordMsg implements Packable {
    /**
     * No initial list: null is the only value packData treats as the default for this field, and
     * on a fresh object unpackData leaves it null when the received count is zero.
     */
    protected ArrayList<EssayMsg> essays_;
    protected long srvId_ = 0;
    protected long recordId_ = 0;
    protected long pubTime_ = 0;
    protected String srvName_ = "";
    protected String icon_ = "";
    protected long srvType_ = 0;
    /**
     * Defaults to true, unlike isCorporate_, so for this flag and ifCanUnFollow_ packData treats
     * true, not false, as the value it may leave out.
     */
    protected boolean ifCanSetDND_ = true;
    protected boolean ifCanUnFollow_ = true;
    protected boolean isCorporate_ = false;

    public ArrayList<EssayMsg> getEssays() {
        return essays_;
    }

    public long getSrvId() {
        return srvId_;
    }

    public long getRecordId() {
        return recordId_;
    }

    public long getPubTime() {
        return pubTime_;
    }

    public String getSrvName() {
        return srvName_;
    }

    public String getIcon() {
        return icon_;
    }

    public long getSrvType() {
        return srvType_;
    }

    public boolean getIfCanSetDND() {
        return ifCanSetDND_;
    }

    public boolean getIfCanUnFollow() {
        return ifCanUnFollow_;
    }

    public boolean getIsCorporate() {
        return isCorporate_;
    }

    public void setEssays( ArrayList<EssayMsg> essays ) {
        essays_ = essays;
    }

    public void setSrvId( long srvId ) {
        srvId_ = srvId;
    }

    public void setRecordId( long recordId ) {
        recordId_ = recordId;
    }

    public void setPubTime( long pubTime ) {
        pubTime_ = pubTime;
    }

    public void setSrvName( String srvName ) {
        srvName_ = srvName;
    }

    public void setIcon( String icon ) {
        icon_ = icon;
    }

    public void setSrvType( long srvType ) {
        srvType_ = srvType;
    }

    public void setIfCanSetDND( boolean ifCanSetDND ) {
        ifCanSetDND_ = ifCanSetDND;
    }

    public void setIfCanUnFollow( boolean ifCanUnFollow ) {
        ifCanUnFollow_ = ifCanUnFollow;
    }

    public void setIsCorporate( boolean isCorporate ) {
        isCorporate_ = isCorporate;
    }

    @Override
    public void packData(PackBuffer obuf){
        // number of leading fields to write; trailing fields holding defaults are left out
        byte k = 9;
        // isCorporate_ is the last field, so when it is true all 10 must go out; when
        // ifCanUnFollow_ is false the else-if fails and k stays 9, because that field differs from
        // its default of true.
        if(isCorporate_) {
            k = 10;
        } else if(ifCanUnFollow_) {
            // Each step drops one trailing field only while it still holds its default, walking
            // backwards and stopping at the first non-default one; e.g. with srvId_=5 and
            // everything else at its default, k goes 9, 8, 7, 6, 5, 4, 3, 2 and stops, so essays_
            // and srvId_ are written.
            k--;
            if(ifCanSetDND_) {
                k--;
                if(0==srvType_) {
                    k--;
                    // "".equals is used so a null icon_ or srvName_ counts as non-default and
                    // stops the trimming instead of throwing.
                    if("".equals(icon_)) {
                        k--;
                        if("".equals(srvName_)) {
                            k--;
                            if(0==pubTime_) {
                                k--;
                                if(0==recordId_) {
                                    k--;
                                    if(0==srvId_) {
                                        k--;
                                        if(null==essays_) {
                                            k--;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The count is written even when it is 0, so an all-default record packs to this single
        // byte, as size() also reports.
        obuf.putByte(k);
        if(0==k) {
            return;
        }

        // The list field carries two tag bytes before its count; a null list that must still be
        // written because a later field is present goes out as a single zero byte in place of the
        // count.
        obuf.putByte((byte)4);
        obuf.putByte((byte)6);
        if(null==essays_) {
            obuf.putByte((byte)0);
        } else {
            obuf.putInt(essays_.size());
            // Each EssayMsg writes its own packed form in list order, and unpackData rebuilds the
            // list in that same order.
            for(int i = 0; i < essays_.size(); i++ ) {
                essays_.get(i).packData(obuf);
            }
        }
        // Each early return falls right after the k-th field, so exactly k fields follow the count
        // byte.
        if(1==k) {
            return;
        }

        obuf.putByte((byte)2);
        obuf.putLong(srvId_);
        if(2==k) {
            return;
        }

        obuf.putByte((byte)2);
        obuf.putLong(recordId_);
        if(3==k) {
            return;
        }

        obuf.putByte((byte)2);
        obuf.putLong(pubTime_);
        if(4==k) {
            return;
        }

        obuf.putByte((byte)3);
        obuf.putString(srvName_);
        if(5==k) {
            return;
        }

        obuf.putByte((byte)3);
        obuf.putString(icon_);
        if(6==k) {
            return;
        }

        obuf.putByte((byte)2);
        obuf.putLong(srvType_);
        if(7==k) {
            return;
        }

        // Booleans go out as tag 1 followed by one byte, 1 for true and 0 for false.
        obuf.putByte((byte)1);
        obuf.putByte((byte)(ifCanSetDND_?1:0));
        if(8==k) {
            return;
        }

        obuf.putByte((byte)1);
        obuf.putByte((byte)(ifCanUnFollow_?1:0));
        if(9==k) {
            return;
        }

        obuf.putByte((byte)1);
        obuf.putByte((byte)(isCorporate_?1:0));
    }

    @Override
    public void unpackData(PackBuffer ibuf) throws PackException {
        // k is the sender's field count; a count of 0 or less reads no fields and leaves every
        // member at its current value.
        byte k = ibuf.getByte();
        // paramNum is how many fields this class knows; fields beyond it are consumed by skipData
        // after the known ones, e.g. k=12 skips two.
        byte paramNum = 10;
        if(k>=1) {
            // Each field's tag must match the expected base type, or PackException code 5 is
            // thrown, with the fields read before it already assigned.
            if(!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)4 )) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            int len48 = (int)ibuf.getLong();
            // The element count must lie within 0..10485760 (10*1024*1024) before it is used to
            // size the list; outside that range PackException code 3 is thrown.
            if(len48>10*1024*1024 || len48<0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // No list is created for a zero count, so a fresh object keeps essays_ null, the value
            // packData treats as the default.
            if(len48>0) {
                essays_ = new ArrayList<EssayMsg>(len48);
            }
            for(int i48=0; i48<len48; ++i48) {
                EssayMsg Aterm48 = new EssayMsg();
                Aterm48.unpackData(ibuf);
                essays_.add(Aterm48);
            }
            // Each further field is read only when k reaches its position, mirroring packData's
            // early returns.
            if(k>=2) {
                if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                srvId_ = ibuf.getLong();
                if(k>=3) {
                    if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)2)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    recordId_ = ibuf.getLong();
                    if(k>=4) {
                        if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)2)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        pubTime_ = ibuf.getLong();
                        if(k>=5) {
                            if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)3)) {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                            srvName_ = ibuf.getString();
                            if(k>=6) {
                                if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)3)) {
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }
                                icon_ = ibuf.getString();
                                if(k>=7) {
                                    if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)2)) {
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }
                                    srvType_ = ibuf.getLong();
                                    if(k>=8) {
                                        if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)1)) {
                                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                        }
                                        ifCanSetDND_ = ibuf.getBoolean();
                                        if(k>=9) {
                                            if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)1)) {
                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                            }
                                            ifCanUnFollow_ = ibuf.getBoolean();
                                            if(k>=10) {
                                                if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)1)) {
                                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                }
                                                isCorporate_ = ibuf.getBoolean();
                                            }
                                        }
                                    }
                                }
                            }
                        }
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
     * Returns the field names; the strings are passed in the same order packData writes the
     * fields, and must keep that order if fields change.
     */
    public static ArrayList<String> names() {
        ArrayList<String> names = StringLists.newNameList("essays", 10, "srvId", "recordId", "pubTime");
        androidx.sqlite.db.StringListHelper.addFour(names, "srvName", "icon", "srvType", "ifCanSetDND");
        names.add("ifCanUnFollow");
        names.add("isCorporate");
        return names;
    }

    /**
     * Mirrors packData byte for byte: the same k calculation, 1 byte for k itself, then for each
     * written field its tag byte(s) plus the value's size from PackBuffer's sizing helpers,
     * returning after the k-th field; all defaults give 1.
     */
    @Override
    public int   size() {
        int __ps_ = 0;

        // Must stay identical to the k logic in packData, or size() will disagree with the bytes
        // actually written.
        byte k = 9;
        if(isCorporate_) {
            k = 10;
        } else if(ifCanUnFollow_) {
            k--;
            if(ifCanSetDND_) {
                k--;
                if(0==srvType_) {
                    k--;
                    if("".equals(icon_)) {
                        k--;
                        if("".equals(srvName_)) {
                            k--;
                            if(0==pubTime_) {
                                k--;
                                if(0==recordId_) {
                                    k--;
                                    if(0==srvId_) {
                                        k--;
                                        if(null==essays_) {
                                            k--;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ++__ps_;
        if(0==k) {
            return __ps_;
        }

        // The 2 covers the list's two tag bytes; a null list then adds the one zero byte packData
        // writes in place of the count.
        __ps_ += 2;
        if(null==essays_) {
            ++__ps_;
        } else {
            __ps_ += PackBuffer.sizeOfLong(essays_.size());
            for(int i = 0; i < essays_.size(); i++ ) {
                __ps_ += essays_.get(i).size();
            }
        }
        if(1==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfLong(srvId_);
        if(2==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfLong(recordId_);
        if(3==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfLong(pubTime_);
        if(4==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfString(srvName_);
        if(5==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfString(icon_);
        if(6==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfLong(srvType_);
        if(7==k) {
            return __ps_;
        }

        // Each boolean costs 2 bytes: its tag and its 0/1 value byte.
        __ps_ += 2;
        if(8==k) {
            return __ps_;
        }

        __ps_ += 2;
        if(9==k) {
            return __ps_;
        }

        __ps_ += 2;
        return __ps_;
    }
}
