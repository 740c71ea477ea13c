/*
 * Applies DBHelper to MultiPoint, keyed by its Integer id, so get and delete take that integer.
 */
package com.talrenex.shipper.core.dao;

import android.content.Context;

import com.talrenex.shipper.core.domain.entity.MultiPoint;
import com.talrenex.shipper.core.utils.DBHelper;

/**
 * The local table of {@link MultiPoint}.
 */
public class MultiPointDao extends DBHelper<MultiPoint, Integer> {

    public MultiPointDao(Context context) {
        super(context, MultiPoint.class);
    }
}
