/*
 * Stand-in for the AMap 3D map SDK's Projection (a plain stand-in for the map renderer): Web
 * Mercator between points and the map view's pixels, at a camera (256 px the world at zoom 0).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class Projection {

    private final double mWorld;
    private final double mCentreX;
    private final double mCentreY;
    private final int mWidth;
    private final int mHeight;

    Projection(CameraPosition camera, int width, int height) {
        mWorld = 256 * Math.pow(2, camera.zoom);
        mCentreX = x(camera.target.longitude);
        mCentreY = y(camera.target.latitude);
        mWidth = width;
        mHeight = height;
    }

    /** @return the points at the corners of the view when the camera is at the target and zoom */
    public LatLngBounds getMapBounds(LatLng target, float zoom) {
        Projection at = new Projection(new CameraPosition(target, zoom), mWidth, mHeight);
        return new LatLngBounds(at.fromScreenLocation(new Point(0, mHeight)), at.fromScreenLocation(new Point(mWidth, 0)));
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(x(latLng.longitude) - mCentreX + mWidth / 2.0),
                (int) Math.round(y(latLng.latitude) - mCentreY + mHeight / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = point.x - mWidth / 2.0 + mCentreX;
        double y = point.y - mHeight / 2.0 + mCentreY;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / mWorld))));
        return new LatLng(lat, x / mWorld * 360 - 180);
    }

    private double x(double longitude) {
        return (longitude + 180) / 360 * mWorld;
    }

    private double y(double latitude) {
        double phi = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * mWorld;
    }
}
