package biometricauth;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * What the device offers for fingerprint login and pay: a reader at all, and whether a finger is
 * enrolled in the phone's settings.
 */
public final class FingerprintHelper {
    /** True when the device has a fingerprint reader. */
    public static boolean isFingerprintSupported(Context context) {
        return FingerprintManagerCompat.from(context).isHardwareDetected();
    }

    /**
     * True when no finger is enrolled yet (the callers then ask the user to set one in the
     * phone's settings, or drop the fingerprint switch).
     */
    public static boolean isFingerprintEnrolled(Context context) {
        return !FingerprintManagerCompat.from(context).hasEnrolledFingerprints();
    }
}
