package com.talrenex.shipper;

import com.alibaba.fastjson.JSON;
import com.talrenex.shipper.core.domain.model.ProvinceInfoV2;
import com.xuexiang.xutil.resource.ResourceUtils;

import java.util.List;

/**
 * Data the pages read from the app's assets.
 */
public class DemoDataProvider {

    /**
     * @return the provinces with their cities and districts (assets/province.json), a new list on
     * each call, as the forms clear theirs when they close
     */
    public static List<ProvinceInfoV2> getProvinceInfoV2s() {
        return JSON.parseArray(ResourceUtils.readStringFromAssert("province.json"), ProvinceInfoV2.class);
    }
}
