/*
 * Inquiry statuses 0 to 3, each with a Chinese description; parseStatus returns the description
 * for a code.
 */
package com.talrenex.shipper.core.enums;

/**
 * <p>
 * 询价状态: 0 询价中 1 已完成 2 已过期 3 已删除
 */
public enum XunjiaStatusEnum {
    NORMAL(0,"询价中"),COMPLETE(1,"已完成"),EXPIRE(2,"已过期"),DEL(3,"已删除");
    private final int status;
    private final String desc;
    XunjiaStatusEnum(int status,String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * Takes a primitive int, so unlike the other parse methods it has no null case; an unmatched
     * code such as 4 returns null.
     */
    public static String parseStatus(int status) {
        for (XunjiaStatusEnum xse : values()) {
            if (xse.getStatus()==status) {
                return xse.getDesc();
            }
        }

        return null;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
