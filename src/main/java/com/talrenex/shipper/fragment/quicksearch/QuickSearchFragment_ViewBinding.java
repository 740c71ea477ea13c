/*
 * Connects the views of the fragment's quick-search layout to that fragment's fields and sends
 * clicks on thirteen of those views to its handler methods. The constructor looks up each view by
 * resource id under the given root, casts it where a field needs it, and stores it on the target.
 * For every clickable view it also keeps the view in a private field and installs a debouncing
 * click listener that calls the matching target method. A later single call to unbind clears those
 * target fields, detaches the listeners and drops the kept views; a second call throws.
 */
package com.talrenex.shipper.fragment.quicksearch;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

/**
 * Holds no view state of its own apart from the target and the views whose listeners must later be
 * removed.
 */
public class QuickSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a null value marks a binding that
   * has already been cleared.
   */
  private QuickSearchFragment target;

  /**
   * Each field named ListenedView keeps a view that got a click listener, only so unbind can
   * remove that listener again.
   */
  private View ivNavAreaPortListenedView;

  private View ivNavDestPortListenedView;

  private View ivNavDunweiListenedView;

  private View tvNavResultTitleRightListenedView;

  private View llShipdetailBtnGuanzhuListenedView;

  private View llShipdetailBtnGuijiListenedView;

  private View llShipdetailBtnLianxiListenedView;

  private View etContentSearchinputListenedView;

  /**
   * The three rl_nav views and the ship-detail back and tonnage submit views have no field on the
   * target, so these fields are the only references that let unbind detach their listeners.
   */
  private View rlNav01ListenedView;

  private View rlNav02ListenedView;

  private View rlNav03ListenedView;

  private View ivShipdetailBackListenedView;

  private View btnDunweiSubmitListenedView;

  /**
   * Every lookup here is required: a missing id or a view of the wrong class makes the constructor
   * throw, and the quoted description names the field or method in the message.
   */
  public QuickSearchFragment_ViewBinding(final QuickSearchFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or a listener
    // alone.
    View view;
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.quicksearch_rl_bottom, "field 'bottomSheet'", LinearLayout.class);
    target.rv_quicksearch_nav_mudigang = Utils.findRequiredViewAsType(source, R.id.rv_quicksearch_nav_mudigang, "field 'rv_quicksearch_nav_mudigang'", RecyclerView.class);
    target.rv_quicksearch_nav_quyugangkou = Utils.findRequiredViewAsType(source, R.id.rv_quicksearch_nav_quyugangkou, "field 'rv_quicksearch_nav_quyugangkou'", RecyclerView.class);
    target.quicksearch_gv_dunwei = Utils.findRequiredViewAsType(source, R.id.quicksearch_gv_dunwei, "field 'quicksearch_gv_dunwei'", GridView.class);
    target.tv_nav_area_port = Utils.findRequiredViewAsType(source, R.id.tv_nav_area_port, "field 'tv_nav_area_port'", TextView.class);
    target.tv_nav_dest_port = Utils.findRequiredViewAsType(source, R.id.tv_nav_dest_port, "field 'tv_nav_dest_port'", TextView.class);
    target.tv_nav_dunwei = Utils.findRequiredViewAsType(source, R.id.tv_nav_dunwei, "field 'tv_nav_dunwei'", TextView.class);
    // Looked up and cast in two steps because the same view is stored both as the ImageView field
    // and as the listened view.
    view = Utils.findRequiredView(source, R.id.iv_nav_area_port, "field 'iv_nav_area_port' and method 'resetNavResult'");
    target.iv_nav_area_port = Utils.castView(view, R.id.iv_nav_area_port, "field 'iv_nav_area_port'", ImageView.class);
    ivNavAreaPortListenedView = view;
    // DebouncingOnClickListener forwards to doClick but ignores a repeat click that arrives right
    // after another, so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three reset icons call the same resetNavResult, passing the clicked view, so the
        // fragment must tell them apart by that view.
        target.resetNavResult(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nav_dest_port, "field 'iv_nav_dest_port' and method 'resetNavResult'");
    target.iv_nav_dest_port = Utils.castView(view, R.id.iv_nav_dest_port, "field 'iv_nav_dest_port'", ImageView.class);
    ivNavDestPortListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetNavResult(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nav_dunwei, "field 'iv_nav_dunwei' and method 'resetNavResult'");
    target.iv_nav_dunwei = Utils.castView(view, R.id.iv_nav_dunwei, "field 'iv_nav_dunwei'", ImageView.class);
    ivNavDunweiListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetNavResult(p0);
      }
    });
    // The tonnage panel and its min and max inputs are plain fields with no listener; the submit
    // button bound further down reads from them through the fragment.
    target.ll_quicksearch_dunwei = Utils.findRequiredViewAsType(source, R.id.ll_quicksearch_dunwei, "field 'll_quicksearch_dunwei'", LinearLayout.class);
    target.et_dunwei_min = Utils.findRequiredViewAsType(source, R.id.et_dunwei_min, "field 'et_dunwei_min'", EditText.class);
    target.et_dunwei_max = Utils.findRequiredViewAsType(source, R.id.et_dunwei_max, "field 'et_dunwei_max'", EditText.class);
    target.ll_quicksearch_nav_result = Utils.findRequiredViewAsType(source, R.id.ll_quicksearch_nav_result, "field 'll_quicksearch_nav_result'", LinearLayout.class);
    target.gv_nav_result_having = Utils.findRequiredViewAsType(source, R.id.gv_nav_result_having, "field 'gv_nav_result_having'", GridView.class);
    target.tv_nav_result_title_left = Utils.findRequiredViewAsType(source, R.id.tv_nav_result_title_left, "field 'tv_nav_result_title_left'", TextView.class);
    // The right-hand title of the results header is clickable and leads to lookMoreGo, while the
    // left title is only displayed.
    view = Utils.findRequiredView(source, R.id.tv_nav_result_title_right, "field 'tv_nav_result_title_right' and method 'lookMoreGo'");
    target.tv_nav_result_title_right = Utils.castView(view, R.id.tv_nav_result_title_right, "field 'tv_nav_result_title_right'", TextView.class);
    tvNavResultTitleRightListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMoreGo(p0);
      }
    });
    // The results list, its refresh wrapper and its state layout are bound as three separate
    // fields.
    target.rv_result = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rv_result'", RecyclerView.class);
    target.srl_result = Utils.findRequiredViewAsType(source, R.id.srl_result, "field 'srl_result'", SmartRefreshLayout.class);
    target.sl_result = Utils.findRequiredViewAsType(source, R.id.sl_result, "field 'sl_result'", StatefulLayout.class);
    // Views of the ship-detail panel follow; only the three action buttons and the back icon among
    // them are clickable.
    target.gv_shipdetail_content = Utils.findRequiredViewAsType(source, R.id.gv_shipdetail_content, "field 'gv_shipdetail_content'", GridView.class);
    target.ll_shipdetail = Utils.findRequiredViewAsType(source, R.id.ll_shipdetail, "field 'll_shipdetail'", LinearLayout.class);
    target.tv_shipdetail_shipname = Utils.findRequiredViewAsType(source, R.id.tv_shipdetail_shipname, "field 'tv_shipdetail_shipname'", TextView.class);
    target.tv_shipdetail_dunwei = Utils.findRequiredViewAsType(source, R.id.tv_shipdetail_dunwei, "field 'tv_shipdetail_dunwei'", TextView.class);
    target.tv_shipdetail_timestatus = Utils.findRequiredViewAsType(source, R.id.tv_shipdetail_timestatus, "field 'tv_shipdetail_timestatus'", TextView.class);
    target.sl_shipdetail = Utils.findRequiredViewAsType(source, R.id.sl_shipdetail, "field 'sl_shipdetail'", StatefulLayout.class);
    target.iv_weiruzhu = Utils.findRequiredViewAsType(source, R.id.iv_weiruzhu, "field 'iv_weiruzhu'", ImageView.class);
    target.ll_shipdetail_shipline = Utils.findRequiredViewAsType(source, R.id.ll_shipdetail_shipline, "field 'll_shipdetail_shipline'", LinearLayout.class);
    target.tv_shipdetail_start = Utils.findRequiredViewAsType(source, R.id.tv_shipdetail_start, "field 'tv_shipdetail_start'", TextView.class);
    target.tv_shipdetail_end = Utils.findRequiredViewAsType(source, R.id.tv_shipdetail_end, "field 'tv_shipdetail_end'", TextView.class);
    target.sb_ship = Utils.findRequiredViewAsType(source, R.id.sb_ship, "field 'sb_ship'", SeekBar.class);
    target.tv_shipdetail_hangsu = Utils.findRequiredViewAsType(source, R.id.tv_shipdetail_hangsu, "field 'tv_shipdetail_hangsu'", TextView.class);
    // The three ship-detail action buttons each route to their own handler: guanzhuClick,
    // guijiClick and callClick.
    view = Utils.findRequiredView(source, R.id.ll_shipdetail_btn_guanzhu, "field 'll_shipdetail_btn_guanzhu' and method 'guanzhuClick'");
    target.ll_shipdetail_btn_guanzhu = Utils.castView(view, R.id.ll_shipdetail_btn_guanzhu, "field 'll_shipdetail_btn_guanzhu'", LinearLayout.class);
    llShipdetailBtnGuanzhuListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanzhuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipdetail_btn_guiji, "field 'll_shipdetail_btn_guiji' and method 'guijiClick'");
    target.ll_shipdetail_btn_guiji = Utils.castView(view, R.id.ll_shipdetail_btn_guiji, "field 'll_shipdetail_btn_guiji'", LinearLayout.class);
    llShipdetailBtnGuijiListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guijiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipdetail_btn_lianxi, "field 'll_shipdetail_btn_lianxi' and method 'callClick'");
    target.ll_shipdetail_btn_lianxi = Utils.castView(view, R.id.ll_shipdetail_btn_lianxi, "field 'll_shipdetail_btn_lianxi'", LinearLayout.class);
    llShipdetailBtnLianxiListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick(p0);
      }
    });
    target.ll_quicksearch_search = Utils.findRequiredViewAsType(source, R.id.ll_quicksearch_search, "field 'll_quicksearch_search'", LinearLayout.class);
    // The search field reacts to a click on the view, not to focus or typing, and calls
    // searchBarClick.
    view = Utils.findRequiredView(source, R.id.et_content_searchinput, "field 'et_content_searchinput' and method 'searchBarClick'");
    target.et_content_searchinput = Utils.castView(view, R.id.et_content_searchinput, "field 'et_content_searchinput'", EditText.class);
    etContentSearchinputListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // searchBarClick takes an EditText, so castParam converts the clicked View first and
        // throws with the method and parameter position if the cast fails.
        target.searchBarClick(Utils.castParam(p0, "doClick", 0, "searchBarClick", 0, EditText.class));
      }
    });
    // The map is bound from the id qs_map although the field is named mapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.qs_map, "field 'mapView'", MapView.class);
    // The three navigation rows get no field on the target; they exist here only as click sources
    // for the shared navOnClick handler, which receives the clicked row.
    view = Utils.findRequiredView(source, R.id.rl_nav_01, "method 'navOnClick'");
    rlNav01ListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nav_02, "method 'navOnClick'");
    rlNav02ListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nav_03, "method 'navOnClick'");
    rlNav03ListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navOnClick(p0);
      }
    });
    // The back icon in the ship-detail panel calls shipDetailClick.
    view = Utils.findRequiredView(source, R.id.iv_shipdetail_back, "method 'shipDetailClick'");
    ivShipdetailBackListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipDetailClick(p0);
      }
    });
    // The tonnage submit button calls dunweiClick, which can then read the min and max inputs
    // bound above.
    view = Utils.findRequiredView(source, R.id.btn_dunwei_submit, "method 'dunweiClick'");
    btnDunweiSubmitListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dunweiClick(p0);
      }
    });
  }

  /**
   * Must run only once per binding; it does not check whether any view is still attached to a
   * window.
   */
  @Override
  public void unbind() {
    QuickSearchFragment target = this.target;
    // A second unbind, or one on a binding that was never fully built, fails here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the target is marked unbound even if a later step throws.
    this.target = null;

    // Every view field that the constructor assigned is set back to null so the fragment stops
    // referring to the old view tree.
    target.bottomSheet = null;
    target.rv_quicksearch_nav_mudigang = null;
    target.rv_quicksearch_nav_quyugangkou = null;
    target.quicksearch_gv_dunwei = null;
    target.tv_nav_area_port = null;
    target.tv_nav_dest_port = null;
    target.tv_nav_dunwei = null;
    target.iv_nav_area_port = null;
    target.iv_nav_dest_port = null;
    target.iv_nav_dunwei = null;
    target.ll_quicksearch_dunwei = null;
    target.et_dunwei_min = null;
    target.et_dunwei_max = null;
    target.ll_quicksearch_nav_result = null;
    target.gv_nav_result_having = null;
    target.tv_nav_result_title_left = null;
    target.tv_nav_result_title_right = null;
    target.rv_result = null;
    target.srl_result = null;
    target.sl_result = null;
    target.gv_shipdetail_content = null;
    target.ll_shipdetail = null;
    target.tv_shipdetail_shipname = null;
    target.tv_shipdetail_dunwei = null;
    target.tv_shipdetail_timestatus = null;
    target.sl_shipdetail = null;
    target.iv_weiruzhu = null;
    target.ll_shipdetail_shipline = null;
    target.tv_shipdetail_start = null;
    target.tv_shipdetail_end = null;
    target.sb_ship = null;
    target.tv_shipdetail_hangsu = null;
    target.ll_shipdetail_btn_guanzhu = null;
    target.ll_shipdetail_btn_guiji = null;
    target.ll_shipdetail_btn_lianxi = null;
    target.ll_quicksearch_search = null;
    target.et_content_searchinput = null;
    target.mapView = null;

    // Listeners are removed because each anonymous listener holds the target; left in place, a
    // click after unbind would call into a fragment whose view fields are now null.
    ivNavAreaPortListenedView.setOnClickListener(null);
    ivNavAreaPortListenedView = null;
    ivNavDestPortListenedView.setOnClickListener(null);
    ivNavDestPortListenedView = null;
    ivNavDunweiListenedView.setOnClickListener(null);
    ivNavDunweiListenedView = null;
    tvNavResultTitleRightListenedView.setOnClickListener(null);
    tvNavResultTitleRightListenedView = null;
    llShipdetailBtnGuanzhuListenedView.setOnClickListener(null);
    llShipdetailBtnGuanzhuListenedView = null;
    llShipdetailBtnGuijiListenedView.setOnClickListener(null);
    llShipdetailBtnGuijiListenedView = null;
    llShipdetailBtnLianxiListenedView.setOnClickListener(null);
    llShipdetailBtnLianxiListenedView = null;
    etContentSearchinputListenedView.setOnClickListener(null);
    etContentSearchinputListenedView = null;
    rlNav01ListenedView.setOnClickListener(null);
    rlNav01ListenedView = null;
    rlNav02ListenedView.setOnClickListener(null);
    rlNav02ListenedView = null;
    rlNav03ListenedView.setOnClickListener(null);
    rlNav03ListenedView = null;
    ivShipdetailBackListenedView.setOnClickListener(null);
    ivShipdetailBackListenedView = null;
    // The last listened view is cleared like the others, leaving no reference to the old view tree
    // in this binding.
    btnDunweiSubmitListenedView.setOnClickListener(null);
    btnDunweiSubmitListenedView = null;
  }
}
