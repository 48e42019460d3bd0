/*
 * Routes preview touches through two detectors. The scale detector sees every event, and the tap
 * detector sees only events outside a pinch, so a pinch does not also focus. Both nested listeners
 * read owner.callback at each gesture to get the zoom state and the fragment's camera control. All
 * three public fields must therefore be set before the first touch.
 */
package chatpanel;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.ZoomState;

import com.huawei.kbz.chat.chat_room.CameraFragment;

/**
 * Touches on the chat camera's preview: a pinch zooms by the pinch's scale, a tap focuses and
 * meters on the tapped point. The camera fragment hands in its zoom state (callback).
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;
    public CameraFragment.ZoomStateHolder callback;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        if (!scaleGestureDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true keeps the rest of the gesture's events coming to this listener; returning
        // false on the down event would cut the detectors off.
        return true;
    }

    /** Pinch: the zoom ratio is multiplied by the pinch's scale factor. */
    public static final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public final GestureTouchListener owner;

        public ScaleGestureListener(GestureTouchListener owner) {
            this.owner = owner;
        }

        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {
            CameraFragment.ZoomStateHolder holder = owner.callback;
            ZoomState zoomState = holder.getZoomState().getValue();
            CameraControl control = holder.getFragment().getMCameraControl();
            // Before the camera reports a zoom state or a control, the pinch is ignored. Returning
            // false makes the detector keep measuring from the last accepted event.
            if (zoomState == null || control == null) {
                return false;
            }
            // The new ratio compounds on the current one: a ratio of 2.0 with a scale factor of
            // 1.1 asks for 2.2.
            control.setZoomRatio(zoomState.getZoomRatio() * detector.getScaleFactor());
            return true;
        }
    }

    /** Tap: focus and metering move to the tapped point of the preview. */
    public static final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        public final GestureTouchListener owner;

        public TapGestureListener(GestureTouchListener owner) {
            this.owner = owner;
        }

        @Override
        public boolean onSingleTapUp(@NonNull MotionEvent event) {
            CameraFragment fragment = owner.callback.getFragment();
            CameraControl control = fragment.getMCameraControl();
            // With no control or no view binding, the tap is ignored and reported as not consumed.
            if (control == null || fragment.get_binding() == null) {
                return false;
            }
            MeteringPoint point = fragment.get_binding().previewView.getMeteringPointFactory().createPoint(event.getX(), event.getY());
            control.startFocusAndMetering(new FocusMeteringAction.Builder(point).build());
            return true;
        }
    }
}
