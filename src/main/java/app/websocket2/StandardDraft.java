/*
 * Validates the reserved bits of websocket frames for the standard draft. The frame is tested
 * against ContinuousFrame, ControlFrame and ContinuousFrame2 in that order, and only the first
 * matching rule applies. A violation throws InvalidFrameException with all three bit values in the
 * message. A frame that passes, or a frame of any other class, returns without error.
 */
package app.websocket2;

import com.huawei.astp.garsarex.websocket.lib.exceptions.InvalidDataException;
import com.huawei.astp.garsarex.websocket.lib.exceptions.InvalidFrameException;

import app.websocket.frame.ContinuousFrame;
import app.websocket.frame.ContinuousFrame2;
import app.websocket.frame.ControlFrame;
import app.websocket.frame.FrameData;

public final class StandardDraft extends Draft {

    @Override
    public final void verifyFrame(FrameData frame) throws InvalidDataException {
        // Reserved bits must be clear; control frames may only carry RSV1
        if ((frame instanceof ContinuousFrame) && (frame.rsv1 || frame.rsv2 || frame.rsv3)) {
            ContinuousFrame continuousFrame = (ContinuousFrame) frame;
            // Example: a continuous frame with only RSV2 set fails with "bad rsv RSV1: false RSV2:
            // true RSV3: false".
            throw new InvalidFrameException("bad rsv RSV1: " + continuousFrame.rsv1 + " RSV2: " + continuousFrame.rsv2 + " RSV3: " + continuousFrame.rsv3);
        } else if ((frame instanceof ControlFrame) && (frame.rsv2 || frame.rsv3)) {
            ControlFrame controlFrame = (ControlFrame) frame;
            throw new InvalidFrameException("bad rsv RSV1: " + controlFrame.rsv1 + " RSV2: " + controlFrame.rsv2 + " RSV3: " + controlFrame.rsv3);
        } else if ((frame instanceof ContinuousFrame2) && (frame.rsv1 || frame.rsv2 || frame.rsv3)) {
            ContinuousFrame2 continuousFrame2 = (ContinuousFrame2) frame;
            throw new InvalidFrameException("bad rsv RSV1: " + continuousFrame2.rsv1 + " RSV2: " + continuousFrame2.rsv2 + " RSV3: " + continuousFrame2.rsv3);
        }
    }
}
