/*
 * Binds a shipper's own goods sources into rows showing route, tonnage and category, loading date,
 * bidding demand and any assigned tonnage. The assign and quote-list taps pass the row item to
 * consumers given to the constructor. Share taps go to the ShareListener set through
 * setShareListener. Stopping a task is confirmed here, sent to GoodsSourceService, and its
 * response is passed to the stop consumer.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.GoodsSourceService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.Date;
import java.util.StringJoiner;
import java.util.function.Consumer;

public class GoodsSourceAdapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;
    /**
     * Receives the tapped row's item when the assign button is pressed.
     */
    private Consumer<JSONObject> zhipaiConsumer;
    /**
     * Receives the stopTask response, not the row item, after a task is stopped.
     */
    Consumer<JSONObject> stopConsumer;
    /**
     * Receives the row item when the quoted-list button is pressed.
     */
    private Consumer<JSONObject> offerConsumer;

    public GoodsSourceAdapter(Context context, Consumer<JSONObject> zhipaiConsumer,
                              Consumer<JSONObject> stopConsumer,
                              Consumer<JSONObject> offerConsumer) {
        super(R.layout.adapter_goods_source);
        this.context = context;
        this.zhipaiConsumer = zhipaiConsumer;
        this.stopConsumer = stopConsumer;
        this.offerConsumer = offerConsumer;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        // Each place joins the non-blank region parts, each followed by a space, and then the
        // port. Province A, a blank city, area C and port P give "A C P".
        String start = StrUtil.isNotBlank(model.getString("startProvince")) ? model.getString("startProvince") + " " : "";
        if (StrUtil.isNotBlank(model.getString("startCity"))) {
            start = start + model.getString("startCity") + " ";
        }
        if (StrUtil.isNotBlank(model.getString("startArea"))) {
            start = start + model.getString("startArea") + " ";
        }
        start = start + model.getString("loadingPort");

        String end = StrUtil.isNotBlank(model.getString("endProvince")) ? model.getString("endProvince") + " " : "";
        if (StrUtil.isNotBlank(model.getString("endCity"))) {
            end = end + model.getString("endCity") + " ";
        }
        if (StrUtil.isNotBlank(model.getString("endArea"))) {
            end = end + model.getString("endArea") + " ";
        }
        end = end + model.getString("unloadingPort");


        holder.text(R.id.tv_source_start, start);
        holder.text(R.id.tv_source_end, end);
        String maxTons = model.getString("maxTons");
        // A blank maxTons shows "不限" instead of a tonnage, and 500 becomes "500吨". The goods
        // category follows after a space.
        if (StrUtil.isNotBlank(maxTons)) {
            maxTons = maxTons + "吨";    // 货物
        } else {
            maxTons = "不限";
        }
        holder.text(R.id.tv_goods, new StringJoiner(" ").add(maxTons).add(model.getString("goodsCategories")).toString());
        Date loadingPeriod = model.getDate("loadingPeriod");
        // A missing loadingPeriod also shows "不限"; otherwise only the yyyy-MM-dd date part is
        // shown.
        holder.text(R.id.tv_loadTime, loadingPeriod != null ? DateUtil.format(loadingPeriod, "yyyy-MM-dd") : "不限");
        holder.text(R.id.tv_remark, model.getString("biddingDemand"));
        // 已分配的 (a recycled row may show another source's: it shows only with assignedTon)
        holder.visible(R.id.tv_goods_assigned, View.GONE);
        if (model.getDouble("assignedTon") != null) {
            Double assignedTon = model.getDouble("assignedTon");
            String assignedStr = "";
            // Whole tonnages drop the decimal: 12.0 shows as "已分配 12 吨", while 12.5 stays "已分配
            // 12.5 吨".
            if (assignedTon == Math.floor(assignedTon)) {
                assignedStr = "已分配 " + assignedTon.intValue() + " 吨";
            } else {
                assignedStr = "已分配 " + assignedTon + " 吨";
            }
            TextView tv_assigned = holder.itemView.findViewById(R.id.tv_goods_assigned);
            tv_assigned.setText(assignedStr);
            tv_assigned.setVisibility(View.VISIBLE);
        }

        // 终止任务
        holder.click(R.id.tv_finish, v -> {
            // The stop request is sent only after the user confirms, and the confirm dialog is
            // dismissed in the success callback.
            DialogLoader.getInstance().showConfirmDialog(context, "确定要终止任务吗？",
                    "确认",
                    (dialog, which) -> ScbHttpProxy.proxy(GoodsSourceService.class).stopTask(model.getString("id"))
                            .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(context)) {
                                @Override
                                protected void onSuccess(ResultBody response) {
                                    dialog.dismiss();
                                    XToastUtils.toast("任务已终止");
                                    stopConsumer.accept(response);
                                }
                            }),
                    "取消", (dialog, which) -> {
                        dialog.dismiss();
                    });
        });

        // 点击指派
        holder.click(R.id.tv_zhipai, v -> zhipaiConsumer.accept(model));

        // 点击已报价
        holder.click(R.id.tv_offer_list, v -> offerConsumer.accept(model));

        // The item is stored as the row view's tag so code that holds only the view can get its
        // data back.
        holder.itemView.setTag(model);

        // 分享
        holder.click(R.id.tv_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share taps go straight to the listener from setShareListener, so it has to be
                // set before rows can be shared.
                mShareListener.goShare(model);
            }
        });
    }

    /**
     * Callback that receives the row item to share.
     */
    public interface ShareListener {

        void goShare(JSONObject model);
    }

    private ShareListener mShareListener;

    public void setShareListener(ShareListener listener) {
        this.mShareListener = listener;
    }
}
