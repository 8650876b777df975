/*
 * Runtime-visible annotation for types that carries an int value plus title and right-button text,
 * each with a default used when omitted.
 */
package com.peltaren.nyp.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Layout {
    int value() default -1;

    String title() default "未设置标题";

    String rightButton() default "未知";
}
