package com.talrenex.shipper.core.webview;

import com.just.agentweb.core.AgentWeb;
import com.talrenex.shipper.core.BaseFragment;

/**
 * A page that shows a web view (AgentWeb): createAgentWeb builds it once the page's views are
 * bound, then onInitViews sets up the rest. The web view pauses, resumes and is destroyed with the
 * page.
 */
public abstract class BaseWebViewFragment extends BaseFragment {

    protected AgentWeb mAgentWeb;

    /** @return the page's web view, in its place in the page */
    protected abstract AgentWeb createAgentWeb();

    /** Sets up the page's other views, after the web view. */
    protected void onInitViews() {
    }

    @Override
    protected void initViews() {
        mAgentWeb = createAgentWeb();
        onInitViews();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }
}
