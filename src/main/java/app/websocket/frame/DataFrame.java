package app.websocket.frame;

import com.huawei.astp.macle.websocket.lib.enums.Opcode;

/**
 * Frame whose opcode is chosen by the caller.
 */
public final class DataFrame extends ControlFrame {
    public DataFrame(Opcode opcode) {
        super(opcode);
    }
}
