/*
 * getModel creates one LiveData holding a new GoodsSource on its first call and returns that same
 * instance afterwards; setValue needs the main thread.
 */
package com.talrenex.shipper.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GoodsSourceModel extends ViewModel {
    public MutableLiveData<GoodsSource> model;
    public MutableLiveData<GoodsSource> getModel(){
        if (model == null) {
            model = new MutableLiveData<>();
            model.setValue(new GoodsSource());
        }
        return model;
    }
}
