/*
 * Stands in for XRouter's @AutoWired: marks a field filled from the page's arguments by the
 * committed $$XRouter$$AutoWired class (the name is the argument's key; empty means the field's).
 */
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutoWired {

    String name() default "";
}
