/*
 * Keeps the goods-source form views and form.model.value (a GoodsSource held in a MutableLiveData)
 * in step in both directions. Changes from setForm, from the LiveData, from GoodsSource property
 * notifications or from a full invalidation each set a bit in mDirtyFlags. executeBindings takes a
 * snapshot of those bits, re-reads form, then model, then value, re-points the two observers, and
 * rewrites only the texts whose mask matches. Text watchers installed on the first pass send each
 * edit back through one of eight InverseBindingListeners to the matching GoodsSource setter.
 */
package com.talrenex.shipper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talrenex.shipper.R;

public class FragmentGoodsSourceAddBindingImpl extends FragmentGoodsSourceAddBinding {

  /**
   * No included sub-layouts, so mapBindings has nothing to resolve here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no expression. They take slots 9 to 12 of the bindings array, after
   * the bound views in 0 to 8, for 13 slots in total.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_start_port_city, 9);
    sViewsWithIds.put(R.id.tv_end_port_city, 10);
    sViewsWithIds.put(R.id.btn_allot, 11);
    sViewsWithIds.put(R.id.btn_all, 12);
  }
  /**
   * The bound EditText for biddingDemand at slot 8. It has no id, so the base class has no public
   * field for it and it is only reachable here.
   */
  @NonNull
  private final android.widget.EditText mboundView8;
  // listeners
  private InverseBindingListener et01androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of form.model.value.loadingPort
      //         is form.model.value.setLoadingPort((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et01);
      // localize variables for thread safety
      // form.model.value
      com.talrenex.shipper.model.GoodsSource formModelValue = null;
      // form != null
      boolean formJavaLangObjectNull = false;
      // form
      com.talrenex.shipper.model.GoodsSourceModel form = mForm;
      // form.model
      androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.GoodsSource> formModel = null;
      // form.model != null
      boolean formModelJavaLangObjectNull = false;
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




            formModelValue.setLoadingPort(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Same null-guarded chain as the et01 listener, writing et02's text to setUnloadingPort.
   */
  private InverseBindingListener et02androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of form.model.value.unloadingPort
      //         is form.model.value.setUnloadingPort((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et02);
      // localize variables for thread safety
      // form.model.value
      com.talrenex.shipper.model.GoodsSource formModelValue = null;
      // form != null
      boolean formJavaLangObjectNull = false;
      // form
      com.talrenex.shipper.model.GoodsSourceModel form = mForm;
      // form.model
      androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.GoodsSource> formModel = null;
      // form.model != null
      boolean formModelJavaLangObjectNull = false;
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




            formModelValue.setUnloadingPort(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Same null-guarded chain, writing et03's text to setGoodsCategories.
   */
  private InverseBindingListener et03androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of form.model.value.goodsCategories
      //         is form.model.value.setGoodsCategories((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et03);
      // localize variables for thread safety
      // form.model.value
      com.talrenex.shipper.model.GoodsSource formModelValue = null;
      // form != null
      boolean formJavaLangObjectNull = false;
      // form
      com.talrenex.shipper.model.GoodsSourceModel form = mForm;
      // form.model
      androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.GoodsSource> formModel = null;
      // form.model != null
      boolean formModelJavaLangObjectNull = false;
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




            formModelValue.setGoodsCategories(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Same chain, writing et04's text to setMaxTons as a String; nothing here parses or checks it as
   * a number.
   */
  private InverseBindingListener et04androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of form.model.value.maxTons
      //         is form.model.value.setMaxTons((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et04);
      // localize variables for thread safety
      // form.model.value
      com.talrenex.shipper.model.GoodsSource formModelValue = null;
      // form != null
      boolean formJavaLangObjectNull = false;
      // form
      com.talrenex.shipper.model.GoodsSourceModel form = mForm;
      // form.model
      androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.GoodsSource> formModel = null;
      // form.model != null
      boolean formModelJavaLangObjectNull = false;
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




            formModelValue.setMaxTons(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Same chain, writing et05's text to setPlusOrMinusDays as a raw String.
   */
  private InverseBindingListener et05androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of form.model.value.plusOrMinusDays
      //         is form.model.value.setPlusOrMinusDays((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et05);
      // localize variables for thread safety
      // form.model.value
      com.talrenex.shipper.model.GoodsSource formModelValue = null;
      // form != null
      boolean formJavaLangObjectNull = false;
      // form
      com.talrenex.shipper.model.GoodsSourceModel form = mForm;
      // form.model
      androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.GoodsSource> formModel = null;
      // form.model != null
      boolean formModelJavaLangObjectNull = false;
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




            formModelValue.setPlusOrMinusDays(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Same chain for the id-less EditText in slot 8, writing its text to setBiddingDemand.
   */
  private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of form.model.value.biddingDemand
      //         is form.model.value.setBiddingDemand((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
      // localize variables for thread safety
      // form.model.value
      com.talrenex.shipper.model.GoodsSource formModelValue = null;
      // form != null
      boolean formJavaLangObjectNull = false;
      // form
      com.talrenex.shipper.model.GoodsSourceModel form = mForm;
      // form.model
      androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.GoodsSource> formModel = null;
      // form.model != null
      boolean formModelJavaLangObjectNull = false;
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




            formModelValue.setBiddingDemand(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * tvLoadTime is a plain TextView, but its watcher still fires on any text change, including
   * setText from code. So any text written to it, such as a picked time, reaches setLoadingPeriod
   * through the same null-guarded chain.
   */
  private InverseBindingListener tvLoadTimeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of form.model.value.loadingPeriod
      //         is form.model.value.setLoadingPeriod((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoadTime);
      // localize variables for thread safety
      // form.model.value
      com.talrenex.shipper.model.GoodsSource formModelValue = null;
      // form != null
      boolean formJavaLangObjectNull = false;
      // form
      com.talrenex.shipper.model.GoodsSourceModel form = mForm;
      // form.model
      androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.GoodsSource> formModel = null;
      // form.model != null
      boolean formModelJavaLangObjectNull = false;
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




            formModelValue.setLoadingPeriod(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Same as the tvLoadTime listener, but writes tvUnloadTime's text to setDeadline.
   */
  private InverseBindingListener tvUnloadTimeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of form.model.value.deadline
      //         is form.model.value.setDeadline((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUnloadTime);
      // localize variables for thread safety
      // form.model.value
      com.talrenex.shipper.model.GoodsSource formModelValue = null;
      // form != null
      boolean formJavaLangObjectNull = false;
      // form
      com.talrenex.shipper.model.GoodsSourceModel form = mForm;
      // form.model
      androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.GoodsSource> formModel = null;
      // form.model != null
      boolean formModelJavaLangObjectNull = false;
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




            formModelValue.setDeadline(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };

  /**
   * Bit map of pending work: 0x1 means the whole GoodsSource changed, 0x2 the LiveData, 0x4 the
   * form variable, 0x8 to 0x400 one GoodsSource property each (loadingPort, unloadingPort,
   * goodsCategories, maxTons, loadingPeriod, plusOrMinusDays, deadline, biddingDemand), and 0x800
   * a full invalidation. The starting value of -1 is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  /**
   * mapBindings walks the root's view tree and fills a 13-slot array: the bound views plus the
   * four entries listed in sViewsWithIds.
   */
  public FragmentGoodsSourceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentGoodsSourceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 is the GoodsSource value and 1 is the MutableLiveData. The array
    // indices here pair each slot with its typed field: 0 is llBody, 1 to 4 are et01 to et04, 5 is
    // tvLoadTime, 6 is et05, 7 is tvUnloadTime, and 9 to 12 are the id-only views.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[11]
        , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[1]
        , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[2]
        , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[3]
        , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[4]
        , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags that mapBindings used to find the bound views, so the tags are free again.
    // The id-only views at slots 9 to 12 are not cleared here.
    this.et01.setTag(null);
    this.et02.setTag(null);
    this.et03.setTag(null);
    this.et04.setTag(null);
    this.et05.setTag(null);
    this.llBody.setTag(null);
    this.mboundView8 = (android.widget.EditText) bindings[8];
    this.mboundView8.setTag(null);
    this.tvLoadTime.setTag(null);
    this.tvUnloadTime.setTag(null);
    // Tags the root with this binding, so a later bind on the same root returns this instance
    // instead of building a new one.
    setRootTag(root);
    // Schedules the first full pass, which fills the texts and installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x800 rather than OR-ing it in. Every mask in executeBindings includes 0x800, so
      // this one bit makes every text refresh and the watchers get reinstalled.
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one set during a pass in progress, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // form is the only variable this layout accepts. Any other id returns false so the caller
    // knows the variable was not applied.
    if (com.talrenex.shipper.BR.form == variableId) {
      setForm((com.talrenex.shipper.model.GoodsSourceModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setForm(@Nullable com.talrenex.shipper.model.GoodsSourceModel Form) {
    // The field is written outside the lock. Only the 0x4 bit is set under it, and 0x4 is part of
    // every text mask, so all fields re-read from the new form.
    this.mForm = Form;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Tells listeners on this binding that BR.form changed, then queues the pass that re-reads the
    // form.
    notifyPropertyChanged(com.talrenex.shipper.BR.form);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Sends a change to the handler for its slot: 0 for the GoodsSource value, 1 for the LiveData.
    // Returning true tells the base class the change needs a rebind; an unknown slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeFormModelGetValue((com.talrenex.shipper.model.GoodsSource) object, fieldId);
      case 1 :
        return onChangeFormModel((androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.GoodsSource>) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a GoodsSource property id into its dirty bit. BR._all, a whole-object change, sets 0x1,
   * which is in every text mask. For example, BR.maxTons sets only 0x40, and only et04's mask
   * (0x847) matches it. Property ids not listed here return false and trigger nothing.
   */
  private boolean onChangeFormModelGetValue(com.talrenex.shipper.model.GoodsSource FormModelGetValue, int fieldId) {
    switch (fieldId) {
      case com.talrenex.shipper.BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case com.talrenex.shipper.BR.loadingPort: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case com.talrenex.shipper.BR.unloadingPort: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case com.talrenex.shipper.BR.goodsCategories: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case com.talrenex.shipper.BR.maxTons: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case com.talrenex.shipper.BR.loadingPeriod: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
      case com.talrenex.shipper.BR.plusOrMinusDays: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
      case com.talrenex.shipper.BR.deadline: {
        synchronized(this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
      }
      case com.talrenex.shipper.BR.biddingDemand: {
        synchronized(this) {
          mDirtyFlags |= 0x400L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * The LiveData reports changes as BR._all, which sets 0x2 so the value is fetched again and
   * every text refreshes. Any other id is ignored.
   */
  private boolean onChangeFormModel(androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.GoodsSource> FormModel, int fieldId) {
    switch (fieldId) {
      case com.talrenex.shipper.BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes the flags and clears them under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // form.model.value.loadingPort()
    java.lang.String formModelValueLoadingPort = null;
    // form.model
    androidx.lifecycle.MutableLiveData<com.talrenex.shipper.model.GoodsSource> formModel = null;
    // form.model.value.plusOrMinusDays()
    java.lang.String formModelValuePlusOrMinusDays = null;
    // form.model.value
    com.talrenex.shipper.model.GoodsSource formModelValue = null;
    // form.model.value.maxTons()
    java.lang.String formModelValueMaxTons = null;
    // form
    com.talrenex.shipper.model.GoodsSourceModel form = mForm;
    // form.model.value.deadline()
    java.lang.String formModelValueDeadline = null;
    // form.model.value.loadingPeriod()
    java.lang.String formModelValueLoadingPeriod = null;
    // form.model.value.biddingDemand()
    java.lang.String formModelValueBiddingDemand = null;
    // form.model.value.unloadingPort()
    java.lang.String formModelValueUnloadingPort = null;
    // form.model.value.goodsCategories()
    java.lang.String formModelValueGoodsCategories = null;

    // Any pending bit re-reads the whole form, model and value chain, even when only one property
    // changed.
    if ((dirtyFlags & 0xfffL) != 0) {



        if (form != null) {
          // read form.model
          formModel = form.getModel();
        }
        // Points slot 1's observer at the current LiveData. A null model stops observation, and a
        // model swapped in by a new form is picked up here.
        updateLiveDataRegistration(1, formModel);


        if (formModel != null) {
          // read form.model.value
          formModelValue = formModel.getValue();
        }
        // Moves slot 0's observer to whatever object the LiveData holds now. Once the LiveData
        // emits a new GoodsSource, property changes on the old one no longer mark anything dirty.
        updateRegistration(0, formModelValue);


        // Each text mask is 0x807 (invalidate, form, LiveData, whole value) plus one property bit.
        // Here 0x807 | 0x8 = 0x80f. If the value is null, the string stays null and the field's
        // text is cleared.
        if ((dirtyFlags & 0x80fL) != 0) {

              if (formModelValue != null) {
                // read form.model.value.loadingPort()
                formModelValueLoadingPort = formModelValue.getLoadingPort();
              }
        }
        if ((dirtyFlags & 0x907L) != 0) {

              if (formModelValue != null) {
                // read form.model.value.plusOrMinusDays()
                formModelValuePlusOrMinusDays = formModelValue.getPlusOrMinusDays();
              }
        }
        if ((dirtyFlags & 0x847L) != 0) {

              if (formModelValue != null) {
                // read form.model.value.maxTons()
                formModelValueMaxTons = formModelValue.getMaxTons();
              }
        }
        if ((dirtyFlags & 0xa07L) != 0) {

              if (formModelValue != null) {
                // read form.model.value.deadline()
                formModelValueDeadline = formModelValue.getDeadline();
              }
        }
        if ((dirtyFlags & 0x887L) != 0) {

              if (formModelValue != null) {
                // read form.model.value.loadingPeriod()
                formModelValueLoadingPeriod = formModelValue.getLoadingPeriod();
              }
        }
        if ((dirtyFlags & 0xc07L) != 0) {

              if (formModelValue != null) {
                // read form.model.value.biddingDemand()
                formModelValueBiddingDemand = formModelValue.getBiddingDemand();
              }
        }
        if ((dirtyFlags & 0x817L) != 0) {

              if (formModelValue != null) {
                // read form.model.value.unloadingPort()
                formModelValueUnloadingPort = formModelValue.getUnloadingPort();
              }
        }
        if ((dirtyFlags & 0x827L) != 0) {

              if (formModelValue != null) {
                // read form.model.value.goodsCategories()
                formModelValueGoodsCategories = formModelValue.getGoodsCategories();
              }
        }
    }
    // Second stage: apply each read value only when its mask matched, so texts not affected by
    // this pass are left alone.
    if ((dirtyFlags & 0x80fL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et01, formModelValueLoadingPort);
    }
    // Text watchers are attached only on 0x800, the first pass or after invalidateAll. setForm or
    // property changes never attach them again.
    if ((dirtyFlags & 0x800L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et01, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et01androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et02, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et02androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et03, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et03androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et04, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et04androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et05, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et05androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoadTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoadTimeandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUnloadTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUnloadTimeandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x817L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et02, formModelValueUnloadingPort);
    }
    if ((dirtyFlags & 0x827L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et03, formModelValueGoodsCategories);
    }
    if ((dirtyFlags & 0x847L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et04, formModelValueMaxTons);
    }
    if ((dirtyFlags & 0x907L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et05, formModelValuePlusOrMinusDays);
    }
    if ((dirtyFlags & 0xc07L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, formModelValueBiddingDemand);
    }
    if ((dirtyFlags & 0x887L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadTime, formModelValueLoadingPeriod);
    }
    // Worked case: only BR.deadline fired, so the flags are 0x200. 0x200 & 0xa07 is non-zero, so
    // tvUnloadTime gets the new deadline. 0x200 & 0x80f is 0, so et01 and the other fields are
    // left unchanged.
    if ((dirtyFlags & 0xa07L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnloadTime, formModelValueDeadline);
    }
  }
}
