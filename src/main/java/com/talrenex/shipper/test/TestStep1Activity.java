/*
 * Shows layout_test_1 through data binding, with a LoginInfo view model as its form. Three seconds
 * later it stores a fixed User in that model, so the bound views can react to the change.
 */
package com.talrenex.shipper.test;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseActivity;
import com.talrenex.shipper.databinding.LayoutTest1Binding;

public class TestStep1Activity extends BaseActivity {

    private static final String TAG = TestStep1Activity.class.getSimpleName();
    LayoutTest1Binding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginInfo info = new ViewModelProvider(this).get(LoginInfo.class);
        binding = DataBindingUtil.setContentView(TestStep1Activity.this, R.layout.layout_test_1);
        // A lifecycle owner lets the binding observe the form's observable values and redraw after
        // the delayed setValue.
        binding.setLifecycleOwner(this);
        binding.setForm(info);

        findViewById(R.id.btn_submit).postDelayed(() -> {
            User user = new User("testuser", "123");
            info.getUser().setValue(user);
        }, 3000);
    }
}
