/*
 * Defines a runtime-retained type annotation whose value lists MessageContent subclasses, which
 * reflection can read from the annotated class.
 */
package chat.annotation;

import com.huawei.kbz.chat.chat_room.message.MessageContent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageTypes {
    Class<? extends MessageContent>[] value();
}
