package crypto.aes;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding decryptor.
 */
public final class AesDecryptor {
  public SecretKeySpec key;

  public final byte[] decrypt(byte[] input) {
    if (key == null) {
      return null;
    }
    if (input == null) {
      return null;
    }

    try {
      // Block mode (ECB) and Padding (PKCS5/PKCS7 often aliased in Java)
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, key);

      // Initial update
      byte[] partialResult = cipher.update(input);

      if (partialResult == null || partialResult.length == 0) {
        // No plaintext available yet, return final block
        return cipher.doFinal();
      } else {
        // Combine update result and final result
        byte[] finalBlock = cipher.doFinal();
        byte[] result = new byte[partialResult.length + finalBlock.length];

        System.arraycopy(partialResult, 0, result, 0, partialResult.length);
        System.arraycopy(finalBlock, 0, result, partialResult.length, finalBlock.length);

        return result;
      }
    } catch (Throwable t) {
      // Decryption failed
      return null;
    }
  }
}
