package com.talrenex.shipper.fragment.quicksearch;

import android.app.AlertDialog;
import android.content.Context;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * A ship's contact details, shown to a member: the ship's name and MMSI, and the name and mobile
 * of the manager bound to it (shipBindIdManage).
 */
public class ShipInfoDialog {

    private AlertDialog dialog;

    public ShipInfoDialog init(Context context, JSONObject ship) {
        JSONObject manager = ship.getJSONObject("shipBindIdManage");
        String details = "MMSI：" + ship.getString("mmsi")
                + "\n联系人：" + StrUtil.blankToDefault(manager == null ? null : manager.getString("name"), "--")
                + "\n电话：" + StrUtil.blankToDefault(manager == null ? null : manager.getString("mobile"), "--");
        dialog = new AlertDialog.Builder(context).setTitle(ship.getString("name")).setMessage(details)
                .setPositiveButton("关闭", null).create();
        return this;
    }

    public void show() {
        dialog.show();
    }
}
