/*
 * Combines FusionKem over T with FlowSubscription into a single interface.
 */
package crypto.kem.api;

import flow.FlowSubscription;

public interface PqcKeyEncapsulation<T> extends FusionKem<T>, FlowSubscription {}
