/*
 * Renders each JSONObject in the inherited mDatas list as one page of a bidding banner. Each page
 * is inflated from a layout and filled with company, route, tonnage, date and countdown fields,
 * and the company logo is loaded into it. A press on a page's button hands that page's JSONObject
 * to the listener set through setOnBiddingClickListener. Every constructor runs onCreateBanner
 * after the superclass constructor, so all three ways of building the view share the same setup.
 */
package com.talrenex.shipper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.enums.XunjiaStatusEnum;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseIndicatorBanner;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class HomeBiddingCarousel extends BaseIndicatorBanner<JSONObject, HomeBiddingCarousel> {

    /**
     * 询价按钮点击监听
     */
    private OnBiddingClickListener onBiddingClickListener;

    public HomeBiddingCarousel(Context context) {
        super(context);
        onCreateBanner();
    }

    public HomeBiddingCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreateBanner();
    }

    public HomeBiddingCarousel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onCreateBanner();
    }

    protected void onCreateBanner() {
        setBarShowWhenLast(true);
    }

    @Override
    public View onCreateItemView(int position) {
        // curItem is final so that the click handler below can capture it. The position must index
        // an existing entry in mDatas.
        final JSONObject curItem = mDatas.get(position);
        View view = View.inflate(mContext, R.layout.adapter_home_rib_item_xunjia, null);
        // 公司头像
        ImageView ivAvatar = view.findViewById(R.id.adapter_home_rib_item_xunjia_iv_avatar);
        // 公司名称
        TextView tvName = view.findViewById(R.id.adapter_home_rib_item_xunjia_tv_name);
        // 状态
        TextView tvState = view.findViewById(R.id.adapter_home_rib_item_xunjia_tv_state);
        // 始发地
        TextView tvStartAddr = view.findViewById(R.id.adapter_home_rib_item_xunjia_tv_start);
        // 目的地
        TextView tvEndAddr = view.findViewById(R.id.adapter_home_rib_item_xunjia_tv_end);
        // 货物吨数及品类
        TextView tvTon = view.findViewById(R.id.adapter_home_rib_item_xunjia_tv_ton);
        // 受载日期
        TextView tvShouzaiTime = view.findViewById(R.id.adapter_home_rib_item_xunjia_tv_shouzai);
        // 截止日期
        TextView tvJiezhi = view.findViewById(R.id.adapter_home_rib_item_xunjia_tv_jiezhi);
        // 时
        TextView tvTimeH = view.findViewById(R.id.adapter_home_rib_item_xunjia_tv_time_h);
        // 分
        TextView tvTimeM = view.findViewById(R.id.adapter_home_rib_item_xunjia_tv_time_m);
        // 秒
        TextView tvTimeS = view.findViewById(R.id.adapter_home_rib_item_xunjia_tv_time_s);
        // 数据初始化
        tvName.setText(curItem.getString("companyName"));
        // fastjson's getIntValue returns 0 when "status" is absent, so a missing status is passed
        // to parseStatus as 0.
        tvState.setText(XunjiaStatusEnum.parseStatus(curItem.getIntValue("status")));
        tvStartAddr.setText(curItem.getString("loadingPort"));
        tvEndAddr.setText(curItem.getString("unloadingPort"));
        // Builds the tonnage line from optional keys. With minTons 100, maxTons 200 and
        // goodsCategories "coal", the result is "100 ~ 200吨 coal". With only minTons 100, it is
        // "100吨 ". With neither tonnage key, only the category is shown, or an empty string if
        // that key is also absent.
        StringBuilder stringBuilder = new StringBuilder();
        if (curItem.containsKey("minTons")) {
            stringBuilder.append(curItem.getString("minTons"));
        }
        // The separator is added only when both bounds exist, so a single bound never gets a
        // dangling " ~ ".
        if (curItem.containsKey("minTons") && curItem.containsKey("maxTons")) {
            stringBuilder.append(" ~ ");
        }
        if (curItem.containsKey("maxTons")) {
            stringBuilder.append(curItem.getString("maxTons"));
        }
        if (curItem.containsKey("minTons") || curItem.containsKey("maxTons")) {
            stringBuilder.append("吨 ");
        }
        if (curItem.containsKey("goodsCategories")) {
            stringBuilder.append(curItem.getString("goodsCategories"));
        }
        tvTon.setText(stringBuilder.toString());
        tvShouzaiTime.setText(curItem.getString("shouzaiTime"));
        tvJiezhi.setText(curItem.getString("deelLineTime"));
        // The countdown parts are shown exactly as stored in the item. Nothing here recomputes or
        // ticks them.
        tvTimeH.setText(curItem.getString("hour"));
        tvTimeS.setText(curItem.getString("second"));
        tvTimeM.setText(curItem.getString("minute"));
        // The logo URL is taken per item, so each page loads its own image.
        ImageLoader.get().loadImage(ivAvatar, curItem.getString("companyLogo"));
        // 去询价
        Button btnQuxunjia = view.findViewById(R.id.adapter_home_rib_item_xunjia_btn_quxunjia);
        btnQuxunjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after the pages were
                // built still receives clicks. While it is unset, presses are ignored.
                if (onBiddingClickListener == null) {
                    return;
                }
                onBiddingClickListener.onClick(curItem);
            }
        });
        return view;
    }

    /**
     * 设置点击监听
     */
    public void setOnBiddingClickListener(OnBiddingClickListener onBiddingClickListener) {
        this.onBiddingClickListener = onBiddingClickListener;
    }

    /**
     * Callback for the per-page button. It receives the full JSONObject backing the page that was
     * pressed.
     */
    public interface OnBiddingClickListener {
        /**
         * 点击回调
         */
        void onClick(JSONObject bidding);
    }
}
