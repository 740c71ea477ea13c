/*
 * Pairs a display title with an Integer value for a selection list. The setters return this so
 * calls can be chained, and toString returns the title text.
 */
package com.talrenex.shipper.core.domain.model;

public class SpinnerItem {
    private CharSequence mTitle;
    private Integer mValue;


    public SpinnerItem(CharSequence title, Integer value) {
        mTitle = title;
        mValue = value;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public SpinnerItem setTitle(CharSequence title) {
        this.mTitle = title;
        return this;
    }

    public Integer getValue() {
        return mValue;
    }

    public SpinnerItem setValue(Integer value) {
        this.mValue = value;
        return this;
    }

    @Override
    public String toString() {
        return mTitle.toString();
    }
}
