/*
 * Binds the ship entry form layout to a ShipModel: eleven MaterialEditText fields show the String
 * properties of the Ship held in the model's MutableLiveData, and edits in those fields are
 * written back into that Ship. Changes reach the binding through setForm, the LiveData observer
 * (local field 1) and the Ship's own property notices (local field 0). Each of these sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers observers on the current LiveData and Ship, and updates only the fields whose
 * bits are set. The text watchers that drive the write-back listeners are attached only on a full
 * invalidation.
 */
package com.talrenex.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrenex.shipper.R;

/**
 * Dirty bits used throughout: 0x1 the Ship value as a whole, 0x2 the LiveData, 0x4 the form
 * variable, 0x8 through 0x2000 one per edit field in order from shipNum (et01) to depth (et11),
 * and 0x4000 a full invalidation.
 */
public class FragmentShipmAddBindingImpl extends FragmentShipmAddBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id rather than through a binding expression, each mapped to its
        // slot in the bindings array: slots 12 to 16. Slots 1 to 11 hold the edit fields and slot
        // 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tcv_select, 12);
        sViewsWithIds.put(R.id.rv_body, 13);
        sViewsWithIds.put(R.id.btn_addShipLine, 14);
        sViewsWithIds.put(R.id.rv_pics, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    /**
     * Root LinearLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Write-back for et01: reads the field's text as a String and stores it through
     * Ship.setShipNum. It follows form, then form.getModel(), then getValue(), and stops silently
     * at the first null link, so an edit made while no form or no Ship is present is dropped.
     */
    private androidx.databinding.InverseBindingListener et01androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.shipNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et01);
            // localize variables for thread safety
            // form.model!=null, then form.model.getValue()!=null
            boolean formModelJavaLangObjectNull = false;
            // form.model.getValue()
            com.talrenex.shipper.model.Ship formModel = null;
            // form
            com.talrenex.shipper.model.ShipModel form = mForm;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel1 = null;
            // form!=null
            boolean formModelJavaLangObjectNull1 = false;



            formModelJavaLangObjectNull1 = (form) != (null);
            if (formModelJavaLangObjectNull1) {


                formModel1 = form.getModel();

                formModelJavaLangObjectNull = (formModel1) != (null);
                if (formModelJavaLangObjectNull) {



                    // getValue is null while the LiveData holds no Ship yet, which the next check
                    // covers.
                    formModel = formModel1.getValue();

                    formModelJavaLangObjectNull = (formModel) != (null);
                    if (formModelJavaLangObjectNull) {


                        // If the Ship reports this change, the rebind that follows calls setText
                        // on et01 with the same string; the adapter leaves unchanged text alone,
                        // so the round trip ends there.
                        formModel.setShipNum(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the et01 listener, storing et02's text through setOwnerName.
     */
    private androidx.databinding.InverseBindingListener et02androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.ownerName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et02);
            // localize variables for thread safety
            // form.model.getValue()
            com.talrenex.shipper.model.Ship formModel = null;
            // form.model.getValue()!=null
            boolean formModelOwnerNameJavaLangObjectNull = false;
            // form!=null, then form.model!=null
            boolean formModelJavaLangObjectNull = false;
            // form
            com.talrenex.shipper.model.ShipModel form = mForm;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel1 = null;



            formModelJavaLangObjectNull = (form) != (null);
            if (formModelJavaLangObjectNull) {


                formModel1 = form.getModel();

                formModelJavaLangObjectNull = (formModel1) != (null);
                if (formModelJavaLangObjectNull) {



                    formModel = formModel1.getValue();

                    formModelOwnerNameJavaLangObjectNull = (formModel) != (null);
                    if (formModelOwnerNameJavaLangObjectNull) {



                        formModel.setOwnerName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk, storing et03's text through setIdCard.
     */
    private androidx.databinding.InverseBindingListener et03androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.idCard
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et03);
            // localize variables for thread safety
            // form.model.getValue()
            com.talrenex.shipper.model.Ship formModel = null;
            // form!=null, then form.model!=null
            boolean formModelJavaLangObjectNull = false;
            // form
            com.talrenex.shipper.model.ShipModel form = mForm;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel1 = null;
            // form.model.getValue()!=null
            boolean formModelIdCardJavaLangObjectNull = false;



            formModelJavaLangObjectNull = (form) != (null);
            if (formModelJavaLangObjectNull) {


                formModel1 = form.getModel();

                formModelJavaLangObjectNull = (formModel1) != (null);
                if (formModelJavaLangObjectNull) {



                    formModel = formModel1.getValue();

                    formModelIdCardJavaLangObjectNull = (formModel) != (null);
                    if (formModelIdCardJavaLangObjectNull) {


                        formModel.setIdCard(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk, storing et04's text through setMobileNo.
     */
    private androidx.databinding.InverseBindingListener et04androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.mobileNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et04);
            // localize variables for thread safety
            // form.model.getValue()
            com.talrenex.shipper.model.Ship formModel = null;
            // form
            com.talrenex.shipper.model.ShipModel form = mForm;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel1 = null;
            // form.model.getValue()!=null
            boolean formModelMobileNoJavaLangObjectNull = false;
            // form!=null, then form.model!=null
            boolean formModelJavaLangObjectNull = false;



            formModelJavaLangObjectNull = (form) != (null);
            if (formModelJavaLangObjectNull) {


                formModel1 = form.getModel();

                formModelJavaLangObjectNull = (formModel1) != (null);
                if (formModelJavaLangObjectNull) {



                    formModel = formModel1.getValue();

                    formModelMobileNoJavaLangObjectNull = (formModel) != (null);
                    if (formModelMobileNoJavaLangObjectNull) {


                        formModel.setMobileNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk, storing et05's text through setShipUniqueCode.
     */
    private androidx.databinding.InverseBindingListener et05androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.shipUniqueCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et05);
            // localize variables for thread safety
            // form.model.getValue()!=null
            boolean formModelShipUniqueCodeJavaLangObjectNull = false;
            // form
            com.talrenex.shipper.model.ShipModel form = mForm;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel1 = null;
            // form!=null, then form.model!=null
            boolean formModelJavaLangObjectNull = false;
            // form.model.getValue()
            com.talrenex.shipper.model.Ship formModel = null;



            formModelJavaLangObjectNull = (form) != (null);
            if (formModelJavaLangObjectNull) {


                formModel1 = form.getModel();

                formModelJavaLangObjectNull = (formModel1) != (null);
                if (formModelJavaLangObjectNull) {



                    formModel = formModel1.getValue();

                    formModelShipUniqueCodeJavaLangObjectNull = (formModel) != (null);
                    if (formModelShipUniqueCodeJavaLangObjectNull) {


                        formModel.setShipUniqueCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk, storing et06's text through setDeadweightTonnage.
     */
    private androidx.databinding.InverseBindingListener et06androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.deadweightTonnage
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et06);
            // localize variables for thread safety
            // form!=null, then form.model!=null
            boolean formModelJavaLangObjectNull = false;
            // form.model.getValue()
            com.talrenex.shipper.model.Ship formModel = null;
            // form
            com.talrenex.shipper.model.ShipModel form = mForm;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel1 = null;
            // form.model.getValue()!=null
            boolean formModelDeadweightTonnageJavaLangObjectNull = false;



            formModelJavaLangObjectNull = (form) != (null);
            if (formModelJavaLangObjectNull) {


                formModel1 = form.getModel();

                formModelJavaLangObjectNull = (formModel1) != (null);
                if (formModelJavaLangObjectNull) {



                    formModel = formModel1.getValue();

                    formModelDeadweightTonnageJavaLangObjectNull = (formModel) != (null);
                    if (formModelDeadweightTonnageJavaLangObjectNull) {


                        formModel.setDeadweightTonnage(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk, storing et07's text through setGrossTonnage; the Ship check is written inline but
     * behaves the same.
     */
    private androidx.databinding.InverseBindingListener et07androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.grossTonnage
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et07);
            // localize variables for thread safety
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel1 = null;
            // form != null, then form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form
            com.talrenex.shipper.model.ShipModel form = mForm;
            // form.model.getValue()
            com.talrenex.shipper.model.Ship formModel = null;



            formModelJavaLangObjectNull = (form) != (null);
            if (formModelJavaLangObjectNull) {


                formModel1 = form.getModel();

                formModelJavaLangObjectNull = (formModel1) != (null);
                if (formModelJavaLangObjectNull) {



                    formModel = formModel1.getValue();

                    if (formModel != null) {


                        formModel.setGrossTonnage(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same walk, storing et08's text through setNetTonnage.
     */
    private androidx.databinding.InverseBindingListener et08androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.netTonnage
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et08);
            // localize variables for thread safety
            // form != null, then form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel1 = null;
            // form
            com.talrenex.shipper.model.ShipModel form = mForm;
            // form.model.getValue()
            com.talrenex.shipper.model.Ship formModel = null;



            formModelJavaLangObjectNull = (form) != (null);
            if (formModelJavaLangObjectNull) {


                formModel1 = form.getModel();

                formModelJavaLangObjectNull = (formModel1) != (null);
                if (formModelJavaLangObjectNull) {



                    formModel = formModel1.getValue();

                    if (formModel != null) {


                        formModel.setNetTonnage(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same walk, storing et09's text through setLength.
     */
    private androidx.databinding.InverseBindingListener et09androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.length
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et09);
            // localize variables for thread safety
            // form.model.getValue()
            com.talrenex.shipper.model.Ship formModel = null;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel1 = null;
            // form != null, then form.model != null
            boolean formModelJavaLangObjectNull = false;
            // form
            com.talrenex.shipper.model.ShipModel form = mForm;



            formModelJavaLangObjectNull = (form) != (null);
            if (formModelJavaLangObjectNull) {


                formModel1 = form.getModel();

                formModelJavaLangObjectNull = (formModel1) != (null);
                if (formModelJavaLangObjectNull) {



                    formModel = formModel1.getValue();

                    if (formModel != null) {


                        formModel.setLength(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same walk, storing et10's text through setWidth.
     */
    private androidx.databinding.InverseBindingListener et10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.width
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et10);
            // localize variables for thread safety
            // form!=null, then form.model!=null
            boolean formModelJavaLangObjectNull = false;
            // form
            com.talrenex.shipper.model.ShipModel form = mForm;
            // form.model.getValue()!=null
            boolean formModelWidthJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel1 = null;
            // form.model.getValue()
            com.talrenex.shipper.model.Ship formModel = null;



            formModelJavaLangObjectNull = (form) != (null);
            if (formModelJavaLangObjectNull) {


                formModel1 = form.getModel();

                formModelJavaLangObjectNull = (formModel1) != (null);
                if (formModelJavaLangObjectNull) {



                    formModel = formModel1.getValue();

                    formModelWidthJavaLangObjectNull = (formModel) != (null);
                    if (formModelWidthJavaLangObjectNull) {


                        formModel.setWidth(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk, storing et11's text through setDepth.
     */
    private androidx.databinding.InverseBindingListener et11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.model.depth
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et11);
            // localize variables for thread safety
            // form.model.getValue()
            com.talrenex.shipper.model.Ship formModel = null;
            // form
            com.talrenex.shipper.model.ShipModel form = mForm;
            // form.model.getValue()!=null
            boolean formModelDepthJavaLangObjectNull = false;
            // form!=null, then form.model!=null
            boolean formModelJavaLangObjectNull = false;
            // form.model
            androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel1 = null;



            formModelJavaLangObjectNull = (form) != (null);
            if (formModelJavaLangObjectNull) {


                formModel1 = form.getModel();

                formModelJavaLangObjectNull = (formModel1) != (null);
                if (formModelJavaLangObjectNull) {



                    formModel = formModel1.getValue();

                    formModelDepthJavaLangObjectNull = (formModel) != (null);
                    if (formModelDepthJavaLangObjectNull) {


                        formModel.setDepth(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4000.
     * Each later read or write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 17-slot array, indices 0 to 16, with the views; the
     * private constructor hands those views to the base class.
     */
    public FragmentShipmAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShipmAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of locally observed objects: 0 for the Ship value and 1 for the LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[1]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[2]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[3]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[4]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[5]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[6]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[7]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[8]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[9]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[10]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.xuexiang.xui.widget.tabbar.TabControlView) bindings[12]
            );
        // The edit fields and the root were located through their tags; those tags are cleared now
        // that the views are held in fields.
        this.et01.setTag(null);
        this.et02.setTag(null);
        this.et03.setTag(null);
        this.et04.setTag(null);
        this.et05.setTag(null);
        this.et06.setTag(null);
        this.et07.setTag(null);
        this.et08.setTag(null);
        this.et09.setTag(null);
        this.et10.setTag(null);
        this.et11.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 on its own falls inside every field mask in
                // executeBindings, so this one bit forces every read, every setText call and the
                // watcher setup.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the form variable is recognised. Any other id leaves the state untouched and
        // returns false, so the caller can tell the value was not applied. A value for form that
        // is not a ShipModel fails the cast.
        if (com.talrenex.shipper.BR.form == variableId) {
            setForm((com.talrenex.shipper.model.ShipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForm(@Nullable com.talrenex.shipper.model.ShipModel Form) {
        // The model is stored before bit 0x4 is set, so the pass that follows reads the new form.
        // The old LiveData and Ship registrations are swapped during that pass, not here.
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that form changed, then asks for a rebind.
        notifyPropertyChanged(com.talrenex.shipper.BR.form);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations made in executeBindings: 0 is the Ship value and 1 is
        // the LiveData. Returning true marks the binding as needing a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelGetValue((com.talrenex.shipper.model.Ship) object, fieldId);
            case 1 :
                return onChangeFormModel((androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a Ship property notice to its dirty bit. _all means the whole Ship changed and sets
     * 0x1, which every field mask includes. A named property sets only its own bit: for example,
     * ownerName sets 0x10, so the next pass refreshes et02 and skips the other ten fields. Unknown
     * property ids return false and request nothing.
     */
    private boolean onChangeFormModelGetValue(com.talrenex.shipper.model.Ship FormModelGetValue, int fieldId) {
        if (fieldId == com.talrenex.shipper.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.shipNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.ownerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.idCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.mobileNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.shipUniqueCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.deadweightTonnage) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.grossTonnage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.netTonnage) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.length) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.width) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.depth) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-value change of the LiveData is tracked. It sets 0x2, which every field mask
     * includes, so a new Ship refreshes all eleven fields.
     */
    private boolean onChangeFormModel(androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> FormModel, int fieldId) {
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
        // Snapshot and clear under the lock. Notices that arrive while this pass runs set fresh
        // bits and produce another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formModelNetTonnage = null;
        com.talrenex.shipper.model.Ship formModelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel = null;
        java.lang.String formModelShipNum = null;
        java.lang.String formModelOwnerName = null;
        com.talrenex.shipper.model.ShipModel form = mForm;
        java.lang.String formModelGrossTonnage = null;
        java.lang.String formModelIdCard = null;
        java.lang.String formModelMobileNo = null;
        java.lang.String formModelShipUniqueCode = null;
        java.lang.String formModelDeadweightTonnage = null;
        java.lang.String formModelWidth = null;
        java.lang.String formModelLength = null;
        java.lang.String formModelDepth = null;

        // 0x7fff covers all fifteen bits, so any dirty state re-reads form and its model.
        if ((dirtyFlags & 0x7fffL) != 0) {


                if (form != null) {
                    // read form.model
                    formModel = form.getModel();
                }
                // Moves the LiveData observer to the current form's model, or drops it when form
                // or its model is null. This runs on every pass, so a newly set form is always
                // observed.
                updateLiveDataRegistration(1, formModel);


                if (formModel != null) {
                    // read form.model.getValue()
                    formModelGetValue = formModel.getValue();
                }
                // Does the same for the Ship held in the LiveData, so its property notices reach
                // onChangeFormModelGetValue.
                updateRegistration(0, formModelGetValue);


                // Each property is read only when its own bit or one of 0x1, 0x2, 0x4 or 0x4000 is
                // set. For example, mask 0x4407 is 0x4000 | 0x400 | 0x4 | 0x2 | 0x1, so netTonnage
                // is read after its own notice (0x400) or after any broader change.
                if ((dirtyFlags & 0x4407L) != 0) {

                        if (formModelGetValue != null) {
                            // read form.model.netTonnage
                            formModelNetTonnage = formModelGetValue.getNetTonnage();
                        }
                }
                if ((dirtyFlags & 0x400fL) != 0) {

                        if (formModelGetValue != null) {
                            // read form.model.shipNum
                            formModelShipNum = formModelGetValue.getShipNum();
                        }
                }
                if ((dirtyFlags & 0x4047L) != 0) {

                        if (formModelGetValue != null) {
                            // read form.model.mobileNo
                            formModelMobileNo = formModelGetValue.getMobileNo();
                        }
                }
                if ((dirtyFlags & 0x4017L) != 0) {

                        if (formModelGetValue != null) {
                            // read form.model.ownerName
                            formModelOwnerName = formModelGetValue.getOwnerName();
                        }
                }
                if ((dirtyFlags & 0x5007L) != 0) {

                        if (formModelGetValue != null) {
                            // read form.model.width
                            formModelWidth = formModelGetValue.getWidth();
                        }
                }
                if ((dirtyFlags & 0x6007L) != 0) {

                        if (formModelGetValue != null) {
                            // read form.model.depth
                            formModelDepth = formModelGetValue.getDepth();
                        }
                }
                if ((dirtyFlags & 0x4807L) != 0) {

                        if (formModelGetValue != null) {
                            // read form.model.length
                            formModelLength = formModelGetValue.getLength();
                        }
                }
                if ((dirtyFlags & 0x4087L) != 0) {

                        if (formModelGetValue != null) {
                            // read form.model.shipUniqueCode
                            formModelShipUniqueCode = formModelGetValue.getShipUniqueCode();
                        }
                }
                if ((dirtyFlags & 0x4107L) != 0) {

                        if (formModelGetValue != null) {
                            // read form.model.deadweightTonnage
                            formModelDeadweightTonnage = formModelGetValue.getDeadweightTonnage();
                        }
                }
                if ((dirtyFlags & 0x4207L) != 0) {

                        if (formModelGetValue != null) {
                            // read form.model.grossTonnage
                            formModelGrossTonnage = formModelGetValue.getGrossTonnage();
                        }
                }
                if ((dirtyFlags & 0x4027L) != 0) {

                        if (formModelGetValue != null) {
                            // read form.model.idCard
                            formModelIdCard = formModelGetValue.getIdCard();
                        }
                }
        }
        // Values left null here, because there was no form, model or Ship, are still passed to
        // setText, so the fields are emptied instead of keeping stale text.
        if ((dirtyFlags & 0x400fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et01, formModelShipNum);
        }
        // Only a full invalidation attaches the watchers. Each watcher forwards text changes to
        // the matching write-back listener above; the three null callbacks mean nothing else runs
        // on a change.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et01, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et01androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et02, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et02androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et03, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et03androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et04, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et04androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et05, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et05androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et06, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et06androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et07, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et07androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et08, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et08androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et09, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et09androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et11androidTextAttrChanged);
        }
        // The remaining fields follow the same pattern. Each is gated by the same mask used when
        // its value was read, so a field is never set from a value this pass did not read.
        if ((dirtyFlags & 0x4017L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et02, formModelOwnerName);
        }
        if ((dirtyFlags & 0x4027L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et03, formModelIdCard);
        }
        if ((dirtyFlags & 0x4047L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et04, formModelMobileNo);
        }
        if ((dirtyFlags & 0x4087L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et05, formModelShipUniqueCode);
        }
        if ((dirtyFlags & 0x4107L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et06, formModelDeadweightTonnage);
        }
        if ((dirtyFlags & 0x4207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et07, formModelGrossTonnage);
        }
        if ((dirtyFlags & 0x4407L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et08, formModelNetTonnage);
        }
        if ((dirtyFlags & 0x4807L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et09, formModelLength);
        }
        if ((dirtyFlags & 0x5007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et10, formModelWidth);
        }
        // depth uses 0x2000, the highest field bit, which gives mask 0x6007.
        if ((dirtyFlags & 0x6007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et11, formModelDepth);
        }
    }
}
