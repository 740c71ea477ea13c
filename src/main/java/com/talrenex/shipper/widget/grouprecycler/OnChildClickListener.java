/*
 * Callback for a click on a child row, given its group and child positions.
 */
package com.talrenex.shipper.widget.grouprecycler;

import android.view.View;

public interface OnChildClickListener {
    void onChildClick(View view, int groupPosition, int childPosition);
}
