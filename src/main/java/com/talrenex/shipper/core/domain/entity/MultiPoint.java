package com.talrenex.shipper.core.domain.entity;

import com.talrenex.shipper.core.annotation.Id;
import com.talrenex.shipper.core.annotation.TableName;

/**
 * A ship's position in the local cache of the map's point overlay: a = latitude, o = longitude.
 */
@TableName("multi_point")
public class MultiPoint {
    @Id
    private Integer id;
    private Double a;
    private Double o;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getA() {
        return a;
    }

    public void setA(Double a) {
        this.a = a;
    }

    public Double getO() {
        return o;
    }

    public void setO(Double o) {
        this.o = o;
    }
}
