/*
 * Holds only a constant log tag; no behaviour or state.
 */
package com.talrenex.shipper.getui;

public class IntentService{

    public static final String TAG = "GETUI_SDK";

}
