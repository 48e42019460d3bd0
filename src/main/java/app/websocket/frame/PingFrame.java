/*
 * Frame type on ContinuousFrame2, fixed to the PING opcode.
 */
package app.websocket.frame;

import org.java_websocket.enums.Opcode;

public final class PingFrame extends ContinuousFrame2 {
    public PingFrame() {
        super(Opcode.PING);
    }
}
