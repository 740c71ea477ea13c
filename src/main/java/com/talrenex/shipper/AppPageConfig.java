/*
 * Registers the app's page fragments with XPage. App.onCreate passes the list from getPages to
 * PageConfig.init, and after that every page lookup by name through PageConfig.getPageInfo
 * resolves only against the classes listed here. MainActivity shows a tab only for a page that
 * lookup finds, and SourceActivity and MainActivity.handlePage open only pages it finds. So a
 * fragment missing from this array gets no tab and cannot be opened by name, even when it carries
 * its @Page annotation.
 */
package com.talrenex.shipper;

import com.talrenex.shipper.fragment.business.BusinessFragment2;
import com.talrenex.shipper.fragment.business.BusinessVpFragment;
import com.talrenex.shipper.fragment.business.UploadReceiptFragment;
import com.talrenex.shipper.fragment.business.WaybillAddFragment;
import com.talrenex.shipper.fragment.business.WaybillAddSuccessFragment;
import com.talrenex.shipper.fragment.business.WaybillConfirmFragment;
import com.talrenex.shipper.fragment.business.WaybillDetailFragment;
import com.talrenex.shipper.fragment.business.WaybillEditFragment;
import com.talrenex.shipper.fragment.business.WaybillFragment;
import com.talrenex.shipper.fragment.business.WaybillTemplateFragment;
import com.talrenex.shipper.fragment.goods.AddGoodsFragment;
import com.talrenex.shipper.fragment.goods.GoodsFragment;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceAddFragment;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceAddSuccessFragment;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceAllotFragment;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceAllotSuccessFragment;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceListFragment;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceListHistoryFragment;
import com.talrenex.shipper.fragment.goodsource.GoodsSourceOfferListFragment;
import com.talrenex.shipper.fragment.goodsource.TransportTaskHistoryFragment;
import com.talrenex.shipper.fragment.fleet.FleetFragment;
import com.talrenex.shipper.fragment.home.HomeFragment;
import com.talrenex.shipper.fragment.kefu.KefuFragment;
import com.talrenex.shipper.fragment.login.LoginFormFragment;
import com.talrenex.shipper.fragment.login.LoginVerifyCodeFragment;
import com.talrenex.shipper.fragment.message.MessageDetailFragment;
import com.talrenex.shipper.fragment.message.MessageFragment;
import com.talrenex.shipper.fragment.news.NewsDetailFragment;
import com.talrenex.shipper.fragment.news.NewsFragment;
import com.talrenex.shipper.fragment.publish.PublishFragment;
import com.talrenex.shipper.fragment.quicksearch.QuickSearchFragment;
import com.talrenex.shipper.fragment.quicksearch.QuickSearchHisFragment;
import com.talrenex.shipper.fragment.ship.AddShipFragment;
import com.talrenex.shipper.fragment.ship.ShipFragment;
import com.talrenex.shipper.fragment.shipm.ShipmAddFragment;
import com.talrenex.shipper.fragment.shipm.ShipmAddSuccessFragment;
import com.talrenex.shipper.fragment.shipm.ShipmListFragment;
import com.talrenex.shipper.fragment.shipm.ShipmSearchFragment;
import com.talrenex.shipper.fragment.source.SourceDetailFragment;
import com.talrenex.shipper.fragment.user.AboutFragment;
import com.talrenex.shipper.fragment.user.EditFragment;
import com.talrenex.shipper.fragment.user.PermissionFragment;
import com.talrenex.shipper.fragment.user.RmAccountFragment;
import com.talrenex.shipper.fragment.user.SetFragment;
import com.talrenex.shipper.fragment.user.UserFragment;
import com.talrenex.shipper.fragment.user.UserGroupFragment;
import com.talrenex.shipper.fragment.user.UserShipsFragment;
import com.talrenex.shipper.fragment.user.UserSourceFragment;
import com.talrenex.shipper.fragment.xunjia.XunjiaBaojiaFragment;
import com.talrenex.shipper.fragment.xunjia.XunjiaDetailFragment;
import com.talrenex.shipper.fragment.xunjia.XunjiaFragment;
import com.talrenex.shipper.fragment.xunjia.XunjiaIntroFragment;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's @Page fragments that XPage knows, listed by hand as XPage's compiler would list them.
 * Each area adds its pages here, one line each, when it brings them into the build.
 */
public final class AppPageConfig {

    /**
     * Every entry must be a subclass of XPageFragment, because getPages casts each one with
     * asSubclass. A class that is not one makes App.onCreate throw a ClassCastException, before
     * any screen starts. A new page is added here as one more class literal.
     */
    private static final Class<?>[] PAGES = {
            LoginFormFragment.class,
            LoginVerifyCodeFragment.class,
            BusinessFragment2.class,
            BusinessVpFragment.class,
            UploadReceiptFragment.class,
            WaybillAddFragment.class,
            WaybillAddSuccessFragment.class,
            WaybillConfirmFragment.class,
            WaybillDetailFragment.class,
            WaybillEditFragment.class,
            WaybillFragment.class,
            WaybillTemplateFragment.class,
            GoodSSourceAllotFragment.class,
            GoodSSourceAllotSuccessFragment.class,
            GoodSSourceAddFragment.class,
            GoodSSourceAddSuccessFragment.class,
            GoodSSourceListFragment.class,
            GoodSSourceListHistoryFragment.class,
            TransportTaskHistoryFragment.class,
            GoodsSourceOfferListFragment.class,
            ShipmAddFragment.class,
            ShipmAddSuccessFragment.class,
            HomeFragment.class,
            ShipmListFragment.class,
            ShipmSearchFragment.class,
            UserShipsFragment.class,
            MessageFragment.class,
            MessageDetailFragment.class,
            NewsFragment.class,
            NewsDetailFragment.class,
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
            SourceDetailFragment.class,
            UserSourceFragment.class,
            XunjiaFragment.class,
            XunjiaIntroFragment.class,
            XunjiaDetailFragment.class,
            XunjiaBaojiaFragment.class,
            QuickSearchFragment.class,
            QuickSearchHisFragment.class,
            FleetFragment.class,
    };

    /**
     * Holds only static members, so it is never instantiated.
     */
    private AppPageConfig() {
    }

    /**
     * Builds a new list on each call, one PageInfo per array entry, in array order. The caller
     * owns the list it receives.
     */
    public static List<PageInfo> getPages() {
        List<PageInfo> pages = new ArrayList<>();
        for (Class<?> page : PAGES) {
            // asSubclass only checks the type at runtime; it throws ClassCastException for a
            // non-XPageFragment entry, which stops the loop and the whole registration.
            // PageInfo.of then builds the page's entry from the class.
            pages.add(PageInfo.of(page.asSubclass(XPageFragment.class)));
        }
        // The list has exactly as many entries as PAGES, since the loop adds one per class and
        // never skips.
        return pages;
    }
}
