/*
 * Stands in for XRouter's ISyringe: what each committed $$XRouter$$AutoWired class implements.
 */
package com.xuexiang.xrouter.facade.template;

public interface ISyringe {

    void inject(Object target);
}
