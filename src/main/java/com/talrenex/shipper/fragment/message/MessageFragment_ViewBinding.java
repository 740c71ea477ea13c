/*
 * Binds MessageFragment's three view fields by id from a source view, failing when a required view
 * is missing or of the wrong type. unbind clears those fields again.
 */
package com.talrenex.shipper.fragment.message;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.srl_message = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'srl_message'", SmartRefreshLayout.class);
    target.sl_message = Utils.findRequiredViewAsType(source, R.id.sl_message, "field 'sl_message'", StatefulLayout.class);
    target.lv_message = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lv_message'", ListView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_message = null;
    target.sl_message = null;
    target.lv_message = null;
  }
}
