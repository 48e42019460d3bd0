/*
 * Declares two string-to-string operations, encrypt and decrypt, for implementers to supply.
 */
package app.crypto2;

public interface StringCipher {
    String encrypt(String data);
    String decrypt(String data);
}
