/*
 * Int codes 1 to 3 for how an inquiry is opened: normal detail, company info or inquiry detail.
 */
package com.talrenex.shipper.core.enums;

/**
 * 询价打开方式：1 普通询价详情，2 查看企业信息，3 查看询价详情
 */
public enum XunjiaOpenTypeEnum {
     NORMAL(1),COMPANY(2),DETAIL(3);

    private final int value;
    XunjiaOpenTypeEnum(int type) {
        this.value = type;
    }

    public int getValue() {
        return value;
    }
}
