/*
 * Wires XunjiaDetailFragment's view fields to the views in the inflated layout and sends button
 * clicks to qubaojiaClick through a debouncing listener. unbind reverses this exactly once by
 * clearing every field and removing the click listener.
 */
package com.talrenex.shipper.fragment.xunjia;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class XunjiaDetailFragment_ViewBinding implements Unbinder {
  private XunjiaDetailFragment target;

  /**
   * The button view is kept here so that unbind can detach its listener after the fragment's field
   * has been cleared.
   */
  private View btnQubaojiaView;

  public XunjiaDetailFragment_ViewBinding(XunjiaDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so layout and field types must stay in step.
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.tv_contacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_qubaojia, "field 'btn_qubaojia' and method 'qubaojiaClick'");
    target.btn_qubaojia = Utils.castView(view, R.id.btn_qubaojia, "field 'btn_qubaojia'", Button.class);
    btnQubaojiaView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
    // fast double tap opens at most one dialog or page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qubaojiaClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XunjiaDetailFragment target = this.target;
    // A second unbind fails here instead of clearing an already detached fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_company_name = null;
    target.tv_no = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_contacts = null;
    target.tv_phone = null;
    target.rv_content = null;
    target.btn_qubaojia = null;

    btnQubaojiaView.setOnClickListener(null);
    btnQubaojiaView = null;
  }
}
