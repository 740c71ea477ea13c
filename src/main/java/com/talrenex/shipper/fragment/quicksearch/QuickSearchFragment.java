/*
 * Drives a map screen for finding ships. It has an AMap view with ship markers, a bottom sheet
 * with three tabs (area or hot port, destination port, tonnage range), and a ship detail panel
 * that takes the sheet's place when a ship is chosen. Every filter choice writes into the shared
 * resultParams object; checkNav then switches the sheet to its result panel, and firstResultQuery
 * fetches page one, with load-more fetching later pages through the same reqShips call. Tab
 * reference lists and the map point overlay come from local DAO tables and are refetched when
 * their one-day expiry passes or the table is empty. A ship picked from the map, the result list,
 * the search page or the fragment arguments ends up in loadShipDetail and setShipDetail.
 */
package com.talrenex.shipper.fragment.quicksearch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.PageUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.QuickSearchNavItemAdapter;
import com.talrenex.shipper.adapter.QuickSearchNavItemItemAdapter;
import com.talrenex.shipper.adapter.QuickSearchResultItemAdapter;
import com.talrenex.shipper.adapter.QuickSearchStatusItemAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.dao.AreaPortHotPortDao;
import com.talrenex.shipper.core.dao.AreaPortKeyAreaDao;
import com.talrenex.shipper.core.dao.DestPortDao;
import com.talrenex.shipper.core.dao.ExpireDataDao;
import com.talrenex.shipper.core.dao.MultiPointDao;
import com.talrenex.shipper.core.domain.entity.AreaPortHotPort;
import com.talrenex.shipper.core.domain.entity.AreaPortKeyArea;
import com.talrenex.shipper.core.domain.entity.DestPort;
import com.talrenex.shipper.core.domain.entity.MultiPoint;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.enums.ShipStatusEnum;
import com.talrenex.shipper.core.enums.ShipTypeEnum;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.ShipService;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.DataProvider;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.TimeHelper;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.VipHelper;
import com.talrenex.shipper.utils.XToastUtils;
import com.talrenex.shipper.widget.SpacesItemDecoration;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xutil.resource.ResUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

@Page(name = "quicksearch_ship")
public class QuickSearchFragment extends BaseFragment {

    private static final String TAG = QuickSearchFragment.class.getSimpleName();

    public static final String TAG_MAP = "AMap";
    @BindView(R.id.qs_map)
    MapView mapView;
    /**
     * Route progress bar in the ship detail panel. initViews swallows all touches on it, so only
     * setShipDetailShipLine moves it.
     */
    @BindView(R.id.sb_ship)
    SeekBar sb_ship;

    /**
     * Result list adapter: firstResultQuery replaces its rows with refresh, and the load-more
     * listener appends rows with loadMore.
     */
    QuickSearchResultItemAdapter quickSearchResultItemAdapter;

    /**
     * Holds the tabs and their panels. Its BottomSheetBehavior is set up in initBottomSheet, and
     * switchBottom hides it whenever the ship detail panel is shown.
     */
    @BindView(R.id.quicksearch_rl_bottom)
    LinearLayout bottomSheet;

    @BindView(R.id.rv_quicksearch_nav_quyugangkou)
    RecyclerView rv_quicksearch_nav_quyugangkou;
    @BindView(R.id.rv_quicksearch_nav_mudigang)
    RecyclerView rv_quicksearch_nav_mudigang;
    @BindView(R.id.gv_shipdetail_content)
    GridView gv_shipdetail_content;
    @BindView(R.id.gv_nav_result_having)
    GridView gv_nav_result_having;
    @BindView(R.id.rv_result)
    RecyclerView rv_result;

    /**
     * Two instances of the same adapter class. The area one only listens for child clicks; the
     * destination one also listens for clicks on a group name.
     */
    QuickSearchNavItemAdapter quickSearchNavAreaPortItemAdapter;
    QuickSearchNavItemAdapter quickSearchNavDestPortItemAdapter;

    @BindView(R.id.ll_quicksearch_nav_result)
    LinearLayout ll_quicksearch_nav_result;
    @BindView(R.id.ll_quicksearch_dunwei)
    LinearLayout ll_quicksearch_dunwei;

    @BindView(R.id.quicksearch_gv_dunwei)
    GridView quicksearch_gv_dunwei;

    @BindView(R.id.tv_nav_area_port)
    TextView tv_nav_area_port;
    @BindView(R.id.tv_nav_dest_port)
    TextView tv_nav_dest_port;
    @BindView(R.id.tv_nav_dunwei)
    TextView tv_nav_dunwei;

    @BindView(R.id.iv_nav_area_port)
    ImageView iv_nav_area_port;
    @BindView(R.id.iv_nav_dest_port)
    ImageView iv_nav_dest_port;
    @BindView(R.id.iv_nav_dunwei)
    ImageView iv_nav_dunwei;

    /**
     * behavior is created in initBottomSheet. heightPixels is the screen height; marginTop and
     * maxHeight stay 0 until the posted layout runnable computes them.
     */
    BottomSheetBehavior behavior;
    int heightPixels, maxHeight, marginTop;

    @BindView(R.id.ll_quicksearch_search)
    LinearLayout ll_quicksearch_search;

    @BindView(R.id.et_dunwei_min)
    EditText et_dunwei_min;
    @BindView(R.id.et_dunwei_max)
    EditText et_dunwei_max;

    @BindView(R.id.et_content_searchinput)
    EditText et_content_searchinput;

    /**
     * Mirrors the five status flags in resultParams. Code that changes those flags directly calls
     * updateStatus afterwards so the checkboxes match.
     */
    QuickSearchStatusItemAdapter quickSearchStatusItemAdapter;

    @BindView(R.id.tv_nav_result_title_left)
    TextView tv_nav_result_title_left;
    @BindView(R.id.tv_nav_result_title_right)
    TextView tv_nav_result_title_right;

    @BindView(R.id.ll_shipdetail)
    LinearLayout ll_shipdetail;
    @BindView(R.id.ll_shipdetail_shipline)
    LinearLayout ll_shipdetail_shipline;

    @BindView(R.id.tv_shipdetail_shipname)
    TextView tv_shipdetail_shipname;
    @BindView(R.id.tv_shipdetail_dunwei)
    TextView tv_shipdetail_dunwei;
    @BindView(R.id.tv_shipdetail_timestatus)
    TextView tv_shipdetail_timestatus;
    @BindView(R.id.tv_shipdetail_hangsu)
    TextView tv_shipdetail_hangsu;
    @BindView(R.id.tv_shipdetail_start)
    TextView tv_shipdetail_start;
    @BindView(R.id.tv_shipdetail_end)
    TextView tv_shipdetail_end;

    @BindView(R.id.ll_shipdetail_btn_guanzhu)
    LinearLayout ll_shipdetail_btn_guanzhu;
    @BindView(R.id.ll_shipdetail_btn_guiji)
    LinearLayout ll_shipdetail_btn_guiji;
    @BindView(R.id.ll_shipdetail_btn_lianxi)
    LinearLayout ll_shipdetail_btn_lianxi;

    @BindView(R.id.iv_weiruzhu)
    ImageView iv_weiruzhu;

    /**
     * srl_result only drives load-more paging. sl_result shows the loading, empty, error or
     * content state for the first page.
     */
    @BindView(R.id.srl_result)
    SmartRefreshLayout srl_result;
    @BindView(R.id.sl_result)
    StatefulLayout sl_result;

    /**
     * Shows the loading, error or empty state of the ship detail lookup.
     */
    @BindView(R.id.sl_shipdetail)
    StatefulLayout sl_shipdetail;

    /**
     * Created in initMap. The listeners, the loaders and every ship selection path call into it,
     * so initMap has to run before any of them.
     */
    MapHelper mapHelper;

    /**
     * Local table wrappers created in initArgs. expireDataDao stores the expiry time for each
     * cached table under a string key.
     */
    MultiPointDao multiPointDao;
    ExpireDataDao expireDataDao;
    AreaPortKeyAreaDao areaPortKeyAreaDao;
    AreaPortHotPortDao areaPortHotPortDao;
    DestPortDao destPortDao;

    /**
     * Builds the map first, then the sheet and its tab panels.
     */
    @Override
    protected void initViews() {
        L.d(getClass().getSimpleName(), "initViews()");

        initMap();
        initBottomSheet();
        initBottomNav();

        // Returning true consumes every touch event, so the user cannot drag the bar.
        sb_ship.setOnTouchListener((v, event) -> true);
    }

    @Override
    protected void initArgs() {
        multiPointDao = new MultiPointDao(getContext());
        expireDataDao = new ExpireDataDao(getContext());
        areaPortKeyAreaDao = new AreaPortKeyAreaDao(getContext());
        areaPortHotPortDao = new AreaPortHotPortDao(getContext());
        destPortDao = new DestPortDao(getContext());
    }

    /**
     * Both loaders start on new threads because they read local tables first. The ship overlay
     * load is skipped when the map could not be obtained.
     */
    @Override
    protected void firstLoadPage() {
        if(mapHelper.getMap() != null) {
            new Thread(this::loadAllShip).start();
        }
        new Thread(this::loadBottomData).start();
    }

    @Override
    protected void initListeners() {
        // Reuses resultParams. The previous successful page already advanced resultPageNo, so this
        // request asks for the next page with the same filters.
        srl_result.setOnLoadMoreListener(refreshLayout -> {
            reqShips(o -> {}, body -> {
                List<JSONObject> list = body.dataList();
                // Ships reach the map before the empty check, with false here where
                // firstResultQuery passes true for its first page.
                mapHelper.addShips(list, false);
                if(CollUtil.isEmpty(list)) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                quickSearchResultItemAdapter.loadMore(list);

                // Total and come count are read again on every page, so the title always shows the
                // latest count returned.
                resultParams.resultTotal = body.getIntValue("count");

                int comeCount = body.getIntValue("comeCount");
                tv_nav_result_title_left.setText(String.format("搜索结果%s", resultParams.resultTotal > 0? "(" + resultParams.resultTotal + ")" : ""));
                tv_nav_result_title_right.setVisibility(comeCount > 0? View.VISIBLE : View.GONE);
                tv_nav_result_title_right.setText(String.format("去查看%s条驶来的船舶", comeCount));

                // PageUtil.totalPage rounds up. With a total of 25 and size 10 there are 3 pages.
                // Loading page 2 gives 2 < 3, so loading finishes and resultPageNo becomes 3.
                // Loading page 3 gives 3 >= 3, which marks no more data.
                int totalPage = PageUtil.totalPage(resultParams.resultTotal, resultParams.resultPageSize);
                if(resultParams.resultPageNo >= totalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }else {
                    refreshLayout.finishLoadMore();
                }
                // Advanced only while pages remain. Once the last page arrives, no further
                // load-more fires.
                resultParams.resultPageNo++;
            }, e -> {
                // On error the page number is left as is, so the next pull asks for the same page
                // again.
                refreshLayout.finishLoadMore();
            });
        });

        mapHelper.getMap().addOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }
        });

        mapHelper.getMap().addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            // The visible bounds are computed from the final target and zoom, so the nearby-ship
            // query matches what is on screen once movement stops.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                L.d("AMap", "onCameraChangeFinish::" + cameraPosition.zoom + "::" + cameraPosition.target);

                LatLngBounds mapBounds = mapHelper.getMap().getProjection().getMapBounds(cameraPosition.target, cameraPosition.zoom);

                // Zoom 12 or closer fetches ships inside the north-east and south-west corners;
                // for example, 11.5 instead calls hideHailiangdian. An empty answer leaves the
                // current markers as they are.
                if(cameraPosition.zoom >= 12) {
                    ScbHttpProxy.proxy(ShipService.class).selectNearPoint(mapBounds.northeast.latitude, mapBounds.northeast.longitude, mapBounds.southwest.latitude, mapBounds.southwest.longitude)
                        .subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
                            @Override
                            protected void onSuccess(ResultBody body) {
                                List<JSONObject> list = body.dataList();
                                if(CollUtil.isEmpty(list)) {
                                    return;
                                }
                                mapHelper.addShipsByZoom(list);
                            }
                        });
                }else {
                    mapHelper.hideHailiangdian();
                }
            }
        });

        mapHelper.getMap().addOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers carry their ship JSONObject as the attached object. A marker with no
                // object is ignored, but the click is still reported as handled.
                JSONObject ship = (JSONObject) marker.getObject();
                if(ship == null) {
                    return true;
                }

                // The checked marker goes at the tapped marker's own position before the detail
                // lookup starts.
                mapHelper.createCheckedMarker(marker.getPosition());

                QuickSearchFragment.this.onShipItemClick(ship);
                // Returning true tells AMap the click is handled, so its default marker click
                // behaviour does not run.
                return true;
            }
        });
    }

    /**
     * Builds the request from resultParams, calls onStart synchronously before subscribing so
     * callers can show a loading state, then forwards the body or the ApiException. Only type AREA
     * uses selectShipInfoBySomething. PORT, and a type that is still null, use the destination
     * port endpoint.
     */
    private void reqShips(Consumer<Object> onStart, Consumer<ResultBody> success, Consumer<ApiException> error) {
        JSONObject params = new JSONObject();
        params.put("index", resultParams.resultPageNo);
        params.put("size", resultParams.resultPageSize);
        params.put("portIdOrAreaId", resultParams.portIdOrAreaId);
        params.put("minDeadWeight", resultParams.minDeadWeight);
        params.put("maxDeadWeight", resultParams.maxDeadWeight);
        // A checked flag sends its fixed code as written and an unchecked one sends null. Each
        // flag has its own key, so flags sharing the same code stay distinct.
        params.put("maobo", resultParams.maobo? 1 : null);
        params.put("zaihang", resultParams.zaihang? 0 : null);
        params.put("kaobo", resultParams.kaobo? 5 : null);
        params.put("kongzai", resultParams.kongzai? 0 : null);
        params.put("zhongzai", resultParams.zhongzai? 5 : null);

        onStart.accept(null);

        Observable<ResultBody> observable = resultParams.type == ResultRequestParams.Type.AREA?
                ScbHttpProxy.proxy(ShipService.class).selectShipInfoBySomething(params)
                : ScbHttpProxy.proxy(ShipService.class).selectShipInfoByDestPortSomething(params);

        observable.subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
            @Override
            protected void onSuccess(ResultBody body) {
                success.accept(body);
            }

            @Override
            public void onError(ApiException e) {
                // Lets the base subscriber handle the error first, then hands it to the caller's
                // error callback.
                super.onError(e);
                error.accept(e);
            }
        });
    }

    /**
     * Mutable filter and paging state shared by every handler. portIdOrAreaId holds an area id or
     * a port id, and type tells reqShips which endpoint reads it. A null weight means no bound on
     * that side.
     */
    public static class ResultRequestParams {
        public String portIdOrAreaId;
        public Integer minDeadWeight;
        public Integer maxDeadWeight;
        public boolean maobo;
        public boolean kaobo;
        public boolean zaihang;
        public boolean kongzai;
        public boolean zhongzai;

        /**
         * Label of the last chosen area child or searched port. lookMoreGo reuses it as the tab
         * text.
         */
        public String name;

        /**
         * resultPageNo is the 1-based page the next request asks for. resultTotal is the server
         * count from the last page received.
         */
        public int resultPageNo = 1;
        public int resultPageSize = 10;
        public int resultTotal = 0;

        public Type type;
        public enum Type {
            AREA, PORT
        }
    }
    /**
     * One instance for the fragment's lifetime. Handlers change its fields rather than replace it,
     * so the status adapter always reads the current values.
     */
    ResultRequestParams resultParams = new ResultRequestParams();

    /**
     *  查看更多
     * @param view
     */
    @OnClick(R.id.tv_nav_result_title_right)
    public void lookMoreGo(View view) {
        // Keeps the other status flags but turns maobo and kaobo off, then reruns the same id as a
        // PORT search. checkNav(2, name) shows the result panel and fires firstResultQuery.
        resultParams.maobo = false;
        resultParams.kaobo = false;
        quickSearchStatusItemAdapter.updateStatus(resultParams);

        resultParams.type = ResultRequestParams.Type.PORT;
        checkNav(2, resultParams.name);
    }

    /**
     * 初始化底部sheet
     */
    private void initBottomSheet() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        heightPixels = dm.heightPixels;

        // Posted so it runs after layout, when getHeight returns the search bar's real height.
        ll_quicksearch_search.post(() -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_quicksearch_search.getLayoutParams();
            int statusBarHeight = 0;
            // Reads the system status bar height. If the resource is missing, 0 is used.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            // Integer maths. For example, a bar height of 120, top margin 40, bottom margin 20
            // (giving 10) and status bar 60 give marginTop 230; on a 2000 px screen, maxHeight is
            // 1770.
            marginTop = ll_quicksearch_search.getHeight() + layoutParams.topMargin + layoutParams.bottomMargin / 2 + statusBarHeight;
            maxHeight = heightPixels - marginTop;
        });
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                switch (i) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // 折叠状态
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        // 拖动
                        if (curNavPos == 0) { // 第一次拖动
                            checkNav(1);
                        }
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // 完全展开状态
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // 隐藏
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        // 释放
                        break;
                    default:
                        break;
                }

                // Expanding requires a login token. Without one, a login tip is shown and the
                // sheet is pushed back to collapsed.
                if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    if (!TokenUtils.hasToken()) {
                        TokenUtils.showTipLogin(getContext());
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        // Gives the sheet the maxHeight written by the runnable posted above, so its top stops
        // below the search bar. It must run after that runnable, or maxHeight is still 0.
        bottomSheet.post(() -> {
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = maxHeight;
            bottomSheet.setLayoutParams(layoutParams);
        });
    }

    /**
     * Runs on the thread started in firstLoadPage. Both loaders send their adapter updates back
     * through mapView.post.
     */
    private void loadBottomData() {
        loadAreaPortData();
        loadDestPortData();
    }

    private void loadDestPortData() {
        // Expiry is checked before the table is read. An expired key refetches even when rows
        // exist locally.
        boolean isExpire = expireDataDao.checkIsExpire("dest_port");
        if(isExpire) { // 过期重新请求
            reqDestPortData();
            return;
        }

        List<DestPort> list = destPortDao.list();
        if(CollUtil.isEmpty(list)) {
            reqDestPortData();
            return;
        }

        // Cached entities are serialised and parsed back into JSONObjects, so the adapter gets the
        // same shape as the network data.
        List<JSONObject> data = JSONArray.parseArray(JSONObject.toJSONString(list), JSONObject.class);
        setDestPortData(data);
    }

    private void setDestPortData(List<JSONObject> data) {
        // Posted to the view's thread because the caller may be the background loader thread.
        mapView.post(() -> {
            quickSearchNavDestPortItemAdapter.refresh(data);
        });
    }

    private void reqDestPortData() {
        ScbHttpProxy.proxy(ShipService.class).selectScopePortByScopePolygons().subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
            @Override
            protected void onSuccess(ResultBody body) {
                List<JSONObject> list = body.dataList();
                // An empty response changes nothing: the expiry is not renewed and old rows
                // remain, so the next load tries again.
                if(CollUtil.isNotEmpty(list)) {
                    // The expiry is now plus one day in seconds; for example, 1,000,000 becomes
                    // 1,086,400.
                    expireDataDao.insert("dest_port", DateUtil.currentSeconds() + TimeUnit.DAYS.toSeconds(1));
                    destPortDao.clear(false);
                    destPortDao.saveBatch(body.dataToJava(DestPort.class));

                    setDestPortData(list);
                }
            }
        });
    }

    /**
     *
     * 1:重点区域+热门港口为空需要请求,
     * 2：查本地数据表(>0,>0）,
     * 3：过期重新请求,
     */
    private void loadAreaPortData() {
        // Both keys must still be valid. If either has expired, both sections are refetched, since
        // one call returns both.
        boolean isKeyAreaExpire = expireDataDao.checkIsExpire("area_port_key_area");
        boolean isHotPortExpire = expireDataDao.checkIsExpire("area_port_hot_port");

        if(isKeyAreaExpire || isHotPortExpire) { // 过期重新请求
            reqAreaPortData();
            return;
        }

        List<AreaPortKeyArea> keyAreaList = areaPortKeyAreaDao.list();
        List<AreaPortHotPort> hotPortList = areaPortHotPortDao.list();
        // Either table being empty also triggers a full refetch, so the two groups are always
        // shown from the same source.
        if(CollUtil.isEmpty(keyAreaList) || CollUtil.isEmpty(hotPortList)) { // 为空重新请求
            reqAreaPortData();
            return;
        }

        List<JSONObject> keyAreaData = JSONArray.parseArray(JSONObject.toJSONString(keyAreaList), JSONObject.class);
        List<JSONObject> hotPortData = JSONArray.parseArray(JSONObject.toJSONString(hotPortList), JSONObject.class);
        setAreaPortData(keyAreaData, hotPortData);
    }

    private void setAreaPortData(List<JSONObject> keyAreaList, List<JSONObject> hotPortList) {
        // 拼接数据
        List<JSONObject> data = new ArrayList<>();
        // Builds one group per non-empty list, each with "name" and "portlist". A null or empty
        // list is left out; for example, hot ports alone give a single group.
        if(CollUtil.isNotEmpty(keyAreaList)) {
            JSONObject keyAreaGroup = new JSONObject();
            keyAreaGroup.put("name", "重点区域");
            keyAreaGroup.put("portlist", keyAreaList);
            data.add(keyAreaGroup);
        }
        if(CollUtil.isNotEmpty(hotPortList)) {
            JSONObject hotPortGroup = new JSONObject();
            hotPortGroup.put("name", "热门港口");
            hotPortGroup.put("portlist", hotPortList);
            data.add(hotPortGroup);
        }
        mapView.post(() -> quickSearchNavAreaPortItemAdapter.refresh(data));
    }

    private void reqAreaPortData() {
        // Each section is cached with its own expiry key, and only when it is non-empty. A missing
        // or empty section stays null, so setAreaPortData omits its group and the local table for
        // it is left untouched.
        ScbHttpProxy.proxy(ShipService.class).keyAreasAndPorts().subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
            @Override
            protected void onSuccess(ResultBody body) {
                JSONObject data = body.data();

                List<JSONObject> keyAreaSource = null;
                List<JSONObject> hotPortSource = null;
                JSONArray appJsonArray;
                if(data.containsKey("area")) {
                    appJsonArray = data.getJSONArray("area");
                    List<AreaPortKeyArea> keyArea = appJsonArray.toJavaList(AreaPortKeyArea.class);
                    if(CollUtil.isNotEmpty(keyArea)) {
                        expireDataDao.insert("area_port_key_area", DateUtil.currentSeconds() + TimeUnit.DAYS.toSeconds(1));
                        areaPortKeyAreaDao.clear(false);
                        areaPortKeyAreaDao.saveBatch(keyArea);
                        keyAreaSource = appJsonArray.toJavaList(JSONObject.class);
                    }
                }
                if(data.containsKey("port")) {
                    appJsonArray = data.getJSONArray("port");
                    List<AreaPortHotPort> hotPort = appJsonArray.toJavaList(AreaPortHotPort.class);
                    if(CollUtil.isNotEmpty(hotPort)) {
                        expireDataDao.insert("area_port_hot_port", DateUtil.currentSeconds() + TimeUnit.DAYS.toSeconds(1));
                        areaPortHotPortDao.clear(false);
                        areaPortHotPortDao.saveBatch(hotPort);
                        hotPortSource = appJsonArray.toJavaList(JSONObject.class);
                    }
                }

                setAreaPortData(keyAreaSource, hotPortSource);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * 底部选项初始化
     */
    private void initBottomNav() {
        // 区域港口
        initAreaPort();

        // 目的港口
        initDestPort();

        // 吨位
        initDunwei();

        // 搜索结果状态（锚泊，靠泊等)
        initResultStatus();

        // 结果
        initResult();
    }

    /**
     * 区域港口点击列表项
     */
    private void initAreaPort() {
        quickSearchNavAreaPortItemAdapter = new QuickSearchNavItemAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_quicksearch_nav_quyugangkou.setLayoutManager(manager);
        rv_quicksearch_nav_quyugangkou.setAdapter(quickSearchNavAreaPortItemAdapter);
        // A child click stores its id as an AREA search and resets all status flags to checked,
        // syncing the adapter. It also keeps the name for lookMoreGo, shows the result panel, and
        // centres the map on the child's pointY and pointX values.
        quickSearchNavAreaPortItemAdapter.setOnGroupItemClickListener(new QuickSearchNavItemAdapter.OnGroupItemClickListener() {
            @Override
            public void onClick(JSONObject group, JSONObject child, int position, View view) {
                resultParams.portIdOrAreaId = child.getString("id");
                resultParams.type = ResultRequestParams.Type.AREA;

                // 重置一下结果状态选项
                resetResultStatus();
                quickSearchStatusItemAdapter.updateStatus(resultParams);

                resultParams.name = child.getString("name");
                checkNav(1, child.getString("name"));

                QuickSearchFragment.this.setMapCenter(child, "pointY", "pointX");
            }
        });
    }

    private void initDunwei() {
        // Preset tonnage rows carrying name, minVal and maxVal.
        List<JSONObject> data = DataProvider.getDunweiData();
        QuickSearchNavItemItemAdapter adapter = new QuickSearchNavItemItemAdapter(getContext(), data);

        quicksearch_gv_dunwei.setAdapter(adapter);
        quicksearch_gv_dunwei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes the same list given to the adapter, so grid positions line up with rows.
                JSONObject model = data.get(position);

                // 重置一下结果状态选项
                resetResultStatus();
                quickSearchStatusItemAdapter.updateStatus(resultParams);

                // getInteger gives null for a missing key, which leaves that side of the range
                // open in the request.
                resultParams.minDeadWeight = model.getInteger("minVal");
                resultParams.maxDeadWeight = model.getInteger("maxVal");
                checkNav(3, model.getString("name"));
            }
        });
    }

    private void initDestPort() {
        quickSearchNavDestPortItemAdapter = new QuickSearchNavItemAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_quicksearch_nav_mudigang.setLayoutManager(manager);
        rv_quicksearch_nav_mudigang.setAdapter(quickSearchNavDestPortItemAdapter);
        // Clicking a destination group's name selects that port itself, not one of its children.
        quickSearchNavDestPortItemAdapter.setOnGroupNameClickListener(new QuickSearchNavItemAdapter.OnGroupNameClickListener() {
            @Override
            public void onClick(JSONObject groupModel, int groupPosition, View view) {
                resultParams.portIdOrAreaId = groupModel.getString("id");
                resultParams.type = ResultRequestParams.Type.PORT;

                // 重置一下结果状态选项
                resetResultStatus();
                quickSearchStatusItemAdapter.updateStatus(resultParams);

                checkNav(2, groupModel.getString("name"));
                JSONArray position = groupModel.getJSONArray("position");
                // With fewer than two entries in "position", the map is not moved, but the search
                // still runs.
                if(position != null && position.size() >= 2) {
                    double lat = position.getBigDecimal(0).doubleValue();
                    double lng = position.getBigDecimal(1).doubleValue();
                    // Passes entry 1 of "position" first and entry 0 second to
                    // mapHelper.setMapCenter, at zoom 6.66.
                    mapHelper.setMapCenter(lng ,lat, 6.66f);
                }
            }
        });
        // Same flow as a group-name click, but uses the child's id and name and centres on the
        // child's pointY and pointX.
        quickSearchNavDestPortItemAdapter.setOnGroupItemClickListener(new QuickSearchNavItemAdapter.OnGroupItemClickListener() {
            @Override
            public void onClick(JSONObject groupModel, JSONObject child, int position, View view) {
                resultParams.portIdOrAreaId = child.getString("id");
                resultParams.type = ResultRequestParams.Type.PORT;

                // 重置一下结果状态选项
                resetResultStatus();
                quickSearchStatusItemAdapter.updateStatus(resultParams);

                checkNav(2, child.getString("name"));

                QuickSearchFragment.this.setMapCenter(child, "pointY", "pointX");
            }
        });
    }

    /**
     * 结果列表点击
     */
    private void initResult() {
        quickSearchResultItemAdapter = new QuickSearchResultItemAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_result.setAdapter(quickSearchResultItemAdapter);
        rv_result.setLayoutManager(manager);
        rv_result.addItemDecoration(new SpacesItemDecoration(getContext(), 1).setDrawable(R.drawable.divider_f5));
        // A row tap marks and centres the ship's coordinates first, then opens its detail.
        // getLatLngByShip gives null when a coordinate is blank.
        quickSearchResultItemAdapter.setOnViewItemClickListener((view, position, child) -> {
            LatLng latLng = getLatLngByShip(child, "longitude", "latitude");

            mapHelper.createCheckedMarker(latLng);
            mapHelper.setMapCenter(latLng, 6.66f);

            onShipItemClick(child);
        });
    }

    /**
     * loadShipDetail refetches the ship by mmsi. Its callback runs only when that lookup returns
     * no data, and then falls back to the row's own fields for the marker and the panel.
     */
    private void onShipItemClick(JSONObject child) {
        switchBottom(BottomShowType.SHIP);
        loadShipDetail(child.getString("mmsi"), data -> {
            LatLng latLng = getLatLngByShip(child, "longitude", "latitude");
            if(latLng != null) {
                mapHelper.createCheckedMarker(latLng);
            }
            setShipDetail(child);
        });
        // Puts the ship name into the search bar when the row has one.
        if(child.containsKey("name")) {
            et_content_searchinput.setText(child.getString("name"));
        }
    }

    /**
     * Last ship shown in the detail panel. guijiClick reads its mmsi, onResume uses it to skip
     * reloading the same ship, and shipDetailClick clears it.
     */
    private JSONObject selectedShip;
    /**
     * Fills the panel synchronously, then starts the route request. The time and status text is
     * shown first and gets replaced by the route line only if that request yields a usable start
     * and end.
     */
    private void setShipDetail(JSONObject model) {
        selectedShip = model;

        tv_shipdetail_shipname.setText(model.getString("name"));
        tv_shipdetail_dunwei.setText(StrUtil.blankToDefault(model.getString("deadWeight"), "--") + "吨");

        // Resets to text mode before the async route call, so a route line from the previous ship
        // is not left on screen.
        switchShipDetailShipLine(true);
        setShipDetailShipLine(model);

        // 状态（状态名中使用的时间默认:最后状态改变的时间）
        StringBuilder sb = new StringBuilder();
        // Built piece by piece. With a time difference X, status "锚泊" and portArrivalName "P", the
        // line reads "X前锚泊在P".
        String dateDiff = TimeHelper.dateDiff(model.getString("status2Time"));
        if(StrUtil.isNotBlank(dateDiff)) {
            sb.append(dateDiff);
            sb.append("前");
        }
        if(StrUtil.isNotBlank(model.getString("navStatusName"))) {
            sb.append(model.getString("navStatusName"));
        }

        String portName = "";
        // The place is added only for non-ZAIHANG states that have both a time and a status name.
        // The order of preference is arrival port, then nearby port plus "附近", then destPort, and
        // portName records which name was used.
        if(model.getIntValue("navstatus") != ShipStatusEnum.ZAIHANG.getValue() && // 不是在航状态
            StrUtil.isNotBlank(model.getString("status2Time")) && StrUtil.isNotBlank(model.getString("navStatusName"))) {

            if(StrUtil.isNotBlank(model.getString("navStatusName"))) {
                sb.append("在");
            }

            if(StrUtil.isNotBlank(model.getString("portArrivalName"))) {
                portName = model.getString("portArrivalName");
                sb.append(portName);
            }else if(StrUtil.isNotBlank(model.getString("nearbyPortName"))) {
                portName = model.getString("nearbyPortName");
                sb.append(portName);
                sb.append("附近");
            }else if(StrUtil.isNotBlank(model.getString("destPort"))) {
                portName = model.getString("destPort");
                sb.append(portName);
            }
        }

        // 如果选中的{港口|目标港} == 去港，就不再显示
        if(StrUtil.isNotBlank(model.getString("destPortName")) && !StrUtil.equals(model.getString("destPortName"), portName)) {
            if(StrUtil.isNotBlank(sb.toString())) {
                sb.append("   ");
            }
            sb.append("去港：");
            sb.append(model.getString("destPortName"));
        }

        int navStatus = model.getIntValue("navstatus");
        // Only ZAIHANG ships get their speed appended.
        if(navStatus == ShipStatusEnum.ZAIHANG.getValue()) {
            sb.append(String.format(",航速%s节", model.getString("speed")));
        }

        tv_shipdetail_timestatus.setText(sb.toString());
        // Hides an empty status line. switchShipDetailShipLine(true) made it visible just above.
        if(tv_shipdetail_timestatus.getVisibility() == View.VISIBLE && StrUtil.isBlank(sb.toString())) {
            tv_shipdetail_timestatus.setVisibility(View.GONE);
        }

        // 非锚泊/靠泊，显示预到多久：etatime距离当前的时长
        // 锚泊，显示锚泊多久：status2Time距离当前的时长
        // 靠泊，显示靠泊多久：status2Time距离当前的时长
        int navstatus = model.getIntValue("navstatus");
        // LinkedHashMap keeps insertion order, so the grid lists rows in the order they are put
        // here. The first row depends on the status.
        LinkedHashMap<String, String> detailMap = new LinkedHashMap<String, String>();
        String timeName;
        if(navstatus == ShipStatusEnum.MAOBO.getValue() || navstatus == ShipStatusEnum.KAOBO.getValue()) {
            if(navstatus == ShipStatusEnum.MAOBO.getValue()) {
                timeName = TimeHelper.dateDiff(model.getString("status2Time"));
                detailMap.put("锚泊：", StrUtil.blankToDefault(timeName, "--"));
            }else if(navstatus == ShipStatusEnum.KAOBO.getValue()) {
                timeName = TimeHelper.dateDiff(model.getString("status2Time"));
                detailMap.put("靠泊：", StrUtil.blankToDefault(timeName, "--"));
            }
        }else {
            // For states other than MAOBO and KAOBO, the first row is the time until etatime, read
            // as a Long.
            timeName = TimeHelper.dateDiff(model.getLong("etatime"));
            detailMap.put("预到：", StrUtil.blankToDefault(timeName, "--"));
        }

        // 船舶类型
        String typeName = model.containsKey("type")? ShipTypeEnum.parse(model.getIntValue("type")) : null;
        detailMap.put("类型：", StrUtil.blankToDefault(model.getString("shipTypeName"), StrUtil.blankToDefault(typeName, "--")));

        detailMap.put("MMSI：", model.getString("mmsi"));
        detailMap.put("航首向：", StrUtil.blankToDefault(model.getString("heading"), "--") + "度");
        detailMap.put("船长/宽：", StrUtil.blankToDefault(model.getString("length"), "--") + "/" + StrUtil.blankToDefault(model.getString("width"), "--"));
        detailMap.put("吃水：", StrUtil.blankToDefault(model.getString("draught"), "--") + "m");
        detailMap.put("近期货种：", StrUtil.blankToDefault(model.getString("goods"), "--"));

        // A snapshot of the keys in map order, so a grid position indexes both the key list and
        // its value.
        List<String> keys = CollUtil.newArrayList(detailMap.keySet());
        gv_shipdetail_content.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return detailMap.size();
            }

            @Override
            public Object getItem(int position) {
                return detailMap.get(keys.get(position));
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A TextView is only built when the grid has no view to recycle. A recycled one
                // keeps its size and colour and only gets new text.
                if(convertView == null) {
                    convertView = new TextView(getContext());
                    ((TextView)convertView).setTextSize(12);
                    ((TextView)convertView).setTextColor(Color.parseColor("#4F4F4F"));
                }
                String key = keys.get(position);
                String val = detailMap.get(key);
                ((TextView)convertView).setText(key + val);

                return convertView;
            }
        });

        // 重新设置关注按钮状态
        boolean isFollow = Integer.parseInt(StrUtil.blankToDefault(model.getString("isFollowByCurrent"), "0")) > 0;
        ll_shipdetail_btn_guanzhu.setTag(model);
        setShipDetailBtnStyle(1, isFollow);

        // 联系按钮 - 没有船ID的，都是需要认证的
        boolean show = StrUtil.isNotBlank(model.getString("id")) && model.getString("shipBindIdManage") != null;
        ll_shipdetail_btn_lianxi.setTag(model);
        setShipDetailBtnStyle(2, show);

        // 船舶详情 - 没有绑定管理的船舶显示未入住
        iv_weiruzhu.setVisibility(model.getString("shipBindIdManage") == null? View.VISIBLE : View.GONE);
    }

    /**
     * 查询近期航线，显示起止港口、状态和航行进度
     * @param model 数据模型
     */
    private void setShipDetailShipLine(JSONObject model) {
        // navstatus is captured before the request and used later to choose the progress and the
        // status text.
        int navstatus = model.getIntValue("navstatus");
        ScbHttpProxy.proxy(ShipService.class).selectNearOneMonthInfo(model.getString("mmsi"))
            .subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody body) {

                    List<JSONObject> shipLineList = body.valueList("shipLineList");
                    // With no route list, the panel keeps the text status line set by
                    // setShipDetail.
                    if(CollUtil.isEmpty(shipLineList)) {
                        return;
                    }

                    // Clamped to 0..100; for example, 130 becomes 100 and -5 becomes 0.
                    int percent = Math.min(Math.max(body.getIntValue("percentage"), 0), 100);
                    sb_ship.setProgress(percent);

                    // 获取航线
                    JSONObject row = shipLineList.get(0);
                    JSONObject nrow = shipLineList.size() > 1? shipLineList.get(1) : null;

                    String from = null, to = null;
                    // 靠泊
                    if(model.getIntValue("navstatus") == ShipStatusEnum.KAOBO.getValue()) {
                        if(StrUtil.isNotBlank(row.getString("endPortName"))) {
                            if(StrUtil.equals(row.getString("endPortName"), row.getString("startPortName"))
                                    && nrow != null && StrUtil.isNotBlank(nrow.getString("startPortName"))) {
                                from = nrow.getString("startPortName");
                            }else if(StrUtil.isNotBlank(row.getString("startPortName")) && !StrUtil.equals(row.getString("startPortName"), model.getString("destPortName"))) {
                                from = row.getString("startPortName");
                            }
                        }else if(nrow != null && StrUtil.isNotBlank(nrow.getString("startPortName"))) {
                            from = nrow.getString("startPortName");
                        }
                    } else { // 其它状态
                        // 第一条 终点有 and 起始点 == 终点 -> 第二条起始点
                        // 第一条 起始点 == 当前去港 -> 第一条起始点，否则取第二条起始点（取不到就放空）
                        if(StrUtil.isNotBlank(row.getString("endPortName"))
                                && StrUtil.equals(row.getString("startPortName"), row.getString("endPortName")) && nrow != null) {
                            from = nrow.getString("startPortName");
                        }else if(StrUtil.isNotBlank(row.getString("startPortName")) && StrUtil.equals(row.getString("startPortName"), model.getString("destPortName"))) {
                            from = row.getString("startPortName");
                        }else if(nrow != null && StrUtil.isNotBlank(nrow.getString("startPortName"))) {
                            from = nrow.getString("startPortName");
                        }
                    }

                    // If the route gave no start, the ship's arrival port or else its nearby port
                    // is used.
                    if(from == null) {
                        if(StrUtil.isNotBlank(model.getString("portArrivalName"))) {
                            from = model.getString("portArrivalName");
                        }else if(StrUtil.isNotBlank(model.getString("nearbyPortName"))) {
                            from = model.getString("nearbyPortName");
                        }
                    }
                    // The end prefers row's endPortName, then destPortName, then destPort.
                    if(row != null && StrUtil.isNotBlank(row.getString("endPortName"))) {
                        to = row.getString("endPortName");
                    }else if(StrUtil.isNotBlank(model.getString("destPortName"))) {
                        to = model.getString("destPortName");
                    }else if(StrUtil.isNotBlank(model.getString("destPort"))) {
                        to = model.getString("destPort");
                    }

                    // from不能为空，to也不能为空，两个不能相等
                    if(StrUtil.isBlank(from) || StrUtil.isBlank(to) || StrUtil.equals(from, to)) {
                        return;
                    }

                    // 航线下方的状态文字
                    String statusText = "";
                    // 锚泊、靠泊时进度显示满格，其它状态按航行进度
                    int progress = 100;
                    // 航速(海里/小时)，如：10节
                    if(navstatus == ShipStatusEnum.ZAIHANG.getValue()) {
                        statusText = String.format("在航%s节", model.getString("speed"));
                        progress = percent;
                    }else if(navstatus == ShipStatusEnum.MAOBO.getValue()) {
                        String diff = TimeHelper.dateDiff(model.getString("status2Time"));
                        if(StrUtil.isNotBlank(diff)) {
                            statusText = "锚泊" + diff;
                        }
                    }else if(navstatus == ShipStatusEnum.KAOBO.getValue()) {
                        String diff = TimeHelper.dateDiff(model.getString("status2Time"));
                        if(StrUtil.isNotBlank(diff)) {
                            statusText = "靠泊" + diff;
                        }
                    }else { // 其它状态
                        progress = percent;
                    }

                    // Overrides the earlier setProgress(percent) with the status-based value.
                    sb_ship.setProgress(progress);
                    tv_shipdetail_hangsu.setText(statusText);
                    tv_shipdetail_start.setText(from);
                    tv_shipdetail_end.setText(to);
                    // The reverse of switchShipDetailShipLine(true): shows the route line and
                    // hides the text line.
                    ll_shipdetail_shipline.setVisibility(View.VISIBLE);
                    tv_shipdetail_timestatus.setVisibility(View.GONE);
                }
            });
    }

    private void switchShipDetailShipLine(boolean isBar) {
        // true shows the text status line and hides the route bar; false does the opposite.
        tv_shipdetail_timestatus.setVisibility(isBar? View.VISIBLE : View.GONE);
        ll_shipdetail_shipline.setVisibility(isBar? View.GONE : View.VISIBLE);
    }

    /**
     * 结果数据状态选项
     */
    private void initResultStatus() {
        // The order is fixed. Positions 0 to 4 map to maobo, kaobo, zaihang, kongzai and zhongzai
        // in the click listener below.
        List<JSONObject> list = new ArrayList<>();

        JSONObject maobo = new JSONObject();
        maobo.put("name", "锚泊");
        maobo.put("checked", resultParams.maobo);
        list.add(maobo);

        JSONObject kaobo = new JSONObject();
        kaobo.put("name", "靠泊");
        kaobo.put("checked", resultParams.kaobo);
        list.add(kaobo);

        JSONObject zaihang = new JSONObject();
        zaihang.put("name", "在航");
        zaihang.put("checked", resultParams.zaihang);
        list.add(zaihang);

        JSONObject kongzai = new JSONObject();
        kongzai.put("name", "空载");
        kongzai.put("checked", resultParams.kongzai);
        list.add(kongzai);

        JSONObject zhongzai = new JSONObject();
        zhongzai.put("name", "重载");
        zhongzai.put("checked", resultParams.zhongzai);
        list.add(zhongzai);

        quickSearchStatusItemAdapter = new QuickSearchStatusItemAdapter(getContext(), list);
        gv_nav_result_having.setAdapter(quickSearchStatusItemAdapter);
        quickSearchStatusItemAdapter.setOnStatusItemClickListener((view, position) -> {
            // 切换被点击的状态选项
            resultParams.maobo = (position == 0) != resultParams.maobo;
            resultParams.kaobo = (position == 1) != resultParams.kaobo;
            resultParams.zaihang = (position == 2) != resultParams.zaihang;
            resultParams.kongzai = (position == 3) != resultParams.kongzai;
            resultParams.zhongzai = (position == 4) != resultParams.zhongzai;
            L.d(TAG, String.format("[%s]:%s,%s,%s,%s,%s", position, resultParams.maobo, resultParams.kaobo, resultParams.zaihang, resultParams.kongzai, resultParams.zhongzai));

            // Every toggle refetches from page one with the new flags.
            firstResultQuery();
        });
    }

    /**
     * 切换底部显示
     */
    private void switchBottom(BottomShowType type) {
        // Exactly one of the sheet and the detail panel is visible for either value.
        bottomSheet.setVisibility(type == BottomShowType.PORT? View.VISIBLE : View.GONE);
        ll_shipdetail.setVisibility(type == BottomShowType.SHIP? View.VISIBLE : View.GONE);
    }

    enum BottomShowType {
        SHIP,
        PORT,
        ;
    }

    /**
     * 1、区域港口
     * 2、目的港口
     * 3、吨位
     * @param v
     */
    @OnClick({R.id.rl_nav_01, R.id.rl_nav_02, R.id.rl_nav_03})
    public void navOnClick(View v) {
        // The tabs need a login token. Without one, only the tip is shown and the panels stay as
        // they are.
        if(!TokenUtils.hasToken()) {
            TokenUtils.showTipLogin(getContext());
            return;
        }

        int viewId = v.getId();
        switch (viewId) {
            case R.id.rl_nav_01: { // 区域港口
                checkNav(1);
                break;
            }

            case R.id.rl_nav_02: { // 目的港口
                checkNav(2);
                break;
            }

            case R.id.rl_nav_03: { // 吨位
                checkNav(3);
                break;
            }
        }

        // Opens a collapsed sheet so the chosen tab's panel can be seen. That expansion passes the
        // sheet's own token check too.
        if(behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 船舶详情的关闭处理（1:恢复底部nav，2:清除选中标记和轨迹）
     */
    @OnClick(R.id.iv_shipdetail_close)
    public void shipDetailClick(View view) {
        // Restores the sheet, removes the checked marker and the drawn track, empties the search
        // bar, and forgets the selected ship, so onResume can load it again.
        switchBottom(BottomShowType.PORT);
        mapHelper.removeCheckedMarker();

        mapHelper.clearMapTrack();

        // 置空搜索栏
        et_content_searchinput.setText(null);

        // 船舶信息模型置空
        this.selectedShip = null;
    }

    /**
     * 重置结果状态选择
     * zhongzai::有货，kongzai::没货，
     * kaobo::靠泊，zaihang::在航，maobo::锚泊
     */
    private void resetResultStatus() {
        // All five flags on means every status is included. Callers follow this with updateStatus
        // so the checkboxes match.
        resultParams.maobo = true;
        resultParams.kaobo = true;
        resultParams.zaihang = true;
        resultParams.kongzai = true;
        resultParams.zhongzai = true;
    }

    private void checkNav(int type, String name) {
        // Result mode: shows the result panel, labels tab type with name, turns its icon into a
        // reset button, and runs firstResultQuery.
        checkNav(4, type, false, name);
    }

    /**
     *
     * 1、tab栏点击，名称变成标准的
     * 2、重置为box图标
     * 3、关闭为底部
     * @param type
     */
    private void checkNav(int type) {
        // Option mode: shows tab type's own panel, restores its default label and icon, and turns
        // its reset tag off.
        checkNav(type, type, true, null);
    }

    /**
     * 0 until the first checkNav call; 1 to 3 mean that tab's option panel and 4 the result panel.
     */
    int curNavPos;

    /**
     * 只有结果存在current
     * @param current
     * @param type
     * @param normal
     * @param name
     */
    private void checkNav(int current, int type, boolean normal, String name) {
        // current picks which panel is visible; type picks which tab's label and icon change. The
        // Boolean tag set here is what resetNavResult reads to decide whether the icon acts as a
        // reset.
        curNavPos = current;

        rv_quicksearch_nav_quyugangkou.setVisibility(current == 1? View.VISIBLE : View.GONE);
        rv_quicksearch_nav_mudigang.setVisibility(current == 2? View.VISIBLE : View.GONE);
        ll_quicksearch_dunwei.setVisibility(current == 3? View.VISIBLE : View.GONE);
        ll_quicksearch_nav_result.setVisibility(current == 4? View.VISIBLE : View.GONE);

        switch (type) {
            case 1: {
                tv_nav_area_port.setText(name == null? ResUtils.getString(R.string.quicksearch_nav_quyugangkou) : name);
                iv_nav_area_port.setImageResource(normal? R.drawable.ic_bottom : R.drawable.ic_close);
                iv_nav_area_port.setTag(!normal);

                // Picking an area resets the destination tab, because both write the shared
                // portIdOrAreaId. The tonnage tab is left as it is.
                tv_nav_dest_port.setText(ResUtils.getString(R.string.quicksearch_nav_mudigang));
                iv_nav_dest_port.setImageResource(R.drawable.ic_bottom);
                iv_nav_dest_port.setTag(true);
                break;
            }
            case 2: {
                tv_nav_dest_port.setText(name == null? ResUtils.getString(R.string.quicksearch_nav_mudigang) : name);
                iv_nav_dest_port.setImageResource(normal? R.drawable.ic_bottom : R.drawable.ic_close);
                iv_nav_dest_port.setTag(!normal);

                tv_nav_area_port.setText(ResUtils.getString(R.string.quicksearch_nav_quyugangkou));
                iv_nav_area_port.setImageResource(R.drawable.ic_bottom);
                iv_nav_area_port.setTag(true);
                break;
            }
            case 3: {
                tv_nav_dunwei.setText(name == null? ResUtils.getString(R.string.quicksearch_nav_dunwei) : name);
                iv_nav_dunwei.setImageResource(normal? R.drawable.ic_bottom : R.drawable.ic_close);
                iv_nav_dunwei.setTag(!normal);
                break;
            }
        }

        // In result mode the tab that led there is highlighted; otherwise the panel's own tab is.
        int navTextPos = current == 4? type : current;
        setNavText(navTextPos);

        // 点击tab进入结果页才改变数据
        if(current == 4) {
            firstResultQuery();
        }
    }

    private void setNavText(int pos) {
        // The selected tab gets the darker colour and fake bold text; the others get the lighter
        // colour and normal weight.
        int selectedTextColor = Color.parseColor("#262626");
        int normalTextColor = Color.parseColor("#595959");
        tv_nav_area_port.setTextColor(pos == 1? selectedTextColor : normalTextColor);
        tv_nav_dest_port.setTextColor(pos == 2? selectedTextColor : normalTextColor);
        tv_nav_dunwei.setTextColor(pos == 3? selectedTextColor : normalTextColor);

        TextPaint paint1 = tv_nav_area_port.getPaint();
        paint1.setFakeBoldText(pos == 1);
        TextPaint paint2 = tv_nav_dest_port.getPaint();
        paint2.setFakeBoldText(pos == 2);
        TextPaint paint3 = tv_nav_dunwei.getPaint();
        paint3.setFakeBoldText(pos == 3);
    }

    @OnClick({R.id.iv_nav_area_port, R.id.iv_nav_dest_port, R.id.iv_nav_dunwei})
    public void resetNavResult(View view) {
        // A null or false tag means no filter was applied through this tab, so the click does
        // nothing.
        Object tag = view.getTag();
        if(tag == null) {
            return;
        }

        if(!((boolean) tag)) { // 未处于可重置状态
            return;
        }

        int viewId = view.getId();
        switch (viewId) {
            case R.id.iv_nav_area_port: {
                // Area and destination resets both clear the shared id, whichever tab set it.
                resultParams.portIdOrAreaId = null;
                checkNav(1);

                break;
            }
            case R.id.iv_nav_dest_port: {
                resultParams.portIdOrAreaId = null;

                checkNav(2);

                break;
            }
            case R.id.iv_nav_dunwei: {
                resultParams.minDeadWeight = null;
                resultParams.maxDeadWeight = null;

                et_dunwei_min.setText("");
                et_dunwei_max.setText("");

                checkNav(3);

                break;
            }
        }

        // Clears the map's ships. The list is not re-queried here; the next filter choice starts a
        // new search.
        mapHelper.clearMapAllShips();
    }

    /**
     * 第一次触发
     *  1、点击tab
     *  2、切换状态
     */
    private void firstResultQuery() {
        // Paging restarts at page one with no known total before each new search, and load-more
        // stays open until this search's last page.
        resultParams.resultPageNo = 1;
        resultParams.resultTotal = 0;
        srl_result.setNoMoreData(false);

        // The "come" link only applies to area searches, so a port search hides it before the
        // request.
        if(resultParams.type == ResultRequestParams.Type.PORT) { // 港口搜索，隐藏查看更多
            tv_nav_result_title_right.setVisibility(View.GONE);
        }

        reqShips(o -> sl_result.showLoading(), body -> {
            List<JSONObject> list = body.dataList();

            // The first page passes true where load-more passes false.
            mapHelper.addShips(list, true);
            if(CollUtil.isEmpty(list)) {
                sl_result.showEmpty();
                tv_nav_result_title_left.setText("搜索结果(0)");

                return;
            }

            quickSearchResultItemAdapter.refresh(list);

            resultParams.resultTotal = body.getIntValue("count");
            tv_nav_result_title_left.setText(String.format("搜索结果%s", resultParams.resultTotal > 0? "(" + resultParams.resultTotal + ")" : ""));
            if(resultParams.type == ResultRequestParams.Type.AREA) {
                int comeCount = body.getIntValue("comeCount");
                tv_nav_result_title_right.setVisibility(comeCount > 0? View.VISIBLE : View.GONE);
                tv_nav_result_title_right.setText(String.format("去查看%s条驶来的船舶", comeCount));
            }

            // With a total of 8 and size 10 there is one page, so 1 >= 1 marks no more data. With
            // 25 there are three pages, so resultPageNo becomes 2 for the next pull.
            int totalPage = PageUtil.totalPage(resultParams.resultTotal, resultParams.resultPageSize);
            if(resultParams.resultPageNo >= totalPage) {
                srl_result.finishLoadMoreWithNoMoreData();
            }else {
                resultParams.resultPageNo++;
            }

            sl_result.showContent();

        }, e -> {
            // The error message goes into the stateful layout; paging state stays reset.
            sl_result.showError(e.getMessage(), null);
        });
    }

    /**
     * 吨位搜索查询
     * @param view
     */
    @OnClick(R.id.tv_dunwei_submit)
    public void dunweiClick(View view) {
        String dunwei_min = et_dunwei_min.getText().toString();
        String dunwei_max = et_dunwei_max.getText().toString();

        // At least one bound is required. An open side stays null in the request.
        if(StrUtil.isBlank(dunwei_min) && StrUtil.isBlank(dunwei_max)) {
            XToastUtils.toast("请输入吨位");
            return;
        }

        // 重置一下结果状态选项
        resetResultStatus();
        quickSearchStatusItemAdapter.updateStatus(resultParams);

        // The raw text goes to Integer.valueOf, and blank text becomes null.
        resultParams.minDeadWeight = StrUtil.isBlank(dunwei_min)? null : Integer.valueOf(dunwei_min);
        resultParams.maxDeadWeight = StrUtil.isBlank(dunwei_max)? null : Integer.valueOf(dunwei_max);

        // The tab label joins the non-blank bounds with "~": "1000" alone, or "1000~5000" when
        // both are given.
        StringJoiner joiner = new StringJoiner("~");
        if(StrUtil.isNotBlank(dunwei_min)) {
            joiner.add(dunwei_min);
        }
        if(StrUtil.isNotBlank(dunwei_max)) {
            joiner.add(dunwei_max);
        }

        checkNav(3, joiner.toString());

        KeyboardUtils.hideSoftInput(view);
    }

    /**
     * 搜索框
     * @param view
     */
    @OnClick(R.id.ll_content_searchbar)
    public void searchBarClick(EditText view) {
        // Opens the history page with the current text. Request code 100 is matched in
        // onFragmentResult together with result code 101.
        Bundle bundle = new Bundle();
        bundle.putString("keyword", view.getText().toString());
        openPageForResult(true, "quicksearch_ship_his", bundle, CoreAnim.none, 100);
    }

    private void setShipDetailBtnStyle(int type, boolean isFollow) {
        // Type 1 styles the follow button, where a true flag shows "取关" with the close icon. Type
        // 2 styles the contact button: "联系" with the call icon, or otherwise "认证". Other types are
        // ignored.
        switch (type) {
            case 1: {
                TextView tv_guanzhu = ll_shipdetail_btn_guanzhu.findViewById(R.id.tv_shipdetail_guanzhu);
                tv_guanzhu.setText(isFollow? "取关" : "关注");
                tv_guanzhu.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(isFollow? R.drawable.ic_close : R.drawable.ic_plus), null, null, null);
                break;
            }
            case 2: {
                TextView tv_lianxi = ll_shipdetail_btn_lianxi.findViewById(R.id.tv_shipdetail_lianxi);
                tv_lianxi.setText(isFollow? "联系" : "认证");
                tv_lianxi.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(isFollow? R.drawable.ic_call : R.drawable.ic_ship_renzheng), null, null, null);
                break;
            }
        }
    }

    /**
     * 底部 - 关注/取消
     * @param view
     */
    @OnClick(R.id.ll_shipdetail_btn_guanzhu)
    public void guanzhuClick(View view) {
        if(!TokenUtils.hasToken()) {
            TokenUtils.showTipLogin(getContext());
            return;
        }

        // The model comes from the tag set in setShipDetail. A followed ship is unbound by its
        // record id, and an unfollowed one is bound by mmsi.
        JSONObject model = (JSONObject) view.getTag();
        boolean mark = Integer.parseInt(StrUtil.blankToDefault(model.getString("isFollowByCurrent"), "0")) > 0;
        Observable<ResultBody> observable = null;
        if(mark) {
            String dataId = model.getString("id");
            observable = ScbHttpProxy.proxy(ShipService.class).delBindShip(dataId);

        }else {
            String mmsi = model.getString("mmsi");
            observable = ScbHttpProxy.proxy(ShipService.class).bindShip(mmsi);

        }

        observable.subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
            @Override
            protected void onSuccess(ResultBody body) {
                // Flips the button and writes the new state back into the tagged model, so the
                // next tap sends the opposite request.
                setShipDetailBtnStyle(1, !mark);

                model.put("isFollowByCurrent", mark? "0" : "1");
                view.setTag(model);
            }
        });
    }

    /**
     * 底部 - 轨迹
     * @param view
     */
    @OnClick(R.id.ll_shipdetail_btn_guiji)
    public void guijiClick(View view) {
        if(!TokenUtils.hasToken()) {
            TokenUtils.showTipLogin(getContext());
            return;
        }

        // Looks up the track by the ship currently shown in the panel.
        ScbHttpProxy.proxy(ShipService.class).selectShipTrackHistory(selectedShip.getString("mmsi"))
            .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                @Override
                protected void onSuccess(ResultBody body) {
                    List<JSONObject> data = body.dataList();
                    if(CollUtil.isEmpty(data)) {
                        XToastUtils.info("未查询到船舶历史轨迹");
                        return;
                    }
                    // Renames the server fields to the keys mapHelper.addTracks reads: mmsi, hdg,
                    // utc, sog, lng, lat and status2.
                    List<JSONObject> changedList = data.stream().map(e -> {
                        JSONObject model = new JSONObject();
                        model.put("mmsi", e.getString("mmsi"));
                        model.put("hdg", e.getString("course"));
                        model.put("utc", e.getString("postime"));
                        model.put("sog", e.getString("speed"));
                        model.put("lng", e.getString("longitude"));
                        model.put("lat", e.getString("latitude"));
                        model.put("status2", e.getString("status2")); // 船舶状态
                        return model;
                    }).collect(Collectors.toList());
                    mapHelper.addTracks(changedList);
                }
            });
    }

    /**
     * 底部 - 联系/认证
     * 需要登录且为VIP，否则提示开通
     * @param view
     */
    @OnClick(R.id.ll_shipdetail_btn_lianxi)
    public void callClick(View view) {
        if(!TokenUtils.hasToken()) {
            TokenUtils.showTipLogin(getContext());
            return;
        }

        // The VIP check answers through a callback. Non-VIP users get the upgrade tip, and only
        // VIP users reach bodaHandle.
        VipHelper.verifyVip(getContext(), isVip -> {
            if(!isVip) {
                VipHelper.showTipKTVip(getContext());
            }else {
                bodaHandle(view);
            }
        });
    }

    private void bodaHandle(View view) {
        JSONObject ship = (JSONObject) view.getTag();
        // Uses the same id and shipBindIdManage test that set the button to "联系".
        boolean bind = StrUtil.isNotBlank(ship.getString("id")) && ship.getString("shipBindIdManage") != null;
        if(!bind) { // 没绑定
            XToastUtils.info("暂未开通，请关注《搜船宝》公众号，回复'船舶认证'，进行船舶认证");
            return;
        }

        // thisHour(true) is the 24-hour hour, so contact is allowed from 8 up to the end of the 22
        // hour: 22:30 passes, 23:00 and 7:59 do not.
        if(DateUtil.thisHour(true) < 8 || DateUtil.thisHour(true) > 22) { // 仅 8 点到 22 点之间可联系
            XToastUtils.info("注意休息，天大的业务白天在谈哈！");
            return;
        }

        // The dialog opens only after callintegral succeeds; a failed call shows no dialog.
        ScbHttpProxy.proxy(ShipService.class).callintegral(ship.getString("mmsi"))
            .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                @Override
                protected void onSuccess(ResultBody body) {
                    ShipInfoDialog shipInfoDialog = new ShipInfoDialog();
                    shipInfoDialog.init(getContext(), ship);

                    shipInfoDialog.show();
                }
            });
    }

    /**
     * Kept from onCreate so initMap can pass it to mapView.onCreate.
     */
    Bundle savedInstanceState;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();

        // AMap's MapView needs the host's lifecycle calls forwarded to it, as here and in onPause,
        // onSaveInstanceState and onDestroy.
        mapView.onResume();

        Bundle argments = getArguments();
        if(argments == null) {
            return;
        }

        // The ship to open comes from "mmsi", falling back to "keyword4"; with neither, nothing
        // loads.
        String mmsi = argments.getString("mmsi");
        if(StrUtil.isBlank(mmsi)) {
            mmsi = argments.getString("keyword4");
            if(StrUtil.isBlank(mmsi)) {
                return;
            }
        }

        // Skips the lookup when that ship is already shown, so returning to the fragment does not
        // reload it.
        if(this.selectedShip != null && StrUtil.equals(this.selectedShip.getString("mmsi"), mmsi)) return;

        // The callback only runs when the lookup returns no data, and then shows the empty state.
        loadShipDetail(mmsi, (obj) -> {
            sl_shipdetail.showEmpty();
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * 搜索结果:接受数据
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if(data == null) return;

        // 100 is the request code used in searchBarClick, and 101 the result code accepted here.
        if(requestCode == 100 && resultCode == QuickSearchHisFragment.RESULT_PICKED) {
            Bundle bundle = data.getExtras();
            if(bundle.containsKey("back") || bundle.getBoolean("back")) return;

            String searchContent = bundle.getString("name");
            et_content_searchinput.setText(searchContent);

            // Type "1" is a ship pick. The callback runs only when the lookup returns no data; it
            // then falls back to the search page's "content" JSON, flagged with notExistScb.
            if("1".equals(bundle.getString("type"))) { // 船舶搜索
                String mmsi = bundle.getString("mmsi");
                loadShipDetail(mmsi, (obj) -> {
                    JSONObject ship = JSONObject.parseObject(bundle.getString("content"));
                    mapHelper.addShips(CollUtil.newArrayList(ship), true);

                    LatLng latLng = getLatLngByShip(ship, "longitude", "latitude");
                    if(latLng != null) {
                        mapHelper.createCheckedMarker(latLng);
                    }

                    ship.put("notExistScb", true);

                    setShipDetail(ship);
                });
            }else if("2".equals(bundle.getString("type"))) { // 港口搜索
                if(!TokenUtils.hasToken()) {
                    TokenUtils.showTipLogin(getContext());
                    return;
                }

                switchBottom(BottomShowType.PORT);

                // For a port pick the "mmsi" extra carries the port id, which is stored as a PORT
                // search and run through checkNav.
                resultParams.portIdOrAreaId = bundle.getString("mmsi");
                resultParams.name = bundle.getString("name");
                resultParams.type = ResultRequestParams.Type.PORT;
                checkNav(2, resultParams.name);

                if(behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }
    }

    private void loadShipDetail(String mmsi, Consumer<JSONObject> done) {
        // Shows the detail panel in its loading state before the request goes out.
        switchBottom(BottomShowType.SHIP);
        sl_shipdetail.showLoading();
        ScbHttpProxy.proxy(ShipService.class).selectShipByMmsi(mmsi)
            .subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody body) {
                    QuickSearchFragment.this.sl_shipdetail.showContent();

                    JSONObject dataObj = body.data();
                    // done only runs when the body has no data. The normal path places the marker
                    // and fills the panel itself.
                    if(dataObj == null) {
                        done.accept(null);
                        return;
                    }

                    // The ship is added with true before its checked marker is placed.
                    mapHelper.addShips(CollUtil.newArrayList(dataObj), true);

                    LatLng latLng = getLatLngByShip(dataObj, "longitude", "latitude");
                    if(latLng != null) {
                        mapHelper.createCheckedMarker(latLng);
                    }

                    setShipDetail(dataObj);
                }

                @Override
                public void onError(ApiException e) {
                    QuickSearchFragment.this.sl_shipdetail.showError(e.getMessage(), null);
                }
            });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quicksearch;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    private void initMap() {
        // The saved state has to reach mapView.onCreate before MapHelper wraps the view. The
        // listeners and loaders all need mapHelper to exist.
        mapView.onCreate(savedInstanceState);
        mapHelper = new MapHelper(mapView, getContext());
        mapHelper.init();
    }

    private void loadAllShip() {
        // Same cache rule as the tab lists: an expired key or an empty table refetches, otherwise
        // the stored points are drawn. It runs on the thread started in firstLoadPage.
        boolean isExpire = expireDataDao.checkIsExpire("multi_point");
        if(isExpire) { // 过期重新请求
            reqMultiPointData();
            return;
        }

        List<MultiPoint> list = multiPointDao.list();
        if(CollUtil.isEmpty(list)) { // 为空重新请求
            reqMultiPointData();
            return;
        }

        mapHelper.drawMultiPointOverlayData(list);
    }

    private void reqMultiPointData() {
        ScbHttpProxy.proxy(ShipService.class).selectShipPosition()
        .subscribeWith(new NoTipRequestSubscriber<List<JSONObject>>() {
            @Override
            protected void onSuccess(List<JSONObject> list) {
                if(CollUtil.isEmpty(list)) {
                    return;
                }

                List<MultiPoint> poolList = new ArrayList<MultiPoint>();
                MultiPoint pool;
                for(int i = 0; i < list.size(); i++) {
                    pool = list.get(i).toJavaObject(MultiPoint.class);
                    // Ids are assigned 1 to n in response order before the rows are stored.
                    pool.setId(i+1);
                    poolList.add(pool);
                }
                // The table is cleared and refilled before the new expiry is written.
                multiPointDao.clear(false);
                multiPointDao.saveBatch(poolList);
                expireDataDao.insert("multi_point", DateUtil.currentSeconds() + TimeUnit.DAYS.toSeconds(1));

                mapHelper.drawMultiPointOverlayData(poolList);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * 从船舶数据中读取经纬度，缺失时返回 null
     * @param ship
     * @param lngName
     * @param latName
     * @return
     */
    private LatLng getLatLngByShip(JSONObject ship, String lngName, String latName) {
        // Returns null when either field is blank; for example, longitude "114.3" and latitude
        // "30.6" give LatLng(30.6, 114.3).
        String lng = ship.getString(lngName);
        String lat = ship.getString(latName);
        if(StrUtil.isBlank(lng) || StrUtil.isBlank(lat)) {
            return null;
        }

        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    private void setMapCenter(JSONObject child, String latName, String lngName) {
        // Reads latitude from latName and longitude from lngName. Callers pass "pointY" and
        // "pointX", and nothing moves when either is blank.
        String lng = child.getString(lngName);
        String lat = child.getString(latName);
        if(StrUtil.isBlank(lng) || StrUtil.isBlank(lat)) return;
        mapHelper.setMapCenter(Double.parseDouble(lat), Double.parseDouble(lng), 6.66f);
    }
}
