/*
 * Read-only view of a WebSocket frame: the FIN, RSV1 and RSV2 flags, the mask bit, the opcode and
 * the payload bytes.
 */
package app.websocket.frame;

import org.java_websocket.enums.Opcode;

import java.nio.ByteBuffer;

public interface Framedata {
    boolean isFin();

    boolean isRsv1();

    Opcode getOpcode();

    boolean isRsv2();

    ByteBuffer getPayloadData();

    boolean isTransferMasked();
}
