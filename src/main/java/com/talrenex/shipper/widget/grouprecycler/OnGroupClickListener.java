/*
 * Callback for a click on a group row, given its group position.
 */
package com.talrenex.shipper.widget.grouprecycler;

import android.view.View;

public interface OnGroupClickListener {
    void onGroupItemClick(View view, int groupPosi);
}
