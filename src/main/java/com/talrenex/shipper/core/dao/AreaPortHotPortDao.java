/*
 * Binds DBHelper to AreaPortHotPort with String keys, so get, insert and delete work by the port's
 * id, with nothing added here.
 */
package com.talrenex.shipper.core.dao;

import android.content.Context;

import com.talrenex.shipper.core.domain.entity.AreaPortHotPort;
import com.talrenex.shipper.core.utils.DBHelper;

/**
 * The local table of {@link AreaPortHotPort}.
 */
public class AreaPortHotPortDao extends DBHelper<AreaPortHotPort, String> {

    public AreaPortHotPortDao(Context context) {
        super(context, AreaPortHotPort.class);
    }
}
