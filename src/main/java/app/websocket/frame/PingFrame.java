package app.websocket.frame;

import com.huawei.astp.macle.websocket.lib.enums.Opcode;

/**
 * Frame that always carries the PING opcode.
 */
public final class PingFrame extends ContinuousFrame2 {
    public PingFrame() {
        super(Opcode.PING);
    }
}
