/*
 * getModel creates one LiveData holding a new ShipsWaybill on its first call and returns that same
 * instance afterwards; setValue needs the main thread.
 */
package com.talrenex.shipper.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ShipsWaybillModel extends ViewModel {
    public MutableLiveData<ShipsWaybill> model;
    public MutableLiveData<ShipsWaybill> getModel(){
        if (model == null) {
            model = new MutableLiveData<>();
            model.setValue(new ShipsWaybill());
        }
        return model;
    }
}
