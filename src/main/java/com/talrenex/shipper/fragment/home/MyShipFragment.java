/*
 * Shows four shipment statistics on the home screen and offers three actions: open the shipment
 * list, open it limited to local items, or open the add-shipment page. The public-shipping flag is
 * written into the fragment arguments by the constructor, read back in initArgs, and passed on to
 * the list pages. renderData may come before the views are bound; it caches the values, and
 * initViews shows them once the views exist.
 */
package com.talrenex.shipper.fragment.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.fragment.shipm.ShipmAddFragment;
import com.talrenex.shipper.fragment.shipm.ShipmListFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 我的发货
 */
public class MyShipFragment extends BaseFragment {
    private static final String TAG = MyShipFragment.class.getSimpleName();


    @BindView(R.id.tv_sum)
    TextView tv_sum;

    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.tv_local)
    TextView tv_local;

    @BindView(R.id.tv_deadline)
    TextView tv_deadline;

    private final String content;

    // 公开发货 (kept in the arguments, so that a fragment the system makes again keeps it)
    private boolean isPublic;

    public MyShipFragment() {
        // Leaves content null and stores isPublic false in the arguments.
        this(null, false);
    }

    public MyShipFragment(String content, boolean isPublic) {
        this.content = content;
        this.isPublic = isPublic;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPublic", isPublic);
        setArguments(bundle);
    }

    @Override
    protected void initArgs() {
        // getArguments is non-null here because both constructors set a bundle.
        isPublic = getArguments().getBoolean("isPublic");
    }

    // The last data given, shown when the views come if it came first.
    private String[] data;

    /**
     * 渲染统计数据
     */
    public void renderData(String sum, String city, String local, String deadline) {
        // Cached before the null check so values given before binding are not lost.
        data = new String[]{sum, city, local, deadline};
        // A null tv_sum means the views are not bound, before binding or after unbind; all four
        // are bound together, so one check covers all of them.
        if (tv_sum == null) {
            return;
        }
        tv_sum.setText(sum);
        tv_city.setText(city);
        tv_local.setText(local);
        tv_deadline.setText(deadline);
    }


    @OnClick(R.id.ll_ship)
    public void llShipOnClick() {
        // 查询我的货物
        openNewPage(ShipmListFragment.class, "isPublic", isPublic);
    }

    @OnClick(R.id.ll_local_ship)
    public void llLocalShipOnClick() {
        // 查询本地我的货物
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPublic", isPublic);
        bundle.putBoolean("queryLocal", true);
        openPage(PageOption.to(ShipmListFragment.class).setNewActivity(true).setBundle(bundle));
    }

    @OnClick(R.id.btn_add_ship)
    public void btnAddGoodssourceOnClick() {
        openNewPage(ShipmAddFragment.class);
    }

    @Override
    protected void initViews() {
        // Replays values cached by a renderData call that arrived before the views.
        if (data != null) {
            renderData(data[0], data[1], data[2], data[3]);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_myship;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
