/*
 * Copies the isPublic and queryLocal flags from a ShipmSearchFragment's arguments into its fields
 * when XRouter injects it. Bundle.getBoolean returns false for an absent key, so the boxed
 * queryLocal is never left null.
 */
package com.talrenex.shipper.fragment.shipm;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ShipmSearchFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ShipmSearchFragment substitute = (ShipmSearchFragment)target;
    substitute.isPublic = substitute.getArguments().getBoolean("isPublic");
    substitute.queryLocal = substitute.getArguments().getBoolean("queryLocal");
  }
}
