/*
 * Runtime-retained marker holding an event's name, readable by reflection on event classes and on
 * other annotation types.
 */
package app.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface EventName {

    String value();
}
