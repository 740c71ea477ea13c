/*
 * Shows saved search keywords from the local history table and returns a chosen keyword to the
 * page that opened it. After onCreate injects the route arguments, initViews opens the database,
 * attaches a flexbox adapter and fills it from the DAO. Tapping a history entry and submitting
 * typed text both end in backUp, which sets result code 102 with the keyword and pops this page.
 * The DAO and the adapter are shared by these handlers, so view setup must finish before any
 * click.
 */
package com.talrenex.shipper.fragment.shipm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.ShipmSearchAdapter;
import com.talrenex.shipper.adapter.ShipmSearchItemAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.room.dao.SearchHistoryDao;
import com.talrenex.shipper.room.database.AppDatabase;
import com.talrenex.shipper.room.entity.SearchHistory;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.widget.CleanableEditText;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.subjects.PublishSubject;

import java.time.Instant;
import java.util.List;

@Page(name = "shipm_search")
public class ShipmSearchFragment extends BaseFragment {
    private static final String TAG = ShipmSearchFragment.class.getSimpleName();

    ShipmSearchAdapter adapter_flex;
    ShipmSearchItemAdapter adapter_result;
    SearchHistoryDao dao;
    AppDatabase db;

    /**
     * Filled from the page arguments by the XRouter injector during onCreate; a missing key yields
     * false.
     */
    @AutoWired
    boolean isPublic;
    @AutoWired
    Boolean queryLocal;

    PublishSubject<String> publishSubject;

    @BindView(R.id.et_history_keyword)
    CleanableEditText et_history_keyword;
    @BindView(R.id.rv_body)
    RecyclerView rv_body;
    @BindView(R.id.sl_body)
    StatefulLayout sl_body;
    @BindView(R.id.rv_result)
    RecyclerView rv_result;
    @BindView(R.id.sl_result)
    StatefulLayout sl_result;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("船舶搜索");
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shipm_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so the auto-wired flags are set before the views are initialised.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // The order matters: loadHistoryData uses both dao and adapter_flex, and the first two
        // calls create them.
        initDB();
        initHistory();
        loadHistoryData();
    }

    private void initDB() {
        db = AppDatabase.getInstance(getContext());
        dao = db.searchHistoryDAO();
    }

    private void loadHistoryData() {
        // The loading state is replaced by the empty state when the query returns null or no rows,
        // and by the list content otherwise.
        sl_body.showLoading();
        List<SearchHistory> histories = dao.getAll();
        if (CollUtil.isEmpty(histories)){
            sl_body.showEmpty();
            return;
        }
        adapter_flex.data(histories);
        sl_body.showContent();
    }

    private void initHistory() {
        rv_body.setLayoutManager(Utils.getFlexboxLayoutManager(getContext()));
        adapter_flex = new ShipmSearchAdapter();
        rv_body.setAdapter(adapter_flex);
    }

    @Override
    protected void initListeners() {
        adapter_flex.setOnItemClickListener((itemView, item, position) -> {
            // Reselecting an entry stamps it with the current time in epoch seconds and writes it
            // back before returning its keyword.
            item.createTime = Instant.now().getEpochSecond();
            dao.update(item);
            backUp(item);
        });
    }

    @OnClick(R.id.iv_clean)
    public void cleanClick(){
        // The list is reloaded from the DAO so the view matches the table after clearing.
        dao.clear();
        loadHistoryData();
        ToastUtils.toast("清空成功");
    }

    @OnClick(R.id.tv_search)
    public void searchClick(){
        String keyword = et_history_keyword.getText().toString();
        // Blank input, including whitespace only, shows a prompt and leaves the history untouched.
        if (StrUtil.isBlank(keyword)){
            ToastUtils.toast("请输入关键字");
            return;
        }

        SearchHistory history = new SearchHistory();
        history.keyword = keyword;
        history.createTime = Instant.now().getEpochSecond();
        // If insert throws, the same record is written with update instead; a failure there is
        // only printed, and the search still goes on.
        try {
            dao.insert(history);
        } catch (Exception e){
            try {
                dao.update(history);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        dao.delete();
        backUp(history);
    }

    private void backUp(SearchHistory item) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword",item.keyword);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The keyword is sent under the key "keyword" with result code 102, and popping afterwards
        // hands it back to the previous page.
        setFragmentResult(102, intent);
        popToBack();
    }
}
