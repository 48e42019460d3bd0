/*
 * Defines a member-less marker annotation for types, retained at runtime so reflection can read
 * it.
 */
package chat.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ChatRoute {
}
