/*
 * Stands in for XUI's MultiLineEditText: an EditText for text of several lines.
 */
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Unlike XUI's MultiLineEditText, a layout that holds an input box and a character count, this
 * stub is the EditText itself and shows no count.
 */
public class MultiLineEditText extends AppCompatEditText {

    public MultiLineEditText(Context context) {
        this(context, null);
    }

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        setGravity(Gravity.TOP | Gravity.START);
    }

    public String getContentText() {
        return getText().toString();
    }

    public void setContentText(String text) {
        setText(text);
    }
}
