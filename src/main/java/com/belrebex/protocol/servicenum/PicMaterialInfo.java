/*
 * Packs a picture material (title, nested PicInfo, id and update time) into a PackBuffer and reads
 * it back, with size mirroring packData to give the byte length. Title and picture are always
 * written, so the count byte ranges from 2 to 4, with a trailing zero id and update time dropped.
 * unpackData requires a count of at least 2 and hands the picture to PicInfo's own unpackData, so
 * the nested picture carries its own count byte.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class PicMaterialInfo implements Packable
{
  /**
   * pic_ starts as an empty PicInfo, and packData always packs it.
   */
  public PicMaterialInfo () {
    pic_ = new PicInfo();
    id_ = 0;
    updateTime_ = 0;
  }
  protected String title_;
  /**
   *图标题
   **/
  public String getTitle() {
    return title_;
  }
  /**
   *图标题
   **/
  public void setTitle(String title_) {
    this.title_ = title_;
  }
  protected PicInfo pic_ ;
  /**
   *素材图片
   **/
  public PicInfo getPic() {
    return pic_;
  }
  /**
   *素材图片
   **/
  public void setPic(PicInfo pic_) {
    this.pic_ = pic_;
  }
  protected long id_;
  /**
   *图片素材id
   **/
  public long getId() {
    return id_;
  }
  /**
   *图片素材id
   **/
  public void setId(long id_) {
    this.id_ = id_;
  }
  protected long updateTime_;
  /**
   *更新时间
   **/
  public long getUpdateTime() {
    return updateTime_;
  }
  /**
   *更新时间
   **/
  public void setUpdateTime(long updateTime_) {
    this.updateTime_ = updateTime_;
  }
  public void packData(PackBuffer buf) {
    // number of fields written; trailing fields with default values are left out
    byte count = 4;
    // The id is kept whenever updateTime_ is non-zero, even if the id is 0: id 0 with update time
    // 5 gives count 4, and both zero gives 2.
    if(updateTime_ == 0) {
      count--;
      if(id_ == 0) {
        count--;
      }
    }
    int _version = count;
    buf.putByte(count);
    buf.putByte( (byte) 3);
    buf.putString( title_);
    buf.putByte( (byte) 6);
    pic_.packData( buf);
    // There is no return for count 2 or lower before this point, since both leading fields are
    // mandatory.
    if(_version == 2) return;
    buf.putByte( (byte) 2);
    buf.putLong( id_);
    if(_version == 3) return;
    buf.putByte( (byte) 2);
    buf.putLong( updateTime_);
  }
  public void unpackData(PackBuffer buf) throws PackException {
    byte _version = buf.getByte();
    // A count below 2 means the mandatory title and picture are missing, so it is rejected as a
    // length error (code 3).
    if(_version >= 2){
      if(PackBuffer.matchType(buf.getFieldType().baseType, (byte) 3))
        title_ = buf.getString();
      else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    else throw new PackException(3, "PACK_LENGTH_ERROR");
    if(_version >= 2){
      if(PackBuffer.matchType(buf.getFieldType().baseType, (byte) 6)) {
        // An existing pic_ is reused and filled in place.
        if(pic_ == null) pic_ = new PicInfo();
        pic_.unpackData( buf);
      }
      else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    if(_version >= 3){
      if(PackBuffer.matchType(buf.getFieldType().baseType, (byte) 2))
        id_ = buf.getLong();
      else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    if(_version >= 4){
      if(PackBuffer.matchType(buf.getFieldType().baseType, (byte) 2))
        updateTime_ = buf.getLong();
      else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // Any fields past the fourth are skipped.
    for(int i=4; i<_version; i++) {
      buf.skipField();
    }
  }
  public int size() {
    byte count = 4;
    if(updateTime_ == 0) {
      count--;
      if(id_ == 0) {
        count--;
      }
    }
    int size = 0;
    int _version = count;
    // One byte covers the count; each field then adds its one-byte tag plus the value's size, with
    // the id and update time counted as varints.
    size = 1;
    size += (1 + PackBuffer.sizeOfString( title_));
    size += (1 + pic_.size());
    if(_version == 2) return size;
    size += (1 + PackBuffer.varintSize(id_));
    if(_version == 3) return size;
    size += (1 + PackBuffer.varintSize(updateTime_));
    return size;
  }
  public static ArrayList<String> names() {
    return StringLists.newNameList("title", 4, "pic", "id", "updateTime");
  }
}
