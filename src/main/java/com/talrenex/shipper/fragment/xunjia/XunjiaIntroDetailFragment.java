/*
 * Shows a paged, pull-to-refresh list of bidding records for one id and opens a detail page when a
 * row with isLate 0 is tapped. The id arrives through setData, which the parent reaches by posting
 * a message with what 2 to this fragment's handler, or through setUI. Both store the id in
 * reqParams and call autoRefresh, which runs the refresh listener. Refresh reloads page 1 and
 * replaces the adapter's rows, and load-more appends the page that pageNo points at. Both share
 * reqParams, whose pageNo is advanced only while more pages remain.
 */
package com.talrenex.shipper.fragment.xunjia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.PageUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.XunjiaDetailAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.BaseHandler;
import com.talrenex.shipper.core.domain.model.PageReqParams;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.BiddingService;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.L;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

public class XunjiaIntroDetailFragment extends BaseFragment {

    private static final String TAG = XunjiaIntroDetailFragment.class.getSimpleName();

    @BindView(R.id.srl_body)
    SmartRefreshLayout srl_body;

    @BindView(R.id.sl_body)
    StatefulLayout sl_body;

    @BindView(R.id.rv_body)
    RecyclerView rv_body;

    /**
     * Adds the record id to the inherited paging fields pageNo, pageSize and total; one instance
     * is shared by refresh and load-more, so paging state carries over between them.
     */
    class ReqParams extends PageReqParams {
        public String id;
    }

    ReqParams reqParams = new ReqParams();

    /**
     * Built around this fragment; the parent reaches it through getHandler to deliver the id, and
     * onDestroy clears its queue.
     */
    private XunjiaIntroDetailHandler handler = new XunjiaIntroDetailHandler(this);

    /**
     * Set in initRecyclerView; initListeners registers the item click on it, so initViews must
     * have run before initListeners or this is still null.
     */
    XunjiaDetailAdapter adapter;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xunjia_intro_detail;
    }

    @Override
    protected void initViews() {
        L.e("Xunjia",TAG+" >>  initViews");
        initRecyclerView();
    }

    @Override
    protected void initListeners() {
        // Refresh restarts paging: pageNo goes back to 1 and total to 0 before page 1 is requested
        // for the current id.
        srl_body.setOnRefreshListener(refreshLayout -> {
            reqParams.pageNo = 1;
            reqParams.total = 0;
            ScbHttpProxy.proxy(BiddingService.class)
                    .selectBiddingList(reqParams.id,reqParams.pageNo,reqParams.pageSize)
                    .subscribeWith(new NoTipRequestSubscriber<ResultBody>() {

                        @Override
                        protected void onSuccess(final ResultBody resp) {
                            // finishRefresh comes first so the spinner also stops on the empty
                            // path, which returns early.
                            refreshLayout.finishRefresh();
                            JSONObject data = resp.data();
                            List<JSONObject> records = data.getJSONArray("records").toJavaList(JSONObject.class);
                            // An empty first page switches the state layout to its empty view, and
                            // the adapter is not refreshed.
                            if(CollUtil.isEmpty(records)){
                                sl_body.showEmpty();
                                return;
                            }
                            sl_body.showContent();
                            adapter.refresh(records);
                            // Example with total 25 and a page size of 10: totalPage is 3, pageNo
                            // 1 is below it, so pageNo becomes 2 for the next load-more; with
                            // total 8, totalPage is 1 and load-more is closed at once.
                            reqParams.total = data.getIntValue("total");
                            int totalPage = PageUtil.totalPage(reqParams.total, reqParams.pageSize);
                            if(reqParams.pageNo >= totalPage){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }else{
                                reqParams.pageNo++;
                            }
                        }

                        @Override
                        public void onError(final ApiException e) {
                            super.onError(e);
                            // A failed refresh swaps the list for the error view showing the
                            // exception message.
                            sl_body.showError(e.getMessage(),null);
                            refreshLayout.finishRefresh();
                        }
                    });
        });
        // Load-more requests whatever page pageNo already points at, as advanced by refresh or the
        // previous load-more.
        srl_body.setOnLoadMoreListener(refreshLayout -> {
            ScbHttpProxy.proxy(BiddingService.class)
                    .selectBiddingList(reqParams.id,reqParams.pageNo,reqParams.pageSize)
                    .subscribeWith(new TipRequestSubscriber<ResultBody>() {

                        @Override
                        protected void onSuccess(final ResultBody resp) {
                            JSONObject data = resp.data();
                            List<JSONObject> records = data.getJSONArray("records").toJavaList(JSONObject.class);
                            sl_body.showContent();
                            // Rows are appended without an emptiness check; an empty page still
                            // recomputes totalPage and decides whether paging ends.
                            adapter.loadMore(records);
                            reqParams.total = data.getIntValue("total");
                            int totalPage = PageUtil.totalPage(reqParams.total, reqParams.pageSize);
                            // Continuing total 25 with page size 10: loading page 2 moves pageNo
                            // to 3 and finishes normally; loading page 3 finds 3 >= 3, marks no
                            // more data and leaves pageNo at 3.
                            if(reqParams.pageNo >= totalPage){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }else{
                                reqParams.pageNo++;
                                refreshLayout.finishLoadMore();
                            }
                        }

                        @Override
                        public void onError(final ApiException e) {
                            super.onError(e);
                            // On failure pageNo is not advanced, so the next load-more asks for
                            // the same page again, and rows already shown stay.
                            refreshLayout.finishLoadMore();
                        }
                    });
        });
        adapter.setOnItemClickListener((view,position) -> {
            // The row's tag carries its JSONObject; rows without a tag are ignored.
            Object tag = view.getTag();
            if(null == tag)
                return;
            JSONObject item = (JSONObject) tag;
            // only entries that are not late open the detail page
            boolean isVisible = item.getIntValue("isLate") == 0;
            if(!isVisible){
                return;
            }
            Bundle bundle = new Bundle();
            // Only the record's id is passed on, under the key id.
            bundle.putString("id",item.getString("id"));
            openPage(XunjiaDetailFragment.class,bundle);
        });
    }

    /**
     * Called by the handler for what 2: takes id from the given object and, unless it is null or
     * blank, starts a refresh through the listener set in initListeners, so srl_body must already
     * be bound.
     */
    public void setData(JSONObject data){
        reqParams.id = data.getString("id");
        if(StrUtil.isBlank(reqParams.id)) return;
        srl_body.autoRefresh();
    }

    private void initRecyclerView(){
        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        llManager.setOrientation(RecyclerView.VERTICAL);
        rv_body.setLayoutManager(llManager);
        adapter = new XunjiaDetailAdapter(getContext());
        rv_body.setAdapter(adapter);
    }

    /**
     * Same as setData except that the refresh starts even when the id is null or blank.
     */
    public void setUI(final JSONObject data) {
        reqParams.id = data.getString("id");
        srl_body.autoRefresh();
    }

    public Handler getHandler() {
        return this.handler;
    }

    private class XunjiaIntroDetailHandler extends BaseHandler {

        public XunjiaIntroDetailHandler(Fragment fragment){
            super(fragment);
        }

        /**
         * Only what 2 is acted on, and its obj must be a JSONObject or the cast throws; other
         * codes are ignored.
         */
        @Override
        public void handleMessage(Message msg,int step) {
            if(msg.what == 2){
                setData((JSONObject)msg.obj);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued messages so a pending what 2 cannot call setData after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
