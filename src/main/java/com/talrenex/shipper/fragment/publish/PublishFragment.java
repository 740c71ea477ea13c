/*
 * Registers, through @Page, a fragment that shows the publish layout and adds no view setup of its
 * own.
 */
package com.talrenex.shipper.fragment.publish;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;

@Page
public class PublishFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish;
    }

    @Override
    protected void initViews() {

    }
}
