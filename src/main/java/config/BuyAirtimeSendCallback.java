package config;

import java.util.ArrayList;
import java.util.List;

/** A request for basic configuration: the types asked for, and the callback told the reply. */
public final class BuyAirtimeSendCallback {
    private final List<String> configTypes = new ArrayList<>();

    private ConfigCallback callback;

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
