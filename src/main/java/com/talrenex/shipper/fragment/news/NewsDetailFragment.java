/*
 * Shows one news article. The title bar is styled, the route arguments are injected into id and
 * readCount, and the article is fetched by id behind a loading dialog. The reply fills the title,
 * time and read-count text, and a WebView holding the article HTML. The WebView callbacks update
 * the loading text and hide the progress row when the page finishes. The request reads id, so it
 * depends on initArgs having injected it first.
 */
package com.talrenex.shipper.fragment.news;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.NewsService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.L;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "news_detail")
public class NewsDetailFragment extends BaseFragment {

    private static final String TAG = NewsDetailFragment.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_read_count)
    TextView tv_read_count;

    @BindView(R.id.wv_content)
    WebView wv_content;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.tv_loading)
    TextView tv_loading;

    @AutoWired
    String id;

    @AutoWired
    String readCount;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("资讯详情");
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        // Colors the status bar white to match the white title bar.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected void initArgs() {
        // Fills id and readCount from the fragment's arguments; either may stay null if its key is
        // absent.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {

        L.e("NEWS", "文章ID：" + id);
        // Only onSuccess is overridden, so failures are left entirely to
        // TipProgressLoadingSubscriber and no view here is filled.
        ScbHttpProxy.proxy(NewsService.class).getArticleById(id)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        handlerResult(resultBody);
                    }
                });
    }

    /**
     * Fills the header views from the article JSON, then loads its HTML body. A null data object
     * leaves every view untouched, and empty content stops after the header, so no WebView clients
     * are installed.
     */
    private void handlerResult(ResultBody resultBody) {
        JSONObject item = resultBody.data();
        if (item == null) {
            return;
        }

        tv_title.setText(item.getString("title"));
        tv_time.setText(item.getString("createTime"));
        // A non-blank readCount passed in by the list wins over the server's spare1 field, and if
        // both are blank the count shows "0". For example, readCount "" with spare1 "37" shows
        // "37阅读".
        String readCount = StrUtil.isNotBlank(this.readCount) ? this.readCount : StrUtil.blankToDefault(item.getString("spare1"), "0");
        tv_read_count.setText(readCount + "阅读");

        String content = resultBody.data().getString("content");
        if (StrUtil.isEmpty(content)) {
            return;
        }
        // The article is an HTML string decoded as UTF-8 with no base URL, so relative links in it
        // resolve against no site.
        wv_content.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        wv_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                L.e("NEWS", "newProgress：" + newProgress);

                // For example, progress 45 shows "加载中 45%".
                String text = newProgress + "%";
                if (newProgress < 100) {
                    tv_loading.setText("加载中 " + text);
                } else if (newProgress == 100) {
                    tv_loading.setText("加载中 " + text);
                }
            }
        });
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                L.e("NEWS", "开始加载了：" + url);
                tv_loading.setText("加载中");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                L.e("NEWS", "结束加载了：" + url);

                // Nothing here makes the row visible again once it is hidden, because
                // onPageStarted only changes its text.
                tv_loading.setText("加载成功");
                ll_progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_detail;
    }
}
