/*
 * Applies DBHelper to DestPort, whose records are looked up and deleted by a String key.
 */
package com.talrenex.shipper.core.dao;

import android.content.Context;

import com.talrenex.shipper.core.domain.entity.DestPort;
import com.talrenex.shipper.core.utils.DBHelper;

/**
 * The local table of {@link DestPort}.
 */
public class DestPortDao extends DBHelper<DestPort, String> {

    public DestPortDao(Context context) {
        super(context, DestPort.class);
    }
}
