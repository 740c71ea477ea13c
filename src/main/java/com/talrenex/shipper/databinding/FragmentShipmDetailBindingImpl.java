/*
 * Shows one ship's details in a fixed set of TextViews, taking the values from the Ship held in
 * the LiveData returned by the ShipModel that setForm stores. Each source of change owns one bit
 * of mDirtyFlags: setForm, the LiveData slot, the Ship slot, each Ship property and invalidateAll.
 * onFieldChange turns observer callbacks into those bits. executeBindings later takes and clears
 * the bits under the lock, re-reads the chain form → LiveData → Ship, re-registers observers on
 * the current LiveData and Ship, and writes only the views whose bit mask matches. Null values,
 * and null results of the Utils helpers, are shown as "-/-".
 */
package com.talrenex.shipper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Extends FragmentShipmDetailBinding, which supplies tvMmsi, tvPhone, tvShipName and mForm; this
 * class adds the nine other bound views and the change tracking that fills all twelve.
 */
public class FragmentShipmDetailBindingImpl extends FragmentShipmDetailBinding {

    /**
     * Both of these static tables are null, so mapBindings gets no included layouts and no extra
     * id-only views, and the bindings array holds only the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the Ship's width, or "-/-" when it is null.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the Ship's depth, or "-/-" when it is null.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the result of Utils.parseShipType for the Ship's type, or "-/-" when that result is
     * null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the owner name, or "-/-" when it is null.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the deadweight tonnage, or "-/-" when it is null.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the gross tonnage, or "-/-" when it is null.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the net tonnage, or "-/-" when it is null.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the length, or "-/-" when it is null.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and collects the 12 bound views into an array indexed 0
     * to 11; the private constructor then picks them out by index.
     */
    public FragmentShipmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed slots: slot 0 is the Ship and slot 1 is the
     * LiveData, matching the cases in onFieldChange. Indexes 5, 4 and 1 go to the superclass in
     * its parameter order; the other nine indexes are kept here.
     */
    private FragmentShipmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been taken from bindings;
        // tvPhone below is the one exception.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMmsi.setTag(null);
        // tvPhone gets the string "phone" as its tag instead of null, so any code that reads this
        // view's tag sees that string.
        this.tvPhone.setTag("phone");
        this.tvShipName.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled, with "-/-"
        // where values are missing, even before setForm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the full-refresh bit. Every view mask in executeBindings contains it,
                // so the next pass rewrites every view. Plain assignment instead of OR is enough,
                // because this bit already covers what any other pending bit would trigger.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which resets the field to 0
            // when it takes the snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.form belongs to this layout; any other id leaves the binding untouched and
        // returns false. A value of the wrong type makes the cast throw ClassCastException.
        if (com.talrenex.shipper.BR.form == variableId) {
            setForm((com.talrenex.shipper.model.ShipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForm(@Nullable com.talrenex.shipper.model.ShipModel Form) {
        // mForm is stored before the bit is set, so a pass triggered by the bit reads the new
        // model.
        this.mForm = Form;
        synchronized(this) {
            // 0x4 is part of the low 0x7 group found in every view mask, so a new form rewrites
            // all views, since it may bring a different LiveData and Ship.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that the form property changed, then schedules the
        // rebind pass.
        notifyPropertyChanged(com.talrenex.shipper.BR.form);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0, the Ship) or
        // updateLiveDataRegistration (1, the LiveData) in executeBindings. Returning true asks for
        // a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelGetValue((com.talrenex.shipper.model.Ship) object, fieldId);
            case 1 :
                return onChangeFormModel((androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship>) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a Ship property id into that property's own bit, so the next pass recomputes only the
     * views that depend on it. BR._all sets 0x1, which is in every mask, so all views refresh. An
     * unknown id returns false and nothing is rebound.
     */
    private boolean onChangeFormModelGetValue(com.talrenex.shipper.model.Ship FormModelGetValue, int fieldId) {
        if (fieldId == com.talrenex.shipper.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.hasGroup) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.shipNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.ownerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.mobileNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.shipUniqueCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.deadweightTonnage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.grossTonnage) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.netTonnage) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.length) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.width) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.depth) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all on the LiveData sets 0x2, which is in every mask, so all views refresh. A hasGroup
     * id arriving here sets the same 0x8 bit as on the Ship.
     */
    private boolean onChangeFormModel(androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> FormModel, int fieldId) {
        if (fieldId == com.talrenex.shipper.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.talrenex.shipper.BR.hasGroup) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen in one locked step. A callback that fires during the
        // pass sets fresh bits in mDirtyFlags, which wait for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each of these locals stays null or false when form, its LiveData or the Ship is null,
        // and those defaults flow into the "-/-" choices below.
        androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.Ship> formModel = null;
        java.lang.String widthFormModelAndFormModelValueWidth = null;
        java.lang.String formModelAndFormModelValueShipNumBooleanFalseUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNumUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNum12 = null;
        java.lang.String utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipUniqueCode24 = null;
        java.lang.String formModelAndFormModelValueShipUniqueCode = null;
        java.lang.String formModelAndFormModelValueOwnerName = null;
        java.lang.String lengthFormModelAndFormModelValueLengthBooleanFalseFormModelAndFormModelValueLengthFormModelAndFormModelValueLength36 = null;
        com.talrenex.shipper.model.ShipModel form = mForm;
        java.lang.String utilsParseShipTypeFormModelAndFormModelValueType = null;
        boolean formModelAndFormModelValueWidthNull = false;
        java.lang.String formModelAndFormModelValueMobileNo = null;
        java.lang.String utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueMobileNo38 = null;
        java.lang.String formModelAndFormModelValueWidth = null;
        boolean formModelAndFormModelValueDepthNull = false;
        java.lang.String formModelAndFormModelValueDeadweightTonnage = null;
        boolean formModelAndFormModelValueLengthNull = false;
        boolean utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipUniqueCode24Null = false;
        boolean utilsParseShipTypeFormModelAndFormModelValueTypeNull = false;
        java.lang.String formModelAndFormModelValueTypeBooleanFalseUtilsParseShipTypeFormModelAndFormModelValueType34 = null;
        boolean formModelAndFormModelValueNetTonnageNull = false;
        boolean formModelAndFormModelValueGrossTonnageNull = false;
        boolean utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueMobileNo38Null = false;
        java.lang.String formModelAndFormModelValueNetTonnage = null;
        java.lang.String formModelAndFormModelValueGrossTonnage = null;
        boolean formModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNum12Null = false;
        java.lang.String formModelAndFormModelValueDepth = null;
        java.lang.Boolean formModelValueHasGroup = null;
        com.talrenex.shipper.model.Ship formModelGetValue = null;
        boolean formModelAndFormModelValueDeadweightTonnageNull = false;
        java.lang.String formModelAndFormModelValueLength = null;
        java.lang.String formModelAndFormModelValueShipNum = null;
        java.lang.String formModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNum12 = null;
        java.lang.String grossTonnageFormModelAndFormModelValueGrossTonnage = null;
        boolean formModelAndFormModelValueOwnerNameNull = false;
        java.lang.String ownerNameFormModelAndFormModelValueOwnerName = null;
        java.lang.String formModelAndFormModelValueMobileNoBooleanFalseUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueMobileNo38 = null;
        java.lang.String netTonnageFormModelAndFormModelValueNetTonnage = null;
        java.lang.String deadweightTonnageFormModelAndFormModelValueDeadweightTonnage = null;
        java.lang.String formModelAndFormModelValueShipUniqueCodeBooleanFalseUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipUniqueCode24 = null;
        java.lang.String depthFormModelAndFormModelValueDepth = null;

        // 0xffff covers all sixteen change bits, 0x1 through 0x8000, so any pending change runs
        // the read phase.
        if ((dirtyFlags & 0xffffL) != 0) {


            // With a null form, formModel and the Ship stay null and every plain property view
            // ends up showing "-/-".
            if (form != null) {
                // read form.model
                formModel = form.getModel();
            }
            // Registration is redone on every pass, so the observer in slot 1 follows whatever
            // LiveData the current form returns; later value changes arrive at onFieldChange case
            // 1.
            updateLiveDataRegistration(1, formModel);


            if (formModel != null) {
                // read form.model.getValue()
                formModelGetValue = formModel.getValue();
            }
            // Slot 0 is likewise moved to the current Ship, so its property changes arrive at
            // onFieldChange case 0 and set the per-property bits.
            updateRegistration(0, formModelGetValue);


            // 0xa007 = 0x8000 + 0x2000 (width) + 0x4 + 0x2 + 0x1: width is read again when it
            // changed, or when the form, the LiveData or the whole Ship changed, or on a full
            // refresh.
            if ((dirtyFlags & 0xa007L) != 0) {

                    if (formModelGetValue != null) {
                        // read form.model.getValue().width
                        formModelAndFormModelValueWidth = formModelGetValue.getWidth();
                    }


                    // read form.model.getValue().width == null
                    formModelAndFormModelValueWidthNull = formModelAndFormModelValueWidth == null;
                if((dirtyFlags & 0xa007L) != 0) {
                    if(formModelAndFormModelValueWidthNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

                // read form.model.getValue().width == null ? "-/-" : form.model.getValue().width
                widthFormModelAndFormModelValueWidth = ((formModelAndFormModelValueWidthNull) ? ("-/-") : (formModelAndFormModelValueWidth));
            // 0x801f = 0x8000 + 0x10 (shipNum) + 0x8 (hasGroup) + 0x7. The "-/-" choice just above
            // runs even when the width block was skipped, but its result is then used only if the
            // same 0xa007 mask matches at setText.
            if ((dirtyFlags & 0x801fL) != 0) {

                    if (formModelGetValue != null) {
                        // read form.model.getValue().shipNum
                        formModelAndFormModelValueShipNum = formModelGetValue.getShipNum();
                    }

                    // hasGroup is read separately in each of the three blocks that need it,
                    // because any one of them may run without the others.
                    if (formModelGetValue != null) {
                        // read form.model.getValue().hasGroup
                        formModelValueHasGroup = formModelGetValue.getHasGroup();
                    }


                // read Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().shipNum, 1, 2)
                formModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNum12 = com.talrenex.shipper.utils.Utils.ifNotGroupReplace(formModelValueHasGroup, formModelAndFormModelValueShipNum, 1, 2);


                    // read Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().shipNum, 1, 2) == null
                    formModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNum12Null = formModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNum12 == null;
                if((dirtyFlags & 0x801fL) != 0) {
                    if(formModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNum12Null) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().shipNum, 1, 2) == null ? "-/-" : Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().shipNum, 1, 2)
                formModelAndFormModelValueShipNumBooleanFalseUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNumUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNum12 = ((formModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNum12Null) ? ("-/-") : (formModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNum12));
            }
            // 0xc007 adds only the depth bit 0x4000 to the common 0x8007.
            if ((dirtyFlags & 0xc007L) != 0) {

                    if (formModelGetValue != null) {
                        // read form.model.getValue().depth
                        formModelAndFormModelValueDepth = formModelGetValue.getDepth();
                    }


                    // read form.model.getValue().depth == null
                    formModelAndFormModelValueDepthNull = formModelAndFormModelValueDepth == null;
                if((dirtyFlags & 0xc007L) != 0) {
                    if(formModelAndFormModelValueDepthNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }

                // read form.model.getValue().depth == null ? "-/-" : form.model.getValue().depth
                depthFormModelAndFormModelValueDepth = ((formModelAndFormModelValueDepthNull) ? ("-/-") : (formModelAndFormModelValueDepth));
            // 0x8407 adds only the gross tonnage bit 0x400.
            if ((dirtyFlags & 0x8407L) != 0) {

                    if (formModelGetValue != null) {
                        // read form.model.getValue().grossTonnage
                        formModelAndFormModelValueGrossTonnage = formModelGetValue.getGrossTonnage();
                    }


                    // read form.model.getValue().grossTonnage == null
                    formModelAndFormModelValueGrossTonnageNull = formModelAndFormModelValueGrossTonnage == null;
                if((dirtyFlags & 0x8407L) != 0) {
                    if(formModelAndFormModelValueGrossTonnageNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

                // read form.model.getValue().grossTonnage == null ? "-/-" : form.model.getValue().grossTonnage
                grossTonnageFormModelAndFormModelValueGrossTonnage = ((formModelAndFormModelValueGrossTonnageNull) ? ("-/-") : (formModelAndFormModelValueGrossTonnage));
            // 0x9007 adds only the length bit 0x1000.
            if ((dirtyFlags & 0x9007L) != 0) {

                    if (formModelGetValue != null) {
                        // read form.model.getValue().length
                        formModelAndFormModelValueLength = formModelGetValue.getLength();
                    }


                    // read form.model.getValue().length == null
                    formModelAndFormModelValueLengthNull = formModelAndFormModelValueLength == null;
                if((dirtyFlags & 0x9007L) != 0) {
                    if(formModelAndFormModelValueLengthNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

                // read form.model.getValue().length == null ? "-/-" : form.model.getValue().length
                lengthFormModelAndFormModelValueLengthBooleanFalseFormModelAndFormModelValueLengthFormModelAndFormModelValueLength36 = ((formModelAndFormModelValueLengthNull) ? ("-/-") : (formModelAndFormModelValueLength));
            // 0x8047 adds only the ownerName bit 0x40.
            if ((dirtyFlags & 0x8047L) != 0) {

                    if (formModelGetValue != null) {
                        // read form.model.getValue().ownerName
                        formModelAndFormModelValueOwnerName = formModelGetValue.getOwnerName();
                    }


                    // read form.model.getValue().ownerName == null
                    formModelAndFormModelValueOwnerNameNull = formModelAndFormModelValueOwnerName == null;
                if((dirtyFlags & 0x8047L) != 0) {
                    if(formModelAndFormModelValueOwnerNameNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }

                // read form.model.getValue().ownerName == null ? "-/-" : form.model.getValue().ownerName
                ownerNameFormModelAndFormModelValueOwnerName = ((formModelAndFormModelValueOwnerNameNull) ? ("-/-") : (formModelAndFormModelValueOwnerName));
            // 0x808f adds mobileNo (0x80) and hasGroup (0x8); the helper result, with arguments 3
            // and 5, feeds tvPhone.
            if ((dirtyFlags & 0x808fL) != 0) {

                    if (formModelGetValue != null) {
                        // read form.model.getValue().mobileNo
                        formModelAndFormModelValueMobileNo = formModelGetValue.getMobileNo();
                    }

                    if (formModelGetValue != null) {
                        // read form.model.getValue().hasGroup
                        formModelValueHasGroup = formModelGetValue.getHasGroup();
                    }


                // read Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().mobileNo, 3, 5)
                utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueMobileNo38 = com.talrenex.shipper.utils.Utils.ifNotGroupReplace(formModelValueHasGroup, formModelAndFormModelValueMobileNo, 3, 5);


                    // read Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().mobileNo, 3, 5) == null
                    utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueMobileNo38Null = utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueMobileNo38 == null;
                if((dirtyFlags & 0x808fL) != 0) {
                    if(utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueMobileNo38Null) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                // read Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().mobileNo, 3, 5) == null ? "-/-" : Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().mobileNo, 3, 5)
                formModelAndFormModelValueMobileNoBooleanFalseUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueMobileNo38 = ((utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueMobileNo38Null) ? ("-/-") : (utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueMobileNo38));
            }
            // 0x8027 adds only the type bit 0x20. A null Ship passes null to Utils.parseShipType,
            // and a null return becomes "-/-".
            if ((dirtyFlags & 0x8027L) != 0) {

                    // read Utils.parseShipType(form.model.getValue().type)
                    utilsParseShipTypeFormModelAndFormModelValueType = com.talrenex.shipper.utils.Utils.parseShipType(formModelGetValue != null ? formModelGetValue.getType() : null);


                    // read Utils.parseShipType(form.model.getValue().type) == null
                    utilsParseShipTypeFormModelAndFormModelValueTypeNull = (utilsParseShipTypeFormModelAndFormModelValueType) == (null);
                if((dirtyFlags & 0x8027L) != 0) {
                    if(utilsParseShipTypeFormModelAndFormModelValueTypeNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }

                // read (Utils.parseShipType(form.model.getValue().type) == null) ? ("-/-") : (Utils.parseShipType(form.model.getValue().type))
                formModelAndFormModelValueTypeBooleanFalseUtilsParseShipTypeFormModelAndFormModelValueType34 = ((utilsParseShipTypeFormModelAndFormModelValueTypeNull) ? ("-/-") : (utilsParseShipTypeFormModelAndFormModelValueType));
            // 0x8807 adds only the net tonnage bit 0x800.
            if ((dirtyFlags & 0x8807L) != 0) {

                    if (formModelGetValue != null) {
                        // read form.model.getValue().netTonnage
                        formModelAndFormModelValueNetTonnage = formModelGetValue.getNetTonnage();
                    }


                    // read form.model.getValue().netTonnage == null
                    formModelAndFormModelValueNetTonnageNull = formModelAndFormModelValueNetTonnage == null;
                if((dirtyFlags & 0x8807L) != 0) {
                    if(formModelAndFormModelValueNetTonnageNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }

                // read form.model.getValue().netTonnage == null ? "-/-" : form.model.getValue().netTonnage
                netTonnageFormModelAndFormModelValueNetTonnage = ((formModelAndFormModelValueNetTonnageNull) ? ("-/-") : (formModelAndFormModelValueNetTonnage));
            // 0x8207 adds only the deadweight tonnage bit 0x200.
            if ((dirtyFlags & 0x8207L) != 0) {

                    if (formModelGetValue != null) {
                        // read form.model.getValue().deadweightTonnage
                        formModelAndFormModelValueDeadweightTonnage = formModelGetValue.getDeadweightTonnage();
                    }


                    // read form.model.getValue().deadweightTonnage == null
                    formModelAndFormModelValueDeadweightTonnageNull = formModelAndFormModelValueDeadweightTonnage == null;
                if((dirtyFlags & 0x8207L) != 0) {
                    if(formModelAndFormModelValueDeadweightTonnageNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }

                // read form.model.getValue().deadweightTonnage == null ? "-/-" : form.model.getValue().deadweightTonnage
                deadweightTonnageFormModelAndFormModelValueDeadweightTonnage = ((formModelAndFormModelValueDeadweightTonnageNull) ? ("-/-") : (formModelAndFormModelValueDeadweightTonnage));
            // 0x810f adds shipUniqueCode (0x100) and hasGroup (0x8); the helper result, with
            // arguments 2 and 4, feeds tvMmsi.
            if ((dirtyFlags & 0x810fL) != 0) {

                    if (formModelGetValue != null) {
                        // read form.model.getValue().shipUniqueCode
                        formModelAndFormModelValueShipUniqueCode = formModelGetValue.getShipUniqueCode();
                    }

                    if (formModelGetValue != null) {
                        // read form.model.getValue().hasGroup
                        formModelValueHasGroup = formModelGetValue.getHasGroup();
                    }


                // read Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().shipUniqueCode, 2, 4)
                utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipUniqueCode24 = com.talrenex.shipper.utils.Utils.ifNotGroupReplace(formModelValueHasGroup, formModelAndFormModelValueShipUniqueCode, 2, 4);


                    // read Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().shipUniqueCode, 2, 4) == null
                    utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipUniqueCode24Null = utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipUniqueCode24 == null;
                if((dirtyFlags & 0x810fL) != 0) {
                    if(utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipUniqueCode24Null) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                // read Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().shipUniqueCode, 2, 4) == null ? "-/-" : Utils.ifNotGroupReplace(form.model.getValue().hasGroup, form.model.getValue().shipUniqueCode, 2, 4)
                formModelAndFormModelValueShipUniqueCodeBooleanFalseUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipUniqueCode24 = ((utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipUniqueCode24Null) ? ("-/-") : (utilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipUniqueCode24));
            }
        }
        // Write phase: each view is set only when the snapshot meets the same mask its value was
        // computed under. For example, a snapshot of 0x10 gives 0x10 & 0xa007 = 0, so width is
        // skipped, while 0x10 & 0x801f is nonzero.
        if ((dirtyFlags & 0xa007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, widthFormModelAndFormModelValueWidth);
        }
        if ((dirtyFlags & 0xc007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, depthFormModelAndFormModelValueDepth);
        }
        if ((dirtyFlags & 0x8027L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formModelAndFormModelValueTypeBooleanFalseUtilsParseShipTypeFormModelAndFormModelValueType34);
        }
        if ((dirtyFlags & 0x8047L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ownerNameFormModelAndFormModelValueOwnerName);
        }
        if ((dirtyFlags & 0x8207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, deadweightTonnageFormModelAndFormModelValueDeadweightTonnage);
        }
        if ((dirtyFlags & 0x8407L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, grossTonnageFormModelAndFormModelValueGrossTonnage);
        }
        if ((dirtyFlags & 0x8807L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, netTonnageFormModelAndFormModelValueNetTonnage);
        }
        if ((dirtyFlags & 0x9007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, lengthFormModelAndFormModelValueLengthBooleanFalseFormModelAndFormModelValueLengthFormModelAndFormModelValueLength36);
        }
        // tvMmsi, tvPhone and tvShipName come from the superclass and are also redrawn on every
        // hasGroup change.
        if ((dirtyFlags & 0x810fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMmsi, formModelAndFormModelValueShipUniqueCodeBooleanFalseUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipUniqueCode24);
        }
        if ((dirtyFlags & 0x808fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, formModelAndFormModelValueMobileNoBooleanFalseUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueMobileNo38);
        }
        if ((dirtyFlags & 0x801fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipName, formModelAndFormModelValueShipNumBooleanFalseUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNumUtilsIfNotGroupReplaceFormModelAndFormModelValueHasGroupFormModelAndFormModelValueShipNum12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
