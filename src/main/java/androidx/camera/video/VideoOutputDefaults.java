/*
 * Static default behaviours for a VideoOutput: empty capabilities, fixed observables and ignored
 * source state changes. Only onSurfaceRequested touches the output itself, and it forwards to the
 * output's single-argument overload.
 */
package androidx.camera.video;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Timebase;

public final class VideoOutputDefaults {
    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static VideoCapabilities getMediaCapabilities(VideoOutput videoOutput, @NonNull CameraInfo cameraInfo) {
        return VideoCapabilities.EMPTY;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static void onSurfaceRequested(VideoOutput videoOutput, @NonNull SurfaceRequest surfaceRequest, @NonNull Timebase timebase) {
        // The timebase is dropped, so the output never learns it through this path.
        videoOutput.onSurfaceRequested(surfaceRequest);
    }

    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Observable getMediaSpec(VideoOutput ignored) {
        // Observers receive a constant null media spec that never changes.
        return ConstantObservable.withValue(null);
    }

    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Observable getStreamInfo(VideoOutput ignored) {
        // Reports the stream as permanently active through a shared constant observable.
        return StreamInfo.ALWAYS_ACTIVE_OBSERVABLE;
    }

    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Observable isSourceStreamRequired(VideoOutput ignored) {
        // A fixed FALSE tells observers that no source stream is required.
        return ConstantObservable.withValue(Boolean.FALSE);
    }

    /**
     * An empty body, so state changes have no effect unless an output supplies its own handling.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static void onSourceStateChanged(VideoOutput ignored, @NonNull VideoOutput.SourceState state) {
    }
}
