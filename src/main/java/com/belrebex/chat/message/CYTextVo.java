/*
 * Text-side data of a message: a quoted reply, revoke text and time, mention data and a source
 * extension tag. CYMessage creates it on demand and writes mentions as three views: the at-all
 * flag, the parallel uid and name lists, and the CYAtVo list. The class can be both serialised to
 * JSON and passed through a Parcel.
 */
package com.belrebex.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CYTextVo implements Parcelable {

    @Expose
    private CYReplyVo reply;

    @Expose
    private String revokeText;

    @Expose
    private long revokeTime;

    @Expose
    private boolean atAll;

    @Expose
    private List<String> atList;

    @Expose
    private List<String> atNameList;

    @Expose
    private String sourceExt;

    private ArrayList<CYAtVo> mAtList;


    public CYReplyVo getReply() {
        return reply;
    }

    public String getRevokeText() {
        return revokeText;
    }

    public long getRevokeTime() {
        return revokeTime;
    }

    public void setReply(CYReplyVo reply) {
        this.reply = reply;
    }

    public void setRevokeText(String revokeText) {
        this.revokeText = revokeText;
    }

    public void setRevokeTime(long revokeTime) {
        this.revokeTime = revokeTime;
    }

    public List<String> getAtList() {
        return atList;
    }

    public List<String> getAtNameList() {
        return atNameList;
    }

    public void setAtList(List<String> atList) {
        this.atList = atList;
    }

    public void setAtNameList(List<String> atNameList) {
        this.atNameList = atNameList;
    }

    public void setAtAll(boolean atAll) {
        this.atAll = atAll;
    }

    /**
     * Stores the given list as is, without a copy.
     */
    public void setAtVos(ArrayList<CYAtVo> mAtList) {
        this.mAtList = mAtList;
    }

    public boolean isAtAll() {
        return atAll;
    }

    public ArrayList<CYAtVo> getAtVos() {
        return mAtList;
    }

    public String getSourceExt(){
        return sourceExt;
    }

    public void setSourceExt(String sourceExt){
        this.sourceExt = sourceExt;
    }

    public static final Parcelable.Creator<CYTextVo> CREATOR = new Parcelable.Creator<CYTextVo>() {
        @Override
        public CYTextVo createFromParcel(Parcel in) {
            return new CYTextVo(in);
        }

        @Override
        public CYTextVo[] newArray(int size) {
            return new CYTextVo[size];
        }
    };

    public CYTextVo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor. The reply goes in as a nested Parcelable, the
     * flag as one byte, and the CYAtVo list through Java serialisation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.reply, flags);
        dest.writeString(this.revokeText);
        dest.writeLong(this.revokeTime);
        dest.writeByte((byte) (this.atAll ? 1 : 0));
        dest.writeStringList(this.atList);
        dest.writeStringList(this.atNameList);
        dest.writeSerializable(mAtList);
        dest.writeString(this.sourceExt);
    }

    public CYTextVo(Parcel in) {
        // Needs CYReplyVo's class loader to rebuild the nested reply.
        this.reply = in.readParcelable(CYReplyVo.class.getClassLoader());
        this.revokeText = in.readString();
        this.revokeTime = in.readLong();
        // Any non-zero byte reads as true, matching the 1 or 0 written.
        this.atAll = in.readByte() != 0;
        this.atList = in.createStringArrayList();
        this.atNameList = in.createStringArrayList();
        // Unchecked cast of the serialised list written by writeToParcel.
        this.mAtList = (ArrayList<CYAtVo>) in.readSerializable();
        this.sourceExt = in.readString();
    }
}
