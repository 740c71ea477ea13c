package com.talrenex.shipper.core.http.framework;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.annotation.Payload;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseRequest;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Builds a service from its @NetMethod methods. A @Payload argument is the whole payload; other
 * arguments bind by position to parameterNames (null ones are left out). "get" (or paramType
 * URL_GET) sends them in the query; a post sends them as a form (FORM_BODY) or a JSON body. The
 * answer is the whole response JSON as ResultBody (or JSONObject), or its "data" as any other
 * declared type; a resultCode other than "0" becomes an ApiException with that code.
 */
public class ScbHttpProxy implements InvocationHandler {

    @SuppressWarnings("unchecked")
    public static <T> T proxy(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new ScbHttpProxy());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        NetMethod net = method.getAnnotation(NetMethod.class);
        JSONObject params = new JSONObject(true);
        Object payload = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0, named = 0; args != null && i < args.length; i++) {
            if (isPayload(annotations[i])) {
                payload = args[i];
            } else if (args[i] != null) {
                params.put(net.parameterNames()[named++], args[i]);
            } else {
                named++;
            }
        }
        if (payload != null) {
            params.putAll((JSONObject) JSON.toJSON(payload));
        }
        BaseRequest<?> request;
        if (NetMethod.GET.equalsIgnoreCase(net.action()) || net.paramType() == NetMethod.URL_GET) {
            request = new GetRequest(net.url());
        } else if (net.paramType() == NetMethod.JSON) {
            request = new PostRequest(net.url()).upJson(params.toJSONString());
        } else {
            request = new PostRequest(net.url());
        }
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            if (value != null) {
                request.params(param.getKey(), value instanceof JSON ? ((JSON) value).toJSONString() : value);
            }
        }
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return request.keepJson(true).execute(ResultBody.class).map(body -> {
            check(body);
            return type instanceof Class && ((Class<?>) type).isInstance(body) ? body : body.<Object>getObject(ResultBody.DATA, type);
        });
    }

    private static boolean isPayload(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof Payload) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the answer when its resultCode is "0", else throws it as an ApiException.
     */
    static <T extends JSONObject> T check(T body) throws ApiException {
        String code = body.getString(ResultBody.CODE);
        if (!ResultBody.SUCCESS_CODE.equals(code)) {
            throw new ApiException(body.getString(ResultBody.MSG), Integer.parseInt(code));
        }
        return body;
    }
}
