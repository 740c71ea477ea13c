/*
 * Handles WeChat SDK callbacks by passing itself as both activity and event handler to a shared
 * helper's handleIntent, finishing on any response, and unregistering from WeChat on destroy.
 */
package com.talrenex.shipper.wxapi;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.talrenex.shipper.core.BaseActivity;
import com.talrenex.shipper.utils.WeChartShareUtil;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	private WeChartShareUtil weChartShareUtil;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weChartShareUtil = WeChartShareUtil.getInstance(this);
		weChartShareUtil.handleIntent(this, this);
	}

	@Override
	protected void onDestroy() {
		weChartShareUtil.unregToWx();
		super.onDestroy();
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// The activity closes on every response, whatever its result code.
		finish();
	}

}
