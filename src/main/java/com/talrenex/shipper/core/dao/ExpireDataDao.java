package com.talrenex.shipper.core.dao;

import android.content.Context;

import cn.hutool.core.date.DateUtil;

import com.talrenex.shipper.core.domain.entity.ExpireData;
import com.talrenex.shipper.core.utils.DBHelper;

/**
 * The expiry times of the locally cached tables, one under each key.
 */
public class ExpireDataDao extends DBHelper<ExpireData, String> {

    public ExpireDataDao(Context context) {
        super(context, ExpireData.class);
    }

    /**
     * @return true when the key has no expiry time or it has passed
     */
    public synchronized boolean checkIsExpire(String key) {
        ExpireData data = get(key);
        return data == null || data.getExpireTime() == null || data.getExpireTime() <= DateUtil.currentSeconds();
    }

    /**
     * Sets the key's expiry time (epoch seconds), in place of the one it had.
     */
    public synchronized void insert(String key, long expireTime) {
        ExpireData data = new ExpireData();
        data.setName(key);
        data.setExpireTime(expireTime);
        delete(key);
        insert(data);
    }
}
