/*
 * Java proxy for the input of a new message, held in native Go memory and reached through Seq by a
 * reference number; Conversation.createMessage takes one to build a Message. Type, summary,
 * message text, image, file and custom data are read and written only through native getters and
 * setters. Because of this, equals, hashCode and toString reflect the current native values.
 */
package com.huawei.cubeim.client.api;

import go.Seq;

import java.util.Arrays;

public final class MessageInput implements Seq.Proxy {
    private final int refnum;

    static {
        // Calling a static Api method initializes Api on first load of this class, before any
        // native method runs.
        Api.touch();
    }

    /**
     * Wraps an existing native object and registers this proxy for refnum with Seq.
     */
    public MessageInput(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof MessageInput)){
            return false;
        }
        MessageInput that = (MessageInput)other;
        MessageType thisType = this.getType();
        MessageType thatType = that.getType();
        // Null-safe comparison for each field: two nulls match, a single null does not.
        if (thisType == null ?  thatType != null : !thisType.equals(thatType)) {
            return false;
        }
        String thisSummary = this.getSummary();
        String thatSummary = that.getSummary();
        if (thisSummary == null ?  thatSummary != null : !thisSummary.equals(thatSummary)) {
            return false;
        }
        String thisMessage = this.getMessage();
        String thatMessage = that.getMessage();
        if (thisMessage == null ?  thatMessage != null : !thisMessage.equals(thatMessage)) {
            return false;
        }
        Image thisImage = this.getImage();
        Image thatImage = that.getImage();
        // Image and File are compared through their own equals methods.
        if (thisImage == null ?  thatImage != null : !thisImage.equals(thatImage)) {
            return false;
        }
        File thisFile = this.getFile();
        File thatFile = that.getFile();
        if (thisFile == null ?  thatFile != null : !thisFile.equals(thatFile)) {
            return false;
        }
        String thisCustomData = this.getCustomData();
        String thatCustomData = that.getCustomData();
        // The last field's comparison is the result, so all six fields must match.
        return (thisCustomData == null ?  thatCustomData == null : thisCustomData.equals(thatCustomData));
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, in the same order, so equal inputs hash equally; a
        // setter call changes the hash.
        return Arrays.hashCode(new Object[]{ this.getType(), this.getSummary(), this.getMessage(), this.getImage(), this.getFile(), this.getCustomData()});
    }

    /**
     * Increments the native reference count for refnum and returns that same refnum.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MessageInput").append("{");
        b.append("Type:").append(getType()).append(",");
        b.append("Summary:").append(getSummary()).append(",");
        b.append("Message:").append(getMessage()).append(",");
        b.append("Image:").append(getImage()).append(",");
        b.append("File:").append(getFile()).append(",");
        b.append("CustomData:").append(getCustomData()).append(",");
        // Leaves a comma before the brace, e.g.
        // MessageInput{Type:null,Summary:s,Message:hi,Image:null,File:null,CustomData:null,}.
        return b.append("}").toString();
    }

    /**
     * Creates a fresh native object through __New and tracks its refnum.
     */
    public MessageInput() { this.refnum = __New();  Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public final native MessageType getType();

    public final native void setType(MessageType v);

    public final native String getSummary();

    public final native void setSummary(String v);

    public final native String getMessage();

    public final native void setMessage(String v);

    public final native Image getImage();

    public final native void setImage(Image v);

    public final native File getFile();

    public final native void setFile(File v);

    public final native String getCustomData();

    public final native void setCustomData(String v);


}
