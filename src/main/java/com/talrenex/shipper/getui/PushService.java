/*
 * Empty class with no fields or methods.
 */
package com.talrenex.shipper.getui;

public class PushService{

}
