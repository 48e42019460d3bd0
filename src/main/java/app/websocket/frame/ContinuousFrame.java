/*
 * Frame type on ControlFrame, fixed to the CONTINUOUS opcode.
 */
package app.websocket.frame;

import org.java_websocket.enums.Opcode;

public final class ContinuousFrame extends ControlFrame {
    public ContinuousFrame() {
        super(Opcode.CONTINUOUS);
    }
}
