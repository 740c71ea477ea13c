package com.talrenex.shipper;

import com.talrenex.shipper.fragment.goods.AddGoodsFragment;
import com.talrenex.shipper.fragment.goods.GoodsFragment;
import com.talrenex.shipper.fragment.kefu.KefuFragment;
import com.talrenex.shipper.fragment.login.LoginFormFragment;
import com.talrenex.shipper.fragment.login.LoginVerifyCodeFragment;
import com.talrenex.shipper.fragment.publish.PublishFragment;
import com.talrenex.shipper.fragment.ship.AddShipFragment;
import com.talrenex.shipper.fragment.ship.ShipFragment;
import com.talrenex.shipper.fragment.user.AboutFragment;
import com.talrenex.shipper.fragment.user.EditFragment;
import com.talrenex.shipper.fragment.user.PermissionFragment;
import com.talrenex.shipper.fragment.user.RmAccountFragment;
import com.talrenex.shipper.fragment.user.SetFragment;
import com.talrenex.shipper.fragment.user.UserFragment;
import com.talrenex.shipper.fragment.user.UserGroupFragment;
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
            UserFragment.class,
            AboutFragment.class,
            EditFragment.class,
            KefuFragment.class,
            PermissionFragment.class,
            RmAccountFragment.class,
            SetFragment.class,
            UserGroupFragment.class,
            GoodsFragment.class,
            AddGoodsFragment.class,
            ShipFragment.class,
            AddShipFragment.class,
            PublishFragment.class,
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
