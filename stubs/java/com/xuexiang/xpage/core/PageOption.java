/*
 * Stands in for XPage's PageOption: how one page is opened. In the same activity the page is added
 * over the current one in the content frame (the current page is hidden and comes back on pop when
 * the page goes on the back stack; otherwise it is replaced); in a new activity the page is handed
 * to the container activity (XPageActivity by default) with its arguments as extras. A request
 * code makes the opener receive the page's result in onFragmentResult.
 */
package com.xuexiang.xpage.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.model.PageInfo;

import java.io.Serializable;

public class PageOption {

    private final PageInfo mPage;
    private CoreAnim mAnim;
    private boolean mNewActivity;
    private boolean mAddToBackStack = true;
    private int mRequestCode = -1;
    private Bundle mBundle = new Bundle();
    private Class<? extends XPageActivity> mContainActivityClazz = XPageActivity.class;

    public PageOption(Class<? extends XPageFragment> clazz) {
        mPage = PageInfo.of(clazz);
        mAnim = mPage.getAnim();
    }

    /** A page registered in PageConfig under that name. */
    public PageOption(String pageName) {
        mPage = PageConfig.getPageInfo(pageName);
        if (mPage == null) {
            throw new IllegalArgumentException("No page is registered as \"" + pageName + "\"");
        }
        mAnim = mPage.getAnim();
    }

    public static PageOption to(Class<? extends XPageFragment> clazz) {
        return new PageOption(clazz);
    }

    public PageOption setAnim(CoreAnim anim) {
        mAnim = anim;
        return this;
    }

    public PageOption setNewActivity(boolean newActivity) {
        mNewActivity = newActivity;
        return this;
    }

    public PageOption setContainActivityClazz(Class<? extends XPageActivity> containActivityClazz) {
        mContainActivityClazz = containActivityClazz;
        return this;
    }

    public PageOption setAddToBackStack(boolean addToBackStack) {
        mAddToBackStack = addToBackStack;
        return this;
    }

    public PageOption setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    /** The page's arguments; null means none. */
    public PageOption setBundle(Bundle bundle) {
        mBundle = bundle == null ? new Bundle() : bundle;
        return this;
    }

    public PageOption putString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public PageOption putInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public PageOption putLong(String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public PageOption putFloat(String key, float value) {
        mBundle.putFloat(key, value);
        return this;
    }

    public PageOption putDouble(String key, double value) {
        mBundle.putDouble(key, value);
        return this;
    }

    public PageOption putBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public PageOption putParcelable(String key, Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    public PageOption putSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    /**
     * Opens the page from a page; with a request code its result goes back to that page.
     *
     * @return the page opened in the same activity, or null when it opens in a new one
     */
    public Fragment open(XPageFragment from) {
        if (!mNewActivity) {
            return show(from.requireActivity(), from);
        }
        Intent intent = newActivityIntent(from.requireContext());
        if (mRequestCode >= 0) {
            from.startActivityForResult(intent, mRequestCode);
        } else {
            from.startActivity(intent);
        }
        return null;
    }

    /**
     * Opens the page from an activity.
     *
     * @return the page opened in that activity, or null when it opens in a new one
     */
    public Fragment open(XPageActivity from) {
        if (!mNewActivity) {
            return show(from, null);
        }
        from.startActivity(newActivityIntent(from));
        return null;
    }

    private Intent newActivityIntent(Context context) {
        return new Intent(context, mContainActivityClazz)
                .putExtras(mBundle)
                .putExtra(XPageActivity.KEY_PAGE_CLASS, mPage.getClazz().getName());
    }

    private Fragment show(FragmentActivity activity, XPageFragment from) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment page = manager.getFragmentFactory().instantiate(activity.getClassLoader(), mPage.getClazz().getName());
        page.setArguments(mBundle);
        if (from != null && mRequestCode >= 0) {
            page.setTargetFragment(from, mRequestCode);
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (mAnim == CoreAnim.slide) {
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        Fragment current = manager.findFragmentById(XPageActivity.CONTAINER_ID);
        if (current == null) {
            transaction.add(XPageActivity.CONTAINER_ID, page, mPage.getName());
        } else if (mAddToBackStack) {
            transaction.hide(current).add(XPageActivity.CONTAINER_ID, page, mPage.getName())
                    .addToBackStack(mPage.getName());
        } else {
            transaction.replace(XPageActivity.CONTAINER_ID, page, mPage.getName());
        }
        transaction.commit();
        return page;
    }
}
