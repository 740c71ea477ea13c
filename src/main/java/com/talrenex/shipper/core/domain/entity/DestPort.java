/*
 * Row model for the dest_port table, mapped through the project's TableName and Id annotations. It
 * holds string columns for a port record's id, area port id, name, port id, port list and
 * position, exposed through plain getters and setters with no validation.
 */
package com.talrenex.shipper.core.domain.entity;

import com.talrenex.shipper.core.annotation.Id;
import com.talrenex.shipper.core.annotation.TableName;

@TableName("dest_port")
public class DestPort {
    /**
     * Marks the key column of the table; the other fields carry no annotation.
     */
    @Id
    private String id;
    private String areaPortId;
    private String name;
    private String portId;
    private String portlist;
    private String position;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaPortId() {
        return areaPortId;
    }

    public void setAreaPortId(String areaPortId) {
        this.areaPortId = areaPortId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public String getPortlist() {
        return portlist;
    }

    public void setPortlist(String portlist) {
        this.portlist = portlist;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
