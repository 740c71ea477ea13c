package com.talrenex.shipper.core;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xrouter.facade.service.SerializationService;

import java.lang.reflect.Type;

/**
 * The app's SerializationService for XRouter, over fastjson: BaseFragment passes page arguments
 * that have no Bundle type through it as JSON.
 */
public class JsonSerializationService implements SerializationService {

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }
}
