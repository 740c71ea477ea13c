/*
 * The single share scene, Source, carries the Integer code 1 returned by getValue.
 */
package com.talrenex.shipper.core.enums;

/**
 * 分享场景来源：1-货源
 */
public enum ShareSceneEnum {
    Source(1);

    private Integer value;

    ShareSceneEnum (Integer type) {
        this.value = type;

    }

    public Integer getValue() {
        return value;
    }
}
