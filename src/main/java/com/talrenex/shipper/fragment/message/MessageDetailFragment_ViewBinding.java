/*
 * Assigns MessageDetailFragment's refresh layout, state layout and list view from the source view
 * tree by id, and nulls them again in unbind. No listeners are attached here, so unbind only
 * clears the fields and target. Because target is nulled on the first call, a second unbind
 * throws.
 */
package com.talrenex.shipper.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class MessageDetailFragment_ViewBinding implements Unbinder {
  private MessageDetailFragment target;

  public MessageDetailFragment_ViewBinding(MessageDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has another type, rather than
    // leaving a field null.
    target.srl_message = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'srl_message'", SmartRefreshLayout.class);
    target.sl_message = Utils.findRequiredViewAsType(source, R.id.sl_message, "field 'sl_message'", StatefulLayout.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageDetailFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_message = null;
    target.sl_message = null;
    target.rv_message = null;
  }
}
