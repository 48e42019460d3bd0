package holder;

/**
 * Out parameter of an RPC call.
 */
public class IntegerHolder {
    public int value;

    public IntegerHolder() {
    }

    public IntegerHolder(int value) {
        this.value = value;
    }
}
