/*
 * Handles a contact look-up answer for a ship row (model) on FleetFragment. A "panduan" refusal or
 * a missing mobile ends in a toast. Otherwise a yes/no dialog offers to call the mobile of the
 * answer's "user". On "是" a call record is posted with addCallFrontRecord.
 * FleetCallRecordSubscriber then dismisses the dialog and opens the dialer, so nothing is dialled
 * unless the record is saved.
 */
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
    /**
     * Its context shows the dialog and is later read by FleetCallRecordSubscriber to start the
     * dialer.
     */
    final FleetFragment fleetFragment;
    /**
     * The ship row the user chose; it goes into the call record as jsonData.ship.
     */
    final JSONObject model;

    FleetCallPermissionSubscriber(FleetFragment fleetFragment, IProgressLoader loader, JSONObject model)
    {
        super(loader);
        this.fleetFragment = fleetFragment;
        this.model = model;
    }

    @Override
    protected void onSuccess(ResultBody result)
    {
        String statusInfo = result.getString("panduan");
        // A blank panduan or exactly "123" lets the flow go on. For example, null and "123"
        // proceed, while any other text is shown as a toast and ends the flow.
        if (StrUtil.isNotBlank(statusInfo) && !StrUtil.equals("123", statusInfo))
        {
            XToastUtils.info(result.getString("panduan"));
            return;
        }
        final JSONObject user = result.getJSONObject("user");
        // The answer must carry a user object with a "mobile" key to offer a call.
        if (user == null || !user.containsKey("mobile"))
        {
            XToastUtils.info("未找到联系方式");
            return;
        } else
        {
            DialogLoader.getInstance().showConfirmDialog(fleetFragment.getContext(), "是否拨打电话给：" + user.getString("mobile"), "是", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // The ship and the contact are nested and then serialized, so jsonData is sent
                    // as a JSON string inside the record, not as an object.
                    JSONObject jsonData = new JSONObject();
                    jsonData.put("ship", model);
                    jsonData.put("userInfo", user);
                    JSONObject record = new JSONObject();
                    record.put("jsonData", jsonData.toJSONString());
                    record.put("mobile", user.getString("mobile"));
                    // The route fields carry the quick-search labels as they stand.
                    record.put("routeName", "app/quicksearch");
                    record.put("routePath", "app/quicksearch");
                    record.put("routeTitle", "快速找船");
                    record.put("routeTypename", "快速找船");
                    // Record the call on the server before handing over to the dialer
                    ScbHttpProxy.proxy(ShipGoodsService.class).addCallFrontRecord(record).subscribeWith(new FleetCallRecordSubscriber(FleetCallPermissionSubscriber.this, new MiniLoadingDialogLoader(fleetFragment.getContext()), dialog, user));
                }
            }, "否", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Declining only closes the dialog; nothing is recorded or dialled.
                    dialog.dismiss();
                }
            });
            return;
        }
    }

}
