/*
 * Frame type on ControlFrame whose opcode is chosen by the caller.
 */
package app.websocket.frame;

import org.java_websocket.enums.Opcode;

public final class DataFrame extends ControlFrame {
    public DataFrame(Opcode opcode) {
        super(opcode);
    }
}
