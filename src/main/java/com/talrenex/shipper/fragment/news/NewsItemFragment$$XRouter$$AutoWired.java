/*
 * Copies the "title" and "typeId" arguments of a NewsItemFragment into its title and id fields
 * when onCreate calls XRouter injection. An absent key just leaves its field null, with no log. A
 * fragment with no arguments Bundle throws NullPointerException at getArguments().
 */
package com.talrenex.shipper.fragment.news;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class NewsItemFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    com.talrenex.shipper.fragment.news.NewsItemFragment substitute = (com.talrenex.shipper.fragment.news.NewsItemFragment)target;
    substitute.title = substitute.getArguments().getString("title");
    substitute.id = substitute.getArguments().getString("typeId");
  }
}
