/*
 * A row of the local table area_port_key_area, stored and looked up through AreaPortKeyAreaDao by
 * its String id.
 */
package com.talrenex.shipper.core.domain.entity;

import com.talrenex.shipper.core.annotation.Id;
import com.talrenex.shipper.core.annotation.TableName;

/**
 * A key area (重点区域) of the quick search, cached locally: its centre is pointX (longitude), pointY (latitude).
 */
@TableName("area_port_key_area")
public class AreaPortKeyArea {
    @Id
    private String id;
    private String name;
    /**
     * pointX and pointY are boxed Doubles: an area with no known centre keeps null, where a
     * primitive would give 0.0, a valid coordinate.
     */
    private Double pointX;
    private Double pointY;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPointX() {
        return pointX;
    }

    public void setPointX(Double pointX) {
        this.pointX = pointX;
    }

    public Double getPointY() {
        return pointY;
    }

    public void setPointY(Double pointY) {
        this.pointY = pointY;
    }
}
