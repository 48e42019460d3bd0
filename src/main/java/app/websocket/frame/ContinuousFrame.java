package app.websocket.frame;

import com.huawei.astp.macle.websocket.lib.enums.Opcode;

/**
 * Frame that always carries the CONTINUOUS opcode.
 */
public final class ContinuousFrame extends ControlFrame {
    public ContinuousFrame() {
        super(Opcode.CONTINUOUS);
    }
}
