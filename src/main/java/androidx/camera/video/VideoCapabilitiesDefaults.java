/*
 * Static fallbacks for video capability queries that ignore the capabilities argument and report
 * nothing as supported: no encoder profiles, Quality.NONE and no stabilization.
 */
package androidx.camera.video;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.camera.core.DynamicRange;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;

public final class VideoCapabilitiesDefaults {
    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static VideoValidatedEncoderProfilesProxy findNearestHigherSupportedEncoderProfilesFor(VideoCapabilities videoCapabilities, @NonNull Size size, @NonNull DynamicRange dynamicRange) {
        // Always null, so callers must treat a missing profile as a normal result.
        return null;
    }

    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Quality findNearestHigherSupportedQualityFor(VideoCapabilities videoCapabilities, @NonNull Size size, @NonNull DynamicRange dynamicRange) {
        // Returns Quality.NONE instead of null to honour the NonNull contract while still meaning
        // no match.
        return Quality.NONE;
    }

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static VideoValidatedEncoderProfilesProxy getProfiles(VideoCapabilities videoCapabilities, @NonNull Quality quality, @NonNull DynamicRange dynamicRange) {
        // Null for every quality and dynamic range, so no quality ever resolves to profiles.
        return null;
    }

    public static boolean isStabilizationSupported(VideoCapabilities videoCapabilities) {
        // False for any input, including a null capabilities object.
        return false;
    }
}
