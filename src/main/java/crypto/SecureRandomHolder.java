package crypto;

import java.security.SecureRandom;

/** Shared secure random source. */
public final class SecureRandomHolder {

    /**
     * One instance is shared by every caller in the process.
     */
    public static final SecureRandom random = new SecureRandom();
}
