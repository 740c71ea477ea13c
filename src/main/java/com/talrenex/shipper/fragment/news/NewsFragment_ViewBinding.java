/*
 * Binds NewsFragment's tab bar and pager fields to the views tl_nav and vp_body, and throws if
 * either is missing or has another type. unbind nulls both fields. A second unbind throws
 * IllegalStateException, because the first one drops the target.
 */
package com.talrenex.shipper.fragment.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.TabLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.tl_nav = Utils.findRequiredViewAsType(source, R.id.tl_nav, "field 'tl_nav'", TabLayout.class);
    target.vp_body = Utils.findRequiredViewAsType(source, R.id.vp_body, "field 'vp_body'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_nav = null;
    target.vp_body = null;
  }
}
