/*
 * Wire form of an upload target, packed as a field count followed by tagged fields, like
 * FileUploadBaseInfo, with a string-to-string map as the third field. size must match packData
 * byte for byte.
 */
package com.belrebex.protocol.fileoptstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Where a file goes: the URL to PUT it to with the headers to send, and the URL it can be fetched
 * from afterwards. The headers travel as a map of strings.
 */
public class PreUploadInfo implements Packable {
  protected String uploadUrl_ = "";
  protected String downUrl_ = "";
  /**
   * LinkedHashMap keeps insertion order, so headers are packed in the order they were put and
   * unpacked in the order they arrived.
   */
  protected Map<String, String> headers_ = new LinkedHashMap<>();

  public String getUploadUrl() {
    return uploadUrl_;
  }

  public void setUploadUrl(String _p) {
    uploadUrl_ = _p;
  }

  public String getDownUrl() {
    return downUrl_;
  }

  public void setDownUrl(String _p) {
    downUrl_ = _p;
  }

  public Map<String, String> getHeaders() {
    return headers_;
  }

  public void setHeaders(Map<String, String> _p) {
    headers_ = _p;
  }

  @Override
  public void packData(PackBuffer _b) {
    _b.writeByte((byte) 3);
    _b.writeByte((byte) 3);
    _b.writeString(uploadUrl_);
    _b.writeByte((byte) 3);
    _b.writeString(downUrl_);
    // The map field is written as the MAP tag, the key and value type tags, the entry count, then
    // each key followed by its value.
    _b.writeByte(PackBuffer.MAP);
    _b.writeByte(PackBuffer.STRING);
    _b.writeByte(PackBuffer.STRING);
    _b.writeInt(headers_.size());
    for (Map.Entry<String, String> header : headers_.entrySet()) {
      _b.writeString(header.getKey());
      _b.writeString(header.getValue());
    }
  }

  @Override
  public int size() {
    // 6 is the count byte, the two string tags and the three map type bytes. For example, headers
    // {"A":"1"} add sizeOfInt(1) plus the sizes of "A" and "1".
    int _sum = 6 + PackBuffer.sizeOfString(uploadUrl_) + PackBuffer.sizeOfString(downUrl_)
        + PackBuffer.sizeOfInt(headers_.size());
    for (Map.Entry<String, String> header : headers_.entrySet()) {
      _sum += PackBuffer.sizeOfString(header.getKey()) + PackBuffer.sizeOfString(header.getValue());
    }
    return _sum;
  }

  @Override
  public void unpackData(PackBuffer _b) throws PackException {
    if (_b.readByte() < 3) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    uploadUrl_ = _b.readString();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    downUrl_ = _b.readString();
    if (!PackBuffer.checkType(_b.readHeader().type, PackBuffer.MAP)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // The count is read as a long and cast to int. A negative count throws before headers_ is
    // replaced, so the old map stays.
    int count = (int) _b.readLong();
    if (count < 0) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    headers_ = new LinkedHashMap<>();
    for (int i = 0; i < count; i++) {
      String name = _b.readString();
      // A repeated key keeps its later value, so the map can hold fewer entries than the count; a
      // failure mid-loop leaves the entries read so far.
      headers_.put(name, _b.readString());
    }
  }
}
