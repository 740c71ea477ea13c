/*
 * Stands in for XRouter's SerializationService: turns objects into JSON and back; the app
 * registers its implementation with XRouter at start.
 */
package com.xuexiang.xrouter.facade.service;

import java.lang.reflect.Type;

public interface SerializationService {

    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
