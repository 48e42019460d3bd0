/*
 * Packs a picture's url and file size into a PackBuffer and reads them back, with size giving the
 * packed length. The url is always written, so the leading count byte is 1 or 2, and the file size
 * is dropped when it is 0.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class PicInfo implements Packable
{
  public PicInfo () {
    fileSize_ = 0;
  }
  protected String url_;
  /**
   *图片链接url
   **/
  public String getUrl() {
    return url_;
  }
  /**
   *图片链接url
   **/
  public void setUrl(String url_) {
    this.url_ = url_;
  }
  protected int fileSize_;
  /**
   *图片大小
   **/
  public int getFileSize() {
    return fileSize_;
  }
  /**
   *图片大小
   **/
  public void setFileSize(int fileSize_) {
    this.fileSize_ = fileSize_;
  }
  public void packData(PackBuffer buf) {
    // number of fields written; a default file size is left out
    byte count = 2;
    // For example, a set url with file size 0 gives count 1, and only the count byte, the string
    // tag and the string are written.
    if(fileSize_ == 0) {
      count--;
    }
    int _version = count;
    buf.putByte(count);
    buf.putByte( (byte) 3);
    buf.putString( url_);
    if(_version == 1) return;
    buf.putByte( (byte) 2);
    buf.putInt( fileSize_);
  }
  public void unpackData(PackBuffer buf) throws PackException {
    byte _version = buf.getByte();
    // A count of 0 is rejected as a length error, since the url field is required.
    if(_version >= 1){
      if(PackBuffer.matchType(buf.getFieldType().baseType, (byte) 3))
        url_ = buf.getString();
      else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    else throw new PackException(3, "PACK_LENGTH_ERROR");
    if(_version >= 2){
      if(PackBuffer.matchType(buf.getFieldType().baseType, (byte) 2))
        fileSize_ = (int) buf.getLong();
      else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // Any fields past the second are skipped.
    for(int i=2; i<_version; i++) {
      buf.skipField();
    }
  }
  public int size() {
    byte count = 2;
    if(fileSize_ == 0) {
      count--;
    }
    int size = 0;
    int _version = count;
    size = 1;
    // One byte covers the url's type tag; the string's own packed size is added next.
    size += (1 + (0));
    size += PackBuffer.sizeOfString( url_);
    if(_version == 1) return size;
    size += (1 + PackBuffer.varintSize(fileSize_));
    return size;
  }
  public static ArrayList<String> names() {
    return StringLists.newPairList(2, "url", "fileSize");
  }
}
