/*
 * Stands in for XPage's @Page: marks a fragment as a page, with the name it is opened by and its
 * transition. Read at run time by PageInfo.of.
 */
package com.xuexiang.xpage.annotation;

import com.xuexiang.xpage.enums.CoreAnim;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Page {

    /** The page's name; empty means the class's simple name. */
    String name() default "";

    CoreAnim anim() default CoreAnim.slide;
}
