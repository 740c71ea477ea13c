/*
 * Handles a contact look-up answer for a ship row (model) on QuickSearchFragment. A "panduan"
 * refusal or a missing mobile ends in a toast. Otherwise a confirm dialog offers to call the
 * mobile of the answer's "user". On "是" a call record is posted through addCallFrontRecord. An
 * inline subscriber then either opens the dialer or, on failure, closes the dialog and shows the
 * error. The dialer is reached only after the record is accepted.
 */
package com.talrenex.shipper.fragment.quicksearch;

import android.content.Intent;
import android.net.Uri;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.ShipGoodsService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.widget.dialog.DialogLoader;

class QuickSearchCallPermissionSubscriber extends TipProgressLoadingSubscriber<ResultBody> {

    final QuickSearchFragment fragment;
    /**
     * The ship row the user chose; it is embedded in the record as jsonData.ship.
     */
    final JSONObject model;

    QuickSearchCallPermissionSubscriber(QuickSearchFragment fragment, IProgressLoader loader, JSONObject model) {
        super(loader);
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    protected void onSuccess(final ResultBody result) {
        final String statusInfo = result.getString("panduan");
        // Only a blank panduan or exactly "123" passes. Any other text is the refusal reason and
        // is shown as is.
        if (StrUtil.isNotBlank(statusInfo) && !StrUtil.equals("123", statusInfo)) {
            XToastUtils.info( result.getString("panduan") );
            return;
        }

        final JSONObject toPushUser = result.getJSONObject("user");
        // Without a user object holding a "mobile" key there is nothing to call, so the flow stops
        // with a toast.
        if (toPushUser == null || !toPushUser.containsKey("mobile")) {
            XToastUtils.info( "未找到联系方式" );
            return;
        }

        // The prompt shows the number, so the user confirms the exact mobile before anything is
        // recorded.
        DialogLoader.getInstance().showConfirmDialog(
                fragment.getContext(),
                "是否拨打电话给："+toPushUser.getString("mobile"),
                "是", (dialog, which) -> {
                    // The ship and the contact are bundled, then serialized into the string field
                    // jsonData of the record.
                    JSONObject jsonData = new JSONObject();
                    jsonData.put("ship", model);
                    jsonData.put("userInfo", toPushUser);

                    JSONObject dto = new JSONObject();
                    dto.put("jsonData", jsonData.toJSONString());
                    dto.put("mobile", toPushUser.getString("mobile"));
                    // The route fields label the call as coming from the quick ship search.
                    dto.put("routeName", "app/quicksearch");
                    dto.put("routePath", "app/quicksearch");
                    dto.put("routeTitle", "快速找船");
                    dto.put("routeTypename", "快速找船");

                    // A small loading dialog covers the request. The dialer waits on its success,
                    // so a call is always recorded before dialling.
                    ScbHttpProxy.proxy(ShipGoodsService.class)
                            .addCallFrontRecord(dto)
                            .subscribeWith(new ProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(fragment.getContext())) {
                                @Override
                                protected void onSuccess(ResultBody data) {
                                    // The confirm dialog is closed before leaving for the dialer.
                                    dialog.dismiss();

                                    //拨号：用intent启动拨打电话
                                    Intent intent = new Intent();
                                    // ACTION_DIAL opens the dialer with the number filled in, for
                                    // example tel:13800000000; the user still presses call.
                                    intent.setAction(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:"+ toPushUser.getString("mobile")));
                                    fragment.getContext().startActivity(intent);
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    // On failure the dialog is closed and the error message shown,
                                    // and no dialer opens.
                                    dialog.dismiss();
                                    XToastUtils.info(e.getMessage());
                                }
                            });
                }, "否", (dialog, which) -> {
                    // "否" only closes the dialog; no record is sent.
                    dialog.dismiss();
                });
    }
}
