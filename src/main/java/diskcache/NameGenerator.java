package diskcache;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a video's cache file after its address: the MD5 of the URL in hex, with the URL's file
 * extension (up to four characters) kept, so the same URL always maps to the same file.
 */
public class NameGenerator {
    private static final int MAX_EXTENSION_LENGTH = 4;

    public String generate(String url) {
        String extension = extension(url);
        String name = md5(url);
        return extension.isEmpty() ? name : name + "." + extension;
    }

    private static String extension(String url) {
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        return dot != -1 && dot > slash && dot + 2 + MAX_EXTENSION_LENGTH > url.length()
                ? url.substring(dot + 1) : "";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
