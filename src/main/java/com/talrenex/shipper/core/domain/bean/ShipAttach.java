package com.talrenex.shipper.core.domain.bean;

import java.io.Serializable;

/**
 * A document photo of a ship: its kind (the slot of the registration form) and uploaded URL.
 */
public class ShipAttach implements Serializable {

    private Integer attachType;
    private String attachUrl;

    public Integer getAttachType() {
        return attachType;
    }

    public void setAttachType(Integer attachType) {
        this.attachType = attachType;
    }

    public String getAttachUrl() {
        return attachUrl;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }
}
