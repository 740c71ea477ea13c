/*
 * Binds the views of a fleet map screen to fields of a FleetFragment and routes four clicks to its
 * handler methods, then undoes both on unbind. The constructor looks up each child of the given
 * root view, casts it and stores it on the fragment. Four of those views also get debounced click
 * listeners that forward to the fragment. unbind must run at most once, after the constructor, and
 * clears the fragment's fields, the listeners and this object's own references.
 */
package com.talrenex.shipper.fragment.fleet;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.CleanableEditText;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class FleetFragment_ViewBinding
    implements Unbinder
{

    /**
     * The bound fragment; it becomes null once unbind has run, which is how a second unbind call
     * is detected.
     */
    private FleetFragment target;
    /**
     * These four fields keep the clickable views so unbind can detach their listeners, including
     * one view the fragment has no field for.
     */
    private View view7f09023c;
    private View view7f09023d;
    private View view7f09023e;
    private View view7f0901f2;

    /**
     * The given view must be the root that contains every id looked up here, since each lookup
     * searches within it.
     */
    public FleetFragment_ViewBinding(final FleetFragment target, View view)
    {
        this.target = target;
        // A required lookup throws IllegalStateException naming the quoted field if the id is
        // absent, and a wrong widget type fails the cast, so a layout mismatch shows up at bind
        // time rather than as a later null.
        target.mapView = Utils.findRequiredViewAsType(view, R.id.mv_map, "field 'mapView'", MapView.class);
        target.ms_nav = Utils.findRequiredViewAsType(view, R.id.ms_nav, "field 'ms_nav'", MaterialSpinner.class);
        target.et_keyword = Utils.findRequiredViewAsType(view, R.id.et_keyword, "field 'et_keyword'", CleanableEditText.class);
        target.ll_search_result = Utils.findRequiredViewAsType(view, R.id.ll_search_result, "field 'll_search_result'", LinearLayout.class);
        target.rv_body = Utils.findRequiredViewAsType(view, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
        target.gv_shipdetail_content = Utils.findRequiredViewAsType(view, R.id.gv_shipdetail_content, "field 'gv_shipdetail_content'", GridView.class);
        target.ll_shipdetail = Utils.findRequiredViewAsType(view, R.id.ll_shipdetail, "field 'll_shipdetail'", LinearLayout.class);
        target.tv_shipdetail_shipname = Utils.findRequiredViewAsType(view, R.id.tv_shipdetail_shipname, "field 'tv_shipdetail_shipname'", TextView.class);
        target.tv_shipdetail_dunwei = Utils.findRequiredViewAsType(view, R.id.tv_shipdetail_dunwei, "field 'tv_shipdetail_dunwei'", TextView.class);
        target.tv_shipdetail_timestatus = Utils.findRequiredViewAsType(view, R.id.tv_shipdetail_timestatus, "field 'tv_shipdetail_timestatus'", TextView.class);
        target.sl_shipdetail = Utils.findRequiredViewAsType(view, R.id.sl_shipdetail, "field 'sl_shipdetail'", StatefulLayout.class);
        target.ll_shipdetail_shipline = Utils.findRequiredViewAsType(view, R.id.ll_shipdetail_shipline, "field 'll_shipdetail_shipline'", LinearLayout.class);
        target.tv_shipdetail_start = Utils.findRequiredViewAsType(view, R.id.tv_shipdetail_start, "field 'tv_shipdetail_start'", TextView.class);
        target.tv_shipdetail_end = Utils.findRequiredViewAsType(view, R.id.tv_shipdetail_end, "field 'tv_shipdetail_end'", TextView.class);
        target.sb_ship = Utils.findRequiredViewAsType(view, R.id.sb_ship, "field 'sb_ship'", SeekBar.class);
        target.tv_shipdetail_hangsu = Utils.findRequiredViewAsType(view, R.id.tv_shipdetail_hangsu, "field 'tv_shipdetail_hangsu'", TextView.class);
        // The view is found untyped first because it is both cast into a fragment field and given
        // a listener; the description names both uses for the error message.
        View btnGuanzhu = Utils.findRequiredView(view, R.id.ll_shipdetail_btn_guanzhu, "field 'll_shipdetail_btn_guanzhu' and method 'guanzhuClick'");
        target.ll_shipdetail_btn_guanzhu = Utils.castView(btnGuanzhu, R.id.ll_shipdetail_btn_guanzhu, "field 'll_shipdetail_btn_guanzhu'", LinearLayout.class);
        view7f09023c = btnGuanzhu;
        // The debouncing listener ignores a click that arrives before an earlier debounced click
        // has re-enabled clicks, so a fast double tap calls the handler once.
        btnGuanzhu.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1)
            {
                // This captures the constructor's final target parameter, not the field, so the
                // fragment stays reachable until the listener is removed in unbind.
                target.guanzhuClick(view1);
            }
        });
        View btnGuiji = Utils.findRequiredView(view, R.id.ll_shipdetail_btn_guiji, "field 'll_shipdetail_btn_guiji' and method 'guijiClick'");
        target.ll_shipdetail_btn_guiji = Utils.castView(btnGuiji, R.id.ll_shipdetail_btn_guiji, "field 'll_shipdetail_btn_guiji'", LinearLayout.class);
        view7f09023d = btnGuiji;
        btnGuiji.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1)
            {
                target.guijiClick(view1);
            }
        });
        View btnLianxi = Utils.findRequiredView(view, R.id.ll_shipdetail_btn_lianxi, "field 'll_shipdetail_btn_lianxi' and method 'callClick'");
        target.ll_shipdetail_btn_lianxi = Utils.castView(btnLianxi, R.id.ll_shipdetail_btn_lianxi, "field 'll_shipdetail_btn_lianxi'", LinearLayout.class);
        view7f09023e = btnLianxi;
        btnLianxi.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1)
            {
                target.callClick(view1);
            }
        });
        // The back view is bound only to a method, so the fragment gets no field for it and only
        // this class keeps the reference.
        View btnBack = Utils.findRequiredView(view, R.id.iv_shipdetail_back, "method 'shipDetailClick'");
        view7f0901f2 = btnBack;
        btnBack.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1)
            {
                target.shipDetailClick(view1);
            }
        });
    }

    @Override
    public void unbind()
    {
        // The local copy lets the field be cleared first while the fragment's fields are still
        // reachable; null here means unbind already ran.
        FleetFragment fleetfragment = target;
        if (fleetfragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;
        fleetfragment.mapView = null;
        fleetfragment.ms_nav = null;
        fleetfragment.et_keyword = null;
        fleetfragment.ll_search_result = null;
        fleetfragment.rv_body = null;
        fleetfragment.gv_shipdetail_content = null;
        fleetfragment.ll_shipdetail = null;
        fleetfragment.tv_shipdetail_shipname = null;
        fleetfragment.tv_shipdetail_dunwei = null;
        fleetfragment.tv_shipdetail_timestatus = null;
        fleetfragment.sl_shipdetail = null;
        fleetfragment.ll_shipdetail_shipline = null;
        fleetfragment.tv_shipdetail_start = null;
        fleetfragment.tv_shipdetail_end = null;
        fleetfragment.sb_ship = null;
        fleetfragment.tv_shipdetail_hangsu = null;
        fleetfragment.ll_shipdetail_btn_guanzhu = null;
        fleetfragment.ll_shipdetail_btn_guiji = null;
        fleetfragment.ll_shipdetail_btn_lianxi = null;
        // Removing each listener breaks the reference to the fragment held by the anonymous
        // listener, and clearing the field stops this object from holding the view.
        view7f09023c.setOnClickListener(null);
        view7f09023c = null;
        view7f09023d.setOnClickListener(null);
        view7f09023d = null;
        view7f09023e.setOnClickListener(null);
        view7f09023e = null;
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
    }
}
