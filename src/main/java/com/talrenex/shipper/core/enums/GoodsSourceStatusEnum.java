/*
 * Goods source statuses with the numeric codes 0 to 3 and Chinese labels; parse maps a code to its
 * label.
 */
package com.talrenex.shipper.core.enums;

/**
 * 货源状态
 */
public enum GoodsSourceStatusEnum {
    NORMAL(0,"正常"),FINISH(1,"完成"),OVERDUE(2,"过期"),DEL(3,"删除")
    ;
     final int status;
     final String str;

    GoodsSourceStatusEnum(int status, String str) {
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
     * Returns null both for a null code and for a code that matches no constant; for example,
     * parse(2) gives 过期 while parse(7) gives null.
     */
    public static String parse(Integer status) {
        if (status == null) {
            return null;
        }
        for (GoodsSourceStatusEnum gsse : values()) {
            // The Integer is unboxed for this comparison, which is why null is returned before the
            // loop.
            if (gsse.status == status) {
                return gsse.str;
            }
        }
        return null;
    }

}
