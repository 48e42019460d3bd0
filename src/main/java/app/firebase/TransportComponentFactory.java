package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

/**
 * Every instance this factory creates comes from TransportRegistrar for the given container.
 */
public final class TransportComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer component) {
        return TransportRegistrar.a(component);
    }
}
