/*
 * Carries a face verification outcome as a JSONObject, together with public integer and string
 * result codes and two key-name constants that nothing in this class reads.
 */
package com.huawei.kbz.event;

import java.io.Serializable;

import org.json.JSONObject;

public class FaceVerificationResult implements Serializable {
    public static final int SUCCESS = 1;
    public static final int FAIL = 2;

    public static final String RESULT_SUCCESS = "1";
    public static final String RESULT_FAIL = "-1";
    public static final String RESULT_CANCEL = "-2";
    public static final String RESULT_PERMISSION_DENY = "-3";

    private JSONObject verificationResult;

    public static final String RESULT = "result";
    public static final String FACE_PHOTO = "facePhoto";

    /**
     * Stores the given object as is, with no copy, parsing or null check.
     */
    public FaceVerificationResult(JSONObject json) {
        this.verificationResult = json;
    }

    public JSONObject getVerificationResult() {
        return verificationResult;
    }

    public void setVerificationResult(JSONObject verificationResult) {
        this.verificationResult = verificationResult;
    }
}
