/*
 * Shows the user's service notices: a strip of message templates above a paged list of messages,
 * both fed from MessageService. A pull-to-refresh clears msgTplMap and the paging state, then
 * loadData fetches the templates and page 1 together. handlerTpl fills msgTplMap, which
 * handlerResult then uses to turn raw messages into display rows. Load-more reuses the same
 * reqParams and advances pageNo only while more pages remain. Tapping a message marks it read and
 * passes its template to MessageHelper for navigation, and tapping a template opens
 * MessageDetailFragment.
 */
package com.talrenex.shipper.fragment.message;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.PageUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.MessageAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.PageReqParams;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.MessageService;
import com.talrenex.shipper.core.http.subscriber.NoTipLoginRequestSubscriber;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipLoginRequestSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.TokenUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the page named message, with no transition animation.
 */
@Page(name = "message", anim = CoreAnim.none)
public class MessageFragment extends BaseFragment {

    private static final String TAG = MessageFragment.class.getSimpleName();

    @BindView(R.id.srl_message)
    SmartRefreshLayout srl_message;
    @BindView(R.id.sl_message)
    StatefulLayout sl_message;
    @BindView(R.id.lv_message)
    ListView lv_message;

    /**
     * Shared paging state: pageNo is the next page to request and total is the last reported
     * message count. A refresh resets both, and each successful load moves pageNo forward.
     */
    PageReqParams reqParams = new PageReqParams();

    // 消息模板adapter
    SmartRecyclerAdapter<JSONObject> tplAdapter;
    // 消息集合adapter
    MessageAdapter messageAdapter;

    /**
     * Maps a template code to its template JSON and is built by handlerTpl. Null means the
     * templates must be fetched again with the next page, which is how loadData chooses the
     * combined request.
     */
    Map<String, JSONObject> msgTplMap;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.setTitleColor(Color.parseColor("#262626"));
        // Passing resource id 0 sets no left image on the title bar.
        titleBar.setLeftImageResource(0);
        titleBar.setTitle("服务通知");
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        // The mark-all-read action is added only when a token exists, so without one the bar shows
        // just the title.
        if(TokenUtils.hasToken()) {
            titleBar.setActionTextColor(Color.parseColor("#262626"));
            titleBar.addAction(new TitleBar.TextAction("一键已读") {
                @Override
                public void performAction(View view) {
                    ScbHttpProxy.proxy(MessageService.class)
                            .readAll(null)
                            .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                                @Override
                                protected void onSuccess(ResultBody t) {
                                    // Once the server marks everything read, a full refresh
                                    // reloads templates and messages so unread dots and read
                                    // states update.
                                    srl_message.autoRefresh();
                                }
                            });
                }
            });
        }
        return titleBar;
    }

    @Override
    protected void initViews() {
        initListView();
    }

    private void initListView() {
        // The template strip is a RecyclerView inflated on its own and added as the ListView
        // header, so it scrolls with the messages. It is added before lv_message.setAdapter, the
        // order that older Android ListView versions require for headers.
        RecyclerView tplView = (RecyclerView) View.inflate(getContext(), R.layout.fragment_message_tpl, null);
        lv_message.addHeaderView(tplView);
        tplView.setAdapter(tplAdapter = new SmartRecyclerAdapter<JSONObject>(R.layout.adapter_message_tpl) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, JSONObject data, int position) {
                // A blank iconUrl or title skips the update for that view.
                if(StrUtil.isNotBlank(data.getString("iconUrl"))) {
                    ImageLoader.get().loadImage((ImageView) holder.itemView.findViewById(R.id.iv_tpl), data.getString("iconUrl"));
                }
                if(StrUtil.isNotBlank(data.getString("title"))) {
                    holder.text(R.id.tv_tpl, data.getString("title"));
                }
                // The unread dot shows only for a positive unreadCount; a missing key or 0 hides
                // it.
                if(data.containsKey("unreadCount") && data.getIntValue("unreadCount") > 0) {
                    holder.visible(R.id.riv_tpl_unread, View.VISIBLE);
                } else {
                    holder.visible(R.id.riv_tpl_unread, View.GONE);
                }
                // The template JSON is kept on the item view so the item-click listener in
                // initListeners can read it back.
                holder.itemView.setTag(data);
            }
        });

        // 列表
        lv_message.setAdapter(messageAdapter = new MessageAdapter(getContext()));
    }

    /**
     * Fetches the page at reqParams.pageNo and reports it through success or error. When msgTplMap
     * is null, the template list is requested too and zipped with the page, so templates are
     * processed before the page reaches success. Otherwise only the page is requested.
     */
    private void loadData(Consumer<ResultBody> success, Consumer<Throwable> error) {
        Observable<ResultBody> listObservable = ScbHttpProxy.proxy(MessageService.class)
                .msgList(reqParams.pageNo, reqParams.pageSize, null);
        if(msgTplMap == null) {
            Observable<ResultBody> tplObservable = ScbHttpProxy.proxy(MessageService.class)
                    .msgTempl();
            // The list request subscribes on a new thread so zip can run it alongside the template
            // request.
            listObservable = listObservable.subscribeOn(Schedulers.newThread());
            // zip waits for one result from each source and wraps them in a JSONObject as data1
            // (templates) and data2 (page).
            Observable.zip(tplObservable, listObservable, (tpl, list) -> {
                JSONObject temp = new JSONObject();
                temp.put("data1", tpl);
                temp.put("data2", list);
                return temp;
            })
                    .subscribeWith(new NoTipLoginRequestSubscriber<Object>(getContext()) {
                        @Override
                        protected void onSuccess(Object data) {
                            JSONObject temp = (JSONObject) data;
                            ResultBody tpl = temp.getJSONObject("data1").toJavaObject(ResultBody.class);
                            ResultBody list = temp.getJSONObject("data2").toJavaObject(ResultBody.class);
                            // With no templates, the page is tagged with resultCode -100, which
                            // the refresh callback shows as a load failure. msgTplMap stays null
                            // in that case.
                            if(CollUtil.isEmpty(tpl.dataArray())) {
                                list.put("resultCode", "-100");
                            } else {
                                handlerTpl(tpl.dataList());
                            }
                            // Exceptions thrown by the success consumer are printed and are not
                            // routed to onError.
                            try {
                                success.accept(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // The base error handling runs before the caller's error consumer.
                            super.onError(e);
                            try {
                                error.accept(e);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } else {
            // Templates are already known, so only the page is requested.
            listObservable.subscribeWith(new TipLoginRequestSubscriber<ResultBody>(getContext()) {
                @Override
                protected void onSuccess(ResultBody data) {
                    try {
                        success.accept(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    try {
                        error.accept(e);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Sorts templates by sort in descending order, so sorts 1, 5, 3 show as 5, 3, 1. It then
     * indexes them by code and shows them in the header. For a duplicate code, the map keeps the
     * later entry in sorted order, while both stay in the header.
     */
    private void handlerTpl(List<JSONObject> data) {
        data.sort(Comparator.comparing((JSONObject i) -> i.getIntValue("sort")).reversed());
        // A new map replaces any earlier one, so templates from a previous load do not carry over.
        msgTplMap = new HashMap<>();
        for(JSONObject i : data) {
            msgTplMap.put(i.getString("code"), i);
        }
        tplAdapter.refresh(data);
    }

    /**
     * Builds display rows from raw messages, dropping any message that has no templateCode or
     * whose code is not in msgTplMap. Each row takes its icon and title from the template. It
     * takes id, time (ct), first (the message's own title), readStatus and the link fields from
     * the message.
     */
    private List<JSONObject> handlerResult(List<JSONObject> data) {
        List<JSONObject> list = new ArrayList<>();
        for(JSONObject item : data) {
            String templateCode = item.getString("templateCode");
            if(templateCode == null) {
                continue;
            }
            JSONObject tplInfo = msgTplMap.get(templateCode);
            if(tplInfo == null) {
                continue;
            }
            // The row is added to the list before it is filled; the same object is filled in
            // place.
            JSONObject message = new JSONObject();
            list.add(message);
            message.put("tplCode", templateCode);
            message.put("params", item.getJSONObject("params"));
            message.put("id", item.getString("id"));
            message.put("icon", tplInfo.getString("iconUrl"));
            message.put("title", tplInfo.getString("title"));
            message.put("time", item.getString("ct"));
            message.put("first", item.getString("title"));
            message.put("readStatus", item.getInteger("readStatus"));
            message.put("urlPath", item.getString("urlPath"));
            message.put("urlType", item.getString("urlType"));
            // Message data entries become key/value pairs labelled from the template's
            // tempContent. An entry whose key equals some element's v gets that element's t as its
            // label, and keys with no match are dropped.
            if(item.containsKey("data")) {
                List<JSONObject> dataList = new ArrayList<>();
                JSONObject itemData = item.getJSONObject("data");
                ArrayList<String> allKey = CollUtil.newArrayList(itemData.keySet());
                // Keys are sorted so rows list fields in key order whatever the JSON order, e.g.
                // keys b and a show as a then b.
                Collections.sort(allKey);
                for(String key : allKey) {
                    String name = null;
                    // 根据key查找模板中的显示名称
                    for(JSONObject i : tplInfo.getJSONArray("tempContent").toJavaList(JSONObject.class)) {
                        if(StrUtil.equals(i.getString("v"), key)) {
                            name = i.getString("t");
                            break;
                        }
                    }
                    if(name == null) {
                        continue;
                    }
                    String value = itemData.getString(key);
                    JSONObject tempVal = new JSONObject();
                    dataList.add(tempVal);
                    tempVal.put("key", name);
                    tempVal.put("value", value);
                }
                message.put("data", dataList);
            }
        }
        return list;
    }

    @Override
    protected void initListeners() {
        // The bottom click sends the read request without waiting for its reply, then navigates at
        // once using the row's template.
        messageAdapter.setBottomClickListener(new MessageAdapter.OnClickListener() {
            @Override
            public void onClick(View view, JSONObject data) {
                ScbHttpProxy.proxy(MessageService.class)
                        .read(data.getString("id"))
                        .subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
                            @Override
                            protected void onSuccess(ResultBody data) {
                                L.d(TAG, "设置已读成功");
                            }
                        });
                // A refresh under way has dropped the templates; its rows replace these.
                if (msgTplMap == null) {
                    return;
                }
                // tplCode is set by handlerResult only for codes that were found in msgTplMap.
                JSONObject tplInfo = msgTplMap.get(data.getString("tplCode"));
                MessageHelper.messageJumpHandle(MessageFragment.this, tplInfo, data);
            }
        });
        // A refresh clears the templates and the paging state, so loadData fetches templates again
        // along with page 1.
        srl_message.setOnRefreshListener(refreshLayout -> {
            // 重新开始加载
            msgTplMap = null;
            reqParams.pageNo = 1;
            reqParams.total = 0;
            loadData(data -> {
                refreshLayout.finishRefresh();
                String resultCode = data.code();
                if("-100".equals(resultCode)) {// 模板数据为空
                    sl_message.showError("数据加载失败", null);
                } else {
                    // An empty first page shows the empty state, and pageNo stays at 1.
                    if(CollUtil.isEmpty(data.dataList())) {
                        sl_message.showEmpty();
                    } else {
                        messageAdapter.refresh(handlerResult(data.dataList()));
                        reqParams.total = data.getIntValue("count");
                        // Example: count 25 with pageSize 10 gives 3 pages. After page 1, pageNo
                        // becomes 2, and load-more closes once the page just loaded is at or past
                        // the last one.
                        int totalPages = PageUtil.totalPage(reqParams.total, reqParams.pageSize);
                        if(reqParams.pageNo >= totalPages) {
                            // With a single page, load-more is closed right away.
                            srl_message.finishLoadMoreWithNoMoreData();
                        } else {
                            reqParams.pageNo += 1;
                        }
                        sl_message.showContent();
                    }
                }
            }, throwable -> {
                refreshLayout.finishRefresh();
                sl_message.showError(throwable.getMessage(), null);
            });
        });
        srl_message.setOnLoadMoreListener(refreshLayout -> {
            // Requests reqParams.pageNo, which the previous successful load has already advanced.
            loadData(data -> {
                List<JSONObject> list = data.dataList();
                messageAdapter.loadMore(handlerResult(list));
                sl_message.showContent();
                reqParams.total = data.getIntValue("count");
                int totalPages = PageUtil.totalPage(reqParams.total, reqParams.pageSize);
                if(reqParams.pageNo >= totalPages) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // pageNo advances only after a successful load, so a failed load-more asks for
                    // the same page next time.
                    refreshLayout.finishLoadMore();
                    reqParams.pageNo += 1;
                }
            }, throwable -> refreshLayout.finishLoadMore());
        });
        // A template tap opens MessageDetailFragment, passing the template JSON string as the tpl
        // argument.
        tplAdapter.setOnItemClickListener((itemView, position) -> {
            JSONObject data = (JSONObject) itemView.getTag();
            openNewPage(MessageDetailFragment.class, "tpl", data.toJSONString());
        });
    }

    @Override
    protected void firstLoadPage() {
        // autoRefresh fires the refresh listener, so the first visit loads templates and page 1.
        srl_message.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }
}
