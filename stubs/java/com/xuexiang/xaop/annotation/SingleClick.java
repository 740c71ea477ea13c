/*
 * Stand-in for XAOP's @SingleClick, which marks a click handler that ignores quick repeats. XAOP's
 * weaving plugin does not run in this build, so the mark has no effect of its own; the marked
 * handlers are ButterKnife clicks, which already ignore a second click in the same frame.
 */
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SingleClick {
}
