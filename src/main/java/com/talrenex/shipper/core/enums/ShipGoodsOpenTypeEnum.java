/*
 * Open type codes, 1 for ship sources and 2 for goods sources, exposed as an int through getValue.
 */
package com.talrenex.shipper.core.enums;

public enum ShipGoodsOpenTypeEnum {
    //1 智能船源 2 智能货源
    SHIP(1),GOODS(2);

    private final int value;
    ShipGoodsOpenTypeEnum(int type) {
        this.value = type;
    }

    public int getValue() {
        return value;
    }
}
