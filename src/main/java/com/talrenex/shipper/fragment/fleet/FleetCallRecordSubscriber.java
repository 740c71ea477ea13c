/*
 * Runs once the call record has been posted. On success it closes the confirm dialog and opens the
 * dialer pre-filled with the contact's mobile. ACTION_DIAL only shows the number; it does not
 * place the call. On failure it closes the dialog and toasts the error message instead, so no dial
 * happens without a saved record.
 */
package com.talrenex.shipper.fragment.fleet;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

class FleetCallRecordSubscriber extends ProgressLoadingSubscriber<ResultBody> {
    /**
     * Kept only to reach fleetFragment's context for startActivity.
     */
    final FleetCallPermissionSubscriber permissionCheck;
    final DialogInterface dialog;
    final JSONObject userInfo;

    FleetCallRecordSubscriber(FleetCallPermissionSubscriber permissionCheck, IProgressLoader progressLoader, DialogInterface dialog, JSONObject userInfo) {
        super(progressLoader);
        this.permissionCheck = permissionCheck;
        this.dialog = dialog;
        this.userInfo = userInfo;
    }

    @Override
    protected void onSuccess(ResultBody result) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // For example, mobile 13800000000 becomes the URI tel:13800000000.
        intent.setData(Uri.parse("tel:" + userInfo.getString("mobile")));
        permissionCheck.fleetFragment.getContext().startActivity(intent);
    }

    @Override
    public void onError(ApiException e) {
        // The dialog is closed on failure as well, so the user is not left at the prompt.
        super.onError(e);
        dialog.dismiss();
        XToastUtils.info(e.getMessage());
    }
}
