/*
 * Tags a type with a route path; runtime retention lets Router.getPath read it by reflection, and
 * an unset value reads as "".
 */
package app.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Route2 {
    String value() default "";
}
