/*
 * Wraps one AMap instance to show ships, a dense point overlay and one ship's track. init applies
 * zoom and gesture limits, a custom style read from assets and the default camera. After that,
 * callers add ships through addShips or addShipsByZoom, mark one ship with createCheckedMarker,
 * and draw its history with addTracks. Each overlay it creates is kept in a field or list, so the
 * clear and hide methods can remove or toggle it later. Regular ship markers and zoom-level ship
 * markers live in separate lists. Ship positions and camera targets pass through gpsConvert before
 * use, while track points are drawn as given.
 */
package com.talrenex.shipper.fragment.quicksearch;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.domain.entity.MultiPoint;
import com.talrenex.shipper.core.enums.ShipStatusEnum;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MapHelper {
    /**
     * 默认地图中心点
     */
    public static final double DEFAULT_LAT = 31.62943277726565;
    /**
     * Used with DEFAULT_LAT and DEFAULT_ZOOM only by init; the pair is treated as a GPS coordinate
     * and converted before the camera moves.
     */
    public static final double DEFAULT_LNG = 120.54576533446637;
    public static final float DEFAULT_ZOOM = 5.66F;

    /**
     * Needed for asset files, drawable resources and the coordinate converter, and held for the
     * helper's lifetime.
     */
    private Context context;

    private AMap aMap;

    /**
     * 船舶图标（航速不大于1）
     */
    private static final int ICON_ALRSHIPS_DETAIL = 1;

    /**
     * 航行船舶图标（航速大于1）
     */
    private static final int ICON_ALRSHIPS_SAILING = 2;

    /**
     * 船舶选中图标
     */

    private static final int ICON_ALRSHIPS_CHECKED = 3;

    /**
     * 在航状态图标
     */
    private static final int ICON_UNDERWAY = 4;
    /**
     * 锚泊状态图标
     */
    private static final int ICON_ANCHORED = 5;
    /**
     * Created anew by each drawMultiPointOverlayData call that has data; the show and hide methods
     * act only on the latest one and do nothing while it is null.
     */
    MultiPointOverlay multiPointOverlay;
    /**
     * The single highlighted ship marker. createCheckedMarker replaces it, removeCheckedMarker
     * destroys it and resets it to null, and hideHailiangdian keeps any zoom-level ship at exactly
     * its position.
     */
    private Marker selectedMarker;


    /**
     * 船舶名称
     */
    private List<Text> shipNameTexts = new ArrayList<>();

    /**
     * 海量点船舶名称
     */
    private List<Text> hailiangdianShipNameTexts = new ArrayList<>();
    private List<Marker> markers = new ArrayList<>();  // 船舶标记点

    /**
     * 轨迹航行标识
     */
    private List<Marker> guijiMarkers = new ArrayList<>();
    /**
     * 轨迹时间
     */
    private List<Text> guijiTexts = new ArrayList<>();

    /**
     * Markers from addShipsByZoom, kept apart from markers so hideHailiangdian can drop them while
     * regular ships are only hidden and shown.
     */
    private List<Marker> hailiangdianMarker = new ArrayList<>();  // 船舶标记点
    /**
     * Takes the AMap from the given view at construction; init must still be called to apply the
     * style and the default camera.
     */
    public MapHelper(MapView mapView, Context context) {
        aMap = mapView.getMap();
        this.context = context;
    }

    public AMap getMap() {
        return aMap;
    }

    /**
     * 普通地图样式
     */
    public void init(){
        // Caps zoom at 19 and disables rotation and tilt, so the map stays north-up and flat.
        aMap.setMaxZoomLevel(19F);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions().setEnable(true);
        InputStream styleIs = null;
        InputStream styleExtraIs = null;
        try {
            // Both style files are read whole into buffers sized by available(). If an open or a
            // read throws, the exception is printed and the options are applied with whatever data
            // was set before the failure.
            styleIs = context.getAssets().open("amap/style.data");
            styleExtraIs = context.getAssets().open("amap/style_extra.data");
            byte[] buffer = new byte[styleIs.available()];
            byte[] bufferExtra = new byte[styleExtraIs.available()];
            styleIs.read(buffer);
            styleExtraIs.read(bufferExtra);
            if (customMapStyleOptions != null) {
                customMapStyleOptions.setStyleData(buffer);
                customMapStyleOptions.setStyleExtraData(bufferExtra);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (styleIs != null) {
                    styleIs.close();
                }
                if (styleExtraIs != null) {
                    styleExtraIs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        aMap.setCustomMapStyle(customMapStyleOptions);

        // Starts at the default centre and zoom; as on every setMapCenter path, the coordinate is
        // GPS-converted first.
        setMapCenter(DEFAULT_LAT, DEFAULT_LNG, DEFAULT_ZOOM);
    }

    /**
     * Centres only when both the longitude and latitude keys yield values; the zoom level is left
     * unchanged.
     */
    public void setMapCenter(JSONObject ship) {
        Double longitude = ship.getDouble("longitude");
        Double latitude = ship.getDouble("latitude");
        if (longitude != null && latitude != null) {
            setMapCenter(new LatLng(latitude, longitude));
        }
    }

    public void setMapCenter(LatLng latLng) {
        setMapCenter(latLng, null);
    }

    public void setMapCenter(LatLng latLng, Float zoom) {
        // Every overload ends here, so each camera target is converted from GPS to map coordinates
        // exactly once.
        latLng = gpsConvert(latLng);

        CameraPosition.Builder builder = CameraPosition.builder().target(latLng);
        if (zoom != null) {
            builder.zoom(zoom);
        }
        CameraPosition mCurrentCamera = builder.build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(mCurrentCamera);
        // moveCamera jumps to the target without animation.
        aMap.moveCamera(cameraUpdate);
    }

    public void setMapCenter(double lat, double lng) {
        setMapCenter(new LatLng(lat, lng));
    }

    public void setMapCenter(double lat, double lng, float zoom) {
        setMapCenter(new LatLng(lat, lng), zoom);
    }
    /**
     * 绘制海洋海量点
     */
    public void drawMultiPointOverlayData(List<MultiPoint> multiPointData) {
        //绘制海量点
        if (CollUtil.isEmpty(multiPointData) ) {
            // Null or empty data returns early and leaves any previous overlay in place.
            return;
        }

        //1.构建MultiPointOverlayOptions对象
        MultiPointOverlayOptions overlayOptions = new MultiPointOverlayOptions();
        //2.设置海量点的图标
        overlayOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_point));
        // Centre anchor, so each icon sits on its coordinate.
        overlayOptions.anchor(0.5f, 0.5f);
        //3.生成MultiPointOverlay对象
        multiPointOverlay = aMap.addMultiPointOverlay(overlayOptions);
        // 创建多个点
        List<MultiPointItem> items = new ArrayList<>();

        // Each MultiPoint becomes one item, with getA supplying latitude and getO longitude;
        // unlike ship markers, these points are not GPS-converted.
        for(MultiPoint multiPoint : multiPointData){
            items.add(new MultiPointItem(new LatLng(multiPoint.getA(), multiPoint.getO())));
        }

        if(multiPointOverlay != null) {
            multiPointOverlay.setItems(items);
            // 显示海量点
            multiPointOverlay.setEnable(true);
        }


    }

    /**
     * 隐藏海量聚合点
     */
    public void hideMultiPointOverlay() {
        if(multiPointOverlay == null) {
            return;
        }
        multiPointOverlay.setEnable(false);
    }

    /**
     * 显示海量点
     */
    public void showMultiPointOverlay() {
        if(multiPointOverlay == null) {
            return;
        }
        multiPointOverlay.setEnable(true);
    }

    /**
     * 清理地图轨迹
     */
    public void clearMapTrack() {
        // Does nothing until addTracks has drawn a polyline; afterwards it removes the polyline
        // plus every status marker and time label made with it.
        if (guiji == null) {
            return;
        }
        guiji.remove();
        for (Marker marker : guijiMarkers) {
            marker.remove();
        }
        guijiMarkers.clear();
        for (Text text : guijiTexts) {
            text.remove();
        }
        guijiTexts.clear();
    }

    /**
     * 清理船舶图层
     */
    public void clearMapAllShips() {
        // Removes regular ships and their labels, then the checked marker and the track, then the
        // zoom-level ships, leaving only the point overlay.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Text shipNameText : shipNameTexts) {
            shipNameText.remove();
        }
        shipNameTexts.clear();
        removeCheckedMarker();
        clearMapTrack();

        //清空海量点里面的船舶
        for(Marker shipMark:hailiangdianMarker) {
            shipMark.remove();
        }
        hailiangdianMarker.clear();

        for(Text shipNameText:hailiangdianShipNameTexts) {
            shipNameText.remove();
        }
        hailiangdianShipNameTexts.clear();

    }

    /**
     * 添加船舶图标
     *
     * @param shipList 网格数据
     */
    public void addShips(List<JSONObject> shipList, boolean reset) {
        // A reset clears everything, including the selection and any track, before the null or
        // empty check, so addShips(null, true) simply empties the map of ships.
        if (reset) {
            clearMapAllShips();
        }

        if (CollUtil.isEmpty(shipList)) return;

        // Both icons are decoded once per call and shared by every marker; createMarker picks one
        // per ship.
        BitmapDescriptor alrIcon = getMapIcon(ICON_ALRSHIPS_DETAIL);
        BitmapDescriptor alrIcon2 = getMapIcon(ICON_ALRSHIPS_SAILING);  // 航行
        Marker marker;

        for (JSONObject ship : shipList) {
            // Ships without a latitude or longitude key get no marker and no label.
            marker = createMarker(ship, alrIcon, alrIcon2);
            if (marker == null)
                continue;

            markers.add(marker);
            // The label falls back to mmsi when name is blank; for example, name "" gives the mmsi
            // string as the label.
            String name = StrUtil.blankToDefault(ship.getString("name"), ship.getString("mmsi"));
            shipNameTexts.add(aMap.addText(genText(name, marker.getPosition())));
        }

        // A single-ship result also moves the camera to it and keeps the current zoom;
        // setMapCenter converts the raw coordinates, so the centre matches the converted marker.
        if (shipList.size() == 1) {
            JSONObject ship1 = shipList.get(0);
            if (ship1.containsKey("latitude") && ship1.containsKey("longitude")) {
                setMapCenter(ship1.getDouble("latitude"), ship1.getDouble("longitude"));
            }
        }
    }
    /**
     * Shared label style for ship names; the track time labels repeat the same settings inline.
     */
    private TextOptions genText(String name, LatLng pos) {
        return new TextOptions()
                .position(pos)
                .text(name)
                .fontColor(Color.parseColor("#535353"))
                .backgroundColor(Color.parseColor("#E4F7FF"))
                .fontSize(30)
                .align(1, 32)
                .zIndex(1f)
                .typeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * 添加船舶图标
     */
    public void addShipsByZoom(List<JSONObject> shipList) {
        // 隐藏海量点
        hideMultiPointOverlay();
        // Hides the point overlay and the regular ships while zoom-level ships are shown;
        // hideHailiangdian reverses both.
        setShipsVisible(false);

        BitmapDescriptor alrIcon = getMapIcon(ICON_ALRSHIPS_DETAIL);
        BitmapDescriptor alrIcon2 = getMapIcon(ICON_ALRSHIPS_SAILING);  // 航行
        Marker marker;
        // shipList must be non-null. Earlier zoom-level markers are not cleared, so each call
        // appends to the lists.
        for (JSONObject ship : shipList) {
            marker = createMarker(ship, alrIcon, alrIcon2 );
            if (marker == null)
                continue;

            hailiangdianMarker.add( marker );
            String name = StrUtil.blankToDefault(ship.getString("name"), ship.getString("mmsi"));
            hailiangdianShipNameTexts.add(aMap.addText(genText(name, marker.getPosition())));
        }
    }

    /**
     * 隐藏海量点
     */
    public void hideHailiangdian() {
        // Destroys every zoom-level marker and label except those lying exactly on the selected
        // marker's position, so the picked ship stays visible. LatLng equality is exact, so the
        // selection must be created at the marker's converted position to match.
        List<Marker> leaveMarker=new ArrayList<>();
        List<Text> leaveText=new ArrayList<>();
        for(Marker marker:hailiangdianMarker) {
            if(selectedMarker != null && selectedMarker.getPosition().equals(marker.getPosition())) {
                leaveMarker.add(marker);
            }else{
                marker.destroy();
            }
        }

        for(Text text:hailiangdianShipNameTexts) {
            if(selectedMarker != null && selectedMarker.getPosition().equals(text.getPosition())) {
                leaveText.add(text);
            }else{
                text.destroy();
            }
        }
        // The lists are rebuilt from the survivors, so later calls do not touch destroyed objects.
        hailiangdianMarker.clear();
        hailiangdianMarker.addAll(leaveMarker);
        hailiangdianShipNameTexts.clear();
        hailiangdianShipNameTexts.addAll(leaveText);


        //显示海量点
        showMultiPointOverlay();
        //显示航行船舶
        setShipsVisible(true);
    }
    /**
     * 是否显示航行
     */
    private void setShipsVisible(boolean visible) {
        for(Marker shipMarker:markers) {
            shipMarker.setVisible(visible);
        }

        for(Text shipText:shipNameTexts) {
            shipText.setVisible(visible);
        }
    }
    /**
     * 创建船舶标记点
     */
    private Marker createMarker(JSONObject ship, BitmapDescriptor alr, BitmapDescriptor alr2) {
        // Returns null for a null ship or one lacking either coordinate key; callers skip it.
        if(ship!=null && ship.containsKey("latitude") && ship.containsKey("longitude")) {
            //将GPS坐标转为高德地图坐标
            LatLng pt = gpsConvert(new LatLng(ship.getDouble("latitude"), ship.getDouble("longitude")));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(pt);
            String s = ship.getString("speed");
            // A blank or missing speed counts as 0; a non-numeric value makes parseDouble throw.
            double speed = StrUtil.isBlank(s) ? 0D : Double.parseDouble(s);
            // A speed above 1 chooses the sailing icon and the course field; otherwise the detail
            // icon and the heading field are used, so exactly 1 counts as not sailing.
            markerOption.icon(speed > 1 ? alr2 : alr);
            float f = ship.getFloatValue(speed > 1 ? "course" : "heading");
            // Positive angles are mirrored: a course of 90 becomes 270 and 350 becomes 10. Zero
            // and negative values pass through unchanged, and a missing field reads as 0.
            markerOption.rotateAngle(f > 0 ? 360 - f : f); //从北转逆时针旋转
            markerOption.anchor(0.5f, 0.5f);

            Marker marker = aMap.addMarker(markerOption);
            // The source JSON is attached, so the ship data can be read back from the marker.
            marker.setObject(ship);

            return marker;
        }

        return null;
    }



    /**
     * 船舶点选状态标识
     */
    public void createCheckedMarker(LatLng latLng) {
        // Selecting a ship drops any previous track and selection first, so at most one checked
        // marker exists at a time.
        clearMapTrack();
        removeCheckedMarker();
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.icon(getMapIcon(ICON_ALRSHIPS_CHECKED));
        markerOption.anchor(0.5f, 0.5f);
        markerOption.zIndex(1);
        selectedMarker = aMap.addMarker(markerOption);
    }

    public void removeCheckedMarker() {
        // The isRemoved check skips a marker that is already removed; the field is cleared either
        // way.
        if (selectedMarker != null && !selectedMarker.isRemoved()) {
            selectedMarker.destroy();
        }
        selectedMarker = null;
    }

    /**
     * 获取地图覆盖物船舶图标
     */
    public BitmapDescriptor getMapIcon(int state) {
        int imgId;
        // States 1 to 5 map to the named constants. 6 has no constant and is passed literally by
        // addMapTracks. Any other value throws IllegalArgumentException.
        switch (state) {
            case ICON_ALRSHIPS_DETAIL: //船舶
                imgId = R.drawable.ic_ship1_1;
                break;
            case ICON_ALRSHIPS_SAILING: //航行船舶
                imgId = R.drawable.ic_ship2_1;
                break;
            case ICON_ALRSHIPS_CHECKED: //点击图标
                imgId = R.drawable.ic_ship_selected;
                break;
            case ICON_UNDERWAY: //在航图标
                imgId = R.drawable.ic_ship_qi;
                break;
            case ICON_ANCHORED: //锚泊图标
                imgId = R.drawable.ic_ship_mao;
                break;
            case 6: //靠泊图标
                imgId = R.drawable.ic_ship_kao;
                break;
        default:
            throw new IllegalArgumentException("类型错误,[" + state + "]未做处理");
        }
        // Decodes the drawable afresh on every call, which is why callers fetch icons once per
        // batch rather than once per marker.
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), imgId));
    }

    /**
     * 坐标转换
     */
    public LatLng gpsConvert(LatLng srcLatLng) {
        // Converts a GPS coordinate into the map's coordinate system, using a new converter per
        // call.
        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(srcLatLng);
        return converter.convert();
    }

    /**
     * The track polyline from the latest addTracks; clearMapTrack uses it as the sign that a track
     * exists.
     */
    private Polyline guiji ;
    /**
     * 添加船舶轨迹
     *
     * @param shipTrack 轨迹数据
     */
    public void addTracks(List<JSONObject> shipTrack) {
        // A null or empty track keeps the existing one; otherwise the old track is cleared before
        // drawing.
        if (CollUtil.isEmpty(shipTrack)) return;
        clearMapTrack();
        addMapTracks(shipTrack);
    }
    /**
     * Builds the polyline from deduplicated points, then walks its points to add status markers
     * and time labels. shipTrackList2 holds the kept JSON in the same order, so polyline point i
     * matches entry i.
     */
    private void addMapTracks(List<JSONObject> shipTrackList) {
        List<LatLng> latLngList = new ArrayList<>();
        List<JSONObject> shipTrackList2 = new ArrayList<>();//去重后的轨迹点

        List<String> data  = new ArrayList<>();
        for (JSONObject latLng : shipTrackList) {
            // Points missing lat or lng are skipped.
            if (StrUtil.isBlank(latLng.getString("lat")) || StrUtil.isBlank(latLng.getString("lng"))) {
                continue;
            }

            String lat =latLng.getString("lat");
            String lng =latLng.getString("lng");
            // Duplicates are found by exact strings: two points "30.1:121.2" keep only the first,
            // while "30.10" and "30.1" count as different.
            String result = lat + ":" +lng;
            if(data.contains(result)){
                continue;
            }
            data.add(result);
            latLngList.add(new LatLng(Double.parseDouble(latLng.getString("lat")), Double.parseDouble(latLng.getString("lng"))));
            shipTrackList2.add(latLng);
        }
        List<BitmapDescriptor> texTureList = new ArrayList();
        // A single texture at index 0 is used for the whole line.
        texTureList.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_alr));
        List<Integer> texIndexList = new ArrayList<Integer>();
        texIndexList.add(0);

        PolylineOptions options = new PolylineOptions();
        options.zIndex(1);
        options.width(20);
        options.addAll(latLngList);
        options.setCustomTextureList(texTureList);
        options.setCustomTextureIndex(texIndexList);

        guiji = aMap.addPolyline(options);

        int mooringCount = 0; // 相距超过10KM的点计数，每5个显示一个时间

        BitmapDescriptor underwayIc = getMapIcon(ICON_UNDERWAY);
        BitmapDescriptor anchoredIc = getMapIcon(ICON_ANCHORED);
        BitmapDescriptor kaobo = getMapIcon(6);

        // Points are read back from the polyline, and index i is used to look up the same entry in
        // shipTrackList2.
        List<LatLng> points = guiji.getPoints();
        for (int i = 0, len = points.size(); i < len; i++) {
            LatLng pt = points.get(i);
            JSONObject trackJo = shipTrackList2.get(i);

            //取状态点（在航，锚泊，靠泊)
            int headIndex = 0;
            // A status2 equal to ShipStatusEnum ZAIHANG, MAOBO or KAOBO places that icon, anchored
            // at its bottom centre, and forces a time label. These checks take priority over the
            // distance rule, even for the first and last points.
            String status2 = trackJo.getString("status2");
            if (status2 != null && Integer.parseInt(status2) == ShipStatusEnum.ZAIHANG.getValue()) {
                headIndex = 1;
                //在航
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(pt);
                markerOption.icon(underwayIc);
                markerOption.anchor(0.5f, 1f);
                markerOption.zIndex(1);
                guijiMarkers.add(aMap.addMarker(markerOption));
            } else if (status2 != null && Integer.parseInt(status2) == ShipStatusEnum.MAOBO.getValue()) {
                headIndex = 2;
                //锚泊
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(pt);
                markerOption.icon(anchoredIc);
                markerOption.anchor(0.5f, 1f);
                markerOption.zIndex(1);
                guijiMarkers.add(aMap.addMarker(markerOption));
            } else if (status2 != null && Integer.parseInt(status2) == ShipStatusEnum.KAOBO.getValue()) {
                headIndex = 3;
                //靠泊
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(pt);
                markerOption.icon(kaobo);
                markerOption.anchor(0.5f, 1f);
                markerOption.zIndex(1);
                guijiMarkers.add(aMap.addMarker(markerOption));
            } else if (i != 0 && i != (len - 1)) { //非首尾点判断与前一点的距离
                JSONObject front = shipTrackList2.get(i - 1);
                double dis = getDistance(Double.parseDouble(front.getString("lat")), Double.parseDouble(front.getString("lng")), Double.parseDouble(trackJo.getString("lat")), Double.parseDouble(trackJo.getString("lng")));
                if (dis > 10) {
                    headIndex = 0;//两点之间大于10KM时计数
                    mooringCount++;
                    if (mooringCount % 5 == 0) {
                        headIndex = 4;
                    }
                }
            } else {
                // The first and last points without a status are always labelled.
                headIndex = 4; //首尾点默认显示
            }

            if (headIndex > 0) {
                // utc is in seconds and is multiplied into milliseconds. The label uses month-day
                // hour:minute in the device's default time zone.
                String label = DateUtil.date(trackJo.getLongValue("utc") * 1000).toString("MM-dd HH:mm");

                TextOptions textOption = new TextOptions()
                        .position(pt)
                        .text(label)
                        .fontColor(Color.parseColor("#535353"))
                        .backgroundColor(Color.parseColor("#E4F7FF"))
                        .fontSize(30)
                        .align(1, 32)
                        .zIndex(1f)
                        .typeface(Typeface.DEFAULT_BOLD);
                // Labels are kept in guijiTexts so clearMapTrack can remove them.
                guijiTexts.add(aMap.addText(textOption));
            }
        }
    }

    /**
     * 返回单位是KM
     */
    private double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // Haversine distance on a sphere of radius 6378.137 km; 1 degree of latitude at the same
        // longitude gives about 111.3195 km.
        double EARTH_RADIUS = 6378.137;
        double radLat1 = (lat1 * Math.PI / 180.0);
        double radLat2 = (lat2 * Math.PI / 180.0);
        double difference = radLat1 - radLat2;
        double mdifference = (lng1 * Math.PI / 180.0) - (lng2 * Math.PI / 180.0);
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(difference / 2), 2) + Math.cos(radLat1)
                * Math.cos(radLat2) * Math.pow(Math.sin(mdifference / 2), 2)));
        distance = distance * EARTH_RADIUS;
        // Rounded to four decimal places, so distances below 0.00005 km return 0.
        distance = Math.round(distance * 10000) / 10000.0;
        return distance;
    }
}
