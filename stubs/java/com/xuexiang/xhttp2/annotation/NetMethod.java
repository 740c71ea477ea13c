/*
 * Stand-in for XHttp2's @NetMethod: declares the endpoint of a service-interface method. url is
 * joined to the global base URL; action is "get" or "post"; paramType says how the named
 * parameters travel (JSON body, form body or URL query).
 */
package com.xuexiang.xhttp2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetMethod {

    int JSON = 1;
    int FORM_BODY = 2;
    int URL_GET = 3;

    String GET = "get";
    String POST = "post";

    String url();

    String action() default POST;

    int paramType() default JSON;

    String[] parameterNames() default {};
}
