/*
 * Stand-in for the AMap 3D map SDK's AMap (a plain stand-in for the map renderer): it keeps the
 * markers, polylines, point overlays and the camera it is given (texts, the style and the settings
 * are not drawn) and calls its listeners: the camera ones after each move (on the main thread),
 * the marker and map click ones on a tap on its view. The keepers' getters let what is drawn be
 * read back.
 * Coordinates are in one frame: this map draws no tiles that would need another.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {

    private static final float MIN_ZOOM = 3;
    /** How near (px) to a marker a tap must be to hit it. */
    private static final int TAP_RADIUS = 24;

    private final MapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> mMarkers = new CopyOnWriteArrayList<>();
    private final List<Polyline> mPolylines = new CopyOnWriteArrayList<>();
    private final List<MultiPointOverlay> mOverlays = new CopyOnWriteArrayList<>();
    private final List<OnMarkerClickListener> mMarkerListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapClickListener> mMapListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraChangeListener> mCameraListeners = new CopyOnWriteArrayList<>();
    private volatile CameraPosition mCamera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private float mMaxZoom = 20;

    AMap(MapView view) {
        mView = view;
    }

    public void setMaxZoomLevel(float zoom) {
        mMaxZoom = zoom;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
    }

    /** Moves the camera (a zoom left unset stays as it is) and tells the camera listeners. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition to = update.getCameraPosition();
        float zoom = Float.isNaN(to.zoom) ? mCamera.zoom : Math.max(MIN_ZOOM, Math.min(mMaxZoom, to.zoom));
        CameraPosition camera = new CameraPosition(to.target != null ? to.target : mCamera.target, zoom);
        mCamera = camera;
        mMainHandler.post(() -> {
            for (OnCameraChangeListener listener : mCameraListeners) {
                listener.onCameraChange(camera);
                listener.onCameraChangeFinish(camera);
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public Projection getProjection() {
        return new Projection(mCamera, mView.getWidth(), mView.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        return add(mMarkers, new Marker(options, mMarkers));
    }

    public Text addText(TextOptions options) {
        return new Text(options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(mPolylines, new Polyline(options, mPolylines));
    }

    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        return add(mOverlays, new MultiPointOverlay());
    }

    private static <T> T add(List<T> list, T item) {
        list.add(item);
        return item;
    }

    /** @return the markers shown (added, not removed, visible) */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : mMarkers) {
            if (marker.isVisible()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** @return the polylines on the map */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(mPolylines);
    }

    /** @return the point overlays on the map */
    public List<MultiPointOverlay> getMultiPointOverlays() {
        return new ArrayList<>(mOverlays);
    }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mMapListeners.add(listener);
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraListeners.add(listener);
    }

    /** A tap at the view's point: the topmost shown marker near it hears it, else the map. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        Marker hit = null;
        for (Marker marker : getMapScreenMarkers()) {
            Point p = projection.toScreenLocation(marker.getPosition());
            if (Math.hypot(p.x - x, p.y - y) <= TAP_RADIUS && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        if (hit != null) {
            for (OnMarkerClickListener listener : mMarkerListeners) {
                if (listener.onMarkerClick(hit)) {
                    return;
                }
            }
            return;
        }
        LatLng latLng = projection.fromScreenLocation(new Point(Math.round(x), Math.round(y)));
        for (OnMapClickListener listener : mMapListeners) {
            listener.onMapClick(latLng);
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
