package holder;

/**
 * Out parameter of an RPC call.
 */
public class IntOutHolder {
    public int value;

    public IntOutHolder() {
    }

    public IntOutHolder(int value) {
        this.value = value;
    }
}
