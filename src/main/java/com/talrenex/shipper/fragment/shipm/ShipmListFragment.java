/*
 * Lists ships a page at a time through PageHandlerHelper, which is handed the refresh layout, the
 * stateful layout and the adapter. Each load reads the keyword box and the two chip selections
 * when it runs, and sends them together with the arguments read in initArgs. A pull-to-refresh
 * restarts at page 1, and load-more continues from the page the helper holds. The search result,
 * the reset button and the confirm button all reload by calling autoRefresh, which fires the same
 * refresh listener. The keyword box is never typed into: tapping it opens the search page, whose
 * keyword is written back into the box before the reload.
 */
package com.talrenex.shipper.fragment.shipm;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.FlexboxLayoutAdapter;
import com.talrenex.shipper.adapter.ShipmAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.ShipmService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.PageHandlerHelper;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.widget.CleanableEditText;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.ExpandableLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;
import java.util.function.Function;

/**
 * Ships, a page at a time: the user's own or the public ones (argument isPublic), of them the
 * local ones (queryLocal) or those of one area (cityCode). The keyword comes from the ship search
 * page; the weight and type chips apply when the filter panel is confirmed. Public rows can be
 * followed.
 */
@Page(name = "shipm_list")
public class ShipmListFragment extends BaseFragment {

    /**
     * Request code for the search page; onFragmentResult only accepts a result that carries it
     * back.
     */
    private static final int REQUEST_KEYWORD = 100;

    /** The deadweight range {min, max} of each chip of R.array.filter_ship_weight, in its order. */
    private static final Integer[][] WEIGHTS = {{1000, 1500}, {1500, 3000}, {3000, null}, {null, 1000}};

    /**
     * Pull the page's rows from data.records and the row count from data.total, where getIntValue
     * yields 0 if total is absent; the helper receives both on every success.
     */
    private static final Function<ResultBody, List<JSONObject>> RECORDS = body -> body.data().getJSONArray("records").toJavaList(JSONObject.class);
    private static final Function<ResultBody, Integer> TOTAL = body -> body.data().getIntValue("total");

    @BindView(R.id.srl_body)
    SmartRefreshLayout srl_body;
    @BindView(R.id.sl_body)
    StatefulLayout sl_body;
    @BindView(R.id.rv_body)
    RecyclerView rv_body;
    @BindView(R.id.el_filter)
    ExpandableLayout el_filter;
    @BindView(R.id.rv_deadweight)
    RecyclerView rv_deadweight;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.et_history_keyword)
    CleanableEditText et_history_keyword;

    /**
     * Set once from the arguments. It also sets the adapter's row mode and is forwarded to the
     * search page, so that search covers the same ships.
     */
    private boolean isPublic;
    private boolean queryLocal;
    /**
     * Null when the argument is absent, and then sent to the service as null.
     */
    private String cityCode;
    private FlexboxLayoutAdapter weightAdapter;
    private FlexboxLayoutAdapter typeAdapter;
    /**
     * Holds the page number and size that load sends, and takes every response or error.
     */
    private PageHandlerHelper helper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shipm_list;
    }

    @Override
    protected TitleBar initTitle() {
        // The page's own bar holds the back button and the search bar.
        return null;
    }

    /**
     * getBoolean gives false for a missing flag, but getArguments() is dereferenced with no check,
     * so the page needs arguments.
     */
    @Override
    protected void initArgs() {
        isPublic = getArguments().getBoolean("isPublic");
        queryLocal = getArguments().getBoolean("queryLocal");
        cityCode = getArguments().getString("cityCode");
    }

    @Override
    protected void initViews() {
        ShipmAdapter adapter = new ShipmAdapter(getContext(), isPublic);
        rv_body.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_body.setAdapter(adapter);
        helper = new PageHandlerHelper(srl_body, sl_body, adapter);

        rv_deadweight.setLayoutManager(Utils.getFlexboxLayoutManager(getContext()));
        // Chip positions follow R.array.filter_ship_weight, and load maps them through WEIGHTS, so
        // the array and WEIGHTS must keep the same order and length.
        weightAdapter = new FlexboxLayoutAdapter(ResUtils.getStringArray(R.array.filter_ship_weight)).setCancelable(true);
        rv_deadweight.setAdapter(weightAdapter);
        rv_type.setLayoutManager(Utils.getFlexboxLayoutManager(getContext()));
        // The chip position itself is sent as the ship type, so reordering
        // R.array.filter_ship_type changes which type each chip asks for.
        typeAdapter = new FlexboxLayoutAdapter(ResUtils.getStringArray(R.array.filter_ship_type)).setCancelable(true);
        rv_type.setAdapter(typeAdapter);
    }

    @Override
    protected void initListeners() {
        // A chip tapped again is unselected, and its filter no longer applies.
        weightAdapter.setOnItemClickListener((view, item, position) -> weightAdapter.select(position));
        typeAdapter.setOnItemClickListener((view, item, position) -> typeAdapter.select(position));
        srl_body.setOnRefreshListener(layout -> {
            // Page 1 is set before load, so any pull or autoRefresh starts again from the top,
            // however far load-more had gone.
            helper.pageNo(1);
            load(true);
        });
        // Load-more sends the page number the helper currently holds; only a refresh resets it.
        srl_body.setOnLoadMoreListener(layout -> load(false));
        // Called last, after both listeners are set, because autoRefresh fires the refresh
        // listener that makes the first load.
        srl_body.autoRefresh();
    }

    private void load(boolean refresh) {
        // emptyToNull turns an empty box into null, so no keyword is sent.
        String keyword = StrUtil.emptyToNull(et_history_keyword.getText().toString());
        // The selected chips (-1: none) give the deadweight range and the ship type.
        int weight = weightAdapter.getSelectPosition();
        int type = typeAdapter.getSelectPosition();
        // WEIGHTS rows are {min, max}, but the max (index 1) is passed before the min (index 0).
        // For example, chip 1 sends 3000 then 1500, chip 2 sends null then 3000 (no upper bound),
        // and no selected chip sends null for both. The type is sent as the chip position, or null
        // if no type chip is selected.
        ScbHttpProxy.proxy(ShipmService.class)
                .list(helper.pageNo(), helper.pageSize(), keyword, weight < 0 ? null : WEIGHTS[weight][1],
                        weight < 0 ? null : WEIGHTS[weight][0], type < 0 ? null : type, isPublic, cityCode, null, queryLocal)
                .subscribeWith(new TipRequestSubscriber<ResultBody>() {
                    @Override
                    protected void onSuccess(ResultBody body) {
                        // The refresh flag captured by this call picks the handler, so each
                        // response reaches the handler for the kind of load that asked for it.
                        if (refresh) {
                            helper.refreshSuccessHandler(body, RECORDS, TOTAL);
                        } else {
                            helper.loadMoreSuccessHandler(body, RECORDS, TOTAL);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base handler runs first; the helper then gets the error for the same
                        // kind of load.
                        super.onError(e);
                        if (refresh) {
                            helper.refreshErrorHandler(e);
                        } else {
                            helper.loadMoreErrorHandler(e);
                        }
                    }
                });
    }

    @OnClick(R.id.et_history_keyword)
    public void searchBarClick(EditText editText) {
        // The search page gets the same isPublic and queryLocal flags, and its answer returns to
        // onFragmentResult under REQUEST_KEYWORD.
        openPage(PageOption.to(ShipmSearchFragment.class).setRequestCode(REQUEST_KEYWORD)
                .putBoolean("isPublic", isPublic).putBoolean("queryLocal", queryLocal));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The search page hands back the keyword with result code 102.
        if (requestCode == REQUEST_KEYWORD && resultCode == 102 && data != null) {
            // The text must be set before autoRefresh, because load reads the keyword from this
            // box.
            et_history_keyword.setText(data.getStringExtra("keyword"));
            srl_body.autoRefresh();
        }
    }

    @OnClick(R.id.btn_back_home)
    public void backHome() {
        popToBack();
    }

    @OnClick(R.id.ll_filter)
    public void llFilterOnClick(View view) {
        // Only opens or closes the panel; chip changes take effect at the next load.
        el_filter.setExpanded(!el_filter.isExpanded());
    }

    @OnClick(R.id.btn_reset)
    public void btnResetOnClick(View view) {
        // Clears both chip rows, then collapses the panel and reloads with the cleared filters.
        weightAdapter.clearSelection();
        typeAdapter.clearSelection();
        el_filter.setExpanded(false);
        srl_body.autoRefresh();
    }

    @OnClick(R.id.btn_submit)
    public void btnSubmitOnClick(View view) {
        // Tapping a chip only changes the selection and reloads nothing; load reads the chips
        // here, or at the next refresh.
        el_filter.setExpanded(false);
        srl_body.autoRefresh();
    }
}
