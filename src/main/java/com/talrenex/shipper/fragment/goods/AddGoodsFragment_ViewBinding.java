/*
 * Connects the fragment's annotated fields and click method to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the target, and unbind reverses this. The two clickable views get listeners that forward to
 * viewClick. Their references are kept so unbind can detach those listeners. unbind may be called
 * at most once per binding.
 */
package com.talrenex.shipper.fragment.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class AddGoodsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private AddGoodsFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View viewPlanzhuangzai;
    private View viewSubmit;

    public AddGoodsFragment_ViewBinding(AddGoodsFragment target, View source) {
        this.target = target;

        View view;
        // A layout lacking this id makes findRequiredView fail with a message naming the field and
        // method, so binding breaks at once rather than later.
        view = Utils.findRequiredView(source, R.id.goods_add_dp_planzhuangzai, "field 'goods_add_dp_planzhuangzai' and method 'viewClick'");
        target.goods_add_dp_planzhuangzai = Utils.castView(view, R.id.goods_add_dp_planzhuangzai, "field 'goods_add_dp_planzhuangzai'", TextView.class);
        viewPlanzhuangzai = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to viewClick,
        // which then branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // These views need no listener, so each is found and cast in one step.
        target.goods_add_met_zhuangzaigang = Utils.findRequiredViewAsType(source, R.id.goods_add_met_zhuangzaigang, "field 'goods_add_met_zhuangzaigang'", MaterialEditText.class);
        target.goods_add_met_xiezaigang = Utils.findRequiredViewAsType(source, R.id.goods_add_met_xiezaigang, "field 'goods_add_met_xiezaigang'", MaterialEditText.class);
        target.goods_add_met_goodsname = Utils.findRequiredViewAsType(source, R.id.goods_add_met_goodsname, "field 'goods_add_met_goodsname'", MaterialEditText.class);
        target.goods_add_met_minton = Utils.findRequiredViewAsType(source, R.id.goods_add_met_minton, "field 'goods_add_met_minton'", MaterialEditText.class);
        target.goods_add_met_maxton = Utils.findRequiredViewAsType(source, R.id.goods_add_met_maxton, "field 'goods_add_met_maxton'", MaterialEditText.class);
        target.goods_add_met_floatday = Utils.findRequiredViewAsType(source, R.id.goods_add_met_floatday, "field 'goods_add_met_floatday'", MaterialEditText.class);
        target.goods_add_met_remark = Utils.findRequiredViewAsType(source, R.id.goods_add_met_remark, "field 'goods_add_met_remark'", MultiLineEditText.class);
        target.goods_add_met_lianxiren = Utils.findRequiredViewAsType(source, R.id.goods_add_met_lianxiren, "field 'goods_add_met_lianxiren'", MaterialEditText.class);
        target.goods_add_met_phone = Utils.findRequiredViewAsType(source, R.id.goods_add_met_phone, "field 'goods_add_met_phone'", MaterialEditText.class);
        target.goods_add_s_isxiaolaba = Utils.findRequiredViewAsType(source, R.id.goods_add_s_isxiaolaba, "field 'goods_add_s_isxiaolaba'", Switch.class);
        target.goods_add_s_ishaomabaohu = Utils.findRequiredViewAsType(source, R.id.goods_add_s_ishaomabaohu, "field 'goods_add_s_ishaomabaohu'", Switch.class);
        target.goods_add_ll_haomabaohu = Utils.findRequiredViewAsType(source, R.id.goods_add_ll_haomabaohu, "field 'goods_add_ll_haomabaohu'", LinearLayout.class);
        target.ll_01_tip = Utils.findRequiredViewAsType(source, R.id.ll_01_tip, "field 'll_01_tip'", LinearLayout.class);
        target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
        // The submit button has no field and is bound only for its click handler.
        view = Utils.findRequiredView(source, R.id.goods_add_btn_submit, "method 'viewClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddGoodsFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the view references held by the fragment. Fragment code that
        // touches them afterwards gets null.
        target.goods_add_dp_planzhuangzai = null;
        target.goods_add_met_zhuangzaigang = null;
        target.goods_add_met_xiezaigang = null;
        target.goods_add_met_goodsname = null;
        target.goods_add_met_minton = null;
        target.goods_add_met_maxton = null;
        target.goods_add_met_floatday = null;
        target.goods_add_met_remark = null;
        target.goods_add_met_lianxiren = null;
        target.goods_add_met_phone = null;
        target.goods_add_s_isxiaolaba = null;
        target.goods_add_s_ishaomabaohu = null;
        target.goods_add_ll_haomabaohu = null;
        target.ll_01_tip = null;
        target.rv_body = null;
        // Detaches the forwarding listeners so the views no longer hold a reference back to the
        // target.
        viewPlanzhuangzai.setOnClickListener(null);
        viewPlanzhuangzai = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
