/*
 * Form page for publishing a goods source, backed by a GoodsSourceModel view model that is
 * attached through data binding. The form can be prefilled from an "entity" argument, the dates
 * come from date pickers, and the start and end locations come from a three-level
 * province-city-area picker. That picker is fed by parallel lists built in loadData. Both submit
 * buttons run verifyForm and then post the form to GoodsSourceService; one continues to
 * WaybillAddFragment with the saved form, and the other opens a success page.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.graphics.Color;
import android.os.Bundle;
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
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.GoodsSourceService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.databinding.FragmentGoodsSourceAddBinding;
import com.talrenex.shipper.fragment.business.WaybillAddFragment;
import com.talrenex.shipper.model.GoodsSource;
import com.talrenex.shipper.model.GoodsSourceModel;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@Page(name = "goods_source_add")
public class GoodSSourceAddFragment extends BaseFragment {

    private static final String TAG = GoodSSourceAddFragment.class.getSimpleName();
    /**
     * Holds the data binding; its form model holds the single GoodsSource that every handler reads
     * and writes.
     */
    private FragmentGoodsSourceAddBinding binding;


    private TimePickerView tpv_loadTime;
    private TimePickerView tpv_unLoadTime;

    @BindView(R.id.tv_start_port_city)
    TextView tv_start_port_city;
    @BindView(R.id.tv_end_port_city)
    TextView tv_end_port_city;

    @Override
    protected TitleBar initTitle() {
        // 初始化标题栏
        TitleBar titleBar = super.initTitle().setImmersive(true);
        // 设置标题
        titleBar.setTitle("发布货源");
        // 背景颜色
        titleBar.setBackgroundColor(Color.WHITE);
        // 标题字体颜色
        titleBar.setTitleColor(Color.parseColor("#262626"));
        // 返回图标
        titleBar.setLeftImageResource(R.drawable.ic_back);
        // Sets the status bar style to match the white title bar.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentGoodsSourceAddBinding.inflate(inflater, container, false);
        // The view model is scoped to this fragment and set as the layout's form variable; later
        // handlers reach the GoodsSource through binding.getForm().
        GoodsSourceModel model = new ViewModelProvider(this).get(GoodsSourceModel.class);
        binding.setForm(model);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        GoodsSource model = binding.getForm().getModel().getValue();
        try {
            // The serializable "entity" argument is round-tripped through JSON so its fields can
            // be read by name whatever its concrete class is. Any exception here, including one
            // from a missing arguments bundle, is caught below and leaves the form unfilled.
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(getArguments().getSerializable("entity")));
            if (jsonObject == null) {
                return;
            }
            model.setLoadingPort(jsonObject.getString("startPort"));
            model.setUnloadingPort(jsonObject.getString("endPort"));
            model.setGoodsCategories(jsonObject.getString("goodsName"));
            // Start location fields are copied only when the start area name is non-blank;
            // otherwise the model keeps its own start values. The end block below follows the same
            // rule.
            if (StrUtil.isNotBlank(jsonObject.getString("startArea"))) {
                model.setStartProvince(jsonObject.getString("startProvince"));
                model.setStartProvinceId(jsonObject.getString("startProvinceId"));
                model.setStartCity(jsonObject.getString("startCity"));
                model.setStartCityId(jsonObject.getString("startCityId"));
                model.setStartArea(jsonObject.getString("startArea"));
                model.setStartAreaId(jsonObject.getString("startAreaId"));
            }
            if (StrUtil.isNotBlank(jsonObject.getString("endArea"))) {
                model.setEndProvince(jsonObject.getString("endProvince"));
                model.setEndProvinceId(jsonObject.getString("endProvinceId"));
                model.setEndCity(jsonObject.getString("endCity"));
                model.setEndCityId(jsonObject.getString("endCityId"));
                model.setEndArea(jsonObject.getString("endArea"));
                model.setEndAreaId(jsonObject.getString("endAreaId"));
            }
            // The label shows "province-city-area" only when all three parts are non-blank.
            if (StrUtil.isNotBlank(model.getStartArea()) && StrUtil.isNotBlank(model.getStartProvince()) && StrUtil.isNotBlank(model.getStartCity()))
                tv_start_port_city.setText(String.join("-", model.getStartProvince(), model.getStartCity(), model.getStartArea()));
            if (StrUtil.isNotBlank(model.getEndArea()) && StrUtil.isNotBlank(model.getEndProvince()) && StrUtil.isNotBlank(model.getEndCity()))
                tv_end_port_city.setText(String.join("-", model.getEndProvince(), model.getEndCity(), model.getEndArea()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.tv_loadTime)
    public void tvLoadTimeClick() {
        GoodsSource model = binding.getForm().getModel().getValue();
        // The picked date, as a string, goes to loadingPeriod; verifyForm blocks submission while
        // it is blank.
        Utils.showDatePickerCallbackToStr("选择装货时间", tpv_loadTime, getContext(), s -> model.setLoadingPeriod(s));
    }

    @OnClick(R.id.tv_unloadTime)
    public void tv_unloadTimeClick() {
        GoodsSource model = binding.getForm().getModel().getValue();
        // The picked date goes to deadline, which verifyForm also requires.
        Utils.showDatePickerCallbackToStr("选择截止时间", tpv_unLoadTime, getContext(), s -> model.setDeadline(s));
    }

    /**
     * Submits with inPlatform set to 0. On success it continues to WaybillAddFragment with the
     * whole form as that page's "entity" argument.
     */
    @OnClick(R.id.btn_allOt)
    public void btnAllotOnClick() {
        if (!verifyForm())
            return;
        GoodsSource form = binding.getForm().getModel().getValue();
        Log.d(TAG, JSONObject.toJSONString(binding.getForm()));
        form.setInPlatform(0);
        ScbHttpProxy.proxy(GoodsSourceService.class).add(form)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody result) {
                        // The server's "data" value is stored as the plan id of the saved source
                        // before the form is handed on.
                        form.setPlanId(result.getString("data"));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("entity", form);
                        openPage(PageConfig.getPageInfo(WaybillAddFragment.class).getName()
                                , bundle, PageConfig.getPageInfo(WaybillAddFragment.class).getAnim(), false);

                    }
                });
    }

    /**
     * Submits the form as it is, without touching inPlatform, and opens the success page once the
     * request succeeds.
     */
    @OnClick(R.id.btn_all)
    public void btnAllOnClick() {
        if (!verifyForm())
            return;
        GoodsSource model = binding.getForm().getModel().getValue();
        Log.d(TAG, JSONObject.toJSONString(binding.getForm()));
        ScbHttpProxy.proxy(GoodsSourceService.class).add(model)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody result) {
                        openPage(GoodSSourceAddSuccessFragment.class, false);
                    }
                });
    }

    /**
     * The checks run in order and stop at the first failure. The five edit texts validate
     * themselves first; then the loading date, the deadline, the start province and city, and the
     * end province and city each show a toast when blank. The area part is not checked.
     */
    private boolean verifyForm() {
        if (!((MaterialEditText) findViewById(R.id.et_01)).validate()) {
            return false;
        }
        if (!((MaterialEditText) findViewById(R.id.et_02)).validate()) {
            return false;
        }
        if (!((MaterialEditText) findViewById(R.id.et_03)).validate()) {
            return false;
        }
        if (!((MaterialEditText) findViewById(R.id.et_04)).validate()) {
            return false;
        }
        if (!((MaterialEditText) findViewById(R.id.et_05)).validate()) {
            return false;
        }
        GoodsSource form = binding.getForm().getModel().getValue();
        if (StrUtil.isBlank(form.getLoadingPeriod())) {
            XToastUtils.toast("请选择装货日期");
            return false;
        }
        if (StrUtil.isBlank(form.getDeadline())) {
            XToastUtils.toast("请选择截止日期");
            return false;
        }
        if (StrUtil.isBlank(form.getStartProvince()) || StrUtil.isBlank(form.getStartCity())) {
            XToastUtils.toast("请选择起始省市区");
            return false;
        }
        if (StrUtil.isBlank(form.getEndProvince()) || StrUtil.isBlank(form.getEndCity())) {
            XToastUtils.toast("请选择到达省市区");
            return false;
        }
        return true;
    }

    /**
     * Parallel picker data: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(j) holds the area names of city j in that province. The positions
     * must stay aligned with options1Items.
     */
    private List<ProvinceInfoV2> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    public String getProvinceCode(String provinceName) {
        // When no province matches, the code of a fresh ProvinceInfoV2 is returned instead of
        // throwing.
        ProvinceInfoV2 province = options1Items.stream().filter(provinceInfo -> StrUtil.equals(provinceName, provinceInfo.getName())).findFirst().orElse(new ProvinceInfoV2());
        return province.getCode();
    }

    public String getCityCode(String provinceName, String cityName) {
        ProvinceInfoV2 province = options1Items.stream().filter(provinceInfo -> StrUtil.equals(provinceName, provinceInfo.getName())).findFirst().orElse(null);
        // Unlike getProvinceCode, an unknown province gives null here.
        if (province == null)
            return null;
        ProvinceInfoV2.City city = province.getChildren().stream().filter(cityInfo -> StrUtil.equals(cityInfo.getName(), cityName)).findFirst().orElse(new ProvinceInfoV2.City());

        return city.getCode();

    }

    public String getAreaCode(String provinceName, String cityName, String areaName) {
        ProvinceInfoV2 province = options1Items.stream().filter(provinceInfo -> StrUtil.equals(provinceName, provinceInfo.getName())).findFirst().orElse(null);
        if (province == null)
            return null;
        ProvinceInfoV2.City city = province.getChildren().stream().filter(cityInfo -> StrUtil.equals(cityInfo.getName(), cityName)).findFirst().orElse(null);
        // Returns null when the province or city is unknown or the city has no area list. An
        // unmatched area name falls back to a fresh Area's code, so the empty placeholder area
        // from loadData ends up in one of these fallbacks.
        if (city == null || city.getChildren() == null)
            return null;
        ProvinceInfoV2.Area area = city.getChildren().stream().filter(areaInfo -> StrUtil.equals(areaName, areaInfo.getName())).findFirst().orElse(new ProvinceInfoV2.Area());
        return area.getCode();
    }

    @Override
    protected void initArgs() {
        // Loads the bundled province data; mHasLoaded keeps the picker closed until this has
        // finished.
        loadData(DemoDataProvider.getProvinceInfoV2s());
    }

    @OnClick(R.id.startPortCity)
    public void startPortCityOnClick() {
        GoodsSource model = binding.getForm().getModel().getValue();
        // The current start values are joined with "-" and blanks become empty strings, so an
        // unset location yields "--", which getDefaultCity treats as no selection.
        showPickerView(String.join("-", StrUtil.blankToDefault(model.getStartProvince(), "")
                        , StrUtil.blankToDefault(model.getStartCity(), ""),
                        StrUtil.blankToDefault(model.getStartArea(), ""))
                , list -> {
                    // The picker callback supplies three entries: province, city and area, where
                    // the area may be the empty placeholder. The names go into the model, and then
                    // each code is looked up by name.
                    model.setStartProvince(list.get(0));
                    model.setStartCity(list.get(1));
                    model.setStartArea(list.get(2));
                    model.setStartProvinceId(getProvinceCode(list.get(0)));
                    model.setStartCityId(getCityCode(list.get(0), list.get(1)));
                    model.setStartAreaId(getAreaCode(list.get(0), list.get(1), list.get(2)));
                    tv_start_port_city.setText(String.join("-", list));
                });
    }

    @OnClick(R.id.endPortCity)
    public void endPortCityOnClick() {
        GoodsSource model = binding.getForm().getModel().getValue();
        // Mirrors startPortCityOnClick for the end location fields and label.
        showPickerView(String.join("-", StrUtil.blankToDefault(model.getEndProvince(), "")
                        , StrUtil.blankToDefault(model.getEndCity(), ""),
                        StrUtil.blankToDefault(model.getEndArea(), ""))
                , list -> {
                    model.setEndProvince(list.get(0));
                    model.setEndCity(list.get(1));
                    model.setEndArea(list.get(2));
                    model.setEndProvinceId(getProvinceCode(list.get(0)));
                    model.setEndCityId(getCityCode(list.get(0), list.get(1)));
                    model.setEndAreaId(getAreaCode(list.get(0), list.get(1), list.get(2)));
                    tv_end_port_city.setText(String.join("-", list));
                });
    }

    @IOThread
    private void loadData(List<ProvinceInfoV2> options1Items) {
        // The given list becomes options1Items, and the name lists are appended to options2Items
        // and options3Items in the same order, which keeps the index alignment the picker relies
        // on.
        this.options1Items = options1Items;
        // 解析数据
        for (ProvinceInfoV2 provinceInfo : options1Items) {
            // 该省的城市列表（第二级）
            List<String> cityList = new ArrayList<>();
            // 该省各城市的地区列表（第三级）
            List<List<String>> province_AreaList = new ArrayList<>();

            for (ProvinceInfoV2.City c : provinceInfo.getChildren()) {
                cityList.add(c.getName());
                // 该城市的所有地区列表
                List<String> city_AreaList = new ArrayList<>();

                // 无地区数据时添加空字符串占位
                if (c.getChildren() == null || c.getChildren().size() == 0) {
                    // A city without areas gets a single empty name so the third wheel still has
                    // an entry; picking it passes an empty area to the consumer.
                    city_AreaList.add("");
                } else {
                    for (ProvinceInfoV2.Area a : c.getChildren()) {
                        city_AreaList.add(a.getName());
                    }
                }

                province_AreaList.add(city_AreaList);
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        // Set only after every province has been processed.
        mHasLoaded = true;
    }

    private boolean mHasLoaded;

    /**
     * 通过触发按钮弹出条件选择器
     */
    private void showPickerView(String text, Consumer<List<String>> consumer) {
        // 判断数据是否已经加载好
        if (!mHasLoaded) {
            // Until loadData has finished, taps only show a loading toast.
            XToastUtils.toast("数据加载中...");
            return;
        }
        // The initial wheel positions come from the current location text; see getDefaultCity.
        int[] selectedOptions = getDefaultCity(text);
        //条件选择器初始化
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(), (v, options1, option2, options3) -> {
            // The indexes select from the aligned lists: the province's picker text, city option2
            // of that province, and area options3 of that city.
            String tx = options1Items.get(options1).getPickerViewText()
                    + "-" + options2Items.get(options1).get(option2)
                    + "-" + options3Items.get(options1).get(option2).get(options3);
            L.d(TAG, tx);
            consumer.accept(CollUtil.newArrayList(options1Items.get(options1).getPickerViewText(),
                    options2Items.get(options1).get(option2),
                    options3Items.get(options1).get(option2).get(options3)));
            return false;
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .isDialog(true)
                .setSelectOptions(selectedOptions[0], selectedOptions[1], selectedOptions[2])
                .build();

        // The three lists are passed as the linked levels of the picker.
        pvCustomOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvCustomOptions.show();
    }

    private int[] getDefaultCity(String text) {
        // Fallback selection, used when the text does not split into exactly three parts.
        String[] data = {"安徽省", "芜湖市", "弋江区"};
        if (StrUtil.isNotBlank(text)) {
            // split drops trailing empty strings, so "--" gives zero parts and "P-C-" gives two,
            // and both keep the default. Only a full "P-C-A" text uses the current value.
            String[] s = text.split("-");
            if (s.length == 3) {
                data = s;
            }
        }
        // Positions default to 0. The search stops at the first matching province and, inside it,
        // at the first matching city. An unmatched city leaves the city and area positions at 0,
        // and an unmatched area leaves the area position at 0. For example, a province matched at
        // index 3 whose city is not found returns {3, 0, 0}.
        int[] selectedOptions = new int[3];
        for (int i = 0; i < options1Items.size(); i++) {
            ProvinceInfoV2 province = options1Items.get(i);
            if (data[0].equals(province.getName())) {
                selectedOptions[0] = i;
                List<ProvinceInfoV2.City> children = province.getChildren();
                for (int j = 0; j < children.size(); j++) {
                    ProvinceInfoV2.City city = children.get(j);
                    if (data[1].equals(city.getName())) {
                        selectedOptions[1] = j;
                        List<ProvinceInfoV2.Area> areas = city.getChildren();
                        for (int m = 0; m < areas.size(); m++) {
                            ProvinceInfoV2.Area area = areas.get(m);
                            if (data[2].equals(area.getName())) {
                                selectedOptions[2] = m;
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

    @Override
    public void onDestroyView() {
        // The lists are emptied and the flag reset so the picker stays blocked until data is
        // loaded again. loadData appends to options2Items and options3Items, so a later load
        // without this clearing would keep stale entries.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        mHasLoaded = false;
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_source_add;
    }
}
