/*
 * Fills the fragment's id field from its argument bundle, under the key "id", when XRouter
 * injection runs on a GoodSSourceAllotSuccessFragment.
 */
package com.talrenex.shipper.fragment.goodsource;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;

public class GoodSSourceAllotSuccessFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    @SuppressWarnings("all")
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        GoodSSourceAllotSuccessFragment substitute = (GoodSSourceAllotSuccessFragment) target;
        substitute.id = substitute.getArguments().getString("id");
        // A missing id only logs an error. The field stays null and no exception is thrown.
        if (null == substitute.id) {
            XRLog.e("The field 'id' is null, in class '" + GoodSSourceAllotSuccessFragment.class.getName() + "!");
        }
    }
}
