package com.talrenex.shipper;

import com.alibaba.fastjson.JSON;
import com.talrenex.shipper.core.domain.model.ProvinceInfoV2;
import com.xuexiang.xutil.XUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import cn.hutool.core.io.IoUtil;

/**
 * Data the pages read from the app's assets.
 */
public class DemoDataProvider {

    /**
     * @return the provinces with their cities and districts (assets/province.json), a new list on
     * each call, as the forms clear theirs when they close
     */
    public static List<ProvinceInfoV2> getProvinceInfoV2s() {
        try (InputStream in = XUtil.getContext().getAssets().open("province.json")) {
            return JSON.parseArray(IoUtil.readUtf8(in), ProvinceInfoV2.class);
        } catch (IOException e) {
            throw new IllegalStateException("No province data", e);
        }
    }
}
