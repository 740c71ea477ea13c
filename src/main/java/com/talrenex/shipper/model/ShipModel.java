/*
 * getModel creates one LiveData holding a new Ship on its first call and returns that instance
 * afterwards; setValue needs the main thread.
 */
package com.talrenex.shipper.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ShipModel extends ViewModel{
    public MutableLiveData<Ship> model;
    public MutableLiveData<Ship> getModel() {
        if(model == null) {
            model = new MutableLiveData<>();
            model.setValue(new Ship());
        }
        return model;
    }
}
