/*
 * Text frame on ControlFrame whose validate rejects any payload that is not valid UTF-8.
 */
package app.websocket.frame;

import org.java_websocket.enums.Opcode;
import com.huawei.astp.garsarex.websocket.lib.exceptions.InvalidDataException;

import app.util.Utf8Validator;

public final class TextFrame extends ControlFrame {
    public TextFrame() {
        super(Opcode.TEXT);
    }

    @Override
    public final void validate() throws InvalidDataException {
        // 1007 is the WebSocket close status for payload data that does not match the message
        // type, here text that fails the UTF-8 check.
        if (!Utf8Validator.isValid(this.payload)) {
            throw new InvalidDataException(1007, "Received text is no valid utf8 string!");
        }
    }
}
