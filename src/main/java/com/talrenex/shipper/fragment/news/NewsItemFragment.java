/*
 * Shows one article type's paged list. newInstance stores the type id and title in the arguments
 * and keeps a click listener, and onCreate injects those values back into fields. onCreateView
 * binds the views, sets up the RecyclerView and adapter, wires pull-to-refresh and load-more
 * through a PageHandlerHelper, and then starts a refresh. Both requests page by the helper's
 * pageNo and pageSize for this type id and module "1", and the helper turns each reply into list
 * rows and a total. Item clicks pass the article id and spare1 value to the listener.
 */
package com.talrenex.shipper.fragment.news;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.NewsAdapter;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.NewsService;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.PageHandlerHelper;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xhttp2.exception.ApiException;

import java.util.ArrayList;

public class NewsItemFragment extends Fragment {

    private static final String TAG = "NewsItemFragment";

    private static final String KEY_ID = "typeId";
    private static final String KEY_TITLE = "title";

    @AutoWired(name = KEY_TITLE)
    String title;

    @AutoWired(name = KEY_ID)
    String id;

    @BindView(R.id.srl_body)
    SmartRefreshLayout srl_body;

    @BindView(R.id.sl_body)
    StatefulLayout sl_body;

    @BindView(R.id.rv_body)
    RecyclerView rv_body;

    /**
     * Created in initView and read by initListener, so initView has to run first.
     */
    private NewsAdapter adapter;

    private Unbinder mUnbinder;
    /**
     * Set only by newInstance. A fragment created any other way has a null listener, which the
     * click handler checks for.
     */
    private OnItemClickListener itemClickListener;

    public static NewsItemFragment newInstance(String id, String title, OnItemClickListener listener) {
        Bundle bundle = new Bundle();
        // The id is stored under "typeId" and the title under "title".
        bundle.putString(KEY_ID, id);
        bundle.putString(KEY_TITLE, title);

        NewsItemFragment fragment = new NewsItemFragment();
        fragment.setArguments(bundle);
        fragment.itemClickListener = listener;

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        L.e(TAG, "onAttach:" + title);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        L.e(TAG, "onDetach:" + title);
    }

    @Override
    public void onResume() {
        super.onResume();
        L.e(TAG, "onResume:" + title);
    }

    @Override
    public void onStop() {
        super.onStop();
        L.e(TAG, "onStop:" + title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so id is set before the refresh requests read it.
        XRouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news_item, container, false);
        // Kept so onDestroyView can release the bindings.
        mUnbinder = ButterKnife.bind(this, view);

        initView();

        initListener();

        return view;
    }

    private void initListener() {

        // The helper holds the paging state (pageNo, total) shared by refresh and load-more, along
        // with the refresh layout, state layout and adapter it updates.
        PageHandlerHelper helper = new PageHandlerHelper(srl_body, sl_body, adapter);

        // 下拉刷新
        srl_body.setOnRefreshListener(refreshLayout -> {
            // Refresh always starts again from page 1 with the total cleared.
            helper.pageNo(1);
            helper.total(0);

            ScbHttpProxy.proxy(NewsService.class).selectArticleTypePage(this.id, NewsFragment.MODULE, helper.pageNo(), helper.pageSize())
                    .subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
                        @Override
                        protected void onSuccess(ResultBody resultBody) {
                            helper.refreshSuccessHandler(resultBody,
                                    body -> {
                                        // A reply without a data object becomes an empty list.
                                        if (body.data() == null) {
                                            return new ArrayList<>();
                                        }
                                        // Rows are the "list" array of the data object, read as
                                        // JSONObjects; "total" gives the overall count.
                                        return body.data().getJSONArray("list").toJavaList(JSONObject.class);
                                    }, body -> {
                                        return body.data().getIntValue("total");
                                    });
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);

                            // After the subscriber's own error handling, the helper updates the
                            // refresh and state views.
                            helper.refreshErrorHandler(e);
                        }
                    });
        });

        // 上拉加载
        srl_body.setOnLoadMoreListener(refreshLayout -> {
            // The helper's current pageNo is used as it stands; nothing in this listener advances
            // it.
            ScbHttpProxy.proxy(NewsService.class).selectArticleTypePage(this.id, NewsFragment.MODULE, helper.pageNo(), helper.pageSize())
                    .subscribeWith(new TipRequestSubscriber<ResultBody>() {
                        @Override
                        protected void onSuccess(ResultBody resultBody) {

                            helper.loadMoreSuccessHandler(resultBody,
                                    body -> body.data().getJSONArray("list").toJavaList(JSONObject.class),
                                    body -> body.data().getIntValue("total"));
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            helper.loadMoreErrorHandler(e);
                        }
                    });
        });

        // The row's JSON is taken from the clicked view's tag and cast to JSONObject. A view with
        // no tag is ignored.
        adapter.setOnItemClickListener((v, position) -> {

            Object o = v.getTag();
            if (o == null) {
                return;
            }

            JSONObject item = (JSONObject) o;
            if (itemClickListener == null) {
                return;
            }
            // spare1 travels as the read count, which NewsDetailFragment shows in preference to
            // its own lookup.
            itemClickListener.onItemClick(item.getString("id"), item.getString("spare1"));
        });

        // Starts the first load as soon as the view exists.
        srl_body.autoRefresh();
    }

    private void initView() {
        L.e(TAG, "initView, " + title);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_body.setLayoutManager(layoutManager);

        adapter = new NewsAdapter(getContext());
        rv_body.setAdapter(adapter);

        // Through the firstItem override, only the first row gets the decoration's space as a top
        // offset.
        rv_body.addItemDecoration(new MarginItemDecoration(12) {
            @Override
            protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = space;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // mUnbinder is null if onCreateView never ran. Unbinding nulls the view fields so the
        // destroyed views are no longer held.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
        L.e(TAG, "onDestroyView:" + title);
    }

    /**
     * Callback from a list row to the host; NewsFragment uses it to open NewsActivity.
     */
    public interface OnItemClickListener {
        void onItemClick(String id, String readCount);
    }
}
