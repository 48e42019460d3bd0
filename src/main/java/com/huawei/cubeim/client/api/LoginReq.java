/*
 * Java proxy for a login request whose fields live in native Go memory and are reached through Seq
 * by a reference number. Token, device token type, device token, locale and app version are read
 * and written only through native getters and setters. Because of this, equals, hashCode and
 * toString always use the current native values. A proxy either wraps an existing refnum or
 * creates a fresh native object through __New.
 */
package com.huawei.cubeim.client.api;

import go.Seq;

import java.util.Arrays;

public final class LoginReq implements Seq.Proxy {
    private final int refnum;

    static {
        // Calling a static Api method initializes Api when this class first loads, before any
        // native method here runs.
        Api.touch();
    }

    /**
     * Wraps an existing native object; trackGoRef ties refnum to this proxy.
     */
    public LoginReq(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof LoginReq)){
            return false;
        }
        LoginReq that = (LoginReq)other;
        String thisToken = this.getToken();
        String thatToken = that.getToken();
        // Null-safe comparison: two nulls match, a single null does not.
        if (thisToken == null ?  thatToken != null : !thisToken.equals(thatToken)) {
            return false;
        }
        DeviceTokenType thisDeviceTokenType = this.getDeviceTokenType();
        DeviceTokenType thatDeviceTokenType = that.getDeviceTokenType();
        if (thisDeviceTokenType == null ?  thatDeviceTokenType != null : !thisDeviceTokenType.equals(thatDeviceTokenType)) {
            return false;
        }
        String thisDeviceToken = this.getDeviceToken();
        String thatDeviceToken = that.getDeviceToken();
        if (thisDeviceToken == null ?  thatDeviceToken != null : !thisDeviceToken.equals(thatDeviceToken)) {
            return false;
        }
        String thisLocale = this.getLocale();
        String thatLocale = that.getLocale();
        if (thisLocale == null ?  thatLocale != null : !thisLocale.equals(thatLocale)) {
            return false;
        }
        String thisAppVersion = this.getAppVersion();
        String thatAppVersion = that.getAppVersion();
        return (thisAppVersion == null ?  thatAppVersion == null : thisAppVersion.equals(thatAppVersion));
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal requests hash equally; the hash changes
        // whenever a setter changes a field.
        return Arrays.hashCode(new Object[]{ this.getToken(), this.getDeviceTokenType(), this.getDeviceToken(), this.getLocale(), this.getAppVersion()});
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
        b.append("LoginReq").append("{");
        b.append("Token:").append(getToken()).append(",");
        b.append("DeviceTokenType:").append(getDeviceTokenType()).append(",");
        b.append("DeviceToken:").append(getDeviceToken()).append(",");
        b.append("Locale:").append(getLocale()).append(",");
        b.append("AppVersion:").append(getAppVersion()).append(",");
        // Leaves a comma before the closing brace, e.g.
        // LoginReq{Token:t,DeviceTokenType:null,DeviceToken:d,Locale:en,AppVersion:1,}.
        return b.append("}").toString();
    }

    /**
     * Creates a fresh native object through __New and tracks its refnum.
     */
    public LoginReq() { this.refnum = __New();  Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public final native String getToken();

    public final native void setToken(String v);

    public final native DeviceTokenType getDeviceTokenType();

    public final native void setDeviceTokenType(DeviceTokenType v);

    public final native String getDeviceToken();

    public final native void setDeviceToken(String v);

    public final native String getLocale();

    public final native void setLocale(String v);

    public final native String getAppVersion();

    public final native void setAppVersion(String v);


}
