/*
 * Share methods with Integer codes 1 to 3 for WeChat moments, WeChat friend and a plain link,
 * returned by getValue.
 */
package com.talrenex.shipper.core.enums;

/**
 * 分享方式：1-微信朋友圈，2-微信好友，3-普通链接
 */
public enum ShareTypeEnum {
      WXSceneTimeline(1),WXSceneSession(2),UrlLink(3);

    private Integer value;

    ShareTypeEnum(Integer type) {
        this.value = type;
    }

    public Integer getValue() {
        return  value;
    }
}
