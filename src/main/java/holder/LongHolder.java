package holder;

/**
 * Out parameter of an RPC call.
 */
public class LongHolder {
    public long value;

    public LongHolder() {
    }

    public LongHolder(long value) {
        this.value = value;
    }
}
