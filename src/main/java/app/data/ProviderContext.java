/*
 * Holds final references to what a content-provider operation needs: an item list, a store
 * callback, a resource loader and a ContentResolver. It also holds one ProviderHelper that is
 * shared by all instances.
 */
package app.data;

import android.content.ContentResolver;

import java.util.ArrayList;

import helper.ProviderHelper;
import loader.ResourceLoader;

public final class ProviderContext {
    /**
     * Created once when the class loads, so the defaultHelper of every instance points to this
     * same object.
     */
    public static final ProviderHelper DEFAULT_HELPER = new ProviderHelper();
    public final BuyAirtimeSendCallback store;
    public final ProviderHelper defaultHelper;
    public final ResourceLoader loader;
    public final ContentResolver resolver;
    public final ArrayList items;

    public ProviderContext(ArrayList items, BuyAirtimeSendCallback store, ResourceLoader loader, ContentResolver resolver) {
        this.defaultHelper = DEFAULT_HELPER;
        this.store = store;
        this.loader = loader;
        this.resolver = resolver;
        this.items = items;
    }
}
