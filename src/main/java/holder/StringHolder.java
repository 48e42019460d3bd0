package holder;

/**
 * Out parameter of an RPC call.
 */
public class StringHolder {
    public String value;

    public StringHolder() {
    }

    public StringHolder(String value) {
        this.value = value;
    }
}
