package com.talrenex.shipper.core.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Constants of the pages.
 */
public final class PageConst {

    /**
     * The tabs of the waybills by contract (BusinessFragment2): index 0 lists the waybills waiting
     * for signature, index i > 0 the signed ones of transport state i (WayBillStatusEnum).
     */
    public static final List<String> WAYBILL_COLS = Collections.unmodifiableList(Arrays.asList("待签约", "待运输", "运输中", "已完成"));

    private PageConst() {
    }
}
