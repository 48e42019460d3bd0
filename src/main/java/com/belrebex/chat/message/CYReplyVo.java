/*
 * Snapshot of a quoted message, filled by CYMessage.setReply: sender uid, preview name, text, send
 * time, id, type and the quoted message's custom extra. The typed getters turn that extra JSON
 * into a file, image, multi, video or voice payload. Parcel support writes and reads the seven
 * fields in one fixed order.
 */
package com.belrebex.chat.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.belrebex.base.util.CYCommonUtils;

public class CYReplyVo implements Parcelable{
	@Expose
	private String uid;
	@Expose
	private String name;
	@Expose
	private String content;
	@Expose
	private long time;
	@Expose
	private long replyMsgId;
	@Expose
	private int replyType; //被回复的消息类型
	@Expose
	private String replyExtra; //被回复的消息扩展字段

	public String getContent() {
		return content;
	}

	/**
	 * Same rule as CYMessage.getCustomData: the extra when non-empty, else the content.
	 */
	public String getCustomData() {
		if (!TextUtils.isEmpty(replyExtra)) {
			return replyExtra;
		}
		return content;
	}

	/**
	 * Each typed getter parses the same extra string into the requested class and returns null
	 * when the extra is null or empty. Nothing checks replyType here, so the caller picks the
	 * getter that fits the quoted message.
	 */
	public CYFileVo getFile() {
		if(!TextUtils.isEmpty(replyExtra)) {
			CYFileVo vo = CYCommonUtils.parseJson(replyExtra, CYFileVo.class);
			return vo;
		}
		
		return null;
	}
	
	public CYImageVo getImage() {
		if(!TextUtils.isEmpty(replyExtra)) {
			CYImageVo vo = CYCommonUtils.parseJson(replyExtra, CYImageVo.class);
			return vo;
		}
		
		return null;
	}
	public CYMultiVo getMulti() {
		if(!TextUtils.isEmpty(replyExtra)) {
			CYMultiVo vo = CYCommonUtils.parseJson(replyExtra, CYMultiVo.class);
			return vo;
		}
		
		return null;
	}

	public String getName() {
		return name;
	}

	public String getReplyExtra() {
		return replyExtra;
	}

	public long getReplyMsgId() {
		return replyMsgId;
	}
	
	public int getReplyType() {
		return replyType;
	}
	
	public long getTime() {
		return time;
	}

	public String getUid() {
		return uid;
	}

	public CYVideoVo getVideo() {
		if(!TextUtils.isEmpty(replyExtra)) {
			CYVideoVo vo = CYCommonUtils.parseJson(replyExtra, CYVideoVo.class);
			return vo;
		}
		
		return null;
	}
	
	public CYVoiceVo getVoice() {
		if(!TextUtils.isEmpty(replyExtra)) {
			CYVoiceVo vo = CYCommonUtils.parseJson(replyExtra, CYVoiceVo.class);
			return vo;
		}
		
		return null;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setReplyExtra(String replyExtra) {
		this.replyExtra = replyExtra;
	}

	public void setReplyMsgId(long replyMsgId) {
		this.replyMsgId = replyMsgId;
	}
	public void setReplyType(int replyType) {
		this.replyType = replyType;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
	
	public static final Parcelable.Creator<CYReplyVo>  CREATOR = new Parcelable.Creator<CYReplyVo>() {
		@Override
		public CYReplyVo createFromParcel(Parcel in) {
			return new CYReplyVo(in);
		}
		@Override
		public CYReplyVo[] newArray(int size) {
			return new CYReplyVo[size];
		}
	};
	
	public CYReplyVo() {
		
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * The order here must match readFromParcel and the Parcel constructor field for field; a
	 * mismatch would misread every later value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.uid);
		dest.writeString(this.name);
		dest.writeString(this.content);
		dest.writeLong(this.time);
		dest.writeLong(this.replyMsgId);
		dest.writeInt(this.replyType);
		dest.writeString(this.replyExtra);
	}
	
	/**
	 * Refills an existing instance in the same order that writeToParcel used.
	 */
	public void readFromParcel(Parcel source) {
		this.uid = source.readString();
		this.name = source.readString();
		this.content = source.readString();
		this.time = source.readLong();
		this.replyMsgId = source.readLong();
		this.replyType = source.readInt();
		this.replyExtra = source.readString();
	}
	
	/**
	 * Used by CREATOR; reads in writeToParcel's order.
	 */
	public CYReplyVo(Parcel in) {
		this.uid = in.readString();
		this.name = in.readString();
		this.content = in.readString();
		this.time = in.readLong();
		this.replyMsgId = in.readLong();
		this.replyType = in.readInt();
		this.replyExtra = in.readString();
	}
	
}
