package holder;

/**
 * Out parameter of an RPC call.
 */
public class ShortOutHolder {
    public short value;

    public ShortOutHolder() {
    }

    public ShortOutHolder(short value) {
        this.value = value;
    }
}
