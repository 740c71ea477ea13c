/*
 * getModel creates one LiveData holding a new ShipLineBean on its first call and returns that same
 * instance afterwards; setValue needs the main thread.
 */
package com.talrenex.shipper.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ShipLineModel extends ViewModel{
    public MutableLiveData<ShipLineBean> model;

    public MutableLiveData<ShipLineBean> getModel() {
        if(model == null) {
            model = new MutableLiveData<>();
            model.setValue(new ShipLineBean());
        }
        return model;
    }
}
