/*
 * Names Kyber parameter sets through six shared constants, three plain sizes and three with an
 * "-aes" suffix, each wrapping only its name string.
 */
package app.crypto.kyber;

public final class KyberParams {
    public static final KyberParams KYBER512 = new KyberParams("kyber512");
    public static final KyberParams KYBER768 = new KyberParams("kyber768");
    public static final KyberParams KYBER1024 = new KyberParams("kyber1024");
    public static final KyberParams KYBER512_AES = new KyberParams("kyber512-aes");
    public static final KyberParams KYBER768_AES = new KyberParams("kyber768-aes");
    public static final KyberParams KYBER1024_AES = new KyberParams("kyber1024-aes");
    public final String name;

    /**
     * The constructor is public and equals is not overridden, so a new instance with a constant's
     * name is still not equal to that constant.
     */
    public KyberParams(String name) {
        this.name = name;
    }
}
