/*
 * Edits an existing waybill. The entity passed in the fragment arguments becomes a ShipsWaybill
 * held in a fragment-scoped ShipsWaybillModel, and the data-bound layout and the click handlers
 * all read and change that one object in place. Start and end regions come from a three-level
 * picker built from DemoDataProvider lists by loadData. getDefaultCity maps the current region
 * text back to picker indices, and the get*Code helpers look up codes by name. Edits to weight or
 * unit price recompute the total. On submit, verifyForm gates a WaybillService.update call, and
 * success sets GlobalData refresh flags chosen by the waybill's transport state.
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
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.DemoDataProvider;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ProvinceInfoV2;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.domain.model.SpinnerItem;
import com.talrenex.shipper.core.enums.TransUnitEnum;
import com.talrenex.shipper.core.enums.WayBillStatusEnum;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.WaybillService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.databinding.FragmentWaybillEditBinding;
import com.talrenex.shipper.model.ShipsWaybill;
import com.talrenex.shipper.model.ShipsWaybillModel;
import com.talrenex.shipper.utils.GlobalData;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.Consumer;

@Page(name = "business_edit")
public class WaybillEditFragment extends BaseFragment {

    private static final String TAG = WaybillEditFragment.class.getSimpleName();

    /**
     * Set only after loadData has built all the picker lists, and cleared in onDestroyView;
     * showPickerView refuses to open while it is false.
     */
    private boolean mHasLoaded;

    @BindView(R.id.ms_custom)
    MaterialSpinner mMaterialSpinnerCustom;

    @BindView(R.id.et_08)
    MaterialEditText metTransportWeight;

    @BindView(R.id.et_09)
    MaterialEditText metUnitPrice;

    @BindView(R.id.et_05)
    MaterialEditText metTransportAmount;

    @BindView(R.id.tv_start_port_city)
    TextView tv_start_port_city;

    @BindView(R.id.tv_end_port_city)
    TextView tv_end_port_city;

    private TimePickerView tpv_loadTime;

    private TimePickerView tpv_unLoadTime;

    FragmentWaybillEditBinding binding;

    /**
     * Transport state parsed from the incoming waybill; it stays 0 when the value is blank or not
     * an integer, and it decides which GlobalData refresh flags a successful submit sets.
     */
    private int currentTrans2 = 0;

    /**
     * Each flag swallows one call of changeTransportAmount, so the first two calls leave the total
     * untouched, whichever watcher makes them.
     */
    private boolean isTransportWeightInit = false;
    private boolean isUnitPriceInit = false;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(0);
        titleBar.setTitle("修改运单");
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill_edit;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The ViewModel is scoped to this fragment and attached to the binding as form; the other
        // methods reach the waybill through binding.getForm().getModel().
        binding = FragmentWaybillEditBinding.inflate(inflater,container,false);
        ShipsWaybillModel shipsWaybillModel = new ViewModelProvider(this).get(ShipsWaybillModel.class);
        binding.setForm(shipsWaybillModel);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        // A JSON round trip converts the serializable "entity" argument into a new ShipsWaybill,
        // so the form edits that object and not the argument itself.
        final ShipsWaybill data = JSONObject.parseObject(JSONObject.toJSONString(args.getSerializable("entity")), ShipsWaybill.class);

        if(StrUtil.isNotBlank(data.getTransState2())){
            // A non-numeric state is swallowed here, and currentTrans2 keeps 0.
            try {
                currentTrans2 = Integer.parseInt(data.getTransState2());
            } catch (Exception e) {

            }
        }

        // Kept aside and written into the total field only after both watchers are attached.
        String transportAmount = data.getTransportAmount();

        binding.getForm().getModel().setValue(data);

        // The label is filled only when a province exists; the three parts are joined with "-",
        // the same format getDefaultCity later splits.
        if (StrUtil.isNotBlank(data.getStartProvince())) {
            tv_start_port_city.setText(new StringJoiner("-")
                    .add(data.getStartProvince())
                    .add(data.getStartCity())
                    .add(data.getStartArea())
                    .toString());
        }

        if (StrUtil.isNotBlank(data.getEndProvince())) {
            tv_end_port_city.setText(new StringJoiner("-")
                    .add(data.getEndProvince())
                    .add(data.getEndCity())
                    .add(data.getEndArea())
                    .toString());
        }

        // unitOfTrans is used as a spinner position; a blank value selects position 0.
        initSpinner(StrUtil.isNotBlank(data.getUnitOfTrans()) ? Integer.valueOf(data.getUnitOfTrans()): 0);

        // Both watchers send every edit of weight or unit price to changeTransportAmount, which
        // writes the result into the total field.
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

        //托运总价为空时不回填，页面显示空
        if (StrUtil.isNotBlank(transportAmount)) {
            metTransportAmount.setText(transportAmount);
        }
    }

    /**
     * Recomputes the total as weight times unit price, cut to two decimals. For example, 12.5 and
     * 3.333 give 41.6625, which is stored as 41.66 because RoundingMode.DOWN drops the extra
     * digits. It does nothing while either field is blank, and it keeps the previous total when a
     * value can't be parsed.
     */
    private void changeTransportAmount() {
        //修改页面 监听里面的点击事件，这个好像是有个初始化会调用一次，这里用一个状态位来判断
        if (!isTransportWeightInit) {
            isTransportWeightInit = true;
            return;
        }
        // With the flag above, two calls in total are skipped before any recomputation, no matter
        // which field made them.
        if (!isUnitPriceInit) {
            isUnitPriceInit = true;
            return;
        }

        if (StrUtil.isNotBlank(metTransportWeight.getEditValue()) && StrUtil.isNotBlank(metUnitPrice.getEditValue())) {
            try {
                BigDecimal transportWeight = new BigDecimal(metTransportWeight.getEditValue());
                BigDecimal unitPrice = new BigDecimal(metUnitPrice.getEditValue());
                // Writing into metTransportAmount does not call back into this method, because no
                // watcher is attached to that field.
                BigDecimal amount = new BigDecimal(transportWeight.multiply(unitPrice).toString());
                amount = amount.setScale(2, RoundingMode.DOWN);
                metTransportAmount.setText(amount.toString());
            } catch (NumberFormatException e) {
                // 输入未完成（如只有小数点），暂不计算
            }
        }
    }

    /**
     * Nothing is sent unless verifyForm passes; the model object, already updated by the bindings
     * and the picker callbacks, is posted as it is.
     */
    @OnClick(R.id.btn_submit)
    public void submitClick(){
        if(!verifyForm()){
            return;
        }

        ShipsWaybill shipsWaybill = binding.getForm().getModel().getValue();
        Log.d(TAG, JSONObject.toJSONString(shipsWaybill));
        ScbHttpProxy.proxy(WaybillService.class)
                .update(shipsWaybill)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody data) {
                        // Only the list that matches the waybill's state from before the edit is
                        // flagged for refresh; a state that matches none of the three statuses
                        // flags all three lists.
                        if(currentTrans2 == WayBillStatusEnum.WAIT_TRANSPORT.getStatus()){
                            GlobalData.setRefreshWaybill1(true);
                        } else if(currentTrans2 == WayBillStatusEnum.TRANSPORTING.getStatus()){
                            GlobalData.setRefreshWaybill2(true);
                        } else if(currentTrans2 == WayBillStatusEnum.FINISH.getStatus()){
                            GlobalData.setRefreshWaybill3(true);
                        } else {
                            GlobalData.setRefreshWaybill1(true);
                            GlobalData.setRefreshWaybill2(true);
                            GlobalData.setRefreshWaybill3(true);
                        }
                        // After the save, the user chooses between leaving the page and staying on
                        // it.
                        DialogLoader.getInstance().showConfirmDialog(getContext(),
                                "操作成功，是否返回？",
                                "返回",
                                   (dialog, which) -> {
                                    popToBack();
                                },
                                "取消", (dialog, which) -> {
                                    dialog.dismiss();
                                });
                    }
                });
    }

    /**
     * Builds one SpinnerItem per TransUnitEnum value in declaration order, so the stored unit is
     * treated as an index into that order.
     */
    private void initSpinner(Integer unitType) {
        unitType = unitType != null? unitType : 0;
        List<SpinnerItem> items = new ArrayList<>();
        for (TransUnitEnum statusEnum : TransUnitEnum.values()){
            items.add(new SpinnerItem(statusEnum.getStr(), statusEnum.getKey()));
        }

        // An index past the end falls back to the first item; for example, a stored value equal to
        // the number of enum values selects item 0.
        unitType = unitType < items.size() ? unitType : 0;

        mMaterialSpinnerCustom.setItems(items);
        mMaterialSpinnerCustom.setSelectedItem(items.get(unitType));

        // The selection writes the item's value, not its position, back into the shared model as a
        // string.
        mMaterialSpinnerCustom.setOnItemSelectedListener((view, position, id, item) -> {
            ShipsWaybill shipsWaybill = binding.getForm().getModel().getValue();
            shipsWaybill.setUnitOfTrans(((SpinnerItem) item).getValue().toString());
        });
    }

    /**
     * Checks run in order and stop at the first failure: the loading date, the full start region,
     * the full end region, then eight edit fields. Only the date and region checks show a toast
     * here.
     */
    private boolean verifyForm(){
        ShipsWaybill shipsWaybill = binding.getForm().getModel().getValue();

        if (StrUtil.isBlank(shipsWaybill.getPlanLoadingDate())) {
            XToastUtils.toast("请选择装货日期");
            return false;
        }

        if (StrUtil.isBlank(shipsWaybill.getStartProvince()) || StrUtil.isBlank(shipsWaybill.getStartCity()) || StrUtil.isBlank(shipsWaybill.getStartArea())) {
            XToastUtils.toast("请选择起始省市区");
            return false;
        }

        if (StrUtil.isBlank(shipsWaybill.getEndProvince()) || StrUtil.isBlank(shipsWaybill.getEndCity()) || StrUtil.isBlank(shipsWaybill.getEndArea())) {
            XToastUtils.toast("请选择到达省市区");
            return false;
        }

        // The || chain short-circuits, so fields after the first invalid one are not validated in
        // that pass.
        if (!((MaterialEditText) findViewById(R.id.et_02)).validate() ||
                !((MaterialEditText) findViewById(R.id.et_03)).validate() ||
                !((MaterialEditText) findViewById(R.id.et_04)).validate() ||
                !((MaterialEditText) findViewById(R.id.et_08)).validate() ||
                !((MaterialEditText) findViewById(R.id.et_09)).validate() ||
                !((MaterialEditText) findViewById(R.id.et_05)).validate() ||
                !((MaterialEditText) findViewById(R.id.et_06)).validate() ||
                !((MaterialEditText) findViewById(R.id.et_07)).validate()) {
            return false;
        }

        return true;
    }

    @OnClick(R.id.tv_loadingDate)
    public void tvLoadTimeClick() {
        ShipsWaybill shipsWaybill = binding.getForm().getModel().getValue();

        // The callback stores the picked date string on the model object captured when the click
        // happened.
        Utils.showDatePickerCallbackToStr("选择装货时间", tpv_loadTime, getContext(), result -> shipsWaybill.setPlanLoadingDate(result));
    }

    /* region data */
    private List<ProvinceInfoV2> options1Items = new ArrayList<>();
    /**
     * Parallel picker data: options2Items[i] holds the city names of province i, and
     * options3Items[i][j] holds the area names of city j in that province.
     */
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Returns the code of the first province whose name matches exactly, or the code of an empty
     * ProvinceInfoV2 when none matches.
     */
    public String getProvinceCode(String province) {
        ProvinceInfoV2 p = options1Items.stream()
                .filter(x -> StrUtil.equals(province, x.getName()))
                .findFirst()
                .orElse(new ProvinceInfoV2());
        return p.getCode();
    }

    /**
     * Returns null when the province is unknown; otherwise it returns the matched city's code, or
     * the code of an empty City when the city name is not found.
     */
    public String getCityCode(String province, String city) {
        ProvinceInfoV2 p = options1Items.stream().filter(x -> StrUtil.equals(province, x.getName())).findFirst().orElse(null);
        if (p == null) {
            return null;
        }

        ProvinceInfoV2.City c = p.getChildren().stream().filter(x -> StrUtil.equals(x.getName(), city)).findFirst().orElse(new ProvinceInfoV2.City());
        return c.getCode();
    }

    /**
     * Returns null when the province or the city is unknown, or when the city has no area list; an
     * area name that doesn't match yields the code of an empty Area.
     */
    public String getAreaCode(String province, String city, String area) {
        ProvinceInfoV2 p = options1Items.stream().filter(x -> StrUtil.equals(province, x.getName())).findFirst().orElse(null);
        if (p == null) {
            return null;
        }

        ProvinceInfoV2.City c = p.getChildren().stream().filter(x -> StrUtil.equals(x.getName(), city)).findFirst().orElse(null);
        if (c == null || c.getChildren() == null) {
            return null;
        }

        ProvinceInfoV2.Area a = c.getChildren().stream().filter(x -> StrUtil.equals(area, x.getName())).findFirst().orElse(new ProvinceInfoV2.Area());
        return a.getCode();
    }
    /* endregion */

    /* region event */
    @Override
    protected void initArgs() {
        // The region lists are loaded here, and the picker stays closed until loading sets
        // mHasLoaded.
        loadData(DemoDataProvider.getProvinceInfoV2s());
    }

    @OnClick(R.id.tv_start_port_city)
    public void startPortCityOnClick() {
        ShipsWaybill shipsWaybill = binding.getForm().getModel().getValue();

        // Blank parts become empty strings. For example, a waybill with no start region gives
        // "--", which getDefaultCity rejects and replaces with its fixed default.
        String value = String.join("-", StrUtil.blankToDefault(shipsWaybill.getStartProvince(), ""),
                StrUtil.blankToDefault(shipsWaybill.getStartCity(), ""), StrUtil.blankToDefault(shipsWaybill.getStartArea(), ""));
        showPickerView(value, result -> {
            // The picker always returns three names: province, city and area. The area is "" for a
            // city with no areas, and the codes are then looked up by these names.
            shipsWaybill.setStartProvince(result.get(0));
            shipsWaybill.setStartCity(result.get(1));
            shipsWaybill.setStartArea(result.get(2));
            shipsWaybill.setStartProvinceId(getProvinceCode(result.get(0)));
            shipsWaybill.setStartCityId(getCityCode(result.get(0), result.get(1)));
            shipsWaybill.setStartAreaId(getAreaCode(result.get(0), result.get(1), result.get(2)));
            tv_start_port_city.setText(String.join("-", result));
        });
    }

    @OnClick(R.id.tv_end_port_city)
    public void endPortCityOnClick() {
        ShipsWaybill shipsWaybill = binding.getForm().getModel().getValue();

        String value = String.join("-", StrUtil.blankToDefault(shipsWaybill.getEndProvince(), ""),
                StrUtil.blankToDefault(shipsWaybill.getEndCity(), ""),
                StrUtil.blankToDefault(shipsWaybill.getEndArea(), ""));

        // Same flow as the start region, but it writes the end fields and the end label.
        showPickerView(value, result -> {
            shipsWaybill.setEndProvince(result.get(0));
            shipsWaybill.setEndCity(result.get(1));
            shipsWaybill.setEndArea(result.get(2));
            shipsWaybill.setEndProvinceId(getProvinceCode(result.get(0)));
            shipsWaybill.setEndCityId(getCityCode(result.get(0), result.get(1)));
            shipsWaybill.setEndAreaId(getAreaCode(result.get(0), result.get(1), result.get(2)));
            tv_end_port_city.setText(String.join("-", result));
        });
    }

    @IOThread
    private void loadData(List<ProvinceInfoV2> data) {
        // Keeps the passed list itself as the province column; onDestroyView later clears this
        // same list.
        options1Items = data;
        for (ProvinceInfoV2 province : data) {
            List<String> cityList = new ArrayList<>();
            List<List<String>> areaList = new ArrayList<>();
            for (ProvinceInfoV2.City city : province.getChildren()) {
                cityList.add(city.getName());

                List<String> cityAreaList = new ArrayList<>();
                // A city without areas gets a single empty entry, so the third column still has an
                // item at index 0 and the picker's indices stay aligned.
                if (city.getChildren() == null || city.getChildren().size() == 0) {
                    cityAreaList.add("");
                } else {
                    for (ProvinceInfoV2.Area area : city.getChildren()) {
                        cityAreaList.add(area.getName());
                    }
                }
                areaList.add(cityAreaList);
            }
            // Appended in province order, so options2Items and options3Items grow in step with
            // options1Items.
            options2Items.add(cityList);
            options3Items.add(areaList);
        }
        mHasLoaded = true;
    }

    /**
     * Opens the three-level picker preselected from defaultCity and hands the chosen names to
     * callback as a three-element list.
     */
    private void showPickerView(String defaultCity, final Consumer<List<String>> callback) {
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }

        int[] selectedOptions = getDefaultCity(defaultCity);

        // The listener receives the selected index in each column and resolves the names from the
        // same parallel lists that are given to setPicker.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, option2, options3) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1).getPickerViewText()
                    + "-" + options2Items.get(options1).get(option2)
                    + "-" + options3Items.get(options1).get(option2).get(options3);
            L.d(TAG, tx);

            callback.accept(CollUtil.newArrayList(options1Items.get(options1).getPickerViewText(),
                    options2Items.get(options1).get(option2),
                    options3Items.get(options1).get(option2).get(options3)));
            return false;
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .setSelectOptions(selectedOptions[0], selectedOptions[1], selectedOptions[2])
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Turns a "province-city-area" string into picker indices. Input that is blank, or that does
     * not split into exactly three parts, uses the fixed default triple instead. For example,
     * "A-B-" gives two parts because String.split drops trailing empty strings. Each level stays 0
     * when no name matches, and the search stops going down at the first level that doesn't match.
     */
    private int[] getDefaultCity(String defaultCity) {
        String[] temp = new String[3];
        temp[0] = "安徽省";
        temp[1] = "芜湖市";
        temp[2] = "弋江区";

        if (StrUtil.isNotBlank(defaultCity)) {
            String[] strs = defaultCity.split("-");
            if (strs.length == 3) {
                temp[0] = strs[0];
                temp[1] = strs[1];
                temp[2] = strs[2];
            }
        }

        int[] selectedOptions = new int[3];

        for (int i = 0; i < options1Items.size(); i++) {
            ProvinceInfoV2 province = options1Items.get(i);
            if (temp[0].equals(province.getName())) {
                selectedOptions[0] = i;
                List<ProvinceInfoV2.City> cityList = province.getChildren();
                for (int j = 0; j < cityList.size(); j++) {
                    ProvinceInfoV2.City city = cityList.get(j);
                    if (temp[1].equals(city.getName())) {
                        selectedOptions[1] = j;

                        List<ProvinceInfoV2.Area> areaList = city.getChildren();
                        for (int k = 0; k < areaList.size(); k++) {
                            ProvinceInfoV2.Area area = areaList.get(k);
                            if (temp[2].equals(area.getName())) {
                                selectedOptions[2] = k;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }

        return selectedOptions;
    }
    /* endregion */

    /* region life */
    @Override
    public void onDestroyView() {
        // Clears the picker data and resets the flag, so the picker refuses to open until loadData
        // runs again.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        mHasLoaded = false;
        super.onDestroyView();
    }
    /* endregion */
}
