/*
 * Lists two permissions the app uses, internet and external storage, each with a title and
 * description, in a vertical RecyclerView. Tapping any row opens the system's app details settings
 * page, where the user can change grants. getPermissions builds the rows as JSON objects, and
 * initViews hands them to the adapter.
 */
package com.talrenex.shipper.fragment.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.PermissionAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Page(name = "permission_set")
public class PermissionFragment extends BaseFragment {
    @BindView(R.id.rv_body_fps)
    RecyclerView rv_body;

    private PermissionAdapter adapter;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("系统权限管理");
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));

        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_permission_set;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The RecyclerView needs a layout manager before it can lay out the adapter's rows.
        rv_body.setLayoutManager(layoutManager);

        adapter = new PermissionAdapter(getContext());
        rv_body.setAdapter(adapter);

        // The list is fixed: refresh is called once here, and nothing else updates it.
        adapter.refresh(getPermissions());

        // position is ignored, so every row opens the same per-app settings screen.
        adapter.setOnItemClickListener((itemView, position) -> {
            // 进入设置系统应用权限界面
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package-scheme URI with this app's package name picks which app's details page
            // Settings opens.
            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
            intent.setData(uri);
            getContext().startActivity(intent);
        });
    }

    private List<JSONObject> getPermissions() {
        // Each entry carries the same three keys: permission, title and content. The list order is
        // the order of adding.
        List<JSONObject> permissions = new ArrayList<>();
        JSONObject internetPermission = new JSONObject();
        internetPermission.put("permission", Manifest.permission.INTERNET);
        internetPermission.put("title", "访问联网权限");
        internetPermission.put("content", "访问手机网络");
        permissions.add(internetPermission);

        JSONObject storagePermission = new JSONObject();
        storagePermission.put("permission", Manifest.permission.WRITE_EXTERNAL_STORAGE);
        storagePermission.put("title", "访问设备存储");
        storagePermission.put("content", "用于使用中访问相册选择图片");
        permissions.add(storagePermission);

        return permissions;
    }
}
