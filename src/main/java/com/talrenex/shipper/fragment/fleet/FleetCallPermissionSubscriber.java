package com.talrenex.shipper.fragment.fleet;

import android.content.DialogInterface;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.ShipGoodsService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.widget.dialog.DialogLoader;

class FleetCallPermissionSubscriber extends TipProgressLoadingSubscriber<ResultBody>
{
    final FleetFragment fleetFragment;
    final JSONObject model;

    FleetCallPermissionSubscriber(FleetFragment fleetFragment1, IProgressLoader loader, JSONObject jsonobject)
    {
        super(loader);
        fleetFragment = fleetFragment1;
        model = jsonobject;
    }

    @Override
    protected void onSuccess(ResultBody resultbody)
    {
        String s = resultbody.getString("panduan");
        if (StrUtil.isNotBlank(s) && !StrUtil.equals("123", s))
        {
            XToastUtils.info(resultbody.getString("panduan"));
            return;
        }
        final JSONObject user = resultbody.getJSONObject("user");
        if (user == null || !user.containsKey("mobile"))
        {
            XToastUtils.info("未找到联系方式");
            return;
        } else
        {
            DialogLoader.getInstance().showConfirmDialog(fleetFragment.getContext(), (new StringBuilder()).append("是否拨打电话给：").append(user.getString("mobile")).toString(), "是", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialoginterface, int i)
                {
                    JSONObject jsonobject = new JSONObject();
                    jsonobject.put("ship", model);
                    jsonobject.put("userInfo", user);
                    JSONObject jsonobject1 = new JSONObject();
                    jsonobject1.put("jsonData", jsonobject.toJSONString());
                    jsonobject1.put("mobile", user.getString("mobile"));
                    jsonobject1.put("routeName", "app/quicksearch");
                    jsonobject1.put("routePath", "app/quicksearch");
                    jsonobject1.put("routeTitle", "快速找船");
                    jsonobject1.put("routeTypename", "快速找船");
                    // Record the call on the server before handing over to the dialer
                    ScbHttpProxy.proxy(ShipGoodsService.class).addCallFrontRecord(jsonobject1).subscribeWith(new FleetCallRecordSubscriber(FleetCallPermissionSubscriber.this, new MiniLoadingDialogLoader(fleetFragment.getContext()), dialoginterface, user));
                }
            }, "否", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialoginterface, int i)
                {
                    dialoginterface.dismiss();
                }
            });
            return;
        }
    }

}
