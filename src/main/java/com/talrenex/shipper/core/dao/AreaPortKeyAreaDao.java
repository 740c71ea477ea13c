/*
 * Gives AreaPortKeyArea the DBHelper operations, keyed by its String id; this class adds no method
 * of its own.
 */
package com.talrenex.shipper.core.dao;

import android.content.Context;

import com.talrenex.shipper.core.domain.entity.AreaPortKeyArea;
import com.talrenex.shipper.core.utils.DBHelper;

/**
 * The local table of {@link AreaPortKeyArea}.
 */
public class AreaPortKeyAreaDao extends DBHelper<AreaPortKeyArea, String> {

    public AreaPortKeyAreaDao(Context context) {
        super(context, AreaPortKeyArea.class);
    }
}
