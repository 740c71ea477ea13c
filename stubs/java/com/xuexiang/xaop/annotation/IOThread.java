/*
 * Stand-in for XAOP's @IOThread, which marks a method to run on a background thread. XAOP's weaving
 * plugin does not run in this build, so the mark has no effect of its own: the marked methods run
 * on the caller's thread (they only parse the app's small province list).
 */
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface IOThread {
}
