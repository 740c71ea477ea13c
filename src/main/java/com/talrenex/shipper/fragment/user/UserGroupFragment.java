/*
 * A page for choosing among the user's groups. The group list is fetched from the server, and the
 * entry the server marks as selected is remembered in two forms: its index, and its id as the
 * starting choice. Tapping a row moves the selected flag in the shared list and redraws the two
 * affected rows. Submit compares the current row's id with the starting id. If the two match it
 * only shows a toast; if they differ it sends the choice and, on success, sets the global restart
 * flag. The list, the index and the starting id are shared by the load, the tap listener and the
 * submit handler.
 */
package com.talrenex.shipper.fragment.user;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.GroupItemAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.UserService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.GlobalData;
import com.talrenex.shipper.utils.XToastUtils;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;
import java.util.Objects;

@Page(name = "user_groups")
public class UserGroupFragment extends BaseFragment {
    @BindView(R.id.rv_body)
    RecyclerView rv_body;


    /**
     * Created in initRecyclerView and then refreshed with each loaded list.
     */
    private GroupItemAdapter adapter;
    private List<JSONObject> groupList;
    /**
     * The index in groupList of the row flagged as selected. It stays 0 if the server flags none.
     */
    private int mPosition;
    /**
     * The group id that was selected when the list loaded. It is null if none was.
     */
    private String beforeGroupId;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setTitle("选择企业");
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected void initViews() {
        // The adapter is built here and the list is requested afterwards, so the response always
        // has an adapter to refresh. initListeners also dereferences the adapter.
        initRecyclerView();
        getGroupList();
    }

    @Override
    protected void initListeners() {
        // Tapping the row that is already selected does nothing. Otherwise the old row is
        // unflagged and redrawn, then the new row is flagged and redrawn. For example, with row 0
        // selected, a tap on row 2 rebinds only rows 0 and 2.
        adapter.setOnItemClickListener((view, position) -> {
            if(mPosition == position) return;
            groupList.get(mPosition).put("selected", false);
            adapter.notifyItemChanged(mPosition);
            mPosition = position;
            groupList.get(position).put("selected", true);
            adapter.notifyItemChanged(mPosition);
        });
    }

    private void getGroupList(){
        ScbHttpProxy.proxy(UserService.class).userGroupList()
                .subscribeWith(new TipRequestSubscriber<ResultBody>() {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        // The whole list is replaced by each response. The loop stops at the first
                        // entry flagged as selected, so with two flagged entries the earlier one
                        // wins.
                        groupList = resultBody.getJSONArray("data").toJavaList(JSONObject.class);
                        for(int i=0; i<groupList.size(); i++){
                            JSONObject json = groupList.get(i);
                            if(json.getBoolean("selected")){
                                beforeGroupId = json.getString("groupId");
                                mPosition = i;
                                break;
                            }
                        }
                        // Refreshing after the scan means the adapter receives the same JSONObject
                        // instances that later taps modify.
                        adapter.refresh(groupList);
                    }
                });
    }

    @OnClick(R.id.btn_submit)
    public void submitClick(){
        // Nothing to choose before the list has come, or in an empty one.
        if(CollUtil.isEmpty(groupList)){
            return;
        }
        JSONObject json = groupList.get(mPosition);
        // Objects.equals handles a null starting id. With no selection at load, any row that has a
        // non-null id counts as a change.
        if(Objects.equals(beforeGroupId, json.getString("groupId"))){
            XToastUtils.success("未修改");
            return;
        }
        ScbHttpProxy.proxy(UserService.class).chooseGroup(json.getString("groupId"))
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        XToastUtils.success("切换成功");
                        // Only the global restart flag records the switch. The list and the
                        // starting id on this page stay as they were.
                        GlobalData.setRestartMain(true);
                    }
                });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_body.setLayoutManager(layoutManager);

        adapter = new GroupItemAdapter(getContext());
        rv_body.setAdapter(adapter);

        // The same spacing value goes to the decoration and to its first-item override. The
        // override adds that space above the first row as well.
        int space = 12;
        rv_body.addItemDecoration(new MarginItemDecoration(space) {
            @Override
            protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = (space);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_groups;
    }
}
