package biometricauth;

import com.blankj.utilcode.util.Utils;
import com.huawei.facerecognition.FaceManager;
import com.huawei.facerecognition.HwFaceManagerFactory;

/**
 * What the device's face sensor offers for face login and pay, read from the maker's face SDK by
 * refresh: a sensor at all (isSupported), a face enrolled in the phone's settings (faceEnrolled),
 * and both, so that a face can be checked now (available). The SDK reports no modality, so is3D
 * stays false.
 */
public final class FaceAuthHelper {
    public static boolean isSupported;
    public static boolean faceEnrolled;
    public static boolean available;
    public static boolean is3D;

    public static void refresh() {
        FaceManager faceManager = HwFaceManagerFactory.getFaceManager(Utils.getApp());
        isSupported = faceManager.isHardwareDetected();
        faceEnrolled = isSupported && faceManager.hasEnrolledTemplates();
        available = isSupported && faceEnrolled;
    }

    /** Whether the device has a face sensor; refresh first reads the SDK again. */
    public static boolean isFaceSupported(boolean refresh) {
        if (refresh) {
            refresh();
        }
        return isSupported;
    }
}
