/*
 * Client for the IosToken service. Each operation has four parts: a static __pack method that
 * builds the request bytes, and a static __unpack method that reads a Response2 reply. A blocking
 * method passes the packed bytes to invoke and unpacks the reply; an async_ method hands them to
 * asyncCall with a callback. Payloads start with a field-count byte, followed by type-tagged
 * fields (1 boolean, 2 varint, 3 string, 4 string list). Some trailing fields are dropped when
 * they hold their default, by lowering the count. Each unpacker returns a nonzero retCode
 * unchanged, otherwise the leading varint result code, and fills the holders or lists the caller
 * supplies.
 */
package com.belrebex.protocol.pushcenter;

import app.event.PayloadUtil;

import response.Response2;

import packer.PackBuffer;

import holder.ShortOutHolder;

import holder.BooleanOutHolder;

import holder.IntOutHolder;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class IosTokenClient
  extends ClientHandler
{
  private static ReentrantLock uniqLock_ = new ReentrantLock();
  /**
   * Volatile, so the unlocked first check in get() sees either null or a fully constructed
   * instance; it is written only while uniqLock_ is held.
   */
  private static volatile IosTokenClient uniqInstance = null;
  
  public static byte[] __packChangeUserMuteByMe(String paramString, boolean paramBoolean1, boolean paramBoolean2)
  {
    PackBuffer localPackBuffer = new PackBuffer();
    byte b;
    // b is the field count: 2 when the second flag is false (its default, so it is not sent), 3
    // when it is true.
    if (!paramBoolean2) {
      b = 2;
    } else {
      b = 3;
    }
    int i = PackBuffer.sizeOfString(paramString);
    // Two bytes for the count and the string tag, plus the string, plus two bytes per boolean
    // field (tag and value). With two fields this is sizeOfString + 4; with three it is
    // sizeOfString + 6.
    byte[] arrayOfByte = new byte[b != 2 ? i + 6 : i + 4];
    PayloadUtil.writeHeaderAndString(localPackBuffer, arrayOfByte, b, (byte)3, paramString);
    // Tag 1 marks a boolean, the same tag the unpackers check before readBoolean.
    localPackBuffer.putByte((byte)1);
    localPackBuffer.putByte((byte)(paramBoolean1 ? 1 : 0));
    if (b != 2)
    {
      localPackBuffer.putByte((byte)1);
      localPackBuffer.putByte((byte)(paramBoolean2 ? 1 : 0));
    }
    return arrayOfByte;
  }
  
  public static byte[] __packClearDevToken(boolean paramBoolean)
  {
    int j;
    // True is the default and is sent as an empty request with no fields, so true gives the single
    // byte [0]. False gives [1, 1, 0]: count, boolean tag, value.
    if (paramBoolean) {
      j = 0;
    } else {
      j = 1;
    }
    byte[] arrayOfByte = new byte[(j == 0 ? 1 : 3) + 0];
    int i = 0 + 1;
    arrayOfByte[0] = ((byte)j);
    if (j != 0)
    {
      // j is reused here as the write index for the value byte.
      j = i + 1;
      arrayOfByte[i] = 1;
      arrayOfByte[j] = ((byte)(paramBoolean ? 1 : 0));
    }
    return arrayOfByte;
  }
  
  public static byte[] __packGetAppType()
  {
    // A single zero byte is a request carrying no fields.
    return new byte[1];
  }
  
  public static byte[] __packGetLanguageType()
  {
    // Same empty request as __packGetAppType.
    return new byte[1];
  }
  
  public static byte[] __packGetMuteUsersByMe()
  {
    return new byte[1];
  }
  
  public static byte[] __packGetPushType()
  {
    return new byte[1];
  }
  
  public static byte[] __packGetSoundType()
  {
    return new byte[1];
  }
  
  public static byte[] __packIsUserMuteByMe(String paramString)
  {
    PackBuffer localPackBuffer = new PackBuffer();
    // Sized for the count byte, the string tag byte and the encoded string; the count written is
    // 1.
    byte[] arrayOfByte = new byte[PackBuffer.sizeOfString(paramString) + 2];
    PayloadUtil.writeHeaderAndString(localPackBuffer, arrayOfByte, (byte)1, (byte)3, paramString);
    return arrayOfByte;
  }
  
  public static byte[] __packSetPushType(int paramInt)
  {
    // Layout is count 1, tag 2, then the varint. sizeOfVarint must give the same byte count the
    // loop below writes, or the last write falls outside the array.
    byte[] arrayOfByte = new byte[PackBuffer.sizeOfVarint(paramInt) + (0 + 1 + 1)];
    int j = 0 + 1;
    arrayOfByte[0] = 1;
    int k = j + 1;
    arrayOfByte[j] = 2;
    // the value is written as an unsigned varint, 7 bits per byte
    long l = paramInt & 0xFFFFFFFFL;
    while (true)
    {
      byte b = (byte)(int)(0x7FL & l);
      l >>>= 7;
      // The high bit marks that more bytes follow. For example, 300 gives 44 | 0x80 = 0xAC, then
      // 300 >>> 7 = 2 is written as 0x02.
      if (l > 0L) {
        b = (byte)(b | 0x80);
      }
      int m = k + 1;
      arrayOfByte[k] = b;
      // The loop stops after the byte without the continuation bit; an input of 0 still writes one
      // 0x00 byte.
      if (l <= 0L) {
        return arrayOfByte;
      }
      k = m;
    }
  }
  
  public static byte[] __packSetSoundType(boolean paramBoolean)
  {
    byte[] arrayOfByte = new byte[0 + 1 + 1 + 1];
    int i = 0 + 1;
    arrayOfByte[0] = 1;
    arrayOfByte[i] = 1;
    arrayOfByte[(i + 1)] = ((byte)(paramBoolean ? 1 : 0));
    return arrayOfByte;
  }
  
  public static byte[] __packUpdatePushNum(int paramInt)
  {
    // Same layout and unsigned varint encoding as __packSetPushType, with paramInt as the only
    // field.
    byte[] arrayOfByte = new byte[PackBuffer.sizeOfVarint(paramInt) + (0 + 1 + 1)];
    int j = 0 + 1;
    arrayOfByte[0] = 1;
    int k = j + 1;
    arrayOfByte[j] = 2;
    // the value is written as an unsigned varint, 7 bits per byte
    long l = paramInt & 0xFFFFFFFFL;
    while (true)
    {
      byte b = (byte)(int)(0x7FL & l);
      l >>>= 7;
      if (l > 0L) {
        b = (byte)(b | 0x80);
      }
      int m = k + 1;
      arrayOfByte[k] = b;
      if (l <= 0L) {
        return arrayOfByte;
      }
      k = m;
    }
  }
  
  public static byte[] __packUploadDevToken(String paramString, short paramShort1, short paramShort2, short paramShort3)
  {
    PackBuffer localPackBuffer = new PackBuffer();
    int j;
    // trailing fields equal to their defaults are not sent
    if (paramShort3 == -1)
    {
      // A field is dropped only if it and every field after it hold their defaults (-1 for the
      // third short, 0 for the others). ("t", 5, 0, -1) gives j = 2: only the string and
      // paramShort1 are sent. ("t", 0, 0, 7) keeps all four because paramShort3 is not -1.
      j = 3;
      if (paramShort2 == 0)
      {
        j--;
        if (paramShort1 == 0) {
          j--;
        }
      }
    }
    else
    {
      j = 4;
    }
    int i = PackBuffer.sizeOfString(paramString);
    // k starts at the size of a string-only payload. Each further field adds one tag byte plus its
    // varint length; the first of those tag bytes is included in the i + 3 term.
    int k = i + 2;
    if (j != 1)
    {
      k = PackBuffer.sizeOfVarint(paramShort1) + (i + 3);
      if (j != 2)
      {
        k++;
        k += PackBuffer.sizeOfVarint(paramShort2);
        if (j != 3)
        {
          k++;
          k += PackBuffer.sizeOfVarint(paramShort3);
        }
      }
    }
    byte[] arrayOfByte = new byte[k];
    // j becomes the leading count byte, so the reader knows how many of the optional fields
    // follow.
    PayloadUtil.writeHeaderAndString(localPackBuffer, arrayOfByte, (byte)j, (byte)3, paramString);
    if (j != 1)
    {
      // Tag 2: each short is sent as a varint, in the same order the size was summed.
      localPackBuffer.putByte((byte)2);
      localPackBuffer.putVarint(paramShort1);
      if (j != 2)
      {
        localPackBuffer.putByte((byte)2);
        localPackBuffer.putVarint(paramShort2);
        if (j != 3)
        {
          localPackBuffer.putByte((byte)2);
          localPackBuffer.putVarint(paramShort3);
        }
      }
    }
    return arrayOfByte;
  }
  
  /**
   * Decodes only the leading varint directly from the byte array; any bytes after it are ignored.
   * For example, bytes 0xAC 0x02 give 44 + (2 << 7) = 300. Empty or truncated data throws
   * PackException, which is caught and turned into -90006.
   */
  public static int __unpackChangeUserMuteByMe(Response2 paramResponse2)
  {
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    byte[] arrayOfByte = paramResponse2.data;
    int i = 0;
    long l = 0L;
    int k = 0;
    try
    {
      // the result code is a varint at the start of the data
      while (k < arrayOfByte.length)
      {
        // m keeps the byte's sign, so a continuation byte is negative but still has bit 0x80 set.
        // The final byte is below 0x80, so it is added unmasked.
        int m = arrayOfByte[k];
        k++;
        if ((m & 0x80) == 0) {
          return (int)(l + ((long)m << i));
        }
        l += (long)(m & 0x7F) << i;
        i += 7;
      }
      // Reached only when the data ends before a byte without the continuation bit, including when
      // the data is empty.
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
  }
  
  public static int __unpackClearDevToken(Response2 paramResponse2)
  {
    // Same inline result-code decode as __unpackChangeUserMuteByMe.
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    byte[] arrayOfByte = paramResponse2.data;
    int i = 0;
    long l = 0L;
    int k = 0;
    try
    {
      // the result code is a varint at the start of the data
      while (k < arrayOfByte.length)
      {
        int m = arrayOfByte[k];
        k++;
        if ((m & 0x80) == 0) {
          return (int)(l + ((long)m << i));
        }
        l += (long)(m & 0x7F) << i;
        i += 7;
      }
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
  }
  
  /**
   * Reads the result code first; failing there returns -90006 because no code is known yet. The
   * body must then have a field count of at least 1 and a first field tagged 2, whose varint is
   * narrowed to short. If the body fails to parse, a nonzero result code is still returned, so an
   * error reply without a body reports that error. Only a zero code with a bad body becomes
   * -90006.
   */
  public static int __unpackGetAppType(Response2 paramResponse2, ShortOutHolder paramAlertDismissListener)
  {
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    PackBuffer localPackBuffer = new PackBuffer();
    localPackBuffer.setData(paramResponse2.data);
    int i;
    try
    {
      i = (int)localPackBuffer.readVarint();
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
    try
    {
      if (localPackBuffer.readByte() < 1) {
        throw new PackException(3, "PACK_LENGTH_ERROR");
      }
      if (!PackBuffer.matchType(localPackBuffer.readFieldType().type, (byte)2)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      // Narrowing to short keeps only the low 16 bits of the decoded varint.
      paramAlertDismissListener.value = ((short)(int)localPackBuffer.readVarint());
      return i;
    }
    catch (PackException localPackException)
    {
      // On a body parse failure the holder may be left unchanged.
      if (i != 0) {
        return i;
      }
    }
    return -90006;
  }
  
  /**
   * Same parse as __unpackGetAppType: tag 2, value narrowed to short.
   */
  public static int __unpackGetLanguageType(Response2 paramResponse2, ShortOutHolder paramAlertDismissListener)
  {
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    PackBuffer localPackBuffer = new PackBuffer();
    localPackBuffer.setData(paramResponse2.data);
    int i;
    try
    {
      i = (int)localPackBuffer.readVarint();
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
    try
    {
      if (localPackBuffer.readByte() < 1) {
        throw new PackException(3, "PACK_LENGTH_ERROR");
      }
      if (!PackBuffer.matchType(localPackBuffer.readFieldType().type, (byte)2)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      paramAlertDismissListener.value = ((short)(int)localPackBuffer.readVarint());
      return i;
    }
    catch (PackException localPackException)
    {
      if (i != 0) {
        return i;
      }
    }
    return -90006;
  }
  
  /**
   * Field 1 fills the first list; if the count byte is at least 2, field 2 fills the second. Each
   * field is tag 4, a varint length, then that many strings. The lists are appended to and never
   * cleared, and they can be left partly filled if parsing fails midway.
   */
  public static int __unpackGetMuteUsersByMe(Response2 paramResponse2, ArrayList<String> paramArrayList1, ArrayList<String> paramArrayList2)
  {
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    PackBuffer localPackBuffer = new PackBuffer();
    localPackBuffer.setData(paramResponse2.data);
    int i;
    try
    {
      i = (int)localPackBuffer.readVarint();
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
    try
    {
      int j = localPackBuffer.readByte();
      if (j < 1) {
        throw new PackException(3, "PACK_LENGTH_ERROR");
      }
      if (!PackBuffer.matchType(localPackBuffer.readFieldType().type, (byte)4)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      int k = (int)localPackBuffer.readVarint();
      // reject negative or oversized list lengths
      if ((k > 10485760) || (k < 0)) {
        throw new PackException(3, "PACK_LENGTH_ERROR");
      }
      // The capacity is reserved only after the length passes the bound check above, so a huge or
      // negative length never reaches ensureCapacity.
      paramArrayList1.ensureCapacity(k);
      for (int m = 0; m < k; m++) {
        paramArrayList1.add(localPackBuffer.readString());
      }
      // A one-field reply leaves the second list untouched.
      if (j >= 2)
      {
        if (!PackBuffer.matchType(localPackBuffer.readFieldType().type, (byte)4)) {
          throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int n = (int)localPackBuffer.readVarint();
        if ((n > 10485760) || (n < 0)) {
          throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        paramArrayList2.ensureCapacity(n);
        for (int m = 0; m < n; m++) {
          paramArrayList2.add(localPackBuffer.readString());
        }
      }
      return i;
    }
    catch (PackException localPackException)
    {
      if (i != 0) {
        return i;
      }
    }
    return -90006;
  }
  
  /**
   * Like __unpackGetAppType, but the varint is kept as a full int.
   */
  public static int __unpackGetPushType(Response2 paramResponse2, IntOutHolder paramIntOutHolder)
  {
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    PackBuffer localPackBuffer = new PackBuffer();
    localPackBuffer.setData(paramResponse2.data);
    int i;
    try
    {
      i = (int)localPackBuffer.readVarint();
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
    try
    {
      if (localPackBuffer.readByte() < 1) {
        throw new PackException(3, "PACK_LENGTH_ERROR");
      }
      if (!PackBuffer.matchType(localPackBuffer.readFieldType().type, (byte)2)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      paramIntOutHolder.value = ((int)localPackBuffer.readVarint());
      return i;
    }
    catch (PackException localPackException)
    {
      if (i != 0) {
        return i;
      }
    }
    return -90006;
  }
  
  /**
   * Expects boolean tag 1 for the single field.
   */
  public static int __unpackGetSoundType(Response2 paramResponse2, BooleanOutHolder paramBooleanOutHolder)
  {
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    PackBuffer localPackBuffer = new PackBuffer();
    localPackBuffer.setData(paramResponse2.data);
    int i;
    try
    {
      i = (int)localPackBuffer.readVarint();
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
    try
    {
      if (localPackBuffer.readByte() < 1) {
        throw new PackException(3, "PACK_LENGTH_ERROR");
      }
      if (!PackBuffer.matchType(localPackBuffer.readFieldType().type, (byte)1)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      paramBooleanOutHolder.value = localPackBuffer.readBoolean();
      return i;
    }
    catch (PackException localPackException)
    {
      if (i != 0) {
        return i;
      }
    }
    return -90006;
  }
  
  public static int __unpackIsUserMuteByMe(Response2 paramResponse2, BooleanOutHolder paramBooleanOutHolder1, BooleanOutHolder paramBooleanOutHolder2)
  {
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    PackBuffer localPackBuffer = new PackBuffer();
    localPackBuffer.setData(paramResponse2.data);
    // Reset before parsing, so a one-field reply or a failed body leaves the second flag false. A
    // nonzero retCode returns earlier, so in that case neither holder is touched.
    paramBooleanOutHolder2.value = false;
    int i;
    try
    {
      i = (int)localPackBuffer.readVarint();
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
    try
    {
      int j = localPackBuffer.readByte();
      if (j < 1) {
        throw new PackException(3, "PACK_LENGTH_ERROR");
      }
      if (!PackBuffer.matchType(localPackBuffer.readFieldType().type, (byte)1)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      paramBooleanOutHolder1.value = localPackBuffer.readBoolean();
      // The second flag is read only when the reply's count byte says it was sent.
      if (j >= 2)
      {
        if (!PackBuffer.matchType(localPackBuffer.readFieldType().type, (byte)1)) {
          throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        paramBooleanOutHolder2.value = localPackBuffer.readBoolean();
      }
      return i;
    }
    catch (PackException localPackException)
    {
      if (i != 0) {
        return i;
      }
    }
    return -90006;
  }
  
  public static int __unpackSetPushType(Response2 paramResponse2)
  {
    // Same inline result-code decode as __unpackChangeUserMuteByMe.
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    byte[] arrayOfByte = paramResponse2.data;
    int i = 0;
    long l = 0L;
    int k = 0;
    try
    {
      // the result code is a varint at the start of the data
      while (k < arrayOfByte.length)
      {
        int m = arrayOfByte[k];
        k++;
        if ((m & 0x80) == 0) {
          return (int)(l + ((long)m << i));
        }
        l += (long)(m & 0x7F) << i;
        i += 7;
      }
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
  }
  
  public static int __unpackSetSoundType(Response2 paramResponse2)
  {
    // Same inline result-code decode as __unpackChangeUserMuteByMe.
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    byte[] arrayOfByte = paramResponse2.data;
    int i = 0;
    long l = 0L;
    int k = 0;
    try
    {
      // the result code is a varint at the start of the data
      while (k < arrayOfByte.length)
      {
        int m = arrayOfByte[k];
        k++;
        if ((m & 0x80) == 0) {
          return (int)(l + ((long)m << i));
        }
        l += (long)(m & 0x7F) << i;
        i += 7;
      }
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
  }
  
  public static int __unpackUpdatePushNum(Response2 paramResponse2)
  {
    // Same inline result-code decode as __unpackChangeUserMuteByMe.
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    byte[] arrayOfByte = paramResponse2.data;
    int i = 0;
    long l = 0L;
    int k = 0;
    try
    {
      // the result code is a varint at the start of the data
      while (k < arrayOfByte.length)
      {
        int m = arrayOfByte[k];
        k++;
        if ((m & 0x80) == 0) {
          return (int)(l + ((long)m << i));
        }
        l += (long)(m & 0x7F) << i;
        i += 7;
      }
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
  }
  
  public static int __unpackUploadDevToken(Response2 paramResponse2)
  {
    // Same inline result-code decode as __unpackChangeUserMuteByMe.
    if (paramResponse2.retCode != 0) {
      return paramResponse2.retCode;
    }
    byte[] arrayOfByte = paramResponse2.data;
    int i = 0;
    long l = 0L;
    int k = 0;
    try
    {
      // the result code is a varint at the start of the data
      while (k < arrayOfByte.length)
      {
        int m = arrayOfByte[k];
        k++;
        if ((m & 0x80) == 0) {
          return (int)(l + ((long)m << i));
        }
        l += (long)(m & 0x7F) << i;
        i += 7;
      }
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    catch (PackException localPackException)
    {
      return -90006;
    }
  }
  
  /**
   * Double-checked creation: the unlocked read returns an existing instance without locking. The
   * second check under the lock stops two threads that both saw null from each building one.
   */
  public static IosTokenClient get()
  {
    if (uniqInstance != null) {
      return uniqInstance;
    }
    uniqLock_.lock();
    if (uniqInstance != null) {
      uniqLock_.unlock();
      return uniqInstance;
    }
    uniqInstance = new IosTokenClient();
    uniqLock_.unlock();
    return uniqInstance;
  }
  
  public boolean async_changeUserMuteByMe(String paramString, boolean paramBoolean1, boolean paramBoolean2, ChangeUserMuteByMeCallback paramChangeUserMuteByMeCallback)
  {
    // The short async_ overloads pass 10000 and true as the two trailing arguments of the full
    // forms.
    return async_changeUserMuteByMe(paramString, paramBoolean1, paramBoolean2, paramChangeUserMuteByMeCallback, 10000, true);
  }
  
  public boolean async_clearDevToken(boolean paramBoolean, ClearDevTokenCallback paramClearDevTokenCallback)
  {
    return async_clearDevToken(paramBoolean, paramClearDevTokenCallback, 10000, true);
  }
  
  public boolean async_getAppType(GetAppTypeCallback paramGetAppTypeCallback)
  {
    return async_getAppType(paramGetAppTypeCallback, 10000, true);
  }
  
  public boolean async_getLanguageType(GetLanguageTypeCallback paramGetLanguageTypeCallback)
  {
    return async_getLanguageType(paramGetLanguageTypeCallback, 10000, true);
  }
  
  public boolean async_getMuteUsersByMe(GetMuteUsersByMeCallback paramGetMuteUsersByMeCallback)
  {
    return async_getMuteUsersByMe(paramGetMuteUsersByMeCallback, 10000, true);
  }
  
  public boolean async_getPushType(GetPushTypeCallback paramGetPushTypeCallback)
  {
    return async_getPushType(paramGetPushTypeCallback, 10000, true);
  }
  
  public boolean async_getSoundType(GetSoundTypeCallback paramGetSoundTypeCallback)
  {
    return async_getSoundType(paramGetSoundTypeCallback, 10000, true);
  }
  
  public boolean async_isUserMuteByMe(String paramString, IsUserMuteByMeCallback paramIsUserMuteByMeCallback)
  {
    return async_isUserMuteByMe(paramString, paramIsUserMuteByMeCallback, 10000, true);
  }
  
  public boolean async_setPushType(int paramInt, SetPushTypeCallback paramSetPushTypeCallback)
  {
    return async_setPushType(paramInt, paramSetPushTypeCallback, 10000, true);
  }
  
  public boolean async_setSoundType(boolean paramBoolean, SetSoundTypeCallback paramSetSoundTypeCallback)
  {
    return async_setSoundType(paramBoolean, paramSetSoundTypeCallback, 10000, true);
  }
  
  public boolean async_updatePushNum(int paramInt, UpdatePushNumCallback paramUpdatePushNumCallback)
  {
    return async_updatePushNum(paramInt, paramUpdatePushNumCallback, 10000, true);
  }
  
  public boolean async_uploadDevToken(String paramString, short paramShort1, short paramShort2, short paramShort3, UploadDevTokenCallback paramUploadDevTokenCallback)
  {
    return async_uploadDevToken(paramString, paramShort1, paramShort2, paramShort3, paramUploadDevTokenCallback, 10000, true);
  }
  
  public int changeUserMuteByMe(String paramString, boolean paramBoolean1, boolean paramBoolean2)
  {
    // The short blocking overloads likewise pass 10000 and true to the full forms.
    return changeUserMuteByMe(paramString, paramBoolean1, paramBoolean2, 10000, true);
  }
  
  public int clearDevToken(boolean paramBoolean)
  {
    return clearDevToken(paramBoolean, 10000, true);
  }
  
  public int getAppType(ShortOutHolder paramAlertDismissListener)
  {
    return getAppType(paramAlertDismissListener, 10000, true);
  }
  
  public int getLanguageType(ShortOutHolder paramAlertDismissListener)
  {
    return getLanguageType(paramAlertDismissListener, 10000, true);
  }
  
  public int getMuteUsersByMe(ArrayList<String> paramArrayList1, ArrayList<String> paramArrayList2)
  {
    return getMuteUsersByMe(paramArrayList1, paramArrayList2, 10000, true);
  }
  
  public int getPushType(IntOutHolder paramIntOutHolder)
  {
    return getPushType(paramIntOutHolder, 10000, true);
  }
  
  public int getSoundType(BooleanOutHolder paramBooleanOutHolder)
  {
    return getSoundType(paramBooleanOutHolder, 10000, true);
  }
  
  public int isUserMuteByMe(String paramString, BooleanOutHolder paramBooleanOutHolder1, BooleanOutHolder paramBooleanOutHolder2)
  {
    return isUserMuteByMe(paramString, paramBooleanOutHolder1, paramBooleanOutHolder2, 10000, true);
  }
  
  public int setPushType(int paramInt)
  {
    return setPushType(paramInt, 10000, true);
  }
  
  public int setSoundType(boolean paramBoolean)
  {
    return setSoundType(paramBoolean, 10000, true);
  }
  
  public int updatePushNum(int paramInt)
  {
    return updatePushNum(paramInt, 10000, true);
  }
  
  public int uploadDevToken(String paramString, short paramShort1, short paramShort2, short paramShort3)
  {
    return uploadDevToken(paramString, paramShort1, paramShort2, paramShort3, 10000, true);
  }
  
  public boolean async_changeUserMuteByMe(String paramString, boolean paramBoolean1, boolean paramBoolean2, ChangeUserMuteByMeCallback paramChangeUserMuteByMeCallback, int paramInt, boolean paramBoolean3)
  {
    // The request bytes are built on the calling thread before asyncCall is reached; the reply
    // later goes to the callback, which does its own unpacking.
    return asyncCall("IosToken", "changeUserMuteByMe", __packChangeUserMuteByMe(paramString, paramBoolean1, paramBoolean2), paramChangeUserMuteByMeCallback, paramInt, paramBoolean3);
  }
  
  public boolean async_clearDevToken(boolean paramBoolean1, ClearDevTokenCallback paramClearDevTokenCallback, int paramInt, boolean paramBoolean2)
  {
    return asyncCall("IosToken", "clearDevToken", __packClearDevToken(paramBoolean1), paramClearDevTokenCallback, paramInt, paramBoolean2);
  }
  
  public boolean async_getAppType(GetAppTypeCallback paramGetAppTypeCallback, int paramInt, boolean paramBoolean)
  {
    return asyncCall("IosToken", "getAppType", __packGetAppType(), paramGetAppTypeCallback, paramInt, paramBoolean);
  }
  
  public boolean async_getLanguageType(GetLanguageTypeCallback paramGetLanguageTypeCallback, int paramInt, boolean paramBoolean)
  {
    return asyncCall("IosToken", "getLanguageType", __packGetLanguageType(), paramGetLanguageTypeCallback, paramInt, paramBoolean);
  }
  
  public boolean async_getMuteUsersByMe(GetMuteUsersByMeCallback paramGetMuteUsersByMeCallback, int paramInt, boolean paramBoolean)
  {
    return asyncCall("IosToken", "getMuteUsersByMe", __packGetMuteUsersByMe(), paramGetMuteUsersByMeCallback, paramInt, paramBoolean);
  }
  
  public boolean async_getPushType(GetPushTypeCallback paramGetPushTypeCallback, int paramInt, boolean paramBoolean)
  {
    return asyncCall("IosToken", "getPushType", __packGetPushType(), paramGetPushTypeCallback, paramInt, paramBoolean);
  }
  
  public boolean async_getSoundType(GetSoundTypeCallback paramGetSoundTypeCallback, int paramInt, boolean paramBoolean)
  {
    return asyncCall("IosToken", "getSoundType", __packGetSoundType(), paramGetSoundTypeCallback, paramInt, paramBoolean);
  }
  
  public boolean async_isUserMuteByMe(String paramString, IsUserMuteByMeCallback paramIsUserMuteByMeCallback, int paramInt, boolean paramBoolean)
  {
    return asyncCall("IosToken", "isUserMuteByMe", __packIsUserMuteByMe(paramString), paramIsUserMuteByMeCallback, paramInt, paramBoolean);
  }
  
  public boolean async_setPushType(int paramInt1, SetPushTypeCallback paramSetPushTypeCallback, int paramInt2, boolean paramBoolean)
  {
    return asyncCall("IosToken", "setPushType", __packSetPushType(paramInt1), paramSetPushTypeCallback, paramInt2, paramBoolean);
  }
  
  public boolean async_setSoundType(boolean paramBoolean1, SetSoundTypeCallback paramSetSoundTypeCallback, int paramInt, boolean paramBoolean2)
  {
    return asyncCall("IosToken", "setSoundType", __packSetSoundType(paramBoolean1), paramSetSoundTypeCallback, paramInt, paramBoolean2);
  }
  
  public boolean async_updatePushNum(int paramInt1, UpdatePushNumCallback paramUpdatePushNumCallback, int paramInt2, boolean paramBoolean)
  {
    return asyncCall("IosToken", "updatePushNum", __packUpdatePushNum(paramInt1), paramUpdatePushNumCallback, paramInt2, paramBoolean);
  }
  
  public boolean async_uploadDevToken(String paramString, short paramShort1, short paramShort2, short paramShort3, UploadDevTokenCallback paramUploadDevTokenCallback, int paramInt, boolean paramBoolean)
  {
    return asyncCall("IosToken", "uploadDevToken", __packUploadDevToken(paramString, paramShort1, paramShort2, paramShort3), paramUploadDevTokenCallback, paramInt, paramBoolean);
  }
  
  public int changeUserMuteByMe(String paramString, boolean paramBoolean1, boolean paramBoolean2, int paramInt, boolean paramBoolean3)
  {
    // Blocking form: the Response2 from invoke goes straight to the matching unpacker, whose
    // return value is the result code.
    return __unpackChangeUserMuteByMe(invoke("IosToken", "changeUserMuteByMe", __packChangeUserMuteByMe(paramString, paramBoolean1, paramBoolean2), paramInt, paramBoolean3));
  }
  
  public int clearDevToken(boolean paramBoolean1, int paramInt, boolean paramBoolean2)
  {
    return __unpackClearDevToken(invoke("IosToken", "clearDevToken", __packClearDevToken(paramBoolean1), paramInt, paramBoolean2));
  }
  
  public int getAppType(ShortOutHolder paramAlertDismissListener, int paramInt, boolean paramBoolean)
  {
    // The reply's short value is written into the supplied holder only when the body parses.
    return __unpackGetAppType(invoke("IosToken", "getAppType", __packGetAppType(), paramInt, paramBoolean), paramAlertDismissListener);
  }
  
  public int getLanguageType(ShortOutHolder paramAlertDismissListener, int paramInt, boolean paramBoolean)
  {
    return __unpackGetLanguageType(invoke("IosToken", "getLanguageType", __packGetLanguageType(), paramInt, paramBoolean), paramAlertDismissListener);
  }
  
  public int getMuteUsersByMe(ArrayList<String> paramArrayList1, ArrayList<String> paramArrayList2, int paramInt, boolean paramBoolean)
  {
    // Names are appended to the caller's lists, so reused lists keep their earlier entries.
    return __unpackGetMuteUsersByMe(invoke("IosToken", "getMuteUsersByMe", __packGetMuteUsersByMe(), paramInt, paramBoolean), paramArrayList1, paramArrayList2);
  }
  
  public int getPushType(IntOutHolder paramIntOutHolder, int paramInt, boolean paramBoolean)
  {
    return __unpackGetPushType(invoke("IosToken", "getPushType", __packGetPushType(), paramInt, paramBoolean), paramIntOutHolder);
  }
  
  public int getSoundType(BooleanOutHolder paramBooleanOutHolder, int paramInt, boolean paramBoolean)
  {
    return __unpackGetSoundType(invoke("IosToken", "getSoundType", __packGetSoundType(), paramInt, paramBoolean), paramBooleanOutHolder);
  }
  
  public int isUserMuteByMe(String paramString, BooleanOutHolder paramBooleanOutHolder1, BooleanOutHolder paramBooleanOutHolder2, int paramInt, boolean paramBoolean)
  {
    // The second holder ends up false whenever the reply carries only one field.
    return __unpackIsUserMuteByMe(invoke("IosToken", "isUserMuteByMe", __packIsUserMuteByMe(paramString), paramInt, paramBoolean), paramBooleanOutHolder1, paramBooleanOutHolder2);
  }
  
  public int setPushType(int paramInt1, int paramInt2, boolean paramBoolean)
  {
    return __unpackSetPushType(invoke("IosToken", "setPushType", __packSetPushType(paramInt1), paramInt2, paramBoolean));
  }
  
  public int setSoundType(boolean paramBoolean1, int paramInt, boolean paramBoolean2)
  {
    return __unpackSetSoundType(invoke("IosToken", "setSoundType", __packSetSoundType(paramBoolean1), paramInt, paramBoolean2));
  }
  
  public int updatePushNum(int paramInt1, int paramInt2, boolean paramBoolean)
  {
    return __unpackUpdatePushNum(invoke("IosToken", "updatePushNum", __packUpdatePushNum(paramInt1), paramInt2, paramBoolean));
  }
  
  public int uploadDevToken(String paramString, short paramShort1, short paramShort2, short paramShort3, int paramInt, boolean paramBoolean)
  {
    // paramShort1 to paramShort3 may be omitted from the request, as decided in
    // __packUploadDevToken.
    return __unpackUploadDevToken(invoke("IosToken", "uploadDevToken", __packUploadDevToken(paramString, paramShort1, paramShort2, paramShort3), paramInt, paramBoolean));
  }
}
