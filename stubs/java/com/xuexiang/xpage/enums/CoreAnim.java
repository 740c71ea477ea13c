/*
 * Stands in for XPage's CoreAnim: the transition a page is shown with.
 */
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    /** No transition. */
    none,
    /** The page slides in and out. */
    slide
}
