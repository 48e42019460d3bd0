/*
 * Combines FusionKem over T with Disposable2 into a single interface.
 */
package crypto.kem.api;

import app.lifecycle2.Disposable2;

public interface KeyEncapsulation<T> extends FusionKem<T>, Disposable2 {}
