/*
 * Shows the test step layout, and its ButterKnife-bound add button appends numbered lines to
 * ll_items; TestStep3Activity reuses it unchanged.
 */
package com.talrenex.shipper.test;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseActivity;

/**
 * A test screen: its add button adds a numbered line under it.
 */
public class TestStep2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_step);
        // Binding must follow setContentView, so the click handler can attach to btn_add.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_add)
    void btnAddOnClick() {
        LinearLayout items = findViewById(R.id.ll_items);
        TextView item = new TextView(this);
        // With two lines already present, the new one reads 3.
        item.setText(String.valueOf(items.getChildCount() + 1));
        items.addView(item);
    }
}
