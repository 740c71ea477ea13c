package com.talrenex.shipper;

import com.talrenex.shipper.fragment.business.BusinessFragment2;
import com.talrenex.shipper.fragment.business.BusinessVpFragment;
import com.talrenex.shipper.fragment.business.WaybillAddFragment;
import com.talrenex.shipper.fragment.business.WaybillAddSuccessFragment;
import com.talrenex.shipper.fragment.business.WaybillConfirmFragment;
import com.talrenex.shipper.fragment.business.WaybillDetailFragment;
import com.talrenex.shipper.fragment.business.WaybillEditFragment;
import com.talrenex.shipper.fragment.business.WaybillFragment;
import com.talrenex.shipper.fragment.business.WaybillTemplateFragment;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceAllotFragment;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceAllotSuccessFragment;
import com.talrenex.shipper.fragment.login.LoginFormFragment;
import com.talrenex.shipper.fragment.login.LoginVerifyCodeFragment;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's @Page fragments that XPage knows, listed by hand as XPage's compiler would list them.
 * Each area adds its pages here, one line each, when it brings them into the build.
 */
public final class AppPageConfig {

    private static final Class<?>[] PAGES = {
            LoginFormFragment.class,
            LoginVerifyCodeFragment.class,
            BusinessFragment2.class,
            BusinessVpFragment.class,
            WaybillAddFragment.class,
            WaybillAddSuccessFragment.class,
            WaybillConfirmFragment.class,
            WaybillDetailFragment.class,
            WaybillEditFragment.class,
            WaybillFragment.class,
            WaybillTemplateFragment.class,
            GoodSSourceAllotFragment.class,
            GoodSSourceAllotSuccessFragment.class,
    };

    private AppPageConfig() {
    }

    public static List<PageInfo> getPages() {
        List<PageInfo> pages = new ArrayList<>();
        for (Class<?> page : PAGES) {
            pages.add(PageInfo.of(page.asSubclass(XPageFragment.class)));
        }
        return pages;
    }
}
