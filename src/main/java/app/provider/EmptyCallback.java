/*
 * Implements ClassRegistry without declaring any members.
 */
package app.provider;

import app.registry.ClassRegistry;

public final class EmptyCallback implements ClassRegistry {

}
