package response;

/**
 * Reply of an RPC call: the transport result code (0 when the call reached the service) and the
 * packed reply body. The generated code reads them under several names, all set here.
 */
public class Response2 {
    public int code;
    public int retCode;
    public int errorCode;
    public byte[] data;
    public byte[] body;
    public byte[] payload;

    public Response2() {
    }

    public Response2(int code, byte[] data) {
        this.code = this.retCode = this.errorCode = code;
        this.data = this.body = this.payload = data;
    }
}
