/*
 * Stands in for XUI's IPickerViewItem: an option of a picker wheel that gives its own text.
 */
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

public interface IPickerViewItem {

    String getPickerViewText();
}
