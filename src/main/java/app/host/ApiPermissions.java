/*
 * Runtime annotation on handler classes listing their permission strings;
 * CallbackUtils.getPermissions reads it by reflection and returns an empty array when it is
 * absent.
 */
package app.host;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApiPermissions {
    String[] value();
}
