/*
 * Stand-in for XUI's VerifyCodeEditText: a box for a 4-digit code; its listener hears each
 * change, the code once all digits are in, and the clearing of the box, which clearInputValue does.
 */
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerifyCodeEditText extends LinearLayout {

    public interface OnInputListener {
        void onComplete(String input);

        void onChange(String input);

        void onClear();
    }

    /**
     * The length is fixed at 4 digits here, and all digits share one plain field; the library
     * draws a box for each digit and takes the count from its layout attributes.
     */
    private static final int NUMBER = 4;

    private OnInputListener mListener;
    private final EditText mEditText;

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener == null) {
                    return;
                }
                String input = s.toString();
                mListener.onChange(input);
                if (input.isEmpty()) {
                    mListener.onClear();
                } else if (input.length() == NUMBER) {
                    mListener.onComplete(input);
                }
            }
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    public void clearInputValue() {
        mEditText.setText("");
    }
}
