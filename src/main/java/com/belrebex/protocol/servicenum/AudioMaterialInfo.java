/*
 * Describes an audio item: a title, a nested AudioInfo, an introduction, and three numbers (kind,
 * id and update time). The three leading fields are always written and are required when reading,
 * while the numbers are trimmed from the end when zero. The nested audio is tagged 6 and packs its
 * own count and fields inline, so size adds audio_.size() the same way packData delegates to
 * audio_.packData.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class AudioMaterialInfo implements Packable{
    
    protected String title_;    // 标题
    protected AudioInfo audio_;    // 音频信息
    protected String introduction_;    // 简介
    protected int type_;
    protected long id_;
    protected long updateTime_;    // 更新时间

    /**
     * Only audio_ is created here, so title and introduction start null.
     */
    public AudioMaterialInfo() {
    	this.audio_ = new AudioInfo();
    	
    	this.type_ = 0;
    	
    	this.id_ = 0;
        
        this.updateTime_ = 0;
        
    }


    /**
     * Extends the StringLists list with the last two names, matching packData's field order.
     */
    public static ArrayList<String> names() {
        ArrayList<String> str = StringLists.newNameList("title",6,"audio","introduction","type");
        str.add("id");
        str.add("updateTime");
        return str;
    }

	public AudioInfo getAudio() {
		return audio_;
	}

	public long getId() {
		return id_;
	}

	public String getIntroduction() {
		return introduction_;
	}

	public String getTitle() {
		return title_;
	}

	public int getType() {
		return type_;
	}

	public long getUpdateTime() {
		return updateTime_;
	}

	@Override
	public void packData(PackBuffer pk) {
        // trailing fields still at their defaults are not written
        byte mask = 6;
        // Example: updateTime 0 with id 42 gives mask 5, which writes everything except
        // updateTime. If all three numbers are 0 the mask is 3.
        if (updateTime_ == 0L) {
            mask--;
            if (id_ == 0L) {
                mask--;
                if (type_ == 0) {
                    mask--;
                }
            }
        }
        pk.putByte(mask);
        pk.putByte((byte) 3);
        pk.putString(title_);
        // Tag 6 marks a nested object, and audio_ then writes its own count byte and fields
        // directly after it.
        pk.putByte((byte) 6);
        audio_.packData(pk);
        pk.putByte((byte) 3);
        pk.putString(introduction_);
        if (mask == 3) {
            return;
        }
        pk.putByte((byte) 2);
        pk.putInt(type_);
        if (mask == 4) {
            return;
        }
        pk.putByte((byte) 2);
        // Id and updateTime are written as longs, while type goes out as an int.
        pk.putLong(id_);
        if (mask == 5) {
            return;
        }
        pk.putByte((byte) 2);
        pk.putLong(updateTime_);
	}

	public void setAudio(AudioInfo audio_) {
		this.audio_ = audio_;
	}

	public void setId(long id_) {
		this.id_ = id_;
	}

	public void setIntroduction(String introduction_) {
		this.introduction_ = introduction_;
	}

	public void setTitle(String title_) {
		this.title_ = title_;
	}

	public void setType(int type_) {
		this.type_ = type_;
	}

	public void setUpdateTime(long updateTime_) {
		this.updateTime_ = updateTime_;
	}

	@Override
	public int size() {
        int size = 0;
        byte mask = 6;
        if (updateTime_ == 0L) {
            mask--;
            if (id_ == 0L) {
                mask--;
                if (type_ == 0) {
                    mask--;
                }
            }
        }
        size += 1; //head
        size += 1;
        size += PackBuffer.stringSize(title_);
        size += 1;
        // The nested size already includes audio_'s own count byte, so only the outer tag byte is
        // added here.
        size += audio_.size();
        size += 1;
        size += PackBuffer.stringSize(introduction_);
        if (mask == 3) {
            return size;
        }
        size += 1;
        size += PackBuffer.numberSize(type_);
        if (mask == 4) {
            return size;
        }
        size += 1;
        size += PackBuffer.numberSize(id_);
        if (mask == 5) {
            return size;
        }
        size += 1;
        size += PackBuffer.numberSize(updateTime_);
        return size;
	}

	@Override
	public void unpackData(PackBuffer pk) throws PackException {
        byte mask = pk.readByte();
        // A count below three is rejected with code 3, since title, audio and introduction are
        // mandatory.
        if (mask >= 3) {
            if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            title_ = pk.readString();
        } else {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (PackBuffer.matchType(pk.readFieldHead().tag, (byte) 6)) {
            // Unpacking fills the existing AudioInfo in place, so an instance passed in through
            // setAudio is modified. A new one is made only when audio_ is null.
            if (audio_ == null) {
                audio_ = new AudioInfo();
            }
            audio_.unpackData(pk);
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        introduction_ = pk.readString();
        // From here each number is read only if the count reaches its position, and unread numbers
        // keep their current values.
        if (mask < 4) {
            return;
        }
        if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        type_ = (int)pk.readLong();
        if (mask < 5) {
            return;
        }
        if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        id_ = pk.readLong();
        if (mask < 6) {
            return;
        }
        if (!PackBuffer.matchType(pk.readFieldHead().tag, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        updateTime_ = pk.readLong();
        for (int i = 6; i < mask; i++) {
            pk.skipField();
        }
	}

}
