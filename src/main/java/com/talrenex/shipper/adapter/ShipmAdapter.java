/*
 * Binds ship records to cards showing name, tonnage, cooperation count, owner, phone, location,
 * speed, draught, an in-transit badge and a review-state label. When built with isPublic true,
 * each card also gets a follow button. That button calls ShipmService.attention once, then marks
 * the model with isSub 1 and rebinds the row. The isGroup flag is stored through setGroup and read
 * through isGroup; it does not change what ifNotGroupReplace returns.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.ShipmService;
import com.talrenex.shipper.core.http.subscriber.TipLoginLoadingSubscriber;
import com.talrenex.shipper.utils.TokenUtils;

import java.util.Optional;

public class ShipmAdapter extends SmartRecyclerAdapter<JSONObject> {
    private Context context;
    /**
     * Fixed at construction; it decides whether publicHandle runs and so whether the follow button
     * is shown and wired.
     */
    private boolean isPublic;
    private boolean isGroup;

    public ShipmAdapter(Context context, boolean isPublic) {
        super(R.layout.adapter_shipm);
        this.context = context;
        this.isPublic = isPublic;
    }

    public void setGroup(Boolean isGroup) {
        // A null argument is treated as false.
        this.isGroup = (isGroup != null && isGroup);
    }

    public boolean isGroup() {
        return isGroup;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        // ifNotGroupReplace returns its text unchanged, so the full ship number is shown whatever
        // the index arguments are.
        holder.text(R.id.tv_ship_name, ifNotGroupReplace(model.getString("shipNum"), 1, 2));
        String deadweightTonnage = model.getString("deadweightTonnage");
        // Falls back to grossTonnage when deadweightTonnage is blank; if both are blank, the card
        // shows "-/-".
        if (StrUtil.isBlank(deadweightTonnage)) {
            deadweightTonnage = model.getString("grossTonnage");
        }
        holder.text(R.id.tv_deadWeight, StrUtil.isBlank(deadweightTonnage) ? "-/-" : deadweightTonnage);
        holder.text(R.id.tv_partner_count, StrUtil.blankToDefault(model.getString("cooperationTimes"), "0"));
        holder.text(R.id.tv_owner_name, model.getString("ownerName"));
        holder.text(R.id.tv_owner_phone, ifNotGroupReplace(model.getString("mobileNo"), 3, 5));
        holder.text(R.id.tv_cur_pos, StrUtil.blankToDefault(model.getString("curLocation"), "--/--"));
        holder.text(R.id.tv_speed, StrUtil.blankToDefault(model.getString("speed"), "-/-"));
        holder.text(R.id.tv_drainage, StrUtil.blankToDefault(model.getString("drainage"), "-/-"));

        // 船舶是否在运
        TextView tv_in_transit = holder.itemView.findViewById(R.id.tv_in_transit);
        Integer waybillInTransCount = model.getInteger("waybillInTransCount");
        // The badge shows only for a count above zero; a missing or zero count hides it.
        if (waybillInTransCount != null && waybillInTransCount > 0) {
            tv_in_transit.setVisibility(View.VISIBLE);
        } else {
            tv_in_transit.setVisibility(View.GONE);
        }

        if (isPublic) {
            publicHandle(holder, model, position);
        }

        holder.itemView.setTag(model);
        // A recycled row may show another ship's review state: it shows only for unapproved ships.
        holder.visible(R.id.tv_shipCheckState, View.GONE);

        // Only checkStatus 1 leaves the label hidden. Status 2 shows "审核驳回", and any other value,
        // e.g. 0, shows "待审核".
        if (model.containsKey("checkStatus")) {
            Integer checkStatus = model.getInteger("checkStatus");
            if (1 != checkStatus) {
                final TextView tvState = holder.itemView.findViewById(R.id.tv_shipCheckState);
                tvState.setVisibility(View.VISIBLE);

                String msg;
                if (2 == checkStatus) {
                    msg = "审核驳回";
                } else {
                    msg = "待审核";
                }

                tvState.setText(msg);
            }
        }
    }

    private void publicHandle(SmartViewHolder holder, JSONObject model, int position) {
        // 公共关注按钮
        TextView tv_follow = holder.itemView.findViewById(R.id.tv_follow);
        tv_follow.setVisibility(View.VISIBLE);
        // A missing isSub becomes -1 and is treated as not followed.
        Integer isSub = Optional.ofNullable(model.getInteger("isSub")).orElse(-1);
        if (isSub == 1) {
            tv_follow.setText("√ 已关注");
            tv_follow.setTextColor(Color.parseColor("#8C8C8C"));
        } else {
            tv_follow.setText("+ 关注");
            tv_follow.setTextColor(Color.parseColor("#2763DD"));
        }
        // The lambda captures isSub as it was at bind time. After a successful follow,
        // notifyItemChanged rebinds the row, so a fresh lambda reads the updated value 1.
        holder.click(R.id.tv_follow, v -> {
            if (!TokenUtils.hasToken()) {
                TokenUtils.showTipLogin(context);
                return;
            }
            // A followed ship ignores further clicks; this adapter offers no unfollow.
            if (isSub == 1) {
                return;
            }
            ScbHttpProxy.proxy(ShipmService.class).attention(model.getString("id"))
                    .subscribeWith(new TipLoginLoadingSubscriber<ResultBody>(context, new MiniLoadingDialogLoader(context)) {
                        @Override
                        protected void onSuccess(ResultBody body) {
                            tv_follow.setText("√ 已关注");
                            tv_follow.setTextColor(Color.parseColor("#8C8C8C"));
                            // The flag is written into the model so that the follow state survives
                            // rebinding and recycling.
                            model.put("isSub", 1);
                            // The position comes from bind time, so this refreshes whichever row
                            // held that index when it was bound.
                            notifyItemChanged(position);
                        }
                    });
        });
    }

    /**
     * Returns text as given; start and end are not applied.
     */
    private String ifNotGroupReplace(String text, int start, int end) {
        return text;
    }
}
