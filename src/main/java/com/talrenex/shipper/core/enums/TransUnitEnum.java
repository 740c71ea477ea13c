/*
 * Transport units with keys 0 for ton, 1 for container and 2 for ship, each with a Chinese label;
 * parse turns a key into its label.
 */
package com.talrenex.shipper.core.enums;

/**
 * 运输单位枚举
 */
public enum TransUnitEnum {
    TON(0,"吨"),CONTAINER(1,"箱"),SHIP(2,"船")
    ;
    final int key;
    final String str;
    TransUnitEnum(int key, String str) {
        this.key = key;
        this.str = str;
    }

    public int getKey() {
        return key;
    }

    public String getStr() {
        return str;
    }
    /**
     * Null or an unknown key gives null; a key of 1, for example, returns 箱.
     */
    public static String parse(Integer type) {
        if (type == null) {
            return null;
        }
        for (TransUnitEnum tue : values()) {
            if (tue.key == type) {
                return tue.str;
            }
        }
        return null;
    }

}
