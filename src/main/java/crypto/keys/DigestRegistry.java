/*
 * A static initializer creates each digest implementation and fills a HashMap keyed by algorithm
 * name with empty anonymous objects; the map is local to the initializer.
 */
package crypto.keys;

import digest.DigestImplMd5;
import digest.DigestImplSha1;
import digest.DigestImplSha224;
import digest.DigestImplSha256;
import digest.DigestImplSha384;
import digest.DigestImplSha512;
import digest.DigestImplSha512t;
import digest.DigestImplShake;

import java.util.HashMap;

public final class DigestRegistry {
    public static final int NONE = 0;

    static {
        HashMap hashMap = new HashMap();
        // Fixed-size digests get literal names, and an instance is built before each put.
        new DigestImplMd5();
        hashMap.put("MD5", new Object() {});
        new DigestImplSha1();
        hashMap.put("SHA-1", new Object() {});
        new DigestImplSha224();
        hashMap.put("SHA-224", new Object() {});
        new DigestImplSha256();
        hashMap.put("SHA-256", new Object() {});
        new DigestImplSha384();
        hashMap.put("SHA-384", new Object() {});
        new DigestImplSha512();
        hashMap.put("SHA-512", new Object() {});
        // The SHA-512/t and SHAKE keys come from getAlgorithmName on instances built for each bit
        // size, so their names follow those classes.
        hashMap.put(new DigestImplSha512t(224).getAlgorithmName(), new Object() {});
        hashMap.put(new DigestImplSha512t(256).getAlgorithmName(), new Object() {});
        hashMap.put(new DigestImplSha512t(384).getAlgorithmName(), new Object() {});
        hashMap.put(new DigestImplSha512t(512).getAlgorithmName(), new Object() {});
        hashMap.put(new DigestImplShake(128).getAlgorithmName(), new Object() {});
        hashMap.put(new DigestImplShake(256).getAlgorithmName(), new Object() {});
    }
}
