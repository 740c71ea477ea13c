package com.talrenex.shipper.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A column of a local table's entity (core.utils.DBHelper): its name, when not the field's, and
 * its SQL default value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Field {

    String value() default "";

    String defaultValue() default "";
}
