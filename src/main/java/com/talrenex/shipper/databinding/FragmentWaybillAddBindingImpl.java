/*
 * Keeps the waybill entry form's views and a waybill record in step, in both directions. The form
 * object's model is a LiveData that holds the record. executeBindings walks form → model → value,
 * copies eleven string properties into text views, and observes the LiveData (slot 1) and the
 * record (slot 0). Change callbacks and setForm set bits in mDirtyFlags and request a rebind, so
 * only views whose masks overlap the pending bits are rewritten. In the other direction, one
 * InverseBindingListener per text view writes the view's text into the same property of the
 * record, and skips the write when any link of the chain is null.
 */
package com.talrenex.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrenex.shipper.R;

/**
 * Binding for the waybill entry layout. It holds the root layout and the remark EditText, which
 * the base class does not take, plus the reverse-binding listeners and the dirty-bit state, and it
 * implements setForm and the rebind cycle.
 */
public class FragmentWaybillAddBindingImpl extends FragmentWaybillAddBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views that carry an id but no binding
     * expression. The root sits at 0 and the eleven bound views fill 1 to 11, so these views take
     * 12 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The spinner, the two port-city labels and the submit button land at 12, 13, 14 and 15.
        // The constructor reads them back from exactly those slots with matching casts, so the
        // numbers here and the indices there must change together.
        sViewsWithIds.put(R.id.ms_custom, 12);
        sViewsWithIds.put(R.id.tv_start_port_city, 13);
        sViewsWithIds.put(R.id.tv_end_port_city, 14);
        sViewsWithIds.put(R.id.btn_submit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Remark field taken from bindings[11]. It is bound to remark in both directions and is kept
     * in this class next to the root layout.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener et02androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires whenever et02's text changes, once executeBindings has attached the watcher on the
        // first pass. It stores the text as goodsName on the current record. mForm is read once
        // into a local, so the whole chain below works from one reading of the field.
        @Override
        public void onChange() {
            // Inverse of form.model.value.goodsName
            String formModelGoodsName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et02);
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
            // form.model.value != null
            boolean formModelValueJavaLangObjectNull = false;


            // Each link of form → model → value is checked before use. If the form is unset, the
            // form has no LiveData, or the LiveData holds no record yet, the typed text is stored
            // nowhere and nothing is thrown.
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    formModelValue = formModel.getValue();

                    formModelValueJavaLangObjectNull = (formModelValue) != (null);
                    if (formModelValueJavaLangObjectNull) {
                        // If the record's setter raises a goodsName change,
                        // onChangeFormModelGetValue sets bit 0x8 and the next pass writes this
                        // same text back into et02 under mask 0x400f.
                        formModelValue.setGoodsName(((java.lang.String) (formModelGoodsName)));
                    }
                }
            }
        }
    };
    /**
     * Same path for et03 and loadPlace. A change to loadPlace made on the record comes back
     * through bit 0x20 and mask 0x4027.
     */
    private androidx.databinding.InverseBindingListener et03androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.value.loadPlace
            String formModelLoadPlace = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et03);
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
            // form.model.value != null
            boolean formModelValueJavaLangObjectNull = false;


            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    formModelValue = formModel.getValue();

                    formModelValueJavaLangObjectNull = (formModelValue) != (null);
                    if (formModelValueJavaLangObjectNull) {
                        formModelValue.setLoadPlace(((java.lang.String) (formModelLoadPlace)));
                    }
                }
            }
        }
    };
    /**
     * et04 pairs with unloadPlace. The forward direction uses bit 0x40 and mask 0x4047.
     */
    private androidx.databinding.InverseBindingListener et04androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.value.unloadPlace
            String formModelUnloadPlace = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et04);
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
            // form.model.value != null
            boolean formModelValueJavaLangObjectNull = false;


            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    formModelValue = formModel.getValue();

                    formModelValueJavaLangObjectNull = (formModelValue) != (null);
                    if (formModelValueJavaLangObjectNull) {
                        formModelValue.setUnloadPlace(((java.lang.String) (formModelUnloadPlace)));
                    }
                }
            }
        }
    };
    /**
     * et05 pairs with transportAmount, which the record takes as a String, so the text is passed
     * through without parsing. Bit 0x400, mask 0x4407.
     */
    private androidx.databinding.InverseBindingListener et05androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.value.transportAmount
            String formModelTransportAmount = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et05);
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
            // form.model.value != null
            boolean formModelValueJavaLangObjectNull = false;


            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    formModelValue = formModel.getValue();

                    formModelValueJavaLangObjectNull = (formModelValue) != (null);
                    if (formModelValueJavaLangObjectNull) {
                        formModelValue.setTransportAmount(((java.lang.String) (formModelTransportAmount)));
                    }
                }
            }
        }
    };
    /**
     * et06 pairs with deposit, bit 0x800, mask 0x4807.
     */
    private androidx.databinding.InverseBindingListener et06androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.value.deposit
            String formModelDeposit = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et06);
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
            // form.model.value != null
            boolean formModelValueJavaLangObjectNull = false;


            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    formModelValue = formModel.getValue();

                    formModelValueJavaLangObjectNull = (formModelValue) != (null);
                    if (formModelValueJavaLangObjectNull) {
                        formModelValue.setDeposit(((java.lang.String) (formModelDeposit)));
                    }
                }
            }
        }
    };
    /**
     * et07 pairs with adjustPrice. Its mask 0x5007 is built as 0x4000 (initial) + 0x1000 (own bit)
     * + 0x7 (form, model or record changed).
     */
    private androidx.databinding.InverseBindingListener et07androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.value.adjustPrice
            String formModelAdjustPrice = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et07);
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
            // form.model.value != null
            boolean formModelValueJavaLangObjectNull = false;


            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    formModelValue = formModel.getValue();

                    formModelValueJavaLangObjectNull = (formModelValue) != (null);
                    if (formModelValueJavaLangObjectNull) {
                        formModelValue.setAdjustPrice(((java.lang.String) (formModelAdjustPrice)));
                    }
                }
            }
        }
    };
    /**
     * et08 pairs with planTransportWeight, bit 0x10, mask 0x4017. The text is stored exactly as
     * typed.
     */
    private androidx.databinding.InverseBindingListener et08androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.value.planTransportWeight
            String formModelPlanTransportWeight = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et08);
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
            // form.model.value != null
            boolean formModelValueJavaLangObjectNull = false;


            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    formModelValue = formModel.getValue();

                    formModelValueJavaLangObjectNull = (formModelValue) != (null);
                    if (formModelValueJavaLangObjectNull) {
                        formModelValue.setPlanTransportWeight(((java.lang.String) (formModelPlanTransportWeight)));
                    }
                }
            }
        }
    };
    /**
     * et09 pairs with unitPrice, bit 0x200, mask 0x4207.
     */
    private androidx.databinding.InverseBindingListener et09androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.value.unitPrice
            String formModelUnitPrice = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et09);
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
            // form.model.value != null
            boolean formModelValueJavaLangObjectNull = false;


            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    formModelValue = formModel.getValue();

                    formModelValueJavaLangObjectNull = (formModelValue) != (null);
                    if (formModelValueJavaLangObjectNull) {
                        formModelValue.setUnitPrice(((java.lang.String) (formModelUnitPrice)));
                    }
                }
            }
        }
    };
    /**
     * The remark EditText pairs with remark. Its bit 0x2000 gives mask 0x6007, the only mask with
     * both bits 13 and 14 set.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.value.remark
            String formModelRemark = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
            // form.model.value != null
            boolean formModelValueJavaLangObjectNull = false;


            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    formModelValue = formModel.getValue();

                    formModelValueJavaLangObjectNull = (formModelValue) != (null);
                    if (formModelValueJavaLangObjectNull) {
                        formModelValue.setRemark(((java.lang.String) (formModelRemark)));
                    }
                }
            }
        }
    };
    /**
     * tvLoadingDate is a plain TextView but still gets a text watcher. Any text set on it by code,
     * not only by typing, therefore flows into planLoadingDate. Bit 0x80, mask 0x4087.
     */
    private androidx.databinding.InverseBindingListener tvLoadingDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.value.planLoadingDate
            String formModelPlanLoadingDate = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoadingDate);
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
            // form.model.value != null
            boolean formModelValueJavaLangObjectNull = false;


            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    formModelValue = formModel.getValue();

                    formModelValueJavaLangObjectNull = (formModelValue) != (null);
                    if (formModelValueJavaLangObjectNull) {
                        formModelValue.setPlanLoadingDate(((java.lang.String) (formModelPlanLoadingDate)));
                    }
                }
            }
        }
    };
    /**
     * wbMetResource pairs with resourceCode, bit 0x100, mask 0x4107.
     */
    private androidx.databinding.InverseBindingListener wbMetResourceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.value.resourceCode
            String formModelResourceCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wbMetResource);
            // form
            com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
            // form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model.value
            com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
            // form.model.value != null
            boolean formModelValueJavaLangObjectNull = false;


            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                formModel = form.getModel();

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    formModelValue = formModel.getValue();

                    formModelValueJavaLangObjectNull = (formModelValue) != (null);
                    if (formModelValueJavaLangObjectNull) {
                        formModelValue.setResourceCode(((java.lang.String) (formModelResourceCode)));
                    }
                }
            }
        }
    };

    // bit 0: form.model.value, bit 1: form.model, bit 2: form,
    // bits 3-13: single fields of form.model.value, bit 14: initial binding
    private long mDirtyFlags = -1L;

    /**
     * Entry point when the layout is inflated or bound. mapBindings walks the root and fills a
     * 16-slot array: the root at 0, bound views at 1–11, and id-only views at 12–15.
     */
    public FragmentWaybillAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands the typed views to the base class.
     */
    private FragmentWaybillAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local slots. They match id 0 (the record) and id 1 (the
        // LiveData) used by onFieldChange and by the registration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[15]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[1]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[3]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[4]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[8]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[9]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[10]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[2]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[7]
            , (com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[6]
            );
        // Bound views carry layout tags only so that mapBindings can find them. Clearing the tags
        // afterwards leaves each view's tag free for other use.
        this.et02.setTag(null);
        this.et03.setTag(null);
        this.et04.setTag(null);
        this.et05.setTag(null);
        this.et06.setTag(null);
        this.et07.setTag(null);
        this.et08.setTag(null);
        this.et09.setTag(null);
        // The root and the remark field have no base-class field, so they are taken from slots 0
        // and 11 here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.tvLoadingDate.setTag(null);
        this.wbMetResource.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // root view.
        setRootTag(root);
        // Replaces the starting -1 with only the initial bit and schedules the first pass. That
        // pass reads every property and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Bit 0x4000 is part of every mask in executeBindings, so all eleven
     * texts are rewritten and the watchers are attached again. Any other pending bits are
     * overwritten; the full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The rebind is requested after the lock is released. executeBindings takes the lock again
        // itself to snapshot the bits.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change callback or setForm and
     * the next executeBindings, which resets the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter keyed by variable id. Only BR.form is accepted. Any other id returns false, telling
     * the caller the variable does not belong to this layout. A value of the wrong type for
     * BR.form fails at the cast with a ClassCastException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.talrenex.shipper.BR.form == variableId) {
            setForm((com.talrenex.shipper.model.ShipsWaybillModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the form before setting bit 0x4. The 0x7 part of every read mask contains that bit,
     * so the next pass walks the chain again, moves both observers onto the new form's LiveData
     * and record, and rewrites all eleven views. Passing null leaves every view with null text.
     */
    @Override
    public void setForm(@Nullable com.talrenex.shipper.model.ShipsWaybillModel Form) {
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its form property changed. The view updates come
        // only from the rebind requested next.
        notifyPropertyChanged(com.talrenex.shipper.BR.form);
        super.requestRebind();
    }

    /**
     * Called when an observed local slot reports a change. Slot 0 is the record and slot 1 its
     * LiveData, as registered in executeBindings. Returning true makes the base class schedule a
     * rebind; any other slot id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelGetValue((com.talrenex.shipper.model.ShipsWaybill) object, fieldId);
            case 1 :
                return onChangeFormModel((androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id raised by the record to its dirty bit. BR._all sets 0x1, which causes
     * every field to be read again. A single property sets only its own bit: deposit sets 0x800,
     * and of all masks only 0x4807 contains it, so only et06 is rewritten. Ids not listed return
     * false and cause no rebind.
     */
    private boolean onChangeFormModelGetValue(com.talrenex.shipper.model.ShipsWaybill FormModelGetValue, int fieldId) {
        if (fieldId == com.talrenex.shipper.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.goodsName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.planTransportWeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.loadPlace) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.unloadPlace) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.planLoadingDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.resourceCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.unitPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.transportAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.deposit) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.adjustPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.remark) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData is reported only as BR._all, which happens when its value is replaced. Bit 0x2
     * then makes the next pass read the new record and move the slot 0 observer onto it.
     */
    private boolean onChangeFormModel(androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> FormModel, int fieldId) {
        if (fieldId == com.talrenex.shipper.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. All reads go into locals first, then the views are written, each
     * guarded by the mask of bits that can change that view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formModelUnitPrice = null;
        java.lang.String formModelGoodsName = null;
        java.lang.String formModelPlanLoadingDate = null;
        java.lang.String formModelLoadPlace = null;
        java.lang.String formModelDeposit = null;
        java.lang.String formModelUnloadPlace = null;
        com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
        java.lang.String formModelPlanTransportWeight = null;
        java.lang.String formModelResourceCode = null;
        java.lang.String formModelAdjustPrice = null;
        com.talrenex.shipper.model.ShipsWaybill formModelValue = null;
        java.lang.String formModelTransportAmount = null;
        androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
        java.lang.String formModelRemark = null;

        // 0x7fff covers all fifteen bits, so any pending change walks the chain again. This keeps
        // both observer registrations pointing at the current objects.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // With a null form, formModel and formModelValue stay null and every property
                // local below stays null.
                if (form != null) {
                    // read form.model
                    formModel = form.getModel();
                }
                // Moves the slot 1 observer to the current LiveData, or drops it when formModel is
                // null. Without this, a new record posted into a new LiveData would never be
                // noticed.
                updateLiveDataRegistration(1, formModel);

                if (formModel != null) {
                    // read form.model.value
                    formModelValue = formModel.getValue();
                }
                // Observes the current record in slot 0 so its property changes reach
                // onChangeFormModelGetValue. A null record just removes the previous observer.
                updateRegistration(0, formModelValue);


            // Each read mask is 0x4000, plus the field's own bit, plus 0x7. For example, flags 0x2
            // (the LiveData value was replaced) meet 0x5007 through 0x7, so adjustPrice is read
            // from the new record.
            if ((dirtyFlags & 0x5007L) != 0) {

                    if (formModelValue != null) {
                        // read form.model.value.adjustPrice
                        formModelAdjustPrice = formModelValue.getAdjustPrice();
                    }
            }
            if ((dirtyFlags & 0x4807L) != 0) {

                    if (formModelValue != null) {
                        // read form.model.value.deposit
                        formModelDeposit = formModelValue.getDeposit();
                    }
            }
            if ((dirtyFlags & 0x4047L) != 0) {

                    if (formModelValue != null) {
                        // read form.model.value.unloadPlace
                        formModelUnloadPlace = formModelValue.getUnloadPlace();
                    }
            }
            if ((dirtyFlags & 0x4207L) != 0) {

                    if (formModelValue != null) {
                        // read form.model.value.unitPrice
                        formModelUnitPrice = formModelValue.getUnitPrice();
                    }
            }
            if ((dirtyFlags & 0x4027L) != 0) {

                    if (formModelValue != null) {
                        // read form.model.value.loadPlace
                        formModelLoadPlace = formModelValue.getLoadPlace();
                    }
            }
            if ((dirtyFlags & 0x4017L) != 0) {

                    if (formModelValue != null) {
                        // read form.model.value.planTransportWeight
                        formModelPlanTransportWeight = formModelValue.getPlanTransportWeight();
                    }
            }
            if ((dirtyFlags & 0x4107L) != 0) {

                    if (formModelValue != null) {
                        // read form.model.value.resourceCode
                        formModelResourceCode = formModelValue.getResourceCode();
                    }
            }
            if ((dirtyFlags & 0x4087L) != 0) {

                    if (formModelValue != null) {
                        // read form.model.value.planLoadingDate
                        formModelPlanLoadingDate = formModelValue.getPlanLoadingDate();
                    }
            }
            // goodsName's own bit 0x8 merges with 0x7 into 0xf, which is why its mask reads
            // 0x400f.
            if ((dirtyFlags & 0x400fL) != 0) {

                    if (formModelValue != null) {
                        // read form.model.value.goodsName
                        formModelGoodsName = formModelValue.getGoodsName();
                    }
            }
            if ((dirtyFlags & 0x6007L) != 0) {

                    if (formModelValue != null) {
                        // read form.model.value.remark
                        formModelRemark = formModelValue.getRemark();
                    }
            }
            if ((dirtyFlags & 0x4407L) != 0) {

                    if (formModelValue != null) {
                        // read form.model.value.transportAmount
                        formModelTransportAmount = formModelValue.getTransportAmount();
                    }
            }
        }
        // Writes use the same masks as the reads. A view is rewritten only on passes where its
        // local was actually read; otherwise the local would still be null and would clear the
        // view.
        if ((dirtyFlags & 0x400fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et02, formModelGoodsName);
        }
        // Watchers are attached only on passes that carry bit 0x4000, meaning the first pass or
        // invalidateAll. They read mForm at the moment they fire, so later form changes need no
        // re-attachment.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et02, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et02androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et03, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et03androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et04, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et04androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et05, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et05androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et06, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et06androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et07, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et07androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et08, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et08androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et09, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et09androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoadingDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoadingDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wbMetResource, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wbMetResourceandroidTextAttrChanged);
        }
        // The remaining writes follow one pattern each: et03 loadPlace, et04 unloadPlace, et05
        // transportAmount, et06 deposit, et07 adjustPrice, et08 planTransportWeight, et09
        // unitPrice.
        if ((dirtyFlags & 0x4027L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et03, formModelLoadPlace);
        }
        if ((dirtyFlags & 0x4047L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et04, formModelUnloadPlace);
        }
        if ((dirtyFlags & 0x4407L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et05, formModelTransportAmount);
        }
        if ((dirtyFlags & 0x4807L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et06, formModelDeposit);
        }
        if ((dirtyFlags & 0x5007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et07, formModelAdjustPrice);
        }
        if ((dirtyFlags & 0x4017L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et08, formModelPlanTransportWeight);
        }
        if ((dirtyFlags & 0x4207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et09, formModelUnitPrice);
        }
        // The remark EditText is written through this class's own field, not a base-class one.
        if ((dirtyFlags & 0x6007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, formModelRemark);
        }
        // When this write changes tvLoadingDate's text, its attached watcher fires and stores the
        // same string back into planLoadingDate.
        if ((dirtyFlags & 0x4087L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadingDate, formModelPlanLoadingDate);
        }
        // The last write: wbMetResource shows resourceCode under mask 0x4107.
        if ((dirtyFlags & 0x4107L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wbMetResource, formModelResourceCode);
        }
    }
}
