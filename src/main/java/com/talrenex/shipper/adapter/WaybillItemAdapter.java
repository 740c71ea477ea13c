/*
 * Binds waybill JSON records to rows: number, payment status, route, goods with weight and unit,
 * loading time, freight and adjustment, ship and owner details, and whether the contract is
 * signed. payStatus derives the status text from the amounts. When a ConfirmListener is set, a tap
 * on a row whose contract state is 0 goes to it with WaybillConfirmFragment.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.enums.TransUnitEnum;
import com.talrenex.shipper.fragment.business.WaybillConfirmFragment;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;
import java.util.StringJoiner;

public class WaybillItemAdapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;
    private ConfirmListener mConfirmListener;

    public WaybillItemAdapter(Context context) {
        super(R.layout.adapter_waybill_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {

        holder.text(R.id.tv_waybill_no, model.getString("waybillNumber"));

        holder.text(R.id.tv_source_action, payStatus(model));

        holder.text(R.id.tv_waybill_start, model.getString("loadPlace"));
        holder.text(R.id.tv_waybill_end, model.getString("unloadPlace"));

        String recordWeight = model.getString("transportWeight");
        // The actual transport weight wins; the planned weight is the fallback when it is blank.
        String tempRecordWeight = StrUtil.isBlank(recordWeight)? model.getString("planTransportWeight"): recordWeight;
        String recordWeightStr = "";
        if(StrUtil.isNotBlank(tempRecordWeight)){
            String unitName = TransUnitEnum.TON.getStr();
            // The unit defaults to tons when unitOfTrans is blank; otherwise unitOfTrans must be
            // an integer string, since Integer.valueOf throws on anything else.
            recordWeightStr = tempRecordWeight + (StrUtil.isNotBlank(model.getString("unitOfTrans"))? TransUnitEnum.parse(Integer.valueOf(model.getString("unitOfTrans"))): unitName);
        }

        holder.text(R.id.tv_goods, new StringJoiner(" ")
                .add(model.getString("goodsName"))
                .add(recordWeightStr)
                .toString());
        holder.text(R.id.tv_loadTime, DateUtil.format(model.getDate("loadingDate"), "yyyy/MM/dd HH:mm"));

        // Amounts may have cents (the forms keep two decimals), so they are read as decimals.
        holder.text(R.id.tv_freight, Optional.ofNullable(model.getBigDecimal("transportAmount")).map(BigDecimal::toPlainString).orElse(null));
        // A missing adjustment shows "--", while missing freight leaves its view empty.
        holder.text(R.id.tv_freightMinus, Optional.ofNullable(model.getBigDecimal("adjustPrice")).map(BigDecimal::toPlainString).orElse("--"));

        holder.text(R.id.tv_shipName, model.getString("shipName"));
        holder.text(R.id.tv_shipownerName, model.getString("shipOwnerName"));

        holder.text(R.id.tv_shipownerPhone, model.getString("shipOwnerMobile"));

        // Blank position, speed and draft fall back to placeholder dashes.
        holder.text(R.id.tv_shipCurPosition, StrUtil.blankToDefault(model.getString("shipCurPosition"), "--/--"));
        holder.text(R.id.tv_speed, StrUtil.blankToDefault(model.getString("shipSpeed"), "-/-"));
        holder.text(R.id.tv_drainage, StrUtil.blankToDefault(model.getString("shipDrainage"), "-/-"));
        holder.text(R.id.tv_remark, StrUtil.blankToDefault(model.getString("remark"), ""));

        Integer contractState = model.getInteger("contractState");
        // Only state 1 reads as yes; null and every other value read as no, and the null check
        // comes first so unboxing never sees null.
        holder.text(R.id.tv_take_order, Objects.nonNull(contractState) && contractState == 1? "是": "否");
        // With a listener (the contract tabs), a row waiting for signature opens its contract signing.
        if (mConfirmListener != null) {
            // Rows not in state 0 get a null listener, clearing any handler left on a recycled
            // view from an earlier bind.
            holder.itemView.setOnClickListener(Objects.equals(contractState, 0)
                    ? v -> mConfirmListener.goFragment(model, WaybillConfirmFragment.class) : null);
        }


        holder.itemView.setTag(model);
    }

    /**
     * Treats missing amounts as zero and compares paid with freight plus adjustment. Zero paid
     * gives "未支付", and equal amounts give "支付完成" (compareTo ignores scale, so 90 equals 90.00);
     * otherwise the text ends with the total. Example: freight 100, adjustment -10 and paid 50
     * give total 90 and "部分支付：90".
     */
    private String payStatus(JSONObject model) {
        BigDecimal price = Optional.ofNullable(model.getBigDecimal("transportAmount")).orElse(BigDecimal.ZERO);
        BigDecimal adjust = Optional.ofNullable(model.getBigDecimal("adjustPrice")).orElse(BigDecimal.ZERO);

        BigDecimal paid = Optional.ofNullable(model.getBigDecimal("paid")).orElse(BigDecimal.ZERO);
        BigDecimal total = price.add(adjust);
        if (paid.signum() == 0) {
            return "未支付";
        }

        if (paid.compareTo(total) == 0) {
            return "支付完成";
        }

        return "部分支付："+total;
    }

    public void setConfirmListener(ConfirmListener mConfirmListener) {
        this.mConfirmListener = mConfirmListener;
    }

    /**
     * Receives the row's record and the fragment class to open for it.
     */
    public interface ConfirmListener {
        void goFragment(JSONObject model, Class fragment);
    }
}
