/*
 * Base for XPage fragments that fixes a common lifecycle. initPage runs initTitle, initViews and
 * initListeners in that order, onResume calls firstLoadPage once per instance, and onDestroyView
 * dismisses the progress loader. One progress loader per fragment is created lazily and reused.
 * The openPage and openNewPage overloads all build a PageOption and open it; openPage(PageOption,
 * ...) maps one argument to a typed put and falls back to a JSON string through the XRouter
 * SerializationService. checkLogin shows a login prompt and pops the page when no token is held.
 */
package com.talrenex.shipper.core;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talrenex.shipper.core.http.loader.ProgressLoader;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.TokenUtils;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.Utils;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.actionbar.TitleUtils;

import java.io.Serializable;
import java.lang.reflect.Type;

public abstract class BaseFragment extends XPageFragment {

    /**
     * Cleared on the first onResume. The field is not saved, so a new instance of the fragment
     * runs firstLoadPage again.
     */
    private boolean isFirstLoad = true;

    /**
     * Shared by both getProgressLoader overloads and dismissed in onDestroyView.
     */
    private IProgressLoader mIProgressLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView always runs, even when a subclass supplies its own view; a non-null
        // result from initCreateView replaces the view super built.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View createView = initCreateView();
        if (createView != null) {
            return createView;
        }
        return view;
    }

    @Override
    protected void initPage() {
        L.d(getClass().getSimpleName(), "【initPage....】");
        // The title is added before initViews, so subclass views are set up with the title bar
        // already in the root.
        initTitle();
        initViews();
        initListeners();
    }

    /**
     * 创建视图
     *
     * @return
     */
    protected View initCreateView() {
        // Returning null keeps the view built by super.onCreateView.
        return null;
    }

    /**
     * 初始化标题
     *
     * @return
     */
    protected TitleBar initTitle() {
        // getRootView is cast to ViewGroup, so the page root must be a ViewGroup; the title bar's
        // back click pops this page.
        return TitleUtils.addTitleBarDynamic((ViewGroup) getRootView(), getPageTitle(),
                v -> popToBack());
    }

    /**
     * 初始化监听器
     */
    @Override
    protected void initListeners() {
        L.d(getClass().getSimpleName(), "【initListeners....】");
    }

    /**
     * @return 获取等待框
     */
    public IProgressLoader getProgressLoader() {
        // The first call creates the loader and later calls return the same instance.
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(getContext());
        }
        return mIProgressLoader;
    }

    /**
     * @return 获取等待框
     */
    public IProgressLoader getProgressLoader(String message) {
        // When a loader already exists, only its message is updated, so one instance serves the
        // fragment whichever overload created it.
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(getContext(), message);
        } else {
            mIProgressLoader.updateMessage(message);
        }
        return mIProgressLoader;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        L.d(getClass().getSimpleName(), "【onConfigurationChanged....】");
        super.onConfigurationChanged(newConfig);
        ViewGroup root = (ViewGroup) this.getRootView();
        // The title is rebuilt only when the first child is a TitleBar: the bar is removed and
        // initTitle adds a new one. Pages without a bar at index 0 are left untouched.
        if (root.getChildAt(0) instanceof TitleBar) {
            //横竖屏切换的时候，更新标题栏
            root.removeViewAt(0);
            initTitle();
        }
    }

    @Override
    public void onDestroyView() {
        L.d(getClass().getSimpleName(), "【onDestroyView....】");
        // The loader is dismissed before super.onDestroyView, so none stays showing for a
        // destroyed view.
        if (mIProgressLoader != null) {
            mIProgressLoader.dismissLoading();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        L.d(getClass().getSimpleName(), "【onResume....】");
        super.onResume();
        // The flag is cleared before the call, so firstLoadPage runs only once even if it triggers
        // another resume.
        if (isFirstLoad) {
            isFirstLoad = false;
            firstLoadPage();
        }
    }

    @Override
    public void onPause() {
        L.d(getClass().getSimpleName(), "【onPause....】");
        super.onPause();
    }

    /**
     * 第一次加载页面
     */
    protected void firstLoadPage() {

    }

    /**
     * 打开新页面
     *
     * @param clazz
     * @param <T>
     * @return
     */
    public <T extends XPageFragment> Fragment openNewPage(Class<T> clazz) {
        L.d(getClass().getSimpleName(), "【openNewPage....】");
        return new PageOption(clazz).setNewActivity(true).open(this);
    }

    public <T extends XPageFragment> Fragment openNewPage(String pageName) {
        L.d(getClass().getSimpleName(), "【openNewPage....】");
        // Only this String overload sets the slide animation; the class-based overloads keep the
        // PageOption defaults.
        return new PageOption(pageName).setAnim(CoreAnim.slide).setNewActivity(true).open(this);
    }

    public <T extends XPageFragment> Fragment openNewPage(Class<T> fragmentClazz, Class<? extends XPageActivity> pageClazz) {
        return new PageOption(fragmentClazz).setNewActivity(true).setContainActivityClazz(pageClazz).open(this);
    }

    /**
     * 打开新页面
     *
     * @param clazz
     * @param key
     * @param value
     * @param <T>
     * @return
     */
    public <T extends XPageFragment> Fragment openNewPage(Class<T> clazz, String key, Object value) {
        return openPage(new PageOption(clazz).setNewActivity(true), key, value);
    }

    public Fragment openPage(PageOption pageOption, String key, Object value){
        // Order matters, because String, Integer and the other boxed types are also Serializable
        // and must be matched before the Serializable branch. For example, 5 goes to putInt, a
        // Serializable list goes to putSerializable, and any other object is stored as a JSON
        // string. A null value fails every instanceof test and reaches serializeObject.
        if (value instanceof Integer) {
            pageOption.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            pageOption.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            pageOption.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            pageOption.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            pageOption.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            pageOption.putDouble(key, (Double) value);
        } else if (value instanceof Parcelable) {
            pageOption.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            pageOption.putSerializable(key, (Serializable) value);
        } else {
            pageOption.putString(key, serializeObject(value));
        }
        return pageOption.open(this);
    }

    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, boolean addToBackStack, String key, String value) {
        // Unlike openPage(PageOption, ...), the String value is put directly without type
        // dispatch.
        return new PageOption(clazz).setAddToBackStack(addToBackStack).putString(key, value).open(this);
    }

    /**
     * 打开页面
     *
     * @param clazz
     * @param key
     * @param <T>
     * @return
     */
    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, String key, Object value) {
        // addToBackStack defaults to true.
        return openPage(clazz, true, key, value);
    }

    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, boolean addToBackStack, String key, Object value) {
        L.d(getClass().getSimpleName(), "【openPage....】");
        PageOption pageOption = new PageOption(clazz).setAddToBackStack(addToBackStack);
        return openPage(pageOption, key, value);
    }

    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, String key, String value) {
        // This overload sets neither addToBackStack nor a new activity, so both follow the
        // PageOption defaults.
        return new PageOption(clazz).putString(key, value).open(this);
    }

    /**
     * 打开新的页面并且获得返回值
     *
     * @param clazz
     * @param key
     * @param <T>
     * @return
     */
    public <T extends XPageFragment> Fragment openPageForResult(Class<T> clazz, String key, Object value, int requestCode) {
        // The request code lets the opened page return a result to this fragment; the argument
        // goes through the same type dispatch as openPage.
        PageOption pageOption = new PageOption(clazz).setRequestCode(requestCode);
        return openPage(pageOption, key, value);
    }

    public <T extends XPageFragment> Fragment openPageForResult(Class<T> clazz, String key, String param, int requestCode) {
        return new PageOption(clazz).setRequestCode(requestCode).putString(key, param).open(this);
    }

    public <T extends XPageFragment> Fragment openPageForResult(Class<T> clazz, int requestCode) {
        L.d(getClass().getSimpleName(), "【openPageForResult....】");
        return new PageOption(clazz).setRequestCode(requestCode).open(this);
    }

    /**
     * 序列化对象
     *
     * @param object
     * @return
     */
    public String serializeObject(Object object) {
        // The SerializationService is looked up through XRouter on every call; deserializeObject
        // uses the same service.
        return XRouter.getInstance().navigation(SerializationService.class).object2Json(object);
    }

    /**
     * 反序列化对象
     *
     * @param jsonObject
     * @param clazz
     * @param <T>
     * @return
     */
    public <T> T deserializeObject(String jsonObject, Type clazz) {
        return XRouter.getInstance().navigation(SerializationService.class).parseObject(jsonObject, clazz);
    }

    @Override
    protected void hideCurrentPageSoftInput() {
        L.d(getClass().getSimpleName(), "【hideCurrentPageSoftInput....】");
        // getActivity returns null while the fragment is detached; in that case there is no focus
        // to clear.
        if (getActivity() == null) {
            return;
        }
        View currentFocus = getActivity().getCurrentFocus();
        Utils.hideSoftInputClearFocus(currentFocus);
    }

    protected void checkLogin(){
       // With a token present nothing happens; otherwise the callback passed to showTipLogin pops
       // this page.
       if (TokenUtils.hasToken()){
           return;
       }
        TokenUtils.showTipLogin(getContext(), dialog -> BaseFragment.this.popToBack());
    }

    /**
     * A pager's pages made again after a restore are those the child manager kept, not the ones
     * the page holds: each kept one takes its place in the pages, so that data goes to what shows.
     */
    protected void keepRestoredPages(BaseFragment[] pages, int pagerId) {
        for (int i = 0; i < pages.length; i++) {
            Fragment kept = getChildFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + i);
            if (kept != null) {
                pages[i] = (BaseFragment) kept;
            }
        }
    }
}
