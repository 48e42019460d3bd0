package camera2;

import android.hardware.Camera;
import android.util.Log;

/**
 * <p>The CameraFinder looks up the index of the camera to open.</p>
 */
public final class CameraFinder {

    /**
     * Returns the requested camera, or the first back-facing camera when no camera is requested.
     *
     * @param config the requested camera index, or a negative value to pick a back-facing camera
     * @return the camera index, 0 if no camera faces back, or -1 if there is no camera or the requested one does not exist
     */
    public static final int findCameraId(int config) {
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            Log.w("OpenCameraInterface", "No cameras!");
            return -1;
        }

        // A negative config means no camera was requested, so the first back-facing camera is
        // searched for instead.
        boolean explicitRequest = config >= 0;
        if (!explicitRequest) {
            // Find a 'back' camera
            int index = 0;
            // When no camera faces back, the loop ends with index equal to numCameras.
            while (index < numCameras) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(index, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
                index++;
            }
            config = index;
        }

        // With 2 cameras, a request of 5 gives -1, while a failed back search (index 2) falls back
        // to camera 0.
        return config < numCameras ? config : explicitRequest ? -1 : 0;
    }
}
