/*
 * Shows the current user's ships on an AMap map, with a keyword search list, a spinner filter and
 * a detail panel for one chosen ship. Each time the fragment resumes, it loads the followed-ship
 * list into originList and draws it through MapHelper. The spinner narrows that list into curList,
 * and the keyword box filters originList into the RecyclerView. Tapping a search row or a map
 * marker goes through onShipItemClick, which fills the panel, records selectedShip and starts an
 * async fetch of the recent voyage. The panel's buttons toggle follow state, draw track history or
 * start a call check, and MapView lifecycle calls are forwarded from the fragment's own.
 */
package com.talrenex.shipper.fragment.fleet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.FleetAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.enums.ShipStatusEnum;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.ShipService;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipLoginLoadingSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.fragment.quicksearch.MapHelper;
import com.talrenex.shipper.utils.TimeHelper;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.XToastUtils;
import com.talrenex.shipper.widget.CleanableEditText;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Registers this fragment with the XPage framework under the page name "fleet".
 */
@Page(name = "fleet")
public class FleetFragment extends BaseFragment {
    public static final String TAG_MAP = "AMap";

    public static final String TAG = "FleetFragment";
    @BindView(R.id.et_keyword)
    CleanableEditText et_keyword;
    @BindView(R.id.rv_body)
    RecyclerView rv_body;
    @BindView(R.id.ll_search_result)
    LinearLayout ll_search_result;
    @BindView(R.id.mv_map)
    MapView mapView;
    @BindView(R.id.ms_nav)
    MaterialSpinner ms_nav;

    @BindView(R.id.ll_shipdetail_btn_guiji)
    LinearLayout ll_shipdetail_btn_guiji;
    @BindView(R.id.ll_shipdetail_btn_guanzhu)
    LinearLayout ll_shipdetail_btn_guanzhu;
    @BindView(R.id.ll_shipdetail_btn_lianxi)
    LinearLayout ll_shipdetail_btn_lianxi;

    @BindView(R.id.sl_shipdetail)
    StatefulLayout sl_shipdetail;
    @BindView(R.id.ll_shipdetail)
    LinearLayout ll_shipdetail;
    @BindView(R.id.gv_shipdetail_content)
    GridView gv_shipdetail_content;
    @BindView(R.id.tv_shipdetail_shipname)
    TextView tv_shipdetail_shipname;
    @BindView(R.id.tv_shipdetail_timestatus)
    TextView tv_shipdetail_timestatus;
    @BindView(R.id.tv_shipdetail_dunwei)
    TextView tv_shipdetail_dunwei;

    @BindView(R.id.ll_shipdetail_shipline)
    LinearLayout ll_shipdetail_shipline;
    @BindView(R.id.sb_ship)
    SeekBar sb_ship;
    @BindView(R.id.tv_shipdetail_hangsu)
    TextView tv_shipdetail_hangsu;
    @BindView(R.id.tv_shipdetail_start)
    TextView tv_shipdetail_start;
    @BindView(R.id.tv_shipdetail_end)
    TextView tv_shipdetail_end;

    /**
     * Created in initMap, so it must exist before initListeners attaches the marker listener
     * through getMap().
     */
    MapHelper mapHelper;
    /**
     * Full list from the last successful myFollowShips response; it starts empty, so a search
     * typed before the first load matches nothing.
     */
    List<JSONObject> originList = new ArrayList<>();
    /**
     * The subset currently drawn on the map; null until the first load or spinner selection
     * assigns it.
     */
    List<JSONObject> curList;
    FleetAdapter adapter;
    /**
     * Kept from onCreate because MapView.onCreate is only called later, in initMap, and needs this
     * bundle.
     */
    private Bundle savedInstanceState;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fleet;
    }

    @Override
    protected void initViews() {
        initMap();
        // The adapter must exist before initListeners, which registers the row click listener on
        // it.
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new FleetAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        rv_body.setLayoutManager(llm);
        rv_body.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Returns early when TokenUtils.checkNoneToken reports true, which leaves the list
                // and its visibility unchanged.
                if (TokenUtils.checkNoneToken(getContext())) return;
                String keyword = s.toString();
                // Substring match on each ship's name via StrUtil.contains; for example, keyword
                // "A" over names ["A1", "B2"] keeps one ship. A ship whose name is null never
                // matches.
                List<JSONObject> result = originList.stream().filter(i -> StrUtil.contains(i.getString("name"), keyword)).collect(Collectors.toList());
                // The list is shown only for a non-blank keyword with at least one hit; INVISIBLE
                // keeps its layout space, unlike the GONE set in onShipItemClick.
                ll_search_result.setVisibility((StrUtil.isBlank(keyword) || CollUtil.isEmpty(result)) ? View.INVISIBLE : View.VISIBLE);
                // The adapter is refreshed even when the list is hidden, so it always holds the
                // latest filter result.
                adapter.refresh(result);
            }
        });

        //点击searchResult
        adapter.setOnItemClickListener((view, position) -> {
            // The row tag is read as the ship JSONObject; rows without a tag are ignored.
            Object tag = view.getTag();
            if (tag == null) return;
            JSONObject ship = (JSONObject) tag;
            // Coordinates are read as strings from the ship's "longitude" and "latitude" keys.
            LatLng latLngByShip = getLatLngByShip(ship, "longitude", "latitude");
            //添加marker
            mapHelper.createCheckedMarker(latLngByShip);
            //设置地图中心
            mapHelper.setMapCenter(latLngByShip, 6.66f);
            //展示船舶信息
            onShipItemClick(ship);
        });

        //切换导航
        ms_nav.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The same token check as the search box; when it trips, the map keeps its current
                // ships.
                if (TokenUtils.checkNoneToken(getContext())) return;
                // Position 0 shows every loaded ship, 1 keeps ships whose isOwnerByCurrent is the
                // string "1", and 2 keeps those whose isFollowByCurrent is "1".
                switch (position) {
                    case 0:
                        curList = originList;
                        break;
                    case 1:
                        curList = originList.stream().filter(i -> StrUtil.equals("1", i.getString("isOwnerByCurrent"))).collect(Collectors.toList());
                        break;
                    case 2:
                        curList = originList.stream().filter(i -> StrUtil.equals("1", i.getString("isFollowByCurrent"))).collect(Collectors.toList());
                        break;
                }
                // Redraws the map from the filtered curList.
                mapHelper.addShips(curList, true);
            }
        });
        //标记物点击
        mapHelper.getMap().addOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Object object = marker.getObject();
                // Markers without an attached object are consumed without any action.
                if (object == null) return true;
                JSONObject shipInfo = (JSONObject) object;
                mapHelper.createCheckedMarker(marker.getPosition());
                onShipItemClick(shipInfo);
                // Returning true marks the click as handled, so AMap skips its default marker
                // behaviour.
                return true;
            }
        });

    }

    /**
     * Shows the panel, fills it, then hides the search list with GONE so it no longer takes space.
     */
    private void onShipItemClick(JSONObject shipInfo) {
        showHideShipDetail(true);
        setShipDetail(shipInfo);
        ll_search_result.setVisibility(View.GONE);
    }

    /**
     * Returns null when either coordinate is blank. LatLng takes latitude first, so the arguments
     * are reordered, and Double.parseDouble throws on non-numeric text.
     */
    private LatLng getLatLngByShip(JSONObject ship, String lngKey, String latKey) {
        String lng = ship.getString(lngKey);
        String lat = ship.getString(latKey);
        if (StrUtil.isBlank(lng) || StrUtil.isBlank(lat)) return null;
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    /**
     * Tapping the panel's layout closes it, removes the highlight marker and clears any track
     * drawn by guijiClick.
     */
    @OnClick(R.id.sl_shipdetail)
    public void shipDetailClick(View view) {
        showHideShipDetail(false);
        mapHelper.removeCheckedMarker();
        mapHelper.clearMapTrack();
    }

    @OnClick(R.id.ll_shipdetail_btn_guanzhu)
    public void guanzhuClick(View v) {
        // The tag is the ship set in setShipDetail, and it is rewritten after each successful
        // toggle.
        JSONObject model = (JSONObject) v.getTag();
        String isFollowByCurrent = model.getString("isFollowByCurrent");
        // A blank flag counts as "0". For example, "1" means already followed, so delBindShip is
        // called with the record id; "0" calls bindShip with the mmsi and the new flag becomes
        // "1".
        boolean needDel = Integer.parseInt(StrUtil.blankToDefault(isFollowByCurrent, "0")) > 0;
        Observable<ResultBody> observable;
        String isFollowByCurrentNew = "0";
        if (needDel) {
            String id = model.getString("id");
            observable = ScbHttpProxy.proxy(ShipService.class).delBindShip(id);
        } else {
            String mmsi = model.getString("mmsi");
            observable = ScbHttpProxy.proxy(ShipService.class).bindShip(mmsi);
            isFollowByCurrentNew = "1";
        }
        // Effectively final copies are made so the anonymous subscriber can capture them.
        boolean selected = needDel;
        String finalIsFollowByCurrentNew = isFollowByCurrentNew;
        observable.subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(this.getContext())) {
            @Override
            protected void onSuccess(ResultBody result) {
                // The button style flips to the opposite of the old state: after an unfollow it
                // shows the follow style, and after a follow the unfollow style.
                setShipDetailBtnStyle(1, !selected);
                // Writes the new flag back into the tagged object, so the next tap takes the other
                // branch.
                model.put("isFollowByCurrent", finalIsFollowByCurrentNew);
                v.setTag(model);
            }
        });
    }

    @OnClick(R.id.ll_shipdetail_btn_guiji)
    public void guijiClick(View view) {
        // Uses selectedShip as stored by the last setShipDetail call, keyed by its mmsi.
        ScbHttpProxy.proxy(ShipService.class).selectShipTrackHistory(selectedShip.getString("mmsi")).subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(this.getContext())) {
            @Override
            protected void onSuccess(ResultBody result) {
                List<JSONObject> shipTrackHistory = result.dataList();
                // An empty history shows an info toast and draws nothing.
                if (CollUtil.isEmpty(shipTrackHistory)) {
                    XToastUtils.info("未查询到船舶历史轨迹");
                    return;
                }
                // Renames each point's fields to the keys MapHelper.addTracks reads: course to
                // hdg, postime to utc, speed to sog, and longitude and latitude to lng and lat.
                List<JSONObject> tracks = shipTrackHistory.stream().map(i -> {
                    JSONObject track = new JSONObject();
                    track.put("mmsi", i.getString("mmsi"));
                    track.put("hdg", i.getString("course"));
                    track.put("utc", i.getString("postime"));
                    track.put("sog", i.getString("speed"));//speed
                    track.put("lng", i.getString("longitude"));
                    track.put("lat", i.getString("latitude"));
                    track.put("status2", i.getString("status2"));
                    return track;
                }).collect(Collectors.toList());
                mapHelper.addTracks(tracks);
            }
        });
    }

    @OnClick(R.id.ll_shipdetail_btn_lianxi)
    public void callClick(View view) {
        JSONObject userInfo = (JSONObject) view.getTag();
        // The same rule setShipDetail uses for the button style: a non-blank id plus a
        // shipBindIdManage value that is present, even if empty.
        boolean authed = StrUtil.isNotBlank(userInfo.getString("id")) && userInfo.getString("shipBindIdManage") != null;
        if (authed) {
            // DateUtil.thisHour(true) gives the 24-hour hour, so calls are allowed from 08:00
            // through 22:59; at 07:xx or 23:xx only a toast is shown.
            if (DateUtil.thisHour(true) < 8 || DateUtil.thisHour(true) > 22) {
                XToastUtils.info("注意休息，天大的业务白天在谈哈！");
                return;
            }
            // The callintegral response, together with the ship record, is passed to
            // FleetCallPermissionSubscriber for handling.
            ScbHttpProxy.proxy(ShipService.class).callintegral(userInfo.getString("mmsi")).subscribeWith(
                    new FleetCallPermissionSubscriber(this, new MiniLoadingDialogLoader(this.getContext()), userInfo));
        } else {
            XToastUtils.info("暂未开通，请关注《搜船宝》公众号，回复'船舶认证'，进行船舶认证");
        }
    }

    private void showHideShipDetail(boolean show) {
        // GONE rather than INVISIBLE, so the panel frees its space when closed.
        ll_shipdetail.setVisibility((show ? View.VISIBLE : View.GONE));
    }

    /**
     * Set by setShipDetail and read by guijiClick for the track request.
     */
    private JSONObject selectedShip;

    /**
     * Fills every part of the detail panel from one ship record; the voyage line is finished later
     * by an async request.
     */
    private void setShipDetail(JSONObject ship) {
        selectedShip = ship;

        tv_shipdetail_shipname.setText(ship.getString("name"));
        // Deadweight falls back to "--" when blank, followed by the tonnage unit.
        tv_shipdetail_dunwei.setText(StrUtil.blankToDefault(ship.getString("deadWeight"), "--") + "吨");

        //船舶行程
        switchShipDetailShipLine(true);
        // That request completes later; until then the time-status text stays visible because of
        // the switch call above.
        setShipDetailShipLine(ship);

        //航行状态、时间
        StringBuilder timeStatus = new StringBuilder();
        // A non-blank elapsed time since status2Time is appended with a suffix, followed by the
        // status name.
        String dateDiff = TimeHelper.dateDiff(ship.getString("status2Time"));
        if (StrUtil.isNotBlank(dateDiff)) {
            timeStatus.append(dateDiff);
            timeStatus.append("前");
        }
        if (StrUtil.isNotBlank(ship.getString("navStatusName"))) {
            timeStatus.append(ship.getString("navStatusName"));
        }
        String portArrivalName = "";
        // Only for ships not under way that have both a status time and a name: the arrival port
        // is appended, or else the nearby port with a suffix.
        if (ship.getIntValue("navstatus") != ShipStatusEnum.ZAIHANG.getValue()
                && StrUtil.isNotBlank(ship.getString("status2Time"))
                && StrUtil.isNotBlank(ship.getString("navStatusName"))) {
            if (StrUtil.isNotBlank(ship.getString("navStatusName"))) {
                timeStatus.append("在");
            }
            if (StrUtil.isNotBlank(ship.getString("portArrivalName"))) {
                portArrivalName = ship.getString("portArrivalName");
                timeStatus.append(portArrivalName);
            } else if (StrUtil.isNotBlank(ship.getString("nearbyPortName"))) {
                portArrivalName = ship.getString("nearbyPortName");
                timeStatus.append(portArrivalName);
                timeStatus.append("附近");
            }
        }
        // The destination is added only when it differs from the port already shown, separated by
        // three spaces if text came before it. For example, arrival "X" with destination "X" adds
        // nothing.
        if (StrUtil.isNotBlank(ship.getString("destPortName")) && !StrUtil.equals(ship.getString("destPortName"), portArrivalName)) {
            if (StrUtil.isNotBlank(timeStatus.toString())) {
                timeStatus.append("   ");
            }
            timeStatus.append("去港：");
            timeStatus.append(ship.getString("destPortName"));
        }
        tv_shipdetail_timestatus.setText(timeStatus.toString());

        //船舶其他信息
        int navstatus = ship.getIntValue("navstatus");
        // LinkedHashMap keeps insertion order, so the grid shows rows in the order they are put.
        LinkedHashMap<String, String> partShipDetail = new LinkedHashMap<>();
        // The first row depends on navstatus. Anchored (MAOBO) or berthed (KAOBO) ships show the
        // time since status2Time; any other status shows the ETA from etatime.
        if (navstatus != ShipStatusEnum.MAOBO.getValue() && navstatus != ShipStatusEnum.KAOBO.getValue()) {
            partShipDetail.put("预到：", StrUtil.blankToDefault(TimeHelper.dateDiff(ship.getLong("etatime")), "--"));
        } else if (navstatus == ShipStatusEnum.MAOBO.getValue()) {
            partShipDetail.put("锚泊：", StrUtil.blankToDefault(TimeHelper.dateDiff(ship.getString("status2Time")), "--"));
        } else if (navstatus == ShipStatusEnum.KAOBO.getValue()) {
            partShipDetail.put("靠泊：", StrUtil.blankToDefault(TimeHelper.dateDiff(ship.getString("status2Time")), "--"));
        }
        partShipDetail.put("类型：", StrUtil.blankToDefault(ship.getString("shipTypeName"), "--"));
        partShipDetail.put("MMSI：", ship.getString("mmsi"));
        partShipDetail.put("航首向：", StrUtil.blankToDefault(ship.getString("heading"), "--") + "度");
        partShipDetail.put("船长/宽：", StrUtil.blankToDefault(ship.getString("length"), "--") + "/" + StrUtil.blankToDefault(ship.getString("width"), "--"));
        partShipDetail.put("吃水：", StrUtil.blankToDefault(ship.getString("draught"), "--") + "m");
        partShipDetail.put("近期货种：", StrUtil.blankToDefault(ship.getString("goods"), "--"));
        // A positional key list so the adapter can map grid positions to map entries.
        List<String> keys = CollUtil.newArrayList(partShipDetail.keySet());
        gv_shipdetail_content.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return partShipDetail.size();
            }

            @Override
            public Object getItem(int position) {
                return partShipDetail.get(keys.get(position));
            }

            @Override
            public long getItemId(int position) {
                // Row ids are not used by this grid.
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled views are reused as they are, and only new TextViews get the size and
                // colour.
                if (convertView == null) {
                    convertView = new TextView(FleetFragment.this.getContext());
                    ((TextView) convertView).setTextSize(12);
                    ((TextView) convertView).setTextColor(Color.parseColor("#4F4F4F"));
                }
                String key = keys.get(position);
                String value = partShipDetail.get(key);
                ((TextView) convertView).setText(key + value);
                // Each cell shows the label and its value joined with no separator.
                return convertView;
            }
        });

        //底部按钮
        boolean favoritedShip = Integer.parseInt(StrUtil.blankToDefault(ship.getString("isFollowByCurrent"), "0")) > 0;
        // Tagging the buttons with the ship is how guanzhuClick and callClick learn which record
        // to act on.
        ll_shipdetail_btn_guanzhu.setTag(ship);
        setShipDetailBtnStyle(1, favoritedShip);
        // Index 2 shows the contact style for authenticated ships and the certification style
        // otherwise.
        boolean authed = StrUtil.isNotBlank(ship.getString("id")) && ship.getString("shipBindIdManage") != null;
        ll_shipdetail_btn_lianxi.setTag(ship);
        setShipDetailBtnStyle(2, authed);
    }

    /**
     * Fetches the ship's voyage from the last month and, when a usable route exists, shows the
     * progress line instead of the time-status text.
     */
    private void setShipDetailShipLine(JSONObject ship) {
        int navstatus = ship.getIntValue("navstatus");
        ScbHttpProxy.proxy(ShipService.class).selectNearOneMonthInfo(ship.getString("mmsi")).subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
            @Override
            protected void onSuccess(ResultBody result) {
                List<JSONObject> shipLineList = result.valueList("shipLineList");
                // With no voyage entries, the earlier time-status view stays as it is.
                if (CollUtil.isEmpty(shipLineList)) {
                    return;
                }
                // The percentage is clamped into 0..100; for example, 130 becomes 100 and -5
                // becomes 0.
                int percentage = result.getIntValue("percentage");
                percentage = Math.max(percentage, 0);
                percentage = Math.min(percentage, 100);
                sb_ship.setProgress(percentage);
                JSONObject first = shipLineList.get(0);
                JSONObject second = shipLineList.size() > 1 ? shipLineList.get(1) : null;
                String start, end;
                // When the first leg starts and ends at the same port, the start comes from the
                // second leg's start port, or "--" if there is only one leg.
                if (StrUtil.isNotBlank(first.getString("endPortName")) && StrUtil.equals(first.getString("endPortName"), first.getString("startPortName"))) {
                    start = (second != null) ? second.getString("startPortName") : "--";
                } else {
                    start = first.getString("startPortName");
                }
                // The end is the first leg's end port, falling back to destPortName and then
                // destPort.
                if (StrUtil.isNotBlank(first.getString("endPortName"))) {
                    end = first.getString("endPortName");
                } else {
                    end = StrUtil.blankToDefault(ship.getString("destPortName"), ship.getString("destPort"));
                }
                // No line is drawn for berthed ships, when no destination is known at all, or when
                // start equals end; for example, start "P" and end "P" keeps the text view.
                boolean noShipLine = (navstatus == ShipStatusEnum.KAOBO.getValue() || percentage < 0 || ((StrUtil.isBlank(first.getString("endPortName")) && StrUtil.isBlank(ship.getString("destPortName")) && StrUtil.isBlank(ship.getString("destPort"))) || StrUtil.equals(start, end)));
                if (!noShipLine) {
                    String hangsuTitle = "";
                    // Under way shows the speed in knots, anchored shows the elapsed anchor time,
                    // and every other status leaves the title empty.
                    if (navstatus == ShipStatusEnum.ZAIHANG.getValue()) {
                        hangsuTitle = String.format("在航%s节", ship.getString("speed"));
                    } else if (navstatus == ShipStatusEnum.MAOBO.getValue()) {
                        String s = TimeHelper.dateDiff(ship.getString("status2Time"));
                        if (StrUtil.isNotBlank(s)) hangsuTitle = "锚泊" + s;
                    }
                    //船舶行程
                    sb_ship.setProgress(percentage);
                    tv_shipdetail_hangsu.setText(hangsuTitle);
                    tv_shipdetail_start.setText(start);
                    tv_shipdetail_end.setText(end);
                    ll_shipdetail_shipline.setVisibility(View.VISIBLE);
                }
                // Exactly one of the line and the time-status text is left visible, since the line
                // was hidden by the earlier switch call.
                tv_shipdetail_timestatus.setVisibility(noShipLine ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void switchShipDetailShipLine(boolean timeStatus) {
        // Shows exactly one of the two views: true gives the text, false gives the voyage line.
        tv_shipdetail_timestatus.setVisibility((timeStatus ? View.VISIBLE : View.GONE));
        ll_shipdetail_shipline.setVisibility((timeStatus ? View.GONE : View.VISIBLE));
    }

    private void setShipDetailBtnStyle(int index, boolean selected) {
        // Index 1 styles the follow button and 2 the contact/certification button; any other index
        // changes nothing.
        switch (index) {
            case 1:
                TextView tv_shipdetail_guanzhu = ll_shipdetail_btn_guanzhu.findViewById(R.id.tv_shipdetail_guanzhu);
                // A selected follow button shows the unfollow label and close icon; an unselected
                // one shows the follow label and plus icon.
                tv_shipdetail_guanzhu.setText(selected ? "取关" : "关注");
                int drawableId1 = selected ? R.drawable.ic_close : R.drawable.ic_plus;
                tv_shipdetail_guanzhu.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(drawableId1), null, null, null);
                break;
            case 2:
                TextView tv_shipdetail_lianxi = ll_shipdetail_btn_lianxi.findViewById(R.id.tv_shipdetail_lianxi);
                tv_shipdetail_lianxi.setText(selected ? "联系" : "认证");
                int drawableId2 = selected ? R.drawable.ic_call : R.drawable.ic_ship_renzheng;
                tv_shipdetail_lianxi.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(drawableId2), null, null, null);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for initMap, which runs after this during view setup.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the map before the reload, since AMap's MapView needs each lifecycle call
        // forwarded.
        mapView.onResume();
        ScbHttpProxy.proxy(ShipService.class).myFollowShips().subscribeWith(new TipLoginLoadingSubscriber<ResultBody>(this.getContext(), new MiniLoadingDialogLoader(this.getContext())) {
            @Override
            protected void onSuccess(ResultBody result) {
                List<JSONObject> myFollowShips = result.dataList();
                // Each resume replaces originList and resets curList to the full list, so the map
                // shows all ships again whatever the spinner shows.
                originList = myFollowShips;
                curList = originList;
                mapHelper.addShips(curList, true);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the fragment's bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the view may not have been bound when the fragment is destroyed.
        if (mapView != null) mapView.onDestroy();
    }

    private void initMap() {
        // Must run before MapHelper uses the map, since MapView.onCreate sets up the underlying
        // AMap.
        mapView.onCreate(savedInstanceState);
        mapHelper = new MapHelper(mapView, getContext());
        mapHelper.init();
        // Zoom buttons are hidden; zooming is left to gestures and setMapCenter.
        mapHelper.getMap().getUiSettings().setZoomControlsEnabled(false);
    }
}
