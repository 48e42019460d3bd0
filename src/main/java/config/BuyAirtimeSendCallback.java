package config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** A request for basic configuration: the types asked for, and the callback told the reply. */
public final class BuyAirtimeSendCallback {
    private final List<String> configTypes = new ArrayList<>();

    private ConfigCallback callback;

    /** Asks for one more configuration type: the one the filter names. */
    public void add(Supplier<String> filter) {
        configTypes.add(filter.get());
    }

    public List<String> getConfigTypes() {
        return configTypes;
    }

    public ConfigCallback getCallback() {
        return callback;
    }

    public void setCallback(ConfigCallback callback) {
        this.callback = callback;
    }
}
