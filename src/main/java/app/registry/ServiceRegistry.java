/*
 * Builds one shared registry when the class loads and exposes it through instance; its public
 * entries list starts with a single EmptyCallback.
 */
package app.registry;

import app.provider.EmptyCallback;

import java.util.ArrayList;

public final class ServiceRegistry {

    public ArrayList entries;
    public static final ServiceRegistry instance;


    static {
        ServiceRegistry registry = new ServiceRegistry();
        registry.entries = new ArrayList();
        EmptyCallback callback = new EmptyCallback();
        registry.entries.add(callback);
        instance = registry;
    }
}
