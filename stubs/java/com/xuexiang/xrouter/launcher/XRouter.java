/*
 * Stands in for XRouter's entry point: injects @AutoWired fields through the committed
 * <Class>$$XRouter$$AutoWired classes, and hands out the services the app registers (the real
 * library finds them through tables its compiler generates; here the app registers them at start).
 */
package com.xuexiang.xrouter.launcher;

import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.logs.XRLog;

import java.util.HashMap;
import java.util.Map;

public final class XRouter {

    private static final XRouter INSTANCE = new XRouter();

    private final Map<Class<?>, Object> mServices = new HashMap<>();

    private XRouter() {
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /** Makes navigation(service) hand out that implementation. */
    public <T> void register(Class<T> service, T implementation) {
        mServices.put(service, implementation);
    }

    /** @return the registered implementation of the service, or null */
    public <T> T navigation(Class<? extends T> service) {
        return service.cast(mServices.get(service));
    }

    /** Fills the target's @AutoWired fields from its arguments; a class without any is left alone. */
    public void inject(Object target) {
        String syringe = target.getClass().getName() + "$$XRouter$$AutoWired";
        try {
            ((ISyringe) Class.forName(syringe).getConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            XRLog.e("No " + syringe + " to inject");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't inject " + target.getClass().getName(), e);
        }
    }
}
