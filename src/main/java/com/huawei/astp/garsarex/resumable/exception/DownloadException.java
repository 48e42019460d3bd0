/*
 * A checked exception whose only constructor sets the fixed message "Download Exception" and takes
 * no cause.
 */
package com.huawei.astp.garsarex.resumable.exception;

public final class DownloadException extends Exception{
    public static final Marker2 marker = new Marker2();
    public static final long serialVersionUID = -9041884122272029123L;
    public static final class  Marker2 {};
    public DownloadException(){
        super("Download Exception");
    }
}
