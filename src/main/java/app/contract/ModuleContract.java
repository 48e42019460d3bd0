/*
 * Contract for a module that supplies a non-null value and lists the module classes it depends on.
 */
package app.contract;

import androidx.annotation.NonNull;

import java.util.List;

public interface ModuleContract<T> {
    @NonNull
    Object getValue();

    @NonNull
    List<Class<? extends ModuleContract<?>>> getDependencies();
}
