package app.plugins;

/**
 * A module that may give each created activity a component (see {@link ActivityScope}); the
 * component is subscribed to the event bus while its activity is started.
 */
public interface ModuleComponent {

    Object createComponent();
}
