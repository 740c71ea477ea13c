/*
 * Copies the "id" and "readCount" string arguments from a NewsDetailFragment's argument Bundle
 * into its fields when XRouter injects it. NewsDetailFragment.initArgs triggers that injection, so
 * both fields are set before initViews requests the article. Each key that is absent leaves its
 * field null and logs an error through XRLog, and injection then carries on.
 */
package com.talrenex.shipper.fragment.news;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;

public class NewsDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    com.talrenex.shipper.fragment.news.NewsDetailFragment substitute = (com.talrenex.shipper.fragment.news.NewsDetailFragment)target;
    // The fragment must have an arguments Bundle; without one, getArguments() returns null and
    // this line throws NullPointerException.
    substitute.id = substitute.getArguments().getString("id");
    // A missing id only logs; the field stays null and readCount is still read.
    if (null == substitute.id) {
      XRLog.e("The field 'id' is null, in class '" + NewsDetailFragment.class.getName() + "!");
    }
    substitute.readCount = substitute.getArguments().getString("readCount");
    if (null == substitute.readCount) {
      XRLog.e("The field 'readCount' is null, in class '" + NewsDetailFragment.class.getName() + "!");
    }
  }
}
