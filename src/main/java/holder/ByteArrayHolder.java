package holder;

/**
 * Out parameter of an RPC call.
 */
public class ByteArrayHolder {
    public byte[] value;

    public ByteArrayHolder() {
    }

    public ByteArrayHolder(byte[] value) {
        this.value = value;
    }
}
