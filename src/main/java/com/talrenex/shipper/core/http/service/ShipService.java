/*
 * Ships and ports: where the ships are, the ships of an area or bound for a port, one ship's
 * details, voyages and track, following ships, the contact look-up (it costs the user a point:
 * "panduan" other than "123" refuses it, else "user" is the ship's manager), and the ships the
 * user registered.
 */
package com.talrenex.shipper.core.http.service;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.annotation.Payload;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

import java.util.List;

public interface ShipService {

    /** Ports whose name contains the text, as the top-level "array" of {id, name}. */
    @NetMethod(url = "/ship/selectPortByPortName", action = "get", parameterNames = {"portName"})
    Observable<ResultBody> selectPortByPortName(String portName);

    /** Every ship's position: {a: latitude, o: longitude}. */
    @NetMethod(url = "/ship/selectShipPosition", action = "get")
    Observable<List<JSONObject>> selectShipPosition();

    /** The ships inside the rectangle. */
    @NetMethod(url = "/ship/selectNearPoint", action = "get", parameterNames = {"neLat", "neLng", "swLat", "swLng"})
    Observable<ResultBody> selectNearPoint(double neLat, double neLng, double swLat, double swLng);

    /** data.area: the key areas, data.port: the hot ports ({id, name, pointX, pointY}). */
    @NetMethod(url = "/ship/keyAreasAndPorts", action = "get")
    Observable<ResultBody> keyAreasAndPorts();

    /** The destination scopes, each with its ports (portlist) and its centre (position [lng, lat]). */
    @NetMethod(url = "/ship/selectScopePortByScopePolygons", action = "get")
    Observable<ResultBody> selectScopePortByScopePolygons();

    /** A page (index, size) of the ships in an area or a port's waters: data, count, comeCount. */
    @NetMethod(url = "/ship/selectShipInfoBySomething")
    Observable<ResultBody> selectShipInfoBySomething(@Payload JSONObject params);

    /** A page (index, size) of the ships bound for a port, a scope or an area: data, count. */
    @NetMethod(url = "/ship/selectShipInfoByDestPortSomething")
    Observable<ResultBody> selectShipInfoByDestPortSomething(@Payload JSONObject params);

    /** The ship, or no data when there is none of that MMSI. */
    @NetMethod(url = "/ship/selectShipByMmsi", action = "get", parameterNames = {"mmsi"})
    Observable<ResultBody> selectShipByMmsi(String mmsi);

    /** The ships whose name holds the keyword or whose MMSI starts with it (with "shipname"). */
    @NetMethod(url = "/ship/selectShipByKeyword", action = "get", parameterNames = {"keyword"})
    Observable<ResultBody> selectShipByKeyword(String keyword);

    /** The ship's voyages (shipLineList), newest first, and the newest one's progress (percentage). */
    @NetMethod(url = "/ship/selectNearOneMonthInfo", action = "get", parameterNames = {"mmsi"})
    Observable<ResultBody> selectNearOneMonthInfo(String mmsi);

    @NetMethod(url = "/ship/selectShipTrackHistory", action = "get", parameterNames = {"mmsi"})
    Observable<ResultBody> selectShipTrackHistory(String mmsi);

    /** Follows the ship. */
    @NetMethod(url = "/ship/bindShip", paramType = NetMethod.FORM_BODY, parameterNames = {"mmsi"})
    Observable<ResultBody> bindShip(String mmsi);

    /** Stops following the ship of the id. */
    @NetMethod(url = "/ship/delBindShip", paramType = NetMethod.FORM_BODY, parameterNames = {"id"})
    Observable<ResultBody> delBindShip(String id);

    /** The ships the user follows or owns (isFollowByCurrent, isOwnerByCurrent). */
    @NetMethod(url = "/ship/myFollowShips", action = "get")
    Observable<ResultBody> myFollowShips();

    @NetMethod(url = "/ship/callintegral", paramType = NetMethod.FORM_BODY, parameterNames = {"mmsi"})
    Observable<ResultBody> callintegral(String mmsi);

    /** The ships the user registered, one page of them. */
    @NetMethod(url = "/ship/pageByUid", action = "get", parameterNames = {"pageNo", "pageSize"})
    Observable<ResultBody> pageByUid(int pageNo, int pageSize);
}
