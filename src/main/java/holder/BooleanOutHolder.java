package holder;

/**
 * Out parameter of an RPC call.
 */
public class BooleanOutHolder {
    public boolean value;

    public BooleanOutHolder() {
    }

    public BooleanOutHolder(boolean value) {
        this.value = value;
    }

    public BooleanOutHolder(int value) {
        this.value = value != 0;
    }
}
