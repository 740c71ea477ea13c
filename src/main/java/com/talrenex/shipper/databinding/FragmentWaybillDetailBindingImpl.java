/*
 * Binds a ShipsWaybillModel form variable to the waybill detail layout. Each field of the
 * ShipsWaybill held in the form's MutableLiveData becomes text on a view, and null values get a
 * placeholder. setForm, the LiveData observer and the ShipsWaybill property observer only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits,
 * re-reads form.getModel().getValue(), and writes only the views whose masks match. The flag word
 * is read and written only inside synchronized(this). The constructor ends with invalidateAll,
 * whose bit is in every view's mask, so the first pass fills every view.
 */
package com.talrenex.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrenex.shipper.R;

/**
 * Each view has a mask of the form 0x20000000 | 0x7 | its own field bit. Any change to the whole
 * chain (the form variable, the LiveData, or a whole-object notification on the value), or
 * invalidateAll, refreshes every view. A single property change refreshes only the views that read
 * that property.
 */
public class FragmentWaybillDetailBindingImpl extends FragmentWaybillDetailBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by resource id rather than by binding tag. Each value is
     * the slot that view takes in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 28 to 32 follow the tagged views in slots 0 to 27. This is why the public
        // constructor asks mapBindings for 33 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_trans_unit1, 28);
        sViewsWithIds.put(R.id.tv_trans_unit2, 29);
        sViewsWithIds.put(R.id.ll_action, 30);
        sViewsWithIds.put(R.id.btn_delete, 31);
        sViewsWithIds.put(R.id.btn_update, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N]. The number is the view's slot in that array, not a
     * resource id.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slots 8 and 12 have no field here. They are passed to the base class constructor instead,
     * along with the id-found views.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. hasPendingBindings checks it alongside mDirtyFlags, and invalidateAll and
     * executeBindings reset it to zero. Both words start at -1L so a binding counts as pending
     * until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point. It collects the layout's views under root, then hands them to the
     * private constructor.
     */
    public FragmentWaybillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 33-slot array. Tagged views go to
        // their tag's slot, and the views in sViewsWithIds go to their mapped slots 28 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and keeps the bound ones. A slot holding a view of another
     * type would fail here with ClassCastException.
     */
    private FragmentWaybillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots. Id 0 is the ShipsWaybill value and id 1
        // is its LiveData, matching the ids used in executeBindings and onFieldChange. The
        // remaining arguments are the button, container and text views at slots 31, 32, 30, 12, 8,
        // 28 and 29.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free once
        // the binding owns it. The same step follows every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvSourceEnd and tvSourceStart are base-class fields that executeBindings writes to. They
        // were found by tag like the mboundView fields, so their tags are cleared too.
        this.tvSourceEnd.setTag(null);
        this.tvSourceStart.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Must run after every view field is assigned, because the rebind it requests writes to
        // all of those views.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them, so any bits already pending are dropped.
     * They are not lost in effect, because the bit set here covers every view anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x20000000 & 0x20002007 is nonzero, so the end-area view is refreshed.
                // Every per-view mask in executeBindings contains this same bit.
                mDirtyFlags = 0x20000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it now. Several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether any flag bit is waiting for executeBindings. After a pass both words are
     * zero, so this returns false until a setter or observer marks something again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when a variable is set by its id. BR.form is the only id this layout
     * declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.talrenex.shipper.BR.form == variableId) {
            // A value that is not a ShipsWaybillModel makes this cast throw ClassCastException. A
            // null value is passed through and clears the form.
            setForm((com.talrenex.shipper.model.ShipsWaybillModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id. Nothing is
            // changed in that case.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the form, then marks bit 0x4, which every view mask includes. The next pass therefore
     * re-reads the whole model chain, even if the same form is set again.
     */
    @Override
    public void setForm(@Nullable com.talrenex.shipper.model.ShipsWaybillModel Form) {
        // The field write sits outside the lock. executeBindings reads mForm once per pass, so a
        // form set during a pass is picked up by the pass its own flag bit schedules.
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells anything observing this binding's own form property that it changed.
        notifyPropertyChanged(com.talrenex.shipper.BR.form);
        super.requestRebind();
    }

    /**
     * Called when an observed object registered in executeBindings reports a change. localFieldId
     * is the slot given to updateRegistration (0) or updateLiveDataRegistration (1). A true return
     * makes the base class schedule a rebind; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelGetValue((com.talrenex.shipper.model.ShipsWaybill) object, fieldId);
            case 1 :
                return onChangeFormModel((androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill>) object, fieldId);
        }
        // Any other slot id is ignored. This class registers only slots 0 and 1.
        return false;
    }
    /**
     * Maps a property change on the current ShipsWaybill to its flag bit. The bits run from 0x8
     * for statusStr up to 0x10000000 for remark, one bit per property. Example: a change to
     * BR.endArea sets 0x2000, which matches only the end-area mask 0x20002007.
     */
    private boolean onChangeFormModelGetValue(com.talrenex.shipper.model.ShipsWaybill FormModelValue, int fieldId) {
        // A whole-object notification sets 0x1. That bit is in every view mask, so every field is
        // re-read.
        if (fieldId == com.talrenex.shipper.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.statusStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.waybillNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.goodsName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.planTransportWeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.startProvince) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.startCity) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.startArea) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.loadPlace) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.endProvince) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.endCity) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.endArea) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.unloadPlace) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.planLoadingDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.unloadingDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.resourceCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.shipOwnerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.shipOwnerMobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.shipName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.shipGrossTonnage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.shipDeadweightTonnage) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.unitPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.transportAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.deposit) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.adjustPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.paid) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.remark) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // An unlisted property id returns false, so no rebind is scheduled for properties that no
        // view shows.
        return false;
    }
    /**
     * Handles changes reported by the MutableLiveData itself. A new value arriving through the
     * LiveData comes as BR._all and sets 0x2. That bit is in every mask, so the whole chain is
     * re-read and the new value is registered in slot 0.
     */
    private boolean onChangeFormModel(androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> FormModel, int fieldId) {
        if (fieldId == com.talrenex.shipper.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.planTransportWeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.shipGrossTonnage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.shipDeadweightTonnage) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // Other ids leave the flags untouched and do not request a rebind.
        return false;
    }

    /**
     * Runs the batched update. It copies and clears the flags, re-reads the model chain when any
     * field bit is set, works out each display string with its fallback, and then writes only the
     * views whose masks match the copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes that arrive while this pass runs set
        // fresh bits. Those bits get their own rebind instead of being wiped by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once so the whole pass works from one form, even if setForm runs on another thread
        // meanwhile.
        com.talrenex.shipper.model.ShipsWaybillModel form = mForm;
        // These defaults matter when a block below is skipped. The view that would use the value
        // is guarded by the same mask, so it is skipped too and never sees the default.
        java.lang.String formModelEndArea = null;
        boolean formModelEndAreaIsNull = false;
        java.lang.String formModelShipOwnerMobile = null;
        java.lang.String formModelAdjustPrice = null;
        boolean formModelAdjustPriceIsNull = false;
        java.lang.String formModelStartArea = null;
        boolean formModelStartAreaIsNull = false;
        java.lang.String formModelEndProvince = null;
        boolean formModelEndProvinceIsNull = false;
        java.lang.Double formModelShipGrossTonnage = null;
        boolean formModelShipGrossTonnageIsNull = false;
        java.lang.String formModelUnloadingDateFormatDate = null;
        boolean formModelUnloadingDateFormatDateIsNull = false;
        java.lang.String formModelDeposit = null;
        boolean formModelDepositIsNull = false;
        java.lang.String formModelUnloadPlace = null;
        java.lang.String formModelUnitPrice = null;
        boolean formModelUnitPriceIsNull = false;
        java.lang.String formModelLoadPlace = null;
        java.lang.String formModelEndCity = null;
        boolean formModelEndCityIsNull = false;
        java.lang.String formModelPlanTransportWeight = null;
        boolean formModelPlanTransportWeightIsNull = false;
        java.lang.String formModelStartCity = null;
        boolean formModelStartCityIsNull = false;
        java.lang.String formModelResourceCodeText = null;
        java.lang.String formModelPaid = null;
        boolean formModelPaidIsNull = false;
        java.lang.String formModelStartProvince = null;
        boolean formModelStartProvinceIsNull = false;
        java.lang.String formModelPlanLoadingDateFormatDate = null;
        boolean formModelPlanLoadingDateFormatDateIsNull = false;
        java.lang.Double formModelShipDeadweightTonnage = null;
        boolean formModelShipDeadweightTonnageIsNull = false;
        java.lang.String formModelGoodsName = null;
        boolean formModelGoodsNameIsNull = false;
        java.lang.String formModelWaybillNumber = null;
        boolean formModelWaybillNumberIsNull = false;
        java.lang.String formModelRemark = null;
        boolean formModelRemarkIsNull = false;
        java.lang.String formModelShipOwnerName = null;
        boolean formModelShipOwnerNameIsNull = false;
        java.lang.String formModelTransportAmount = null;
        boolean formModelTransportAmountIsNull = false;
        java.lang.String formModelStatusStr = null;
        boolean formModelStatusStrIsNull = false;
        java.lang.String formModelShipName = null;
        boolean formModelShipNameIsNull = false;

        // 0x3fffffffL covers bits 0 to 29, which is every bit the setters and observers can set.
        // Any pending change re-reads the chain and refreshes the observers.
        if ((dirtyFlags & 0x3fffffffL) != 0) {
                androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.ShipsWaybill> formModel = null;
                com.talrenex.shipper.model.ShipsWaybill formModelValue = null;

                // With no form, formModel stays null. The LiveData registration below then drops
                // any previous observer.
                if (form != null) {
                    // read form.model
                    formModel = form.getModel();
                }
                // Observes the LiveData in slot 1, replacing whatever it observed before. This
                // must come before getValue so that later values are reported through
                // onChangeFormModel.
                updateLiveDataRegistration(1, formModel);
                if (formModel != null) {
                    // read form.model.getValue()
                    formModelValue = formModel.getValue();
                }
                // Observes the current ShipsWaybill in slot 0, so its property notifications reach
                // onChangeFormModelGetValue. A null value leaves slot 0 with nothing observed.
                updateRegistration(0, formModelValue);

                // each field below also records which branch of its null fallback is taken
                if ((dirtyFlags & 0x20002007L) != 0) {
                        // When there is no value, every getter is skipped, all raw fields stay
                        // null, and each view falls back to its placeholder or empty text.
                        if (formModelValue != null) {
                            formModelEndArea = formModelValue.getEndArea();
                        }
                        formModelEndAreaIsNull = (formModelEndArea) == (null);
                        if ((dirtyFlags & 0x20002007L) != 0) {
                                if (formModelEndAreaIsNull) {
                                        dirtyFlags |= 0x800000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000000000L;
                                }
                        }
                }
                // Mobile number has no null test and no fallback, so a null value reaches
                // mboundView18 unchanged.
                if ((dirtyFlags & 0x20080007L) != 0) {
                        if (formModelValue != null) {
                            formModelShipOwnerMobile = formModelValue.getShipOwnerMobile();
                        }
                }
                if ((dirtyFlags & 0x24000007L) != 0) {
                        if (formModelValue != null) {
                            formModelAdjustPrice = formModelValue.getAdjustPrice();
                        }
                        // Adjusted price is null-tested but records no branch bits. The same holds
                        // for start area, paid, owner name and unloading date; their fallbacks
                        // rely only on the boolean.
                        formModelAdjustPriceIsNull = (formModelAdjustPrice) == (null);
                }
                if ((dirtyFlags & 0x20000207L) != 0) {
                        if (formModelValue != null) {
                            formModelStartArea = formModelValue.getStartArea();
                        }
                        formModelStartAreaIsNull = (formModelStartArea) == (null);
                }
                if ((dirtyFlags & 0x20000807L) != 0) {
                        if (formModelValue != null) {
                            formModelEndProvince = formModelValue.getEndProvince();
                        }
                        formModelEndProvinceIsNull = (formModelEndProvince) == (null);
                        if ((dirtyFlags & 0x20000807L) != 0) {
                                if (formModelEndProvinceIsNull) {
                                        dirtyFlags |= 0x800000000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000000L;
                                }
                        }
                }
                // Gross tonnage is a Double, not text. The non-null branch bit 0x1000000000000 set
                // below is what later lets toString run.
                if ((dirtyFlags & 0x20200007L) != 0) {
                        if (formModelValue != null) {
                            formModelShipGrossTonnage = formModelValue.getShipGrossTonnage();
                        }
                        formModelShipGrossTonnageIsNull = (formModelShipGrossTonnage) == (null);
                        if ((dirtyFlags & 0x20200007L) != 0) {
                                if (formModelShipGrossTonnageIsNull) {
                                        dirtyFlags |= 0x2000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x20010007L) != 0) {
                        // formatDate is given null when there is no value. It is the formatted
                        // result, not the raw date, that is tested for null, so a date that
                        // formats to null also shows "-/-".
                        formModelUnloadingDateFormatDate = com.talrenex.shipper.utils.Utils.formatDate(formModelValue != null ? formModelValue.getUnloadingDate() : null);
                        formModelUnloadingDateFormatDateIsNull = (formModelUnloadingDateFormatDate) == (null);
                }
                if ((dirtyFlags & 0x22000007L) != 0) {
                        if (formModelValue != null) {
                            formModelDeposit = formModelValue.getDeposit();
                        }
                        formModelDepositIsNull = (formModelDeposit) == (null);
                        if ((dirtyFlags & 0x22000007L) != 0) {
                                if (formModelDepositIsNull) {
                                        dirtyFlags |= 0x80000000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000000L;
                                }
                        }
                }
                // Unload and load places have no null test. Whatever the getter returns is written
                // straight to tvSourceEnd and tvSourceStart.
                if ((dirtyFlags & 0x20004007L) != 0) {
                        if (formModelValue != null) {
                            formModelUnloadPlace = formModelValue.getUnloadPlace();
                        }
                }
                if ((dirtyFlags & 0x20800007L) != 0) {
                        if (formModelValue != null) {
                            formModelUnitPrice = formModelValue.getUnitPrice();
                        }
                        formModelUnitPriceIsNull = (formModelUnitPrice) == (null);
                        if ((dirtyFlags & 0x20800007L) != 0) {
                                if (formModelUnitPriceIsNull) {
                                        dirtyFlags |= 0x80000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000000000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x20000407L) != 0) {
                        if (formModelValue != null) {
                            formModelLoadPlace = formModelValue.getLoadPlace();
                        }
                }
                if ((dirtyFlags & 0x20001007L) != 0) {
                        if (formModelValue != null) {
                            formModelEndCity = formModelValue.getEndCity();
                        }
                        formModelEndCityIsNull = (formModelEndCity) == (null);
                        if ((dirtyFlags & 0x20001007L) != 0) {
                                if (formModelEndCityIsNull) {
                                        dirtyFlags |= 0x200000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x20000047L) != 0) {
                        if (formModelValue != null) {
                            formModelPlanTransportWeight = formModelValue.getPlanTransportWeight();
                        }
                        formModelPlanTransportWeightIsNull = (formModelPlanTransportWeight) == (null);
                        if ((dirtyFlags & 0x20000047L) != 0) {
                                if (formModelPlanTransportWeightIsNull) {
                                        dirtyFlags |= 0x20000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000000000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x20000107L) != 0) {
                        if (formModelValue != null) {
                            formModelStartCity = formModelValue.getStartCity();
                        }
                        formModelStartCityIsNull = (formModelStartCity) == (null);
                        if ((dirtyFlags & 0x20000107L) != 0) {
                                if (formModelStartCityIsNull) {
                                        dirtyFlags |= 0x200000000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x20020007L) != 0) {
                        // Unlike the other fields, a resource code that is null, empty or only
                        // whitespace is replaced with "-/-". Example: "  " shows "-/-", while a
                        // remark of "  " would be shown as-is.
                        formModelResourceCodeText = cn.hutool.core.util.StrUtil.blankToDefault(formModelValue != null ? formModelValue.getResourceCode() : null, "-/-");
                }
                if ((dirtyFlags & 0x28000007L) != 0) {
                        if (formModelValue != null) {
                            formModelPaid = formModelValue.getPaid();
                        }
                        formModelPaidIsNull = (formModelPaid) == (null);
                }
                if ((dirtyFlags & 0x20000087L) != 0) {
                        if (formModelValue != null) {
                            formModelStartProvince = formModelValue.getStartProvince();
                        }
                        formModelStartProvinceIsNull = (formModelStartProvince) == (null);
                        if ((dirtyFlags & 0x20000087L) != 0) {
                                if (formModelStartProvinceIsNull) {
                                        dirtyFlags |= 0x800000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000000000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x20008007L) != 0) {
                        formModelPlanLoadingDateFormatDate = com.talrenex.shipper.utils.Utils.formatDate(formModelValue != null ? formModelValue.getPlanLoadingDate() : null);
                        formModelPlanLoadingDateFormatDateIsNull = (formModelPlanLoadingDateFormatDate) == (null);
                        if ((dirtyFlags & 0x20008007L) != 0) {
                                if (formModelPlanLoadingDateFormatDateIsNull) {
                                        // 0x8000000000000000L is the sign bit of the long. The
                                        // flags are only tested with &, so the sign has no effect
                                        // here.
                                        dirtyFlags |= 0x8000000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000000000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x20400007L) != 0) {
                        if (formModelValue != null) {
                            formModelShipDeadweightTonnage = formModelValue.getShipDeadweightTonnage();
                        }
                        formModelShipDeadweightTonnageIsNull = (formModelShipDeadweightTonnage) == (null);
                        // The non-null branch bit 0x1000000000L recorded here gates the toString
                        // call after this block.
                        if ((dirtyFlags & 0x20400007L) != 0) {
                                if (formModelShipDeadweightTonnageIsNull) {
                                        dirtyFlags |= 0x2000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x20000027L) != 0) {
                        if (formModelValue != null) {
                            formModelGoodsName = formModelValue.getGoodsName();
                        }
                        formModelGoodsNameIsNull = (formModelGoodsName) == (null);
                        if ((dirtyFlags & 0x20000027L) != 0) {
                                if (formModelGoodsNameIsNull) {
                                        dirtyFlags |= 0x80000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x20000017L) != 0) {
                        if (formModelValue != null) {
                            formModelWaybillNumber = formModelValue.getWaybillNumber();
                        }
                        formModelWaybillNumberIsNull = (formModelWaybillNumber) == (null);
                        if ((dirtyFlags & 0x20000017L) != 0) {
                                if (formModelWaybillNumberIsNull) {
                                        dirtyFlags |= 0x8000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x30000007L) != 0) {
                        if (formModelValue != null) {
                            formModelRemark = formModelValue.getRemark();
                        }
                        formModelRemarkIsNull = (formModelRemark) == (null);
                        if ((dirtyFlags & 0x30000007L) != 0) {
                                if (formModelRemarkIsNull) {
                                        dirtyFlags |= 0x2000000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000000000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x20040007L) != 0) {
                        if (formModelValue != null) {
                            formModelShipOwnerName = formModelValue.getShipOwnerName();
                        }
                        formModelShipOwnerNameIsNull = (formModelShipOwnerName) == (null);
                }
                if ((dirtyFlags & 0x21000007L) != 0) {
                        if (formModelValue != null) {
                            formModelTransportAmount = formModelValue.getTransportAmount();
                        }
                        formModelTransportAmountIsNull = (formModelTransportAmount) == (null);
                        if ((dirtyFlags & 0x21000007L) != 0) {
                                if (formModelTransportAmountIsNull) {
                                        dirtyFlags |= 0x8000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000000000L;
                                }
                        }
                }
                // The mask ends in f because statusStr's own bit 0x8 is OR-ed with the three chain
                // bits 0x7.
                if ((dirtyFlags & 0x2000000fL) != 0) {
                        if (formModelValue != null) {
                            formModelStatusStr = formModelValue.getStatusStr();
                        }
                        formModelStatusStrIsNull = (formModelStatusStr) == (null);
                        if ((dirtyFlags & 0x2000000fL) != 0) {
                                if (formModelStatusStrIsNull) {
                                        dirtyFlags |= 0x20000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x20100007L) != 0) {
                        if (formModelValue != null) {
                            formModelShipName = formModelValue.getShipName();
                        }
                        formModelShipNameIsNull = (formModelShipName) == (null);
                        if ((dirtyFlags & 0x20100007L) != 0) {
                                if (formModelShipNameIsNull) {
                                        dirtyFlags |= 0x200000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000000000000L;
                                }
                        }
                }
        }
        // batch finished

        java.lang.String formModelShipDeadweightTonnageToString = null;
        // This bit is set only when the deadweight value was non-null and its block ran. Example:
        // 3200.0 gives the text "3200.0", while a null value skips this step and shows "-/-".
        if ((dirtyFlags & 0x1000000000L) != 0) {
                if (formModelShipDeadweightTonnage != null) {
                    formModelShipDeadweightTonnageToString = formModelShipDeadweightTonnage.toString();
                }
        }
        java.lang.String depositText = null;
        if ((dirtyFlags & 0x22000007L) != 0) {
                // Financial and identity fields fall back to "-/-" when null. An empty string is
                // not null, so it is shown as empty text.
                depositText = formModelDepositIsNull ? "-/-" : formModelDeposit;
        }
        java.lang.String startCityText = null;
        if ((dirtyFlags & 0x20000107L) != 0) {
                // Location parts fall back to empty text rather than "-/-", so a missing part
                // leaves its view blank.
                startCityText = formModelStartCityIsNull ? "" : formModelStartCity;
        }
        java.lang.String endProvinceText = null;
        if ((dirtyFlags & 0x20000807L) != 0) {
                endProvinceText = formModelEndProvinceIsNull ? "" : formModelEndProvince;
        }
        java.lang.String waybillNumberText = null;
        if ((dirtyFlags & 0x20000017L) != 0) {
                waybillNumberText = formModelWaybillNumberIsNull ? "-/-" : formModelWaybillNumber;
        }
        java.lang.String statusText = null;
        if ((dirtyFlags & 0x2000000fL) != 0) {
                // Status text is a fixed prefix joined to statusStr. When statusStr is null, a
                // fixed literal takes its place.
                statusText = "\u8fd0\u5355" + (formModelStatusStrIsNull ? "\u5df2\u5b8c\u6210" : formModelStatusStr);
        }
        java.lang.String goodsNameText = null;
        if ((dirtyFlags & 0x20000027L) != 0) {
                // A missing goods name shows a fixed literal instead of "-/-".
                goodsNameText = formModelGoodsNameIsNull ? "\u8d27\u79cd" : formModelGoodsName;
        }
        java.lang.String endCityText = null;
        if ((dirtyFlags & 0x20001007L) != 0) {
                endCityText = formModelEndCityIsNull ? "" : formModelEndCity;
        }
        java.lang.String endAreaText = null;
        if ((dirtyFlags & 0x20002007L) != 0) {
                endAreaText = formModelEndAreaIsNull ? "" : formModelEndArea;
        }
        java.lang.String transportAmountText = null;
        if ((dirtyFlags & 0x21000007L) != 0) {
                transportAmountText = formModelTransportAmountIsNull ? "-/-" : formModelTransportAmount;
        }
        java.lang.String planTransportWeightText = null;
        if ((dirtyFlags & 0x20000047L) != 0) {
                planTransportWeightText = formModelPlanTransportWeightIsNull ? "-/-" : formModelPlanTransportWeight;
        }
        java.lang.String unitPriceText = null;
        if ((dirtyFlags & 0x20800007L) != 0) {
                unitPriceText = formModelUnitPriceIsNull ? "-/-" : formModelUnitPrice;
        }
        java.lang.String shipNameText = null;
        if ((dirtyFlags & 0x20100007L) != 0) {
                shipNameText = formModelShipNameIsNull ? "-/-" : formModelShipName;
        }
        java.lang.String startProvinceText = null;
        if ((dirtyFlags & 0x20000087L) != 0) {
                startProvinceText = formModelStartProvinceIsNull ? "" : formModelStartProvince;
        }
        java.lang.String remarkText = null;
        if ((dirtyFlags & 0x30000007L) != 0) {
                remarkText = formModelRemarkIsNull ? "-/-" : formModelRemark;
        }
        java.lang.String planLoadingDateText = null;
        if ((dirtyFlags & 0x20008007L) != 0) {
                planLoadingDateText = formModelPlanLoadingDateFormatDateIsNull ? "-/-" : formModelPlanLoadingDateFormatDate;
        }
        java.lang.String adjustPriceText = null;
        if ((dirtyFlags & 0x24000007L) != 0) {
                adjustPriceText = formModelAdjustPriceIsNull ? "-/-" : formModelAdjustPrice;
        }
        java.lang.String formModelShipGrossTonnageToString = null;
        // Same gating as deadweight: toString runs only when the non-null branch bit was recorded
        // for gross tonnage.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (formModelShipGrossTonnage != null) {
                    formModelShipGrossTonnageToString = formModelShipGrossTonnage.toString();
                }
        }
        java.lang.String shipOwnerNameText = null;
        if ((dirtyFlags & 0x20040007L) != 0) {
                shipOwnerNameText = formModelShipOwnerNameIsNull ? "-/-" : formModelShipOwnerName;
        }
        java.lang.String unloadingDateText = null;
        if ((dirtyFlags & 0x20010007L) != 0) {
                unloadingDateText = formModelUnloadingDateFormatDateIsNull ? "-/-" : formModelUnloadingDateFormatDate;
        }
        java.lang.String paidText = null;
        if ((dirtyFlags & 0x28000007L) != 0) {
                paidText = formModelPaidIsNull ? "-/-" : formModelPaid;
        }
        java.lang.String startAreaText = null;
        if ((dirtyFlags & 0x20000207L) != 0) {
                startAreaText = formModelStartAreaIsNull ? "" : formModelStartArea;
        }
        java.lang.String shipDeadweightTonnageText = null;
        if ((dirtyFlags & 0x20400007L) != 0) {
                // Null deadweight gives "-/-". Otherwise the Double's toString text is used; for
                // example, 12.5 shows as "12.5".
                shipDeadweightTonnageText = formModelShipDeadweightTonnageIsNull ? "-/-" : formModelShipDeadweightTonnageToString;
        }
        java.lang.String shipGrossTonnageText = null;
        if ((dirtyFlags & 0x20200007L) != 0) {
                shipGrossTonnageText = formModelShipGrossTonnageIsNull ? "-/-" : formModelShipGrossTonnageToString;
        }

        // Each view is written only when its mask matches, so a single property change touches one
        // view. The adapter compares against the current text before changing it.
        if ((dirtyFlags & 0x2000000fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statusText);
        }
        if ((dirtyFlags & 0x20001007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, endCityText);
        }
        if ((dirtyFlags & 0x20002007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, endAreaText);
        }
        // Both views show the same planned weight text.
        if ((dirtyFlags & 0x20000047L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, planTransportWeightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, planTransportWeightText);
        }
        if ((dirtyFlags & 0x20008007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, planLoadingDateText);
        }
        if ((dirtyFlags & 0x20010007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, unloadingDateText);
        }
        if ((dirtyFlags & 0x20020007L) != 0) {
            // Shows the blank-checked resource code worked out earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, formModelResourceCodeText);
        }
        if ((dirtyFlags & 0x20040007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, shipOwnerNameText);
        }
        if ((dirtyFlags & 0x20080007L) != 0) {
            // May receive null, since the mobile number has no fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, formModelShipOwnerMobile);
        }
        if ((dirtyFlags & 0x20100007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, shipNameText);
        }
        if ((dirtyFlags & 0x20000017L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, waybillNumberText);
        }
        if ((dirtyFlags & 0x20200007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, shipGrossTonnageText);
        }
        if ((dirtyFlags & 0x20400007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, shipDeadweightTonnageText);
        }
        if ((dirtyFlags & 0x20800007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, unitPriceText);
        }
        if ((dirtyFlags & 0x21000007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, transportAmountText);
        }
        if ((dirtyFlags & 0x22000007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, depositText);
        }
        if ((dirtyFlags & 0x24000007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, adjustPriceText);
        }
        if ((dirtyFlags & 0x28000007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, paidText);
        }
        if ((dirtyFlags & 0x30000007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, remarkText);
        }
        if ((dirtyFlags & 0x20000027L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsNameText);
        }
        if ((dirtyFlags & 0x20000087L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, startProvinceText);
        }
        if ((dirtyFlags & 0x20000107L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, startCityText);
        }
        if ((dirtyFlags & 0x20000207L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, startAreaText);
        }
        if ((dirtyFlags & 0x20000807L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, endProvinceText);
        }
        if ((dirtyFlags & 0x20004007L) != 0) {
            // tvSourceEnd gets the raw unload place, and tvSourceStart below gets the raw load
            // place. Neither has a fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceEnd, formModelUnloadPlace);
        }
        if ((dirtyFlags & 0x20000407L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceStart, formModelLoadPlace);
        }
    }
}
