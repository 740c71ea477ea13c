/*
 * Binds each JSON record to one row of R.layout.adapter_xunjia. It loads the row icon from the
 * "spare5" string and fills in the company name, a " | "-joined description line and the "spare1"
 * intro. It then shows either the route block or the empty block, depending on whether both ports
 * and the total are present. The record is stored as the item view's tag.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.StringJoiner;

/**
 * Each item is a fastjson JSONObject, and the layout id passed to super is the row layout used for
 * every position.
 */
public class XunjiaAdapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;

    public XunjiaAdapter(Context context){
        super(R.layout.adapter_xunjia);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject data, int position) {
        /** 图标 */
        ImageLoader.get().loadImage(holder.itemView.findViewById(R.id.iv_icon),data.getString("spare5"));
        /** 公司名 */
        holder.text(R.id.tv_name,data.getString("companyName"));
        /** 公司简介 */
        StringJoiner companyDesc = new StringJoiner(" | ");
        // Only non-blank parts are joined, so missing fields leave no empty separators; for
        // example, address "A", peopleCount 30 and a blank type give "A | 30余人".
        if (StrUtil.isNotBlank(data.getString("address"))){
            companyDesc.add(data.getString("address"));
        }
        // getInteger returns null for an absent key, which tells "missing" apart from zero; a
        // stored 0 still adds "0余人".
        if (data.getInteger("peopleCount") != null){
            companyDesc.add(data.getIntValue("peopleCount") + "余人");
        }
        if (StrUtil.isNotBlank(data.getString("typeOfEnterprise"))){
            companyDesc.add(data.getString("typeOfEnterprise"));
        }
        // When all three parts are skipped the joiner yields "", and the description view is
        // hidden.
        holder.visible(R.id.tv_desc, StrUtil.isBlank(companyDesc.toString()) ? View.GONE : View.VISIBLE);
        holder.text(R.id.tv_desc,companyDesc.toString());
        /** 公司介绍 */
        holder.visible(R.id.tv_intro, StrUtil.isBlank(data.getString("spare1")) ? View.GONE : View.VISIBLE);
        holder.text(R.id.tv_intro,data.getString("spare1"));
        /** 询价信息 */
        String startPort = data.getString("loadingPort");
        String endPort = data.getString("unloadingPort");
        Integer total = data.getInteger("total");
        // The route block needs both ports and a total; a blank port or an absent total selects
        // ll_none instead.
        boolean noneData = StrUtil.isBlank(startPort) || StrUtil.isBlank(endPort) || total == null;
        holder.visible(R.id.ll_none, View.VISIBLE);
        holder.visible(R.id.ll_content, View.GONE);
        if (noneData){
            holder.visible(R.id.ll_none,View.VISIBLE);
        }else {
            holder.visible(R.id.ll_none,View.GONE);
        }
        if (noneData){
            holder.visible(R.id.ll_content, View.GONE);
        }else {
            holder.visible(R.id.ll_content, View.VISIBLE);
        }
        // With ports "A" and "B" and total 3, the row shows "A-B" and "等3个项目正在询价中".
        if(!noneData){
            holder.text(R.id.tv_port,String.format("%s-%s",startPort,endPort));
            holder.text(R.id.tv_numdesc,String.format("等%s个项目正在询价中",total));
        }
        holder.itemView.setTag(data);
    }

}
