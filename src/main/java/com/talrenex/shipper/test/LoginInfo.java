package com.talrenex.shipper.test;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talrenex.shipper.utils.XToastUtils;

/**
 * The test form's model (layout_test_1): the user in the form, none until one is set; submit shows
 * what the form holds.
 */
public class LoginInfo extends ViewModel {

    private final MutableLiveData<User> user = new MutableLiveData<>();

    public MutableLiveData<User> getUser() {
        return user;
    }

    public void onSubmit(View view) {
        User form = user.getValue();
        if (form != null) {
            XToastUtils.toast(form.getUsername() + " / " + form.getPassword());
        }
    }
}
