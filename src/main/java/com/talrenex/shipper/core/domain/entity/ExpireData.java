package com.talrenex.shipper.core.domain.entity;

import com.talrenex.shipper.core.annotation.Id;
import com.talrenex.shipper.core.annotation.TableName;

/**
 * When a locally cached table expires: its key and the expiry time (epoch seconds).
 */
@TableName("expire_data")
public class ExpireData {
    @Id
    private String name;
    private Long expireTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }
}
