/*
 * Ship status codes 0, 1 and 5 for underway, anchored and berthed; codes 2 to 4 have no constant.
 */
package com.talrenex.shipper.core.enums;

/**
 * 船舶状态
 */
public enum ShipStatusEnum {
    //0-待锚泊或正在航行 1-已锚泊 5-已靠泊
    ZAIHANG(0),MAOBO(1),KAOBO(5);

    private final int value;
    ShipStatusEnum(int type) {
        this.value = type;
    }

    public int getValue() {
        return value;
    }
}
