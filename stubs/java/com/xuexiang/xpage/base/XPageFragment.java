/*
 * Stands in for XPage's XPageFragment: the base of every page. onCreate runs initArgs; onCreateView
 * inflates the page (inflateView, by default getLayoutId), binds it with ButterKnife (the committed
 * *_ViewBinding classes) and runs initPage (initTitleBar, initViews, then initListeners). Pages
 * open other pages (PageOption), leave with popToBack and hand a result to the page that opened
 * them for one.
 */
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.model.PageInfo;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xpage.utils.Utils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class XPageFragment extends Fragment {

    private View mRootView;
    private Unbinder mUnbinder;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Intent mResultData;

    /** @return the page's layout */
    protected abstract int getLayoutId();

    /** Sets up the page's views. */
    protected abstract void initViews();

    /** Reads the page's arguments, before its views exist. */
    protected void initArgs() {
    }

    /** Sets up the listeners, after initViews. */
    protected void initListeners() {
    }

    /** @return the page's title bar, set up before its views; by default none */
    protected TitleBar initTitleBar() {
        return null;
    }

    /** Sets up the page once its view exists. */
    protected void initPage() {
        initTitleBar();
        initViews();
        initListeners();
    }

    /** @return the page's view, by default its layout inflated */
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflateView(inflater, container);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initPage();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /** @return the view the page built */
    public View getRootView() {
        return mRootView;
    }

    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    /** @return the page's name from its @Page */
    public String getPageTitle() {
        return PageInfo.of(getClass()).getName();
    }

    public Fragment openPage(PageOption option) {
        return option.open(this);
    }

    public <T extends XPageFragment> Fragment openPage(Class<T> clazz) {
        return new PageOption(clazz).open(this);
    }

    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, Bundle bundle) {
        return new PageOption(clazz).setBundle(bundle).open(this);
    }

    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, boolean addToBackStack) {
        return new PageOption(clazz).setAddToBackStack(addToBackStack).open(this);
    }

    /** Opens a registered page by name. */
    public Fragment openPage(String pageName, Bundle bundle, CoreAnim anim, boolean addToBackStack) {
        return new PageOption(pageName).setBundle(bundle).setAnim(anim).setAddToBackStack(addToBackStack).open(this);
    }

    /** Opens a registered page by name; its result comes back to onFragmentResult with the request code. */
    public Fragment openPageForResult(boolean newActivity, String pageName, Bundle bundle, CoreAnim anim, int requestCode) {
        return new PageOption(pageName).setNewActivity(newActivity).setBundle(bundle).setAnim(anim)
                .setRequestCode(requestCode).open(this);
    }

    /** Sets the result the page hands to its opener when it is left. */
    public void setFragmentResult(int resultCode, Intent intent) {
        mResultCode = resultCode;
        mResultData = intent;
        if (getTargetFragment() == null) {
            // A page of its own activity: the result goes back as the activity's result.
            requireActivity().setResult(resultCode, intent);
        }
    }

    /** Receives the result of a page opened for one. */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onFragmentResult(requestCode, resultCode, data);
    }

    /** Leaves the page: its result goes to its opener, and the last page closes its activity. */
    public void popToBack() {
        hideCurrentPageSoftInput();
        Fragment opener = getTargetFragment();
        if (opener instanceof XPageFragment) {
            ((XPageFragment) opener).onFragmentResult(getTargetRequestCode(), mResultCode, mResultData);
        }
        FragmentManager manager = getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            requireActivity().finish();
        }
    }

    protected void hideCurrentPageSoftInput() {
        if (mRootView != null) {
            Utils.hideSoftInputClearFocus(mRootView.findFocus());
        }
    }
}
