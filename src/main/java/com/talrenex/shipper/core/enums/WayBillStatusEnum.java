/*
 * Waybill statuses from 1 (waiting) to 3 (finished), each with a Chinese label; parse maps a
 * status code to its label.
 */
package com.talrenex.shipper.core.enums;

public enum WayBillStatusEnum {
    WAIT_TRANSPORT(1,"待运输"),TRANSPORTING(2,"运输中"),FINISH(3,"已完成");
    final int status;
    final String str;
    WayBillStatusEnum(int status, String str) {
        this.status = status;
        this.str = str;
    }

    public int getStatus() {
        return status;
    }

    public String getStr() {
        return str;
    }
    /**
     * Returns null for null input and for codes outside 1 to 3, including 0. The null check comes
     * first because the loop unboxes status.
     */
    public static String parse(Integer status) {
        if (status == null) {
            return null;
        }
        for (WayBillStatusEnum wbse : values()) {
            if (wbse.status == status) {
                return wbse.str;
            }
        }
        return null;
    }
}
