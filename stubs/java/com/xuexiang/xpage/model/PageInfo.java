/*
 * Stands in for XPage's page description: the name, fragment class and transition of one page,
 * read from the class's @Page.
 */
package com.xuexiang.xpage.model;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;

public class PageInfo {

    private final String mName;
    private final Class<? extends XPageFragment> mClazz;
    private final CoreAnim mAnim;

    private PageInfo(String name, Class<? extends XPageFragment> clazz, CoreAnim anim) {
        mName = name;
        mClazz = clazz;
        mAnim = anim;
    }

    /** The page a fragment class declares with @Page (a class without it slides in under its simple name). */
    public static PageInfo of(Class<? extends XPageFragment> clazz) {
        Page page = clazz.getAnnotation(Page.class);
        String name = page == null || page.name().isEmpty() ? clazz.getSimpleName() : page.name();
        return new PageInfo(name, clazz, page == null ? CoreAnim.slide : page.anim());
    }

    public String getName() {
        return mName;
    }

    public Class<? extends XPageFragment> getClazz() {
        return mClazz;
    }

    public CoreAnim getAnim() {
        return mAnim;
    }
}
