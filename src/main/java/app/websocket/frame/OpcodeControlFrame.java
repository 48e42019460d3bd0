/*
 * Frame type on ContinuousFrame2 whose opcode is given by the caller.
 */
package app.websocket.frame;

import org.java_websocket.enums.Opcode;

public final class OpcodeControlFrame extends ContinuousFrame2 {
    public OpcodeControlFrame(Opcode opcode) {
        super(opcode);
    }
}
