/*
 * Extends KemBase over T with one int-to-int requestFusion method.
 */
package crypto.kem.api;

public interface FusionKem<T> extends KemBase<T> {

    int requestFusion(int i);
}
