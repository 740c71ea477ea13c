/*
 * Binds ship-availability listings to cards; each list item is an outer JSON object holding a
 * "publishShipBean" and a "hasFollow" flag. Every bind fills in the ship name, tonnage, publish
 * time, empty-ship port and date, remarks, publisher line and avatar. It also wires a follow
 * button and a contact button, unless the listing was posted by the current user. Follow and
 * unfollow go through UserAttentionService; on success, every row from the same poster is updated.
 * Contact looks up the phone through ShipGoodsService.callphone, asks for confirmation, records
 * the call, and only then opens the dialer.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.ShipGoodsService;
import com.talrenex.shipper.core.http.service.UserAttentionService;
import com.talrenex.shipper.utils.TimeHelper;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.UserUtils;
import com.talrenex.shipper.utils.XToastUtils;
import com.talrenex.shipper.widget.LoadingDialogLoader;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class ShipItemAdapter extends SmartRecyclerAdapter<JSONObject> {

    /**
     * Used to show the login tip, to build loading and confirm dialogs, and to start the dialer
     * activity.
     */
    Context context;

    public ShipItemAdapter(Context context) {
        super(R.layout.adapter_ship_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        // Items without publishShipBean are skipped entirely, so none of the row's fields or
        // listeners are set for them.
        final JSONObject shipBean = model.getJSONObject("publishShipBean");
        if (shipBean == null) {
            return;
        }
        holder.text(R.id.tv_shipname, shipBean.getString("shipname"));
        holder.text(R.id.tv_ton, shipBean.getString("shiptonn") + "吨");
        if (StrUtil.isBlank(shipBean.getString("createtime"))) {
            holder.visible(R.id.tv_publishtime, View.GONE);
        } else {
            // createtime is taken as seconds and scaled to milliseconds for TimeHelper, e.g.
            // 1700000000 becomes 1700000000000.
            holder.text(R.id.tv_publishtime, TimeHelper.format(shipBean.getLongValue("createtime") * 1000));
            holder.visible(R.id.tv_publishtime, View.VISIBLE);
        }
        holder.text(R.id.tv_kongchuangang, "空船港：" + shipBean.getString("starts"));
        // With shipdate "S" and floatdate "3" this shows "S ±3天". A blank shipdate yields null,
        // which blankToDefault turns into "--".
        holder.text(R.id.tv_kongchuanriqi, "空船日期：" + StrUtil.blankToDefault(StrUtil.isNotBlank(shipBean.getString("shipdate"))
                ? shipBean.getString("shipdate") + " ±" + shipBean.getString("floatdate") + "天" : null, "--"));
        holder.text(R.id.tv_remark, "备注：" + shipBean.getString("remarks"));
        // The remark is made visible before the blank check so that a recycled row hidden earlier
        // shows again.
        holder.visible(R.id.tv_remark, View.VISIBLE);
        if (StrUtil.isBlank(shipBean.getString("remarks"))) {
            holder.visible(R.id.tv_remark, View.GONE);
        }
        // A null "number" leaves just the user name; number 5 appends "发布了5条有效货盘".
        holder.text(R.id.tv_publishName, shipBean.getString("userName") + (shipBean.getInteger("number") == null
                ? "" : String.format("发布了%s条有效货盘", shipBean.getInteger("number"))));
        // 显示头像
        ImageView ivAvatar = holder.itemView.findViewById(R.id.iv_avatar);
        ImageLoader.get().loadImage(ivAvatar, shipBean.getString("userimg"));

        final TextView tv_jiaguanzhu = holder.itemView.findViewById(R.id.tv_jiaguanzhu);
        // The containsKey test keeps an absent key, which getBoolean returns as null, from being
        // unboxed; absent means not followed.
        if (model.containsKey("hasFollow") && model.getBoolean("hasFollow")) {
            tv_jiaguanzhu.setText("√ 已关注");
            tv_jiaguanzhu.setTextColor(Color.parseColor("#8C8C8C"));
        } else {
            tv_jiaguanzhu.setText("+ 关注");
            tv_jiaguanzhu.setTextColor(Color.parseColor("#2763DD"));
        }
        // On the user's own listing the follow label still shows but does nothing, and the contact
        // button is inert.
        if (StrUtil.equals(UserUtils.getUserId(), shipBean.getString("createuserid"))) {
            // a recycled row must not keep another row's listeners
            tv_jiaguanzhu.setOnClickListener(null);
            holder.click(R.id.btn_lianxi, null);
            return;
        }
        tv_jiaguanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both follow and unfollow need a login token; without one only the login tip
                // appears and no request is sent.
                if (!TokenUtils.hasToken()) {
                    TokenUtils.showTipLogin(context);
                    return;
                }
                // 判断是否已关注,则取消关注
                if (model.containsKey("hasFollow") && model.getBoolean("hasFollow")) {
                    ScbHttpProxy.proxy(UserAttentionService.class).delUserAttention(shipBean.getString("createuserid"))
                            .subscribeWith(new ProgressLoadingSubscriber<ResultBody>(new LoadingDialogLoader(context)) {
                                @Override
                                protected void onSuccess(ResultBody resultBody) {
                                    tv_jiaguanzhu.setText("+ 关注");
                                    tv_jiaguanzhu.setTextColor(Color.parseColor("#2763DD"));

                                    // 将其他数据也全部刷新关注状态
                                    for (int j = 0; j < getListData().size(); j++) {
                                        JSONObject jsonObject = getListData().get(j);
                                        JSONObject publishShipBean = jsonObject.getJSONObject("publishShipBean");
                                        if (publishShipBean != null && StrUtil.equals(publishShipBean.getString("createuserid"), shipBean.getString("createuserid"))) {
                                            jsonObject.put("hasFollow", false);
                                            replace(j, jsonObject);
                                        }
                                    }
                                }
                            });
                } else {
                    // Mirror of the unfollow path: adds the attention, then marks every row from
                    // the same poster as followed.
                    ScbHttpProxy.proxy(UserAttentionService.class).addUserAttention(shipBean.getString("createuserid"))
                            .subscribeWith(new ProgressLoadingSubscriber<ResultBody>(new LoadingDialogLoader(context)) {
                                @Override
                                protected void onSuccess(ResultBody resultBody) {
                                    tv_jiaguanzhu.setText("√ 已关注");
                                    tv_jiaguanzhu.setTextColor(Color.parseColor("#8C8C8C"));

                                    // 将其他数据也全部刷新关注状态
                                    for (int j = 0; j < getListData().size(); j++) {
                                        JSONObject jsonObject = getListData().get(j);
                                        JSONObject publishShipBean = jsonObject.getJSONObject("publishShipBean");
                                        if (publishShipBean != null && StrUtil.equals(publishShipBean.getString("createuserid"), shipBean.getString("createuserid"))) {
                                            jsonObject.put("hasFollow", true);
                                            replace(j, jsonObject);
                                        }
                                    }
                                }
                            });
                }
            }
        });
        holder.click(R.id.btn_lianxi, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same login check guards the phone lookup.
                if (!TokenUtils.hasToken()) {
                    TokenUtils.showTipLogin(context);
                    return;
                }
                // 联查手机号
                ScbHttpProxy.proxy(ShipGoodsService.class).callphone(shipBean.getString("id"))
                        .subscribeWith(new ProgressLoadingSubscriber<ResultBody>(new LoadingDialogLoader(context)) {
                            @Override
                            protected void onSuccess(ResultBody resultBody) {
                                // A non-blank message is shown as a toast and ends the flow. Only
                                // an empty message leads on to the call dialog.
                                if (StrUtil.isNotBlank(resultBody.getString("message"))) {
                                    XToastUtils.info(resultBody.getString("message"));
                                    return;
                                }
                                // The number shown and later dialled comes from the listing's own
                                // "mobile" field, not from the lookup response.
                                DialogLoader.getInstance().showConfirmDialog(context, "是否拨打电话给：" + shipBean.getString("mobile"), "是", (dialog, which) -> {
                                    // 记录拨打电话
                                    JSONObject param = new JSONObject();
                                    // The call record carries the whole listing as JSON text, the
                                    // mobile number and fixed route labels for the ship-finding
                                    // service.
                                    param.put("jsonData", shipBean.toJSONString());
                                    param.put("mobile", shipBean.getString("mobile"));
                                    param.put("routeName", "app/findingship");
                                    param.put("routePath", "app/findingship");
                                    param.put("routeTitle", "找船服务");
                                    param.put("routeTypename", "找船服务");
                                    ScbHttpProxy.proxy(ShipGoodsService.class).addCallFrontRecord(param)
                                            .subscribeWith(new ProgressLoadingSubscriber<ResultBody>(new LoadingDialogLoader(context)) {
                                                @Override
                                                protected void onSuccess(ResultBody resultBody) {
                                                    // The dialer opens only after the call record is
                                                    // saved. If saving fails, the dialog closes and a
                                                    // toast shows instead.
                                                    dialog.dismiss();
                                                    // 拨打电话
                                                    Intent intent = new Intent();
                                                    // ACTION_DIAL opens the dialer with the number
                                                    // filled in and leaves placing the call to the user.
                                                    intent.setAction(Intent.ACTION_DIAL);
                                                    Uri data = Uri.parse("tel:" + shipBean.getString("mobile"));
                                                    intent.setData(data);
                                                    context.startActivity(intent);
                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    super.onError(e);
                                                    dialog.dismiss();
                                                    XToastUtils.info(e.getMessage());
                                                }
                                            });
                                }, "否", (dialog, which) -> {
                                    dialog.dismiss();
                                });
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                // This error from the phone lookup is shown with getDetailMessage,
                                // while the call-record error above uses getMessage.
                                XToastUtils.info(e.getDetailMessage());
                            }
                        });

            }
        });
    }
}
