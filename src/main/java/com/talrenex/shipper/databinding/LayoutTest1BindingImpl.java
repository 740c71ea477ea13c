/*
 * Binds a LoginInfo form both ways to two text fields and a submit button. Setting the form, a
 * whole-object change of its user LiveData, or a full invalidate each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings then clears those bits and writes the user's username and
 * password into the fields. Edits in the fields flow back into the user object through two inverse
 * listeners, and a button click goes to form.onSubmit. mDirtyFlags is read and changed inside
 * synchronized blocks.
 */
package com.talrenex.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrenex.shipper.generated.callback.OnClickListener;

public class LayoutTest1BindingImpl extends LayoutTest1Binding implements com.talrenex.shipper.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public LayoutTest1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array in the order the next constructor's casts expect: index
        // 0 is the root LinearLayout, 1 and 2 are the EditTexts, and 3 is the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTest1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its only slot, id 0, holds the user
        // LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            );
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root view to this binding. mCallback1 is made next with this as its
        // listener and id 1. It is attached to the button only when executeBindings sees flag 0x4.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets flag 0x4, so the first pass installs the click and text listeners and also fills
        // both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone is enough: the 0x7 mask in
                // executeBindings also covers it, so form and user are re-read as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the form variable is known here; any other id changes nothing and returns false.
        if (com.talrenex.shipper.BR.form == variableId) {
            setForm((com.talrenex.shipper.test.LoginInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForm(@Nullable com.talrenex.shipper.test.LoginInfo Form) {
        // The field is assigned first. The 0x2 bit then makes the next pass re-read form.user and
        // re-register the observer for it.
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.talrenex.shipper.BR.form);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the form.user LiveData registered by
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeFormUser((androidx.lifecycle.MutableLiveData<com.talrenex.shipper.test.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormUser(androidx.lifecycle.MutableLiveData<com.talrenex.shipper.test.User> Form, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and returns true to ask for a
        // rebind; any other field id is ignored.
        if (fieldId == com.talrenex.shipper.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrenex.shipper.test.LoginInfo form = mForm;
        java.lang.String formUserPassword = null;
        java.lang.String formUserUsername = null;
        com.talrenex.shipper.test.User formUserGetValue = null;
        androidx.lifecycle.MutableLiveData<com.talrenex.shipper.test.User> formUser = null;

        // Runs for any of the three bits. It walks form, then form.user, then its value, with a
        // null check at each step; a null anywhere leaves both texts null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (form != null) {
                    // read form.user
                    formUser = form.getUser();
                }
                // Runs even when formUser is null, so slot 0 always tracks the current form's
                // LiveData, or nothing when there is none.
                updateLiveDataRegistration(0, formUser);


                if (formUser != null) {
                    // read form.user.getValue()
                    formUserGetValue = formUser.getValue();
                }


                if (formUserGetValue != null) {
                    // read form.user.getValue().password
                    formUserPassword = formUserGetValue.getPassword();
                    // read form.user.getValue().username
                    formUserUsername = formUserGetValue.getUsername();
                }
        }
        // Only a full invalidate sets 0x4. Example: after setForm alone, dirtyFlags is 0x2 and 0x2
        // & 0x4 is 0, so the listeners installed earlier stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, formUserUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formUserPassword);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // form
        com.talrenex.shipper.test.LoginInfo form = mForm;
        // form != null
        boolean formJavaLangObjectNull = false;



        // sourceId is not read. With no form set the click is dropped; otherwise the clicked view
        // is passed to form.onSubmit.
        formJavaLangObjectNull = (form) != (null);
        if (formJavaLangObjectNull) {




            form.onSubmit(callbackArg_0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.user.value.username
            //         is form.user.value.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.user
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.test.User> formUser = null;
            // form.user.getValue()
            com.talrenex.shipper.test.User formUserGetValue = null;
            // form
            com.talrenex.shipper.test.LoginInfo form = mForm;
            // form.user != null
            boolean formUserJavaLangObjectNull = false;
            // form.user.getValue() != null
            boolean formUserGetValueJavaLangObjectNull = false;



            // Copies the field's current text into form.user.value.username. If the form, its user
            // LiveData or that value is null, the edit is not stored.
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formUser = form.getUser();

                formUserJavaLangObjectNull = (formUser) != (null);
                if (formUserJavaLangObjectNull) {




                    formUserGetValue = formUser.getValue();

                    formUserGetValueJavaLangObjectNull = (formUserGetValue) != (null);
                    if (formUserGetValueJavaLangObjectNull) {




                        formUserGetValue.setUsername(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.user.value.password
            //         is form.user.value.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.user
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.test.User> formUser = null;
            // form.user.getValue()
            com.talrenex.shipper.test.User formUserGetValue = null;
            // form
            com.talrenex.shipper.test.LoginInfo form = mForm;
            // form.user != null
            boolean formUserJavaLangObjectNull = false;
            // form.user.getValue() != null
            boolean formUserGetValueJavaLangObjectNull = false;



            // Follows the same path as the username listener, but writes the password field's text
            // through setPassword, with the same null checks.
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formUser = form.getUser();

                formUserJavaLangObjectNull = (formUser) != (null);
                if (formUserJavaLangObjectNull) {




                    formUserGetValue = formUser.getValue();

                    formUserGetValueJavaLangObjectNull = (formUserGetValue) != (null);
                    if (formUserGetValueJavaLangObjectNull) {




                        formUserGetValue.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form.user
        flag 1 (0x2L): form
        flag 2 (0x4L): null
    flag mapping end*/
}
