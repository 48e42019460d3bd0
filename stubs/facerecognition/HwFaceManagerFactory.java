// Stand-in: the phone maker's face-recognition SDK (com.huawei.facerecognition), see FaceManager.
package com.huawei.facerecognition;

import android.content.Context;

/** Hands out the device's face manager. */
public final class HwFaceManagerFactory {
    private static final FaceManager FACE_MANAGER = new FaceManager();

    public static FaceManager getFaceManager(Context context) {
        return FACE_MANAGER;
    }
}
