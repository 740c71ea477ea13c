/*
 * Stands in for XUI's MaterialEditText: an EditText whose validate() checks the rules its layout
 * sets and shows the broken rule's message as the field's error. The rules (stubs/res attrs.xml):
 * app:met_allowEmpty="false" (message app:met_errorEmpty): the value must not be empty;
 * app:met_regexp (message app:met_errorMessage): a value that isn't empty must match it whole.
 */
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.talrenex.shipper.R;

public class MaterialEditText extends AppCompatEditText {

    private static final String DEFAULT_EMPTY_ERROR = "不能为空";
    private static final String DEFAULT_ERROR = "输入有误";

    private final boolean mAllowEmpty;
    private final String mEmptyError;
    private final String mRegexp;
    private final String mError;

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialEditText);
        mAllowEmpty = a.getBoolean(R.styleable.MaterialEditText_met_allowEmpty, true);
        mEmptyError = a.getString(R.styleable.MaterialEditText_met_errorEmpty);
        mRegexp = a.getString(R.styleable.MaterialEditText_met_regexp);
        mError = a.getString(R.styleable.MaterialEditText_met_errorMessage);
        a.recycle();
    }

    public String getEditValue() {
        return getText().toString();
    }

    /** Checks the rules; shows the message of the broken one as the error, or clears the error. */
    public boolean validate() {
        String value = getEditValue();
        String error = null;
        if (value.isEmpty()) {
            if (!mAllowEmpty) {
                error = mEmptyError != null ? mEmptyError : DEFAULT_EMPTY_ERROR;
            }
        } else if (mRegexp != null && !value.matches(mRegexp)) {
            error = mError != null ? mError : DEFAULT_ERROR;
        }
        setError(error);
        return error == null;
    }
}
