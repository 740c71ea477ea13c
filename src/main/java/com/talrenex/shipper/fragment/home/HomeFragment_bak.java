/*
 * Shows the old home screen: a header with the signed-in user's avatar and name, and a
 * pull-to-refresh list of bidding records fetched from BiddingService. initViews fills the header
 * and creates the list adapter. initListeners registers the refresh handler and starts a refresh
 * at once, so the adapter must already exist when the first response arrives. A successful
 * non-empty response replaces the list and adds, only once per view, a footer that opens
 * SourceActivity. onDestroyView clears that footer reference so a rebuilt list gets a fresh
 * footer.
 */
package com.talrenex.shipper.fragment.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.SourceActivity;
import com.talrenex.shipper.adapter.SourceItemAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.BiddingService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.UserUtils;
import com.talrenex.shipper.widget.StatefulLayout;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.List;

/**
 * 旧版主页面
 */
public class HomeFragment_bak extends BaseFragment {
    private static final String TAG = HomeFragment_bak.class.getSimpleName();

    @BindView(R.id.home_rv_waterfall)
    ListView home_rv_waterfall;

    @BindView(R.id.home_srl_waterfall)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.sl_main)
    StatefulLayout sl_main;

    @BindView(R.id.home_riv_header_avatar)
    RadiusImageView home_riv_header_avatar;

    @BindView(R.id.home_tv_header_text_avatar)
    TextView home_tv_header_text_avatar;

    @BindView(R.id.tv_header_nickname)
    TextView tv_header_nickname;

    @BindView(R.id.home_iv_header_notice)
    ImageView home_iv_header_notice;

    /**
     * Created in initRecyclerViewNative; the refresh callback calls refresh on it, so it must be
     * set before any response is handled.
     */
    SourceItemAdapter sourceItemAdapter;

    private int c = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_bak;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        L.d(this.getClass().getSimpleName(), "initViews()");
        // 显示用户相关信息
        this.loadUserInfo();
        // 初始化列表数据
        initRecyclerViewNative();
    }

    /**
     * Shared by the image avatar, the text avatar and the nickname. It acts only when no user info
     * is stored, by running the logout handling; with stored info a click does nothing.
     */
    @OnClick({R.id.home_riv_header_avatar, R.id.home_tv_header_text_avatar, R.id.tv_header_nickname})
    public void nickNameClick(View view) {
        JSONObject userInfo = UserUtils.getUserInfo();
        if (userInfo == null) {
            TokenUtils.handleLogoutSuccess();
        }
    }



    private void loadUserInfo() {
        JSONObject userInfo = UserUtils.getUserInfo();
        // Without user info the header keeps whatever the layout shows by default.
        if (userInfo == null) {
            return;
        }
        // 用户头像处理
        String userimg = userInfo.getString("userimg");
        String name = userInfo.getString("name");
        // A text avatar is used only when there is no image but a name exists, e.g. name "Wang"
        // with blank userimg shows "W" and hides the image view. If both are blank, the loader is
        // still called with the blank image.
        if (StrUtil.isBlank(userimg) && StrUtil.isNotBlank(name)) {
            // Safe from an index error because the name was just checked as non-blank, so it has
            // at least one character.
            String s = name.substring(0, 1);
            home_tv_header_text_avatar.setText(s);
            home_riv_header_avatar.setVisibility(View.GONE);
            home_tv_header_text_avatar.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.get().loadImage(home_riv_header_avatar, userimg);
        }
        tv_header_nickname.setText(name);
    }

    @Override
    protected void initListeners() {
        // 下拉刷新
        refreshLayout.setOnRefreshListener(layout -> {
            // A new query object is built on every pull, so each refresh sends the same filter.
            JSONObject postJson = new JSONObject();
            // 按时间降序
            postJson.put("dateSort", -1);
            postJson.put("pushState", 0);
            ScbHttpProxy.proxy(BiddingService.class).biddingQueryList(postJson).subscribeWith(new TipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody resultBody) {
                    // Stops the spinner first so it ends on both the empty and non-empty paths.
                    layout.finishRefresh();
                    JSONArray records = resultBody.data().getJSONArray("records");
                    List<JSONObject> list = records.toJavaList(JSONObject.class);
                    // An empty result also blocks load-more and switches to the empty state,
                    // returning before the adapter refresh and the footer.
                    if (CollUtil.isEmpty(list)) {
                        layout.finishLoadMoreWithNoMoreData();
                        sl_main.showEmpty();
                        return;
                    }
                    sourceItemAdapter.refresh(list);
                    sl_main.showContent();

                    // 显示更多
                    addGoAll();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // Ends the spinner and shows the error text in the stateful layout in place of
                    // the list.
                    layout.finishRefresh();
                    sl_main.showError(e.getMessage(), null);
                }
            });
        });
        // 触发自动刷新
        refreshLayout.autoRefresh();
    }

    /**
     * 使用原生ListView构建列表
     */
    private void initRecyclerViewNative() {

        // Styles the empty and error states: grey message text, no image (resource 0), no tint,
        // and content centred horizontally.
        sl_main.setMessageTextColor("#BFBFBF");
        sl_main.setEmptyImageRes(0);
        sl_main.setImageTint(null);

        sl_main.setContainerGravity(Gravity.CENTER_HORIZONTAL);

        // 初始化适配器
        sourceItemAdapter = new SourceItemAdapter(getContext(), true);
        home_rv_waterfall.setAdapter(sourceItemAdapter);
    }

    /**
     * Non-null means the footer is already attached to the current list; it works as the "added"
     * flag.
     */
    private TextView goAll;
    final void addGoAll() {
        if (goAll != null) return;

        // Inflated without a parent because addFooterView attaches it to the list itself.
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_list_footer, null);
        goAll = footer.findViewById(R.id.tv_foot_goall);
        goAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeNavBarClick();
            }
        });
        home_rv_waterfall.addFooterView(footer);
    }

    public void homeNavBarClick() {
        // FLAG_ACTIVITY_NEW_TASK lets the start go through even when the context passed on is not
        // an activity. The "openFragment" extra carries "source_all" to the started activity.
        Intent i = new Intent(getContext(), SourceActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("openFragment", "source_all");
        ActivityUtils.startActivity(i);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the footer went with the list: the next list gets its own
        goAll = null;
    }
}
