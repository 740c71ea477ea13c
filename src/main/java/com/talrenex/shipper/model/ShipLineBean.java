/*
 * Holds one start-to-end port pair as a Serializable bean, filled either through setters or by the
 * two-argument constructor.
 */
package com.talrenex.shipper.model;

import java.io.Serializable;

/**
 * One route leg of a ship: its start and end port.
 */
public class ShipLineBean implements Serializable {

    private String startPort;
    private String endPort;

    /**
     * Leaves both ports null until the setters fill them.
     */
    public ShipLineBean() {
    }

    public ShipLineBean(String startPort, String endPort) {
        this.startPort = startPort;
        this.endPort = endPort;
    }

    public String getStartPort() {
        return startPort;
    }

    public void setStartPort(String startPort) {
        this.startPort = startPort;
    }

    public String getEndPort() {
        return endPort;
    }

    public void setEndPort(String endPort) {
        this.endPort = endPort;
    }
}
