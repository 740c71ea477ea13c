/*
 * Builds a new waybill form whose single ShipsWaybill lives in a ShipsWaybillModel view model
 * bound to the layout. initViews pre-fills it from a "entity" goods source or, failing that, a
 * "template" waybill, and may pick up an "offer". The user then picks the load date, the start and
 * end province-city-area (through a three-level picker fed by parallel lists that loadData builds)
 * and the transport unit, while weight and unit price edits recompute the amount. On confirm,
 * verifyForm checks the entity and fields, and the same entity, plus any offer, is passed on to
 * GoodSSourceAllotFragment.
 */
package com.talrenex.shipper.fragment.business;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.RandomUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.DemoDataProvider;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ProvinceInfoV2;
import com.talrenex.shipper.core.domain.model.SpinnerItem;
import com.talrenex.shipper.core.enums.TransUnitEnum;
import com.talrenex.shipper.databinding.FragmentWaybillAddBinding;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceAllotFragment;
import com.talrenex.shipper.model.GoodsSource;
import com.talrenex.shipper.model.ShipsWaybill;
import com.talrenex.shipper.model.ShipsWaybillModel;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

@Page(name = "business_add")
public class WaybillAddFragment extends BaseFragment {

    /**
     * Log tag for the submitted waybill JSON.
     */
    private static final String TAG = WaybillAddFragment.class.getSimpleName();
    /**
     * 装货时间选择器
     */
    private TimePickerView tpv_loadTime;
    /**
     * Resource code field; it is disabled and unfocusable when the form is pre-filled from a goods
     * source.
     */
    @BindView(R.id.wb_met_resource)
    MaterialEditText wb_met_resource;
    /**
     * 始发港口城市
     */
    @BindView(R.id.tv_start_port_city)
    TextView tv_start_port_city;
    /**
     * 到达港口城市
     */
    @BindView(R.id.tv_end_port_city)
    TextView tv_end_port_city;
    /**
     * Transport unit spinner; its items come from TransUnitEnum and a selection writes the item's
     * value into unitOfTrans.
     */
    @BindView(R.id.ms_custom)
    MaterialSpinner mMaterialSpinnerCustom;

    /**
     * Transport weight; each edit triggers changeTransportAmount.
     */
    @BindView(R.id.et_08)
    MaterialEditText metTransportWeight;
    /**
     * Unit price; each edit triggers changeTransportAmount.
     */
    @BindView(R.id.et_09)
    MaterialEditText metUnitPrice;
    /**
     * Freight amount; changeTransportAmount overwrites it whenever weight and price both parse.
     */
    @BindView(R.id.et_05)
    MaterialEditText metTransportAmount;

    /**
     * 省
     */
    private List<ProvinceInfoV2> options1Items = new ArrayList<>();
    /**
     * 市
     */
    private List<List<String>> options2Items = new ArrayList<>();
    /**
     * 区
     */
    private List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * True once loadData has filled the three option lists and false again after onDestroyView;
     * showPickerView refuses to open while it is false.
     */
    private boolean mHasLoaded;


    /**
     * Looks up the first province with an equal name; when none matches, it returns getCode of a
     * freshly built ProvinceInfoV2 instead of throwing.
     */
    public String getProvinceCode(String province) {
        return options1Items.stream()
                .filter(o -> StrUtil.equals(province, o.getName()))
                .findFirst()
                .orElse(new ProvinceInfoV2())
                .getCode();
    }
    /**
     * Returns null when the province is unknown; otherwise it returns the matching city's code, or
     * getCode of a new City when the city name is not found.
     */
    public String getCityCode(String province,String city) {
        ProvinceInfoV2 provinceInfoV2 = options1Items.stream()
                .filter(o -> StrUtil.equals(province, o.getName()))
                .findFirst()
                .orElse(null);

        if (provinceInfoV2 == null) return null;

        return provinceInfoV2
                .getChildren()
                .stream()
                .filter(o -> StrUtil.equals(o.getName(), city))
                .findFirst()
                .orElse(new ProvinceInfoV2.City())
                .getCode();
    }
    /**
     * Returns null when the province or city is missing or the city has no area list; otherwise it
     * returns the area's code, or getCode of a new Area when no name matches.
     */
    public String getAreaCode(String province,String city,String area) {
        ProvinceInfoV2 provinceInfoV2 = options1Items.stream()
                .filter(o -> StrUtil.equals(province, o.getName()))
                .findFirst()
                .orElse(null);
        if (provinceInfoV2 == null) return null;

        ProvinceInfoV2.City c = provinceInfoV2
                .getChildren()
                .stream()
                .filter(o -> StrUtil.equals(o.getName(), city))
                .findFirst()
                .orElse(null);
        if (c == null || c.getChildren() == null) return null;

        return c.getChildren().stream()
                .filter(o -> StrUtil.equals(area, o.getName()))
                .findFirst()
                .orElse(new ProvinceInfoV2.Area())
                .getCode();
    }

    /**
     * Created in inflateView; binding.getForm().getModel().getValue() is the one ShipsWaybill that
     * every handler below reads and mutates.
     */
    FragmentWaybillAddBinding binding;

    @Override
    protected TitleBar initTitle() {
        // White immersive title bar with dark title text; the status bar is styled to match the
        // white background.
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF")); //设置TitleBar背景颜色
        titleBar.setTitleColor(Color.parseColor("#262626")); //设置Title颜色
        // Resource id 0 sets no image, so the left slot shows no icon.
        titleBar.setLeftImageResource(0);
        titleBar.setTitle("创建运单");
        StatusBarUtils.initStatusBarStyle(getActivity(), false,
                Color.WHITE);
        return titleBar;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the base fragment attaches the returned root; the view
        // model is scoped to this fragment through ViewModelProvider(this).
        binding = FragmentWaybillAddBinding.inflate(inflater, container, false);

        //1.只需要声明一个viewModel
        ShipsWaybillModel model = new ViewModelProvider(this).get(ShipsWaybillModel.class);
        //2.绑定form与formModel的关系
        binding.setForm(model);
        //3.返回到show视图
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Assumes the view model already holds a non-null ShipsWaybill; every field below is set
        // on this instance.
        ShipsWaybill entity = binding.getForm().getModel().getValue();

        // Arguments must be present, because bundle is dereferenced without a check.
        Bundle bundle = getArguments();

        GoodsSource item = (GoodsSource) bundle.getSerializable("entity");
        // The JSON round trip turns the stored template into a separate ShipsWaybill object, so
        // the copy below never touches the argument itself.
        ShipsWaybill oldEntity = JSONObject.parseObject(JSONObject.toJSONString(getArguments().getSerializable("template")), ShipsWaybill.class);

        // Read before the goods-source branch, because that branch uses offerObject to override
        // the weight and set the bidding offer id.
        if (bundle.containsKey("offer")) {
            this.offerObject = (JSONObject) bundle.getSerializable("offer");
        }

        // A goods source takes precedence; when both "entity" and "template" are given, the
        // template is ignored.
        if (item != null) {
            entity.setPlanId(item.getPlanId());
            entity.setResourceCode(item.getText4());

            // The resource code comes from the goods source, so the field is locked against edits.
            wb_met_resource.setFocusable(false);
            wb_met_resource.setEnabled(false);

            entity.setGoodsName(item.getGoodsCategories());
            entity.setLoadPlace(item.getLoadingPort());
            entity.setUnloadPlace(item.getUnloadingPort());

            entity.setPlanLoadingDate(item.getLoadingPeriod());

            // Whole tonnages are shown without a fraction, e.g. 30.0 becomes "30" through
            // intValue, while 12.5 keeps its toString "12.5"; without an assignable tonnage the
            // maximum tons is used.
            if (item.getCanAssignedTon() != null) {
                entity.setPlanTransportWeight(
                        item.getCanAssignedTon().doubleValue() == Math.floor(item.getCanAssignedTon().doubleValue())
                        ? String.valueOf(item.getCanAssignedTon().intValue())
                        : item.getCanAssignedTon().toString());
            } else {
                entity.setPlanTransportWeight(item.getMaxTons());
            }

            // An offer links the waybill to its bidding offer id, and its transportTon, when
            // present, replaces the weight computed above.
            if (this.offerObject != null) {
                entity.setBiddingOfferId(this.offerObject.getString("id"));
                if (this.offerObject.containsKey("transportTon")) {
                    entity.setPlanTransportWeight(this.offerObject.getString("transportTon"));
                }
            }

            // The start location is copied only when the source has an area; the label uses the
            // same "province-city-area" form that getDefaultCity later splits on "-".
            if (StrUtil.isNotBlank(item.getStartArea())) {

                entity.setStartProvinceId(item.getStartProvinceId());
                entity.setStartProvince(item.getStartProvince());
                entity.setStartCityId(item.getStartCityId());
                entity.setStartCity(item.getStartCity());
                entity.setStartArea(item.getStartArea());
                entity.setStartAreaId(item.getStartAreaId());

                String provinceCity = String.join("-"
                        , StrUtil.blankToDefault(entity.getStartProvince(), "")
                        , StrUtil.blankToDefault(entity.getStartCity(), "")
                        , StrUtil.blankToDefault(entity.getStartArea(), ""));

                if (StrUtil.isNotBlank(provinceCity))
                    tv_start_port_city.setText(provinceCity);
            }

            // Same copy and label logic as the start location, applied to the end location.
            if (StrUtil.isNotBlank(item.getEndArea())) {

                entity.setEndProvinceId(item.getEndProvinceId());
                entity.setEndProvince(item.getEndProvince());
                entity.setEndCityId(item.getEndCityId());
                entity.setEndCity(item.getEndCity());
                entity.setEndArea(item.getEndArea());
                entity.setEndAreaId(item.getEndAreaId());

                String provinceCity = String.join("-"
                        , StrUtil.blankToDefault(entity.getEndProvince(), "")
                        , StrUtil.blankToDefault(entity.getEndCity(), "")
                        , StrUtil.blankToDefault(entity.getEndArea(), ""));

                if (StrUtil.isNotBlank(provinceCity))
                    tv_end_port_city.setText(provinceCity);
            }

        } else if (oldEntity != null) {

            entity.setGoodsName(oldEntity.getGoodsName());
            entity.setLoadPlace(oldEntity.getLoadPlace());
            entity.setUnloadPlace(oldEntity.getUnloadPlace());

            if (StrUtil.isNotBlank(oldEntity.getStartArea())) {

                entity.setStartProvinceId(oldEntity.getStartProvinceId());
                entity.setStartProvince(oldEntity.getStartProvince());
                entity.setStartCityId(oldEntity.getStartCityId());
                entity.setStartCity(oldEntity.getStartCity());
                entity.setStartAreaId(oldEntity.getStartAreaId());
                entity.setStartArea(oldEntity.getStartArea());

                String provinceCity = String.join("-"
                        , StrUtil.blankToDefault(entity.getStartProvince(), "")
                        , StrUtil.blankToDefault(entity.getStartCity(), "")
                        , StrUtil.blankToDefault(entity.getStartArea(), ""));

                if (StrUtil.isNotBlank(provinceCity))
                    tv_start_port_city.setText(provinceCity);
            }

            if (StrUtil.isNotBlank(oldEntity.getEndArea())) {

                entity.setEndProvinceId(oldEntity.getEndProvinceId());
                entity.setEndProvince(oldEntity.getEndProvince());
                entity.setEndCityId(oldEntity.getEndCityId());
                entity.setEndCity(oldEntity.getEndCity());
                entity.setEndAreaId(oldEntity.getEndAreaId());
                entity.setEndArea(oldEntity.getEndArea());

                String provinceCity = String.join("-"
                        , StrUtil.blankToDefault(entity.getEndProvince(), "")
                        , StrUtil.blankToDefault(entity.getEndCity(), "")
                        , StrUtil.blankToDefault(entity.getEndArea(), ""));

                if (StrUtil.isNotBlank(provinceCity))
                    tv_end_port_city.setText(provinceCity);
            }
        }

        // The unit is reset to "0" on every entry regardless of source, and initSpinner(0) shows
        // the first enum entry; a later spinner selection overwrites the value.
        entity.setUnitOfTrans("0");

        initSpinner(0);

        // Both the weight and price watchers recompute the amount after each edit, so the amount
        // follows whichever field changed last.
        metTransportWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeTransportAmount();
            }
        });

        metUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeTransportAmount();
            }
        });
    }

    /**
     * 计算运费金额
     */
    private void changeTransportAmount() {
        // Returns early, leaving the amount unchanged, when either field is blank or not yet a
        // number, e.g. "." alone.
        if (StrUtil.isBlank(metTransportWeight.getEditValue()) || StrUtil.isBlank(metUnitPrice.getEditValue())) return;
        BigDecimal transportWeight;
        BigDecimal unitPrice;
        try {
            transportWeight = new BigDecimal(metTransportWeight.getEditValue());
            unitPrice = new BigDecimal(metUnitPrice.getEditValue());
        } catch (NumberFormatException e) {
            return; // 输入未完成（如只有小数点），暂不计算
        }

        // The product is truncated to two decimals rather than rounded: 12.5 × 3.457 = 43.2125
        // becomes 43.21, and 1.999 × 1 becomes 1.99.
        BigDecimal amount = new BigDecimal(transportWeight.multiply(unitPrice).toString());
        amount = amount.setScale(2, RoundingMode.DOWN);

        metTransportAmount.setText(amount.toString());
    }

    /**
     * 运单号生成规则
     * 年时分秒月 + 1位随机数 + 本月第几天 + 随机数
     */
    private String createWaybillNumberV2() {
        DateTime dateTime = DateUtil.date();
        // Concatenates the formatted time, one random digit from 0 to 9, the unpadded day of the
        // month and an unpadded random number from 0 to 99999, so the result's length varies from
        // call to call.
        return DateUtil.format(dateTime, "yyyyHHmmssMM") + RandomUtil.randomInt(10) + DateUtil.dayOfMonth(dateTime) + RandomUtil.randomInt(100000);
    }

    /**
     * A null or out-of-range index falls back to 0; each enum key is parsed with Integer.valueOf,
     * so a non-numeric key would throw here.
     */
    private void initSpinner(Integer index) {

        Integer initIndex = 0;
        if (index == null) index = initIndex;
        List<SpinnerItem> items = new ArrayList<>();
        TransUnitEnum[] userPlanStatusEnums = TransUnitEnum.values();
        for (TransUnitEnum item : userPlanStatusEnums) {
            items.add(new SpinnerItem(item.getStr(), Integer.valueOf(item.getKey())));
        }

        if (index >= items.size()) index = initIndex;

        mMaterialSpinnerCustom
                .setItems(items);

        mMaterialSpinnerCustom.setSelectedItem(items.get(index));

        // 设置获取value的方式
        mMaterialSpinnerCustom.setOnItemSelectedListener((view, position, id, item) -> {
            // The item's Integer value is stored as a string, matching the "0" form set in
            // initViews.
            String status = ((SpinnerItem) item).getValue().toString();
            binding.getForm().getModel().getValue().setUnitOfTrans(status);
        });
    }

    /**
     * Only a form that passes verifyForm is forwarded; the bundle carries the same ShipsWaybill
     * instance held by the view model, not a copy.
     */
    @OnClick(R.id.btn_ok)
    public void submitClick() {
        if (!verifyForm()) return;
        ShipsWaybill shipsWaybill = binding.getForm().getModel().getValue();
        Log.d(TAG, JSONObject.toJSONString(shipsWaybill));

        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", shipsWaybill);
        // The offer is forwarded only when one was received, so the next page sees the same
        // "offer" key this page read.
        if (this.offerObject != null) bundle.putSerializable("offer", this.offerObject);
        openPage(PageOption.to(GoodSSourceAllotFragment.class)
                .setBundle(bundle));
    }

    /**
     * Checks run in order: load date, then all three start names, then all three end names, each
     * failing with its own toast before any field validation runs.
     */
    private boolean verifyForm() {
        ShipsWaybill entity = binding.getForm().getModel().getValue();
        if (StrUtil.isBlank(entity.getPlanLoadingDate())) {
            XToastUtils.toast("请选择装货日期");
            return false;
        }
        if (StrUtil.isBlank(entity.getStartProvince())
                || StrUtil.isBlank(entity.getStartCity())
                || StrUtil.isBlank(entity.getStartArea())) {
            XToastUtils.toast("请选择起始省市区");
            return false;
        }
        if (StrUtil.isBlank(entity.getEndProvince())
                || StrUtil.isBlank(entity.getEndCity())
                || StrUtil.isBlank(entity.getEndArea())) {
            XToastUtils.toast("请选择到达省市区");
            return false;
        }

        // The && chain stops at the first field whose validate() fails, so fields after it are not
        // validated and show no error until that one passes.
        return (
        ((MaterialEditText) findViewById(R.id.et_02)).validate()
        && ((MaterialEditText) findViewById(R.id.et_03)).validate()
        && ((MaterialEditText) findViewById(R.id.et_04)).validate()
        && ((MaterialEditText) findViewById(R.id.et_06)).validate()
        && ((MaterialEditText) findViewById(R.id.et_07)).validate()
        && ((MaterialEditText) findViewById(R.id.et_08)).validate()
        && ((MaterialEditText) findViewById(R.id.et_09)).validate()
        && ((MaterialEditText) findViewById(R.id.et_05)).validate()
        );
    }


    /**
     * The picked date string becomes planLoadingDate, which verifyForm requires before anything
     * else.
     */
    @OnClick(R.id.tv_load_time)
    public void tvLoadTimeClick() {
        ShipsWaybill entity = binding.getForm().getModel().getValue();

        Utils.showDatePickerCallbackToStr("选择装货时间", tpv_loadTime, getContext(), str -> {
            entity.setPlanLoadingDate(str);
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill_add;
    }

    /**
     * Province data is loaded from DemoDataProvider and flattened by loadData into the picker
     * lists.
     */
    @Override
    protected void initArgs() {
        List<ProvinceInfoV2> results = DemoDataProvider.getProvinceInfoV2s();
        loadData(results);
    }

    /**
     * The current start location is joined as "province-city-area" so that getDefaultCity can
     * preselect it in the picker.
     */
    @OnClick(R.id.tv_start_port_city)
    public void startPortCityOnClick() {
        ShipsWaybill entity = binding.getForm().getModel().getValue();
        String s = String.join("-"
                , StrUtil.blankToDefault(entity.getStartProvince(), "")
                , StrUtil.blankToDefault(entity.getStartCity(), "")
                , StrUtil.blankToDefault(entity.getStartArea(), ""));
        // The callback list always has three names: province, city and area. Names are stored
        // directly and codes are looked up by name, so an unmatched area yields the empty Area's
        // code.
        showPickerView(s, list -> {

            entity.setStartProvince(list.get(0));
            entity.setStartCity(list.get(1));
            entity.setStartArea(list.get(2));
            entity.setStartProvinceId(getProvinceCode(list.get(0)));
            entity.setStartCityId(getCityCode(list.get(0),list.get(1)));
            entity.setStartAreaId(getAreaCode(list.get(0),list.get(1),list.get(2)));

            tv_start_port_city.setText(String.join("-", list));

        });
    }

    /**
     * Mirrors startPortCityOnClick for the end location.
     */
    @OnClick(R.id.tv_end_port_city)
    public void endPortCityOnClick() {
        ShipsWaybill entity = binding.getForm().getModel().getValue();
        String s = String.join("-"
                , StrUtil.blankToDefault(entity.getEndProvince(), "")
                , StrUtil.blankToDefault(entity.getEndCity(), "")
                , StrUtil.blankToDefault(entity.getEndArea(), ""));

        // Same three-name callback as the start picker, writing the end fields and the label
        // instead.
        showPickerView(s, list -> {

            entity.setEndProvince(list.get(0));
            entity.setEndCity(list.get(1));
            entity.setEndArea(list.get(2));
            entity.setEndProvinceId(getProvinceCode(list.get(0)));
            entity.setEndCityId(getCityCode(list.get(0),list.get(1)));
            entity.setEndAreaId(getAreaCode(list.get(0),list.get(1),list.get(2)));
            tv_end_port_city.setText(String.join("-", list));
        });
    }


    /**
     * 子线程解析数据
     */
    @IOThread
    private void loadData(List<ProvinceInfoV2> provinceInfoV2Items) {
        // The province list is used as the first picker column as is, and the city and area lists
        // are appended in the same order, so index i in all three lists refers to the same
        // province; appending relies on onDestroyView having cleared earlier entries.
        options1Items = provinceInfoV2Items;

        for (ProvinceInfoV2 province : provinceInfoV2Items) { // 遍历省份
            List<String> cityList = new ArrayList<>(); // 该省的城市列表（第二级）
            List<List<String>> province_AreaList = new ArrayList<>(); // 该省的所有地区列表（第三级）
            // Each province's children are read without a null check, so every province must carry
            // a city list.
            for (ProvinceInfoV2.City city : province.getChildren()) { // 遍历该省份的所有城市
                cityList.add(city.getName()); // 添加城市
                List<String> cityAreaList = new ArrayList<>(); // 该城市的所有地区列表

                // 如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (city.getChildren() == null || city.getChildren().size() == 0) {
                    cityAreaList.add("");
                } else {
                    cityAreaList.addAll(city.getChildren().stream().map(o -> o.getName()).collect(Collectors.toList()));
                }
                province_AreaList.add(cityAreaList);
            }

            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }

        // Set last, so showPickerView only opens once all three lists are complete.
        mHasLoaded = true;
    }

    /**
     * Converts a "province-city-area" label into picker indices. Anything other than exactly three
     * parts falls back to the built-in default; an empty entity gives "--", which split drops to
     * zero parts, so the default is used.
     */
    private int[] getDefaultCity(String address) {
        String[] temp = new String[]{"安徽省", "芜湖市", "弋江区"};
        if (StrUtil.isNotBlank(address)) {
            String[] split = address.split("-");
            if (split.length == 3) {
                temp[0] = split[0];
                temp[1] = split[1];
                temp[2] = split[2];
            }
        }

        // Unmatched levels stay 0: a known province with an unknown city returns [i, 0, 0], and a
        // known city with an unknown area returns [i, j, 0].
        int[] selectedOptions = new int[3];
        for (int i = 0; i < options1Items.size(); i++) {
            ProvinceInfoV2 provinceInfoV2 = options1Items.get(i);
            if (temp[0].equals(provinceInfoV2.getName())) {
                selectedOptions[0] = i;
                List<ProvinceInfoV2.City> cityInfoList = provinceInfoV2.getChildren();
                for (int j = 0; j < cityInfoList.size(); j++) {
                    ProvinceInfoV2.City cityInfo = cityInfoList.get(j);
                    if (temp[1].equals(cityInfo.getName())) {
                        selectedOptions[1] = j;
                        List<ProvinceInfoV2.Area> areaList = cityInfo.getChildren();
                        for (int k = 0; k < areaList.size(); k++) {
                            ProvinceInfoV2.Area areaInfo = areaList.get(k);
                            if (temp[2].equals(areaInfo.getName())) {
                                selectedOptions[2] = k;
                                return selectedOptions;
                            }
                        }
                        return selectedOptions;
                    }
                }
                return selectedOptions;
            }
        }
        return selectedOptions;
    }


    /**
     * 显示自定义省市区三级联动
     */
    private void showPickerView(String address, Consumer<List<String>> callback) {
        // Guards against opening the picker before loadData has finished or after the view's lists
        // were cleared.
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }

        // Preselects the current location, or the fallback default or index 0 for levels whose
        // names are not found.
        int[] defaultCity = getDefaultCity(address);
        // The chosen indices are mapped back to names through the same three parallel lists that
        // setPicker receives, so their shapes must match what loadData built.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, option2, options3) -> {
            String address1 = options1Items.get(options1).getPickerViewText()
                    + "-" + options2Items.get(options1).get(option2)
                    + "-" + options3Items.get(options1).get(option2).get(options3);
            L.d(TAG, address1);

            callback.accept(CollUtil.newArrayList(options1Items.get(options1).getPickerViewText()
                    , options2Items.get(options1).get(option2)
                    , options3Items.get(options1).get(option2).get(options3)));
            return false;
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .setSelectOptions(defaultCity[0], defaultCity[1], defaultCity[2])
                .build();
        // Province objects supply the first column's text through getPickerViewText, while the
        // city and area columns are plain strings.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Clears the three lists and the loaded flag so that a recreated view refills them from
     * scratch instead of appending onto stale data.
     */
    @Override
    public void onDestroyView() {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        mHasLoaded = false;
        super.onDestroyView();
    }

    /**
     * Set from the optional "offer" argument in initViews; its "id" and "transportTon" feed the
     * waybill, and it is forwarded unchanged on submit.
     */
    private JSONObject offerObject = null;
}
