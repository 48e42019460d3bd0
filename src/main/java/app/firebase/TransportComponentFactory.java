package app.firebase;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Every instance this factory creates is the transport runtime's factory for the given container's
 * context (the CCT legacy destination, as TransportRegistrar's default component gives).
 */
public final class TransportComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer component) {
        TransportRuntime.initialize(component.get(Context.class));
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
    }
}
