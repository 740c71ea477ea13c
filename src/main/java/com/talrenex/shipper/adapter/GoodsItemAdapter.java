/*
 * Binds goods listings, held as JSON objects, into list rows. Each row shows the goods name,
 * publish time, ports, tonnage range, planned date, remarks, and the publisher's name, listing
 * count and avatar. Each row also has a follow button and a contact button; both need a login
 * token and call remote services through ScbHttpProxy. A follow or unfollow result is written back
 * into every list item from the same publisher, and those rows are replaced so their buttons
 * agree. Contacting first asks the server whether calling is allowed, then asks the user to
 * confirm, saves a call record, and only then opens the dialer.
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
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.ShipGoodsService;
import com.talrenex.shipper.core.http.service.UserAttentionService;
import com.talrenex.shipper.core.http.subscriber.TipLoginLoadingSubscriber;
import com.talrenex.shipper.utils.TimeHelper;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.UserUtils;
import com.talrenex.shipper.utils.XToastUtils;
import com.talrenex.shipper.widget.LoadingDialogLoader;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.StringJoiner;

public class GoodsItemAdapter extends SmartRecyclerAdapter<JSONObject> {

    /**
     * Used for the login tip, the loading dialogs, the confirm dialog and starting the dialer
     * activity.
     */
    Context context;

    public GoodsItemAdapter(Context context) {
        // Every row inflates adapter_goods_item_v2, so every view id used below must exist in that
        // layout.
        super(R.layout.adapter_goods_item_v2);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        holder.text(R.id.tv_goods, model.getString("goodsname"));

        // The publish time is hidden when blank and shown again otherwise, because a recycled row
        // may still carry the other state.
        if (StrUtil.isBlank(model.getString("createtime"))) {
            holder.visible(R.id.tv_publishtime, View.GONE);
        } else {
            // createtime is multiplied by 1000 before formatting (1500 becomes 1500000), so the
            // stored value is treated as seconds.
            holder.text(R.id.tv_publishtime, TimeHelper.format(model.getLongValue("createtime") * 1000));
            holder.visible(R.id.tv_publishtime, View.VISIBLE);
        }

        holder.text(R.id.tv_startport, model.getString("embark"));
        holder.text(R.id.tv_endport, model.getString("verb"));
        // Tonnage joins only the non-blank bounds: weight 10 and weightMax 20 give "10 ~ 20吨",
        // weight 10 alone gives "10吨", and with neither the empty join falls back to "--吨".
        StringJoiner joiner = new StringJoiner(" ~ ");
        if (StrUtil.isNotBlank(model.getString("weight"))) {
            joiner.add(model.getString("weight"));
        }
        if (StrUtil.isNotBlank(model.getString("weightMax"))) {
            joiner.add(model.getString("weightMax"));
        }
        holder.text(R.id.tv_ton, StrUtil.blankToDefault(joiner.toString(), "--") + "吨");
        String dateStr = null;
        // The planned date appears only when plandate is set, with floatdate as the day window;
        // floatdate 3 appends " ±3天". Otherwise "--" is shown.
        if (StrUtil.isNotBlank(model.getString("plandate"))) {
            dateStr = model.getString("plandate") + " ±" + model.getString("floatdate") + "天";
        }
        holder.text(R.id.tv_shouzai, StrUtil.blankToDefault(dateStr, "--"));
        holder.text(R.id.tv_remark, "备注：" + model.getString("remarks"));
        // The remark view is made visible first and then hidden for blank remarks, so a recycled
        // row never keeps a stale visibility.
        holder.visible(R.id.tv_remark, View.VISIBLE);
        if (StrUtil.isBlank(model.getString("remarks"))) {
            holder.visible(R.id.tv_remark, View.GONE);
        }
        // The count suffix is added only when count is present; count 5 appends "发布了5条有效货盘" after
        // the name.
        holder.text(R.id.tv_publishName, model.getString("name")
                + (model.getInteger("count") == null ? "" : String.format("发布了%s条有效货盘", model.getInteger("count"))));


        // 头像
        ImageView iv_avatar = holder.itemView.findViewById(R.id.iv_avatar);
        ImageLoader.get().loadImage(iv_avatar, model.getString("userimg"));

        // 加关注
        TextView tv_jiaguanzhu = holder.itemView.findViewById(R.id.tv_jiaguanzhu);
        // A missing hasFollow key counts as not followed. The text and colour set here must match
        // those set in the success callbacks below.
        if (model.containsKey("hasFollow") && model.getBoolean("hasFollow")) {
            tv_jiaguanzhu.setText("√ 已关注");
            tv_jiaguanzhu.setTextColor(Color.parseColor("#8C8C8C"));
        } else {
            tv_jiaguanzhu.setText("+ 关注");
            tv_jiaguanzhu.setTextColor(Color.parseColor("#2763DD"));
        }
        // 如果是自己
        if (StrUtil.equals(UserUtils.getUserId(), model.getString("createuserid"))) {
            // a recycled row must not keep another row's listeners
            tv_jiaguanzhu.setOnClickListener(null);
            holder.click(R.id.btn_lianxi, null);
            // Returning here leaves both buttons on the user's own listings without handlers, so
            // none of the follow or contact logic below runs for them.
            return;
        }
        // The handler reads hasFollow when clicked, not when bound, to choose between unfollowing
        // and following.
        tv_jiaguanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login token no request is sent; only the login tip is shown.
                if (TokenUtils.hasToken() == false) {
                    TokenUtils.showTipLogin(context);
                    return;
                }
                if (model.containsKey("hasFollow") && model.getBoolean("hasFollow")) {
                    // The item is already followed, so this removes the attention on the listing's
                    // creator while a mini loading dialog is shown.
                    ScbHttpProxy.proxy(UserAttentionService.class)
                            .delUserAttention(model.getString("createuserid"))
                            .subscribeWith(new TipLoginLoadingSubscriber<ResultBody>(context,
                                    new MiniLoadingDialogLoader(context)) {
                                @Override
                                protected void onSuccess(ResultBody response) {
                                    // On success the tapped button is reset at once. Then every
                                    // list item with the same createuserid gets hasFollow false,
                                    // so other rows from that publisher change too.
                                    tv_jiaguanzhu.setText("+ 关注");
                                    tv_jiaguanzhu.setTextColor(Color.parseColor("#2763DD"));

                                    // 更新集合
                                    for (int i = 0; i < getListData().size(); i++) {
                                        JSONObject item = getListData().get(i);
                                        if (StrUtil.equals(item.getString("createuserid"),
                                                model.getString("createuserid"))) {
                                            item.put("hasFollow", false);
                                            // replace puts the changed item back at position i so
                                            // that row is shown with the new follow state.
                                            replace(i, item);
                                        }
                                    }
                                }
                            });
                } else {
                    // The item is not yet followed, so this adds the attention and mirrors the
                    // branch above, with hasFollow true for every row from the same publisher.
                    ScbHttpProxy.proxy(UserAttentionService.class)
                            .addUserAttention(model.getString("createuserid"))
                            .subscribeWith(new TipLoginLoadingSubscriber<ResultBody>(context,
                                    new MiniLoadingDialogLoader(context)) {
                                @Override
                                protected void onSuccess(ResultBody response) {
                                    tv_jiaguanzhu.setText("√ 已关注");
                                    tv_jiaguanzhu.setTextColor(Color.parseColor("#8C8C8C"));

                                    // 更新集合
                                    for (int i = 0; i < getListData().size(); i++) {
                                        JSONObject item = getListData().get(i);
                                        if (StrUtil.equals(item.getString("createuserid"),
                                                model.getString("createuserid"))) {
                                            item.put("hasFollow", true);
                                            replace(i, item);
                                        }
                                    }
                                }
                            });
                }
            }
        });

        // 点击联系货主
        holder.click(R.id.btn_lianxi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TokenUtils.hasToken() == false) {
                    TokenUtils.showTipLogin(context);
                    return;
                }
                // 是否可以联系货主
                ScbHttpProxy.proxy(ShipGoodsService.class).callphone1(model.getString("id"))
                        .subscribeWith(new TipLoginLoadingSubscriber<ResultBody>(context, new LoadingDialogLoader(context)) {
                            @Override
                            protected void onSuccess(ResultBody response) {
                                if (StrUtil.isNotBlank(response.getString("message"))) {
                                    XToastUtils.info(response.getString("message"));
                                    return;
                                }
                                // Reached only with a blank message; it confirms the listing's
                                // mobile number before anything is recorded.
                                DialogLoader.getInstance().showConfirmDialog(context,
                                        "是否拨打电话给：" + model.getString("mobile"),
                                        "是",
                                        (dialog, which) -> {
                                            // 添加拨打记录
                                            JSONObject param = new JSONObject();
                                            // The call record carries the whole listing serialised
                                            // to JSON, the number, and fixed route fields naming
                                            // the goods search screen.
                                            param.put("jsonData", model.toJSONString());
                                            param.put("mobile", model.getString("mobile"));
                                            param.put("routeName", "app/findinggood");
                                            param.put("routePath", "app/findinggood");
                                            param.put("routeTitle", "找货服务");
                                            param.put("routeTypename", "找货服务");
                                            ScbHttpProxy.proxy(ShipGoodsService.class)
                                                    .addCallFrontRecord(param)
                                                    .subscribeWith(new ProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(context)) {
                                                        @Override
                                                        protected void onSuccess(ResultBody response) {
                                                            // The dialer opens only after the call record is
                                                            // saved; ACTION_DIAL fills in the number without
                                                            // placing the call.
                                                            dialog.dismiss();
                                                            Intent intent = new Intent();
                                                            intent.setAction(Intent.ACTION_DIAL);
                                                            intent.setData(Uri.parse("tel:" + model.getString("mobile")));
                                                            context.startActivity(intent);
                                                        }

                                                        @Override
                                                        public void onError(ApiException e) {
                                                            super.onError(e);
                                                            // On failure the confirm dialog is closed, the error
                                                            // message is shown, and no dialer is opened.
                                                            dialog.dismiss();
                                                            XToastUtils.info(e.getMessage());
                                                        }
                                                    });

                                        },
                                        "否", (dialog, which) -> dialog.dismiss());
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                // Errors from the permission check are shown as a toast after the
                                // base subscriber's own handling.
                                XToastUtils.info(e.getDetailMessage());
                            }
                        });
            }
        });

    }
}
