/*
 * Link types kept as string codes, "1" for web and "2" for app, read through getValue.
 */
package com.talrenex.shipper.core.enums;

/**
 * 链接类型：1-web，2-app
 */
public enum MessageUrlTypeEnum {
    WEB("1"),APP("2");

    private final String value;

    MessageUrlTypeEnum(String value){
        this.value =value;
    }

    public String getValue() {
        return  value;
    }

}
