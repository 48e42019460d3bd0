package app.plugins;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Registry of {@link Plugin} instances, reachable through {@link #instance}.
 */
public final class PluginRegistry {

    public static final PluginRegistry instance = new PluginRegistry();

    public final ArrayList plugins = new ArrayList();

    /** Passes the context and phone number to every registered plugin. */
    public final void notifyUserLogin(Context ctx, String phoneNumber, boolean fromKyc) {
        // The view only blocks removal through the iterator. It is not a copy, so plugins must not
        // change during this loop.
        Iterator iterator = Collections.unmodifiableCollection(this.plugins).iterator();
        while (iterator.hasNext()) {
            ((Plugin) iterator.next()).onUserLogin(ctx, phoneNumber);
        }
    }

}
