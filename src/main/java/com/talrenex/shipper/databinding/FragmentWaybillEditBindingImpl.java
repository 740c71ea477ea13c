/*
 * Keeps the waybill edit views and a ShipsWaybillModel in two-way sync. Model to view: setForm, a
 * change of the form's LiveData, or a property change on the ShipsWaybill it holds sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads only the fields whose bits are
 * set and writes them into twelve text views. View to model: each of those views carries an
 * InverseBindingListener that, on a text change, walks form to getModel() to getValue() and calls
 * the matching setter, stopping quietly at any null. mDirtyFlags is the state both directions
 * share, and it is read and written under the instance lock.
 */
package com.talrenex.shipper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrenex.shipper.R;

public class FragmentWaybillEditBindingImpl extends FragmentWaybillEditBinding {

    /**
     * The layout has no included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no binding expression to their slots in the bindings
        // array; 13 to 16 come after the bound views, which fill slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ms_custom, 13);
        sViewsWithIds.put(R.id.tv_start_port_city, 14);
        sViewsWithIds.put(R.id.tv_end_port_city, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bound views with no public field; mapBindings finds them by their binding tags and places
     * them in slots 1, 12 and 7, read in the constructor.
     */
    @Nullable
    private final android.widget.TextView waybillNumberView;
    @Nullable
    private final android.widget.EditText remarkView;
    @Nullable
    private final android.widget.TextView resourceCodeView;
    // listeners
    private InverseBindingListener et02androidTextAttrChanged = new InverseBindingListener() {
        // Fires on every text change of et02 and copies the new string into goodsName. In the
        // other direction goodsName reaches et02 through bit 0x10 and mask 0x8017 in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.goodsName
            //         is shipsWaybill.setGoodsName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et02);
            // localize variables for thread safety
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form != null
            boolean formJavaLangObjectNull = false;



            // Each hop is null-checked, so text typed while there is no form, no LiveData or no
            // ShipsWaybill value is dropped instead of stored anywhere.
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        // If this setter notifies BR.goodsName, bit 0x10 is set and a rebind
                        // follows; TextViewBindingAdapter.setText skips the write when the text
                        // already matches, so the round trip ends there.
                        shipsWaybillValue.setGoodsName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the et02 listener, for et03 and loadPlace; the model-to-view side of this pair
     * uses bit 0x40 and mask 0x8047.
     */
    private InverseBindingListener et03androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.loadPlace
            //         is shipsWaybill.setLoadPlace((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et03);
            // localize variables for thread safety
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form != null
            boolean formJavaLangObjectNull = false;



            // The form is read from mForm once at the top of onChange, so a setForm call in
            // between cannot swap the form midway through this walk.
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        shipsWaybillValue.setLoadPlace(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for et04 and unloadPlace; the model-to-view side uses bit 0x80 and mask 0x8087.
     */
    private InverseBindingListener et04androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.unloadPlace
            //         is shipsWaybill.setUnloadPlace((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et04);
            // localize variables for thread safety
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form != null
            boolean formJavaLangObjectNull = false;



            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        shipsWaybillValue.setUnloadPlace(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for et05 and transportAmount; the model-to-view side uses bit 0x800 and mask
     * 0x8807.
     */
    private InverseBindingListener et05androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.transportAmount
            //         is shipsWaybill.setTransportAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et05);
            // localize variables for thread safety
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form != null
            boolean formJavaLangObjectNull = false;



            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        // The string is stored as typed; nothing here parses or checks it as a
                        // number, so any text, including empty, reaches the model.
                        shipsWaybillValue.setTransportAmount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for et06 and deposit; the model-to-view side uses bit 0x1000 and mask 0x9007.
     */
    private InverseBindingListener et06androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.deposit
            //         is shipsWaybill.setDeposit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et06);
            // localize variables for thread safety
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form != null
            boolean formJavaLangObjectNull = false;



            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        shipsWaybillValue.setDeposit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for et07 and adjustPrice; the model-to-view side uses bit 0x2000 and mask 0xa007.
     */
    private InverseBindingListener et07androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.adjustPrice
            //         is shipsWaybill.setAdjustPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et07);
            // localize variables for thread safety
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;



            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        shipsWaybillValue.setAdjustPrice(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for et08 and planTransportWeight; the model-to-view side uses bit 0x20 and mask
     * 0x8027.
     */
    private InverseBindingListener et08androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.planTransportWeight
            //         is shipsWaybill.setPlanTransportWeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et08);
            // localize variables for thread safety
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;



            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        shipsWaybillValue.setPlanTransportWeight(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for et09 and unitPrice; the model-to-view side uses bit 0x400 and mask 0x8407.
     */
    private InverseBindingListener et09androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.unitPrice
            //         is shipsWaybill.setUnitPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et09);
            // localize variables for thread safety
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;



            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        shipsWaybillValue.setUnitPrice(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for waybillNumberView and waybillNumber, with bit 0x8 and mask 0x800f. Because the
     * view is a plain TextView, a TextWatcher fires on any setText call on it, not only on typing.
     */
    private InverseBindingListener waybillNumberViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.waybillNumber
            //         is shipsWaybill.setWaybillNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(waybillNumberView);
            // localize variables for thread safety
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;



            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        shipsWaybillValue.setWaybillNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for remarkView and remark; the model-to-view side uses bit 0x4000 and mask 0xc007.
     */
    private InverseBindingListener remarkViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.remark
            //         is shipsWaybill.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkView);
            // localize variables for thread safety
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;



            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        shipsWaybillValue.setRemark(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for resourceCodeView and resourceCode, with bit 0x200 and mask 0x8207; as a
     * TextView it reports programmatic text changes as well as typed ones.
     */
    private InverseBindingListener resourceCodeViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.resourceCode
            //         is shipsWaybill.setResourceCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(resourceCodeView);
            // localize variables for thread safety
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;



            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        shipsWaybillValue.setResourceCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for tvLoadingDate and planLoadingDate, with bit 0x100 and mask 0x8107; any code
     * that sets this TextView's text also pushes the string into the model through here.
     */
    private InverseBindingListener tvLoadingDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipsWaybill.planLoadingDate
            //         is shipsWaybill.setPlanLoadingDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLoadingDate);
            // localize variables for thread safety
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill shipsWaybillValue = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;



            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {


                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    shipsWaybillValue = formModel.getValue();

                    if ((shipsWaybillValue) != (null)) {
                        shipsWaybillValue.setPlanLoadingDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentWaybillEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array that mapBindings fills, slots 0 to 16, covering the
        // thirteen bound views and the four in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWaybillEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the ShipsWaybill value and slot 1
        // for the form's MutableLiveData, matching the cases in onFieldChange. Slots do not follow
        // the field numbering; et08 comes from slot 3 and et03 from slot 4.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[2]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[4]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[5]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[9]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[10]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[11]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[3]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[8]
            , (com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // The binding tags were only needed so that mapBindings could locate these views; clearing
        // them leaves the views' tags free.
        this.et02.setTag(null);
        this.et03.setTag(null);
        this.et04.setTag(null);
        this.et05.setTag(null);
        this.et06.setTag(null);
        this.et07.setTag(null);
        this.et08.setTag(null);
        this.et09.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waybillNumberView = (android.widget.TextView) bindings[1];
        this.waybillNumberView.setTag(null);
        this.remarkView = (android.widget.EditText) bindings[12];
        this.remarkView.setTag(null);
        this.resourceCodeView = (android.widget.TextView) bindings[7];
        this.resourceCodeView.setTag(null);
        this.tvLoadingDate.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view
        // returns this instance instead of a new one.
        setRootTag(root);
        // Schedules the first pass with bit 0x8000 set, which is the only pass that installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 15 is set, and every mask in executeBindings contains 0x8000, so the
                // next pass reads and writes every field and reinstalls the watchers. This also
                // replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet taken a recorded change, since
            // it clears the flags when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.form is the only variable of this layout; for any other id the method returns false
        // and nothing is changed, so the caller can tell the id does not belong here.
        if (com.talrenex.shipper.BR.form == variableId) {
            setForm((com.talrenex.shipper.model.ShipsWaybillModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForm(@Nullable com.talrenex.shipper.model.ShipsWaybillModel Form) {
        // Bit 0x4 is part of every field mask through 0x7, so a new form, or a null one, makes the
        // next pass read all twelve fields and move both registrations.
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about the new form through BR.form; requestRebind then
        // schedules executeBindings, and a rebind that is already pending absorbs repeated calls.
        notifyPropertyChanged(com.talrenex.shipper.BR.form);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0) or updateLiveDataRegistration
        // (1) in executeBindings. Returning true makes the base class request a rebind, and false
        // ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelGetValue((com.talrenex.shipper.model.ShipsWaybill) object, fieldId);
            case 1 :
                return onChangeFormModel((androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormModelGetValue(com.talrenex.shipper.model.ShipsWaybill FormModelGetValue, int fieldId) {
        // Maps a property id reported by the observed ShipsWaybill to its dirty bit. BR._all sets
        // 0x1, which every field mask contains, so all twelve fields are read again. For example,
        // a BR.deposit change sets only 0x1000, so only mask 0x9007 matches and only et06 is
        // rewritten. An unknown id returns false and causes no rebind.
        if (fieldId == com.talrenex.shipper.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.waybillNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.goodsName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.planTransportWeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.loadPlace) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.unloadPlace) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.planLoadingDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.resourceCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.unitPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.transportAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.deposit) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.adjustPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.remark) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModel(androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> FormModel, int fieldId) {
        // The LiveData only reports BR._all, meaning its value was replaced. Bit 0x2 is in every
        // field mask, so the next pass reads the new ShipsWaybill in full and moves the slot 0
        // registration to it.
        if (fieldId == com.talrenex.shipper.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formModelGetValueAdjustPrice = null;
        java.lang.String formModelGetValueDeposit = null;
        androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
        com.talrenex.shipper.model.ShipsWaybill formModelGetValue = null;
        java.lang.String formModelGetValueGoodsName = null;
        java.lang.String formModelGetValueWaybillNumber = null;
        java.lang.String formModelGetValueUnloadPlace = null;
        java.lang.String formModelGetValueUnitPrice = null;
        java.lang.String formModelGetValueLoadPlace = null;
        com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
        java.lang.String formModelGetValuePlanTransportWeight = null;
        java.lang.String formModelGetValueResourceCode = null;
        java.lang.String formModelGetValuePlanLoadingDate = null;
        java.lang.String formModelGetValueRemark = null;
        java.lang.String formModelGetValueTransportAmount = null;

        // 0xffff covers bits 0 to 15, so any recorded change enters this block, and the
        // registrations below are refreshed on every pass.
        if ((dirtyFlags & 0xffffL) != 0) {
                if (form != null) {
                    // read form.model
                    formModel = form.getModel();
                }
            // Moves the slot 1 observer to the form's current LiveData and drops the one on any
            // earlier LiveData; with a null form or model it leaves slot 1 unregistered.
            updateLiveDataRegistration(1, formModel);


                if (formModel != null) {
                    // read form.model.getValue()
                    formModelGetValue = formModel.getValue();
                }
            // This must follow the LiveData read: slot 0 then observes the ShipsWaybill the
            // LiveData holds now, so later property changes on it reach onChangeFormModelGetValue.
            updateRegistration(0, formModelGetValue);


                // Each mask is the field's own bit plus 0x1, 0x2, 0x4 and 0x8000. For example,
                // 0xa007 = 0x8000 | 0x2000 | 0x4 | 0x2 | 0x1, so adjustPrice is read when it, the
                // value, the LiveData, the form or everything changed.
                if ((dirtyFlags & 0xa007L) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().adjustPrice
                        formModelGetValueAdjustPrice = formModelGetValue.getAdjustPrice();
                    }
                }
                if ((dirtyFlags & 0x9007L) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().deposit
                        formModelGetValueDeposit = formModelGetValue.getDeposit();
                    }
                }
                if ((dirtyFlags & 0x8087L) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().unloadPlace
                        formModelGetValueUnloadPlace = formModelGetValue.getUnloadPlace();
                    }
                }
                if ((dirtyFlags & 0x8407L) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().unitPrice
                        formModelGetValueUnitPrice = formModelGetValue.getUnitPrice();
                    }
                }
                if ((dirtyFlags & 0x8047L) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().loadPlace
                        formModelGetValueLoadPlace = formModelGetValue.getLoadPlace();
                    }
                }
                if ((dirtyFlags & 0x8027L) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().planTransportWeight
                        formModelGetValuePlanTransportWeight = formModelGetValue.getPlanTransportWeight();
                    }
                }
                if ((dirtyFlags & 0x8207L) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().resourceCode
                        formModelGetValueResourceCode = formModelGetValue.getResourceCode();
                    }
                }
                if ((dirtyFlags & 0x8107L) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().planLoadingDate
                        formModelGetValuePlanLoadingDate = formModelGetValue.getPlanLoadingDate();
                    }
                }
                if ((dirtyFlags & 0x8017L) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().goodsName
                        formModelGetValueGoodsName = formModelGetValue.getGoodsName();
                    }
                }
                // 0x800f = 0x8000 | 0x8 | 0x7; waybillNumber's own bit is 0x8, the lowest of the
                // property bits.
                if ((dirtyFlags & 0x800fL) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().waybillNumber
                        formModelGetValueWaybillNumber = formModelGetValue.getWaybillNumber();
                    }
                }
                // Remark's own bit 0x4000 with 0x8000 gives the 0xc000 part of the mask 0xc007.
                if ((dirtyFlags & 0xc007L) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().remark
                        formModelGetValueRemark = formModelGetValue.getRemark();
                    }
                }
                if ((dirtyFlags & 0x8807L) != 0) {
                    if (formModelGetValue != null) {
                        // read form.model.getValue().transportAmount
                        formModelGetValueTransportAmount = formModelGetValue.getTransportAmount();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8017L) != 0) {
            // When the form, the LiveData or its value is null, each local stays null and that
            // null is what setText receives for the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et02, formModelGetValueGoodsName);
        }
        // Only a pass with bit 0x8000 enters here, that is the first one after the constructor or
        // any later invalidateAll. A partial pass keeps the watchers already installed. On the
        // first pass this runs before the setText calls below, so those writes already reach the
        // inverse listeners and store the same strings back into the model.
        if ((dirtyFlags & 0x8000L) != 0) {
            // setTextWatcher tracks the watcher it installed on each view and removes it before
            // adding a new one, so repeated full passes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et02, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et02androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et03, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et03androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et04, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et04androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et05, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et05androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et06, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et06androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et07, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et07androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et08, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et08androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et09, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et09androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waybillNumberView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, waybillNumberViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resourceCodeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resourceCodeViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoadingDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoadingDateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8047L) != 0) {
            // Runs when loadPlace (0x40), the value, the LiveData, the form or everything changed,
            // the same mask that guarded the read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et03, formModelGetValueLoadPlace);
        }
        if ((dirtyFlags & 0x8087L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et04, formModelGetValueUnloadPlace);
        }
        if ((dirtyFlags & 0x8807L) != 0) {
            // The mask 0x8807 here must stay equal to the one guarding the read; otherwise a stale
            // or null local would be written into et05.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et05, formModelGetValueTransportAmount);
        }
        if ((dirtyFlags & 0x9007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et06, formModelGetValueDeposit);
        }
        if ((dirtyFlags & 0xa007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et07, formModelGetValueAdjustPrice);
        }
        if ((dirtyFlags & 0x8027L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et08, formModelGetValuePlanTransportWeight);
        }
        if ((dirtyFlags & 0x8407L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et09, formModelGetValueUnitPrice);
        }
        if ((dirtyFlags & 0x800fL) != 0) {
            // Rewrites waybillNumberView whenever bit 0x8 or any shared bit is set. Any text
            // change on it also fires its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waybillNumberView, formModelGetValueWaybillNumber);
        }
        if ((dirtyFlags & 0xc007L) != 0) {
            // remarkView is an EditText kept in a private field, but it is written the same way as
            // the public inputs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, formModelGetValueRemark);
        }
        if ((dirtyFlags & 0x8207L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resourceCodeView, formModelGetValueResourceCode);
        }
        if ((dirtyFlags & 0x8107L) != 0) {
            // A changed date written here fires tvLoadingDateandroidTextAttrChanged, which stores
            // the same string back into planLoadingDate; setText skips unchanged text, so no loop
            // follows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadingDate, formModelGetValuePlanLoadingDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form.model.value
        flag 1 (0x2L): form.model
        flag 2 (0x4L): form
        flag 3 (0x8L): form.model.value.waybillNumber
        flag 4 (0x10L): form.model.value.goodsName
        flag 5 (0x20L): form.model.value.planTransportWeight
        flag 6 (0x40L): form.model.value.loadPlace
        flag 7 (0x80L): form.model.value.unloadPlace
        flag 8 (0x100L): form.model.value.planLoadingDate
        flag 9 (0x200L): form.model.value.resourceCode
        flag 10 (0x400L): form.model.value.unitPrice
        flag 11 (0x800L): form.model.value.transportAmount
        flag 12 (0x1000L): form.model.value.deposit
        flag 13 (0x2000L): form.model.value.adjustPrice
        flag 14 (0x4000L): form.model.value.remark
        flag 15 (0x8000L): null
    flag mapping end*/
}
