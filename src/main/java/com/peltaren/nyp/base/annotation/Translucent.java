/*
 * Runtime-visible annotation for types that holds one boolean flag, which is true when no value is
 * given.
 */
package com.peltaren.nyp.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Translucent {
    boolean value() default true;
}
