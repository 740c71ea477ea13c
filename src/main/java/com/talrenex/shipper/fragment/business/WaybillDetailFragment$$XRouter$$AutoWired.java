/*
 * When XRouter injection runs, fills WaybillDetailFragment.id from the fragment's argument bundle
 * under the key "id". A missing key only logs an error and leaves id null, but a fragment with no
 * arguments bundle makes getArguments() return null, and the call then throws
 * NullPointerException.
 */
package com.talrenex.shipper.fragment.business;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;

public class WaybillDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    WaybillDetailFragment fragment = (WaybillDetailFragment) target;
    fragment.id = fragment.getArguments().getString("id");
    if (null == fragment.id) {
      XRLog.e("The field 'id' is null, in class '" + WaybillDetailFragment.class.getName() + "!");
    }
  }
}
