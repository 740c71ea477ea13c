/*
 * Stands in for XPage's PageConfig: the registry of the app's pages, filled once at start with the
 * list the app hands in, and looked up by class or by name.
 */
package com.xuexiang.xpage;

import com.xuexiang.xpage.model.PageInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PageConfig {

    private static final Map<String, PageInfo> PAGES = new LinkedHashMap<>();

    private PageConfig() {
    }

    /** Registers the app's pages, replacing any registered before. */
    public static void init(List<PageInfo> pages) {
        PAGES.clear();
        for (PageInfo page : pages) {
            PAGES.put(page.getName(), page);
        }
    }

    /** @return the registered page of that class, or null */
    public static PageInfo getPageInfo(Class<?> clazz) {
        for (PageInfo page : PAGES.values()) {
            if (page.getClazz() == clazz) {
                return page;
            }
        }
        return null;
    }

    /** @return the registered page of that name, or null */
    public static PageInfo getPageInfo(String name) {
        return PAGES.get(name);
    }
}
