/*
 * Binds one record per row of R.layout.adapter_xunjia_detail. Each row shows the number, a status
 * label whose text and colour depend on status and isLate, the two ports and a tonnage line. It
 * also shows two optional dates and an hour/minute/second block that is visible only when the
 * record is not late. Numbers come from getIntValue or getInteger, so absent keys read as 0 or
 * null, and the record is kept as the item view's tag.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.enums.XunjiaStatusEnum;

import java.util.StringJoiner;

public class XunjiaDetailAdapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;

    public XunjiaDetailAdapter(Context context){
        super(R.layout.adapter_xunjia_detail);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject data, int position) {
        /** 编号 */
        holder.text(R.id.tv_no,"编号：" + data.getString("text4"));
        /** 状态 */
        int status = data.getIntValue("status");
        // getIntValue yields 0 for a missing isLate, so records without the key count as on time.
        int isLate = data.getIntValue("isLate");
        boolean isOnTime = isLate == 0;
        String statusDesc = XunjiaStatusEnum.parseStatus(data.getIntValue("status"));
        // A non-NORMAL status keeps its parsed description but is greyed. A NORMAL record that is
        // late is greyed and relabelled with the EXPIRE description. Only a NORMAL, on-time record
        // gets the primary colour.
        if (status != XunjiaStatusEnum.NORMAL.getStatus()) {
            holder.textColorId(R.id.tv_status, R.color.font_color_8C8C8C);
        } else if (isOnTime == false) {
            holder.textColorId(R.id.tv_status, R.color.font_color_8C8C8C);
            statusDesc = XunjiaStatusEnum.EXPIRE.getDesc();
        } else {
            holder.textColorId(R.id.tv_status, R.color.colorPrimary);
        }
        holder.text(R.id.tv_status,statusDesc);
        /** 出发港口 */
        holder.text(R.id.tv_start,data.getString("loadingPort"));
        /** 到达港口 */
        holder.text(R.id.tv_end,data.getString("unloadingPort"));
        /** 吨位 */
        StringJoiner tonStr = new StringJoiner(" ");
        // containsKey tests only key presence, so a key mapped to null prints 0. Example: minTons
        // 100, maxTons 200 and goodsCategories "coal" give "100 ~ 200吨 coal"; with only maxTons
        // the result is "200吨".
        if (data.containsKey("minTons")){
            tonStr.add(data.getIntValue("minTons") + "");
        }
        if (data.containsKey("minTons") && data.containsKey("maxTons")){
            tonStr.add("~");
        }
        if (data.containsKey("maxTons")){
            tonStr.add(data.getIntValue("maxTons") + "吨");
        }
        if (data.containsKey("goodsCategories")){
            tonStr.add(data.getString("goodsCategories"));
        }
        holder.text(R.id.tv_ton,tonStr.toString());
        /** 受载日期 */
        holder.visible(R.id.tv_szrq, data.containsKey("shouzaiTime") ? View.VISIBLE : View.GONE);
        holder.text(R.id.tv_szrq,data.getString("shouzaiTime"));
        /** 截止日期 */
        holder.visible(R.id.tv_jzrq, data.containsKey("deelLineTime") ? View.VISIBLE : View.GONE);
        holder.text(R.id.tv_jzrq,data.getString("deelLineTime"));

        /** 时间 */
        if (isOnTime){
            holder.visible(R.id.ll_time,View.VISIBLE);
        }else {
            holder.visible(R.id.ll_time,View.GONE);
        }
        Integer hour = data.getInteger("hour");
        Integer minute = data.getInteger("minute");
        Integer second = data.getInteger("second");
        // A missing hour, minute or second shows as "0" rather than "null".
        holder.text(R.id.tv_time_h, hour == null ? "0" : "" + hour);
        holder.text(R.id.tv_time_m, minute == null ? "0" : "" + minute);
        holder.text(R.id.tv_time_s, second == null ? "0" : "" + second);

        holder.itemView.setTag(data);
    }
}
