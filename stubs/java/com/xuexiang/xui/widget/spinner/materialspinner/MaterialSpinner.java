/*
 * Stands in for XUI's MaterialSpinner: a text showing the selected item (its toString); a tap
 * opens a dialog listing the items, and a choice selects that item and tells the listener. The
 * items come from setItems or from the layout's app:ms_entries (a string array); the first is
 * selected until another is.
 */
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrenex.shipper.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialSpinner extends AppCompatTextView {

    private List<?> mItems = new ArrayList<>();
    private OnItemSelectedListener mListener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialSpinner);
        CharSequence[] entries = a.getTextArray(R.styleable.MaterialSpinner_ms_entries);
        a.recycle();
        if (entries != null) {
            setItems(Arrays.asList(entries));
        }
    }

    public void setItems(List<?> items) {
        mItems = items;
        select(0);
    }

    /** Selects the item without telling the listener; an item not in the list changes nothing. */
    public void setSelectedItem(Object item) {
        int index = mItems.indexOf(item);
        if (index >= 0) {
            select(index);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        CharSequence[] labels = new CharSequence[mItems.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(mItems.get(i));
        }
        new AlertDialog.Builder(getContext()).setItems(labels, (dialog, which) -> {
            select(which);
            if (mListener != null) {
                mListener.onItemSelected(this, which, which, mItems.get(which));
            }
        }).show();
        return true;
    }

    private void select(int index) {
        setText(index < mItems.size() ? String.valueOf(mItems.get(index)) : null);
    }

    public interface OnItemSelectedListener {

        void onItemSelected(MaterialSpinner view, int position, long id, Object item);
    }
}
