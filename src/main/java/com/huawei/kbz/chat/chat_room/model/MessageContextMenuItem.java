/*
 * Annotation kept at run time, so reflection can read it from methods: a required tag plus an
 * optional confirm flag, icon, priority and list of permission codes.
 */
package com.huawei.kbz.chat.chat_room.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageContextMenuItem {
    boolean confirm() default false;

    String icon() default "";

    int[] permission() default {1, 17, 22, 16, 11, 21, 18, 20, 19, 9, 26, 25, 31};

    int priority() default 0;

    String tag();
}
