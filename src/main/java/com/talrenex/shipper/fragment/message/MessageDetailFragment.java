/*
 * Shows one page after another of messages for a single message template, which is passed as a
 * JSON string under the "tpl" argument. It supports pull-to-refresh, load-more, marking one
 * message read when its row is tapped, and a title action that marks all of them read. Both the
 * refresh and load-more listeners call loadData and share reqParams. A refresh resets reqParams to
 * page one, and each successful load advances pageNo until it reaches the page count derived from
 * the response's "count". handlerResult turns each raw message into the row shape the adapter
 * reads, labelling the message's data entries with names taken from the template's "tempContent".
 */
package com.talrenex.shipper.fragment.message;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.PageUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.MessageAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.PageReqParams;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.MessageService;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.widget.LoadingDialogLoader;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Page(name = "message_detail")
public class MessageDetailFragment extends BaseFragment {

  static final String TAG = MessageDetailFragment.class.getSimpleName();

  @BindView(R.id.srl_message)
  SmartRefreshLayout srl_message;
  @BindView(R.id.sl_message)
  StatefulLayout sl_message;
  @BindView(R.id.rv_message)
  RecyclerView rv_message;

  private MessageAdapter messageAdapter;

  /**
   * Paging state shared by refresh and load-more: pageNo is the next page to request and total is
   * the last reported count.
   */
  PageReqParams reqParams = new PageReqParams();
  /**
   * Set in initTitle; the read-all action, loadData and handlerResult all read its "code" or
   * "tempContent".
   */
  private JSONObject tpl;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_message_detail;
  }

  @Override
  protected TitleBar initTitle() {
    tpl = JSONObject.parseObject(getArguments().getString("tpl"));
    TitleBar titleBar = super.initTitle().setImmersive(true);
    titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
    titleBar.setTitleColor(Color.parseColor("#262626"));
    titleBar.setLeftImageResource(R.drawable.ic_back);
    titleBar.setTitle(tpl.getString("title"));
    StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE); // 设置白色状态栏
    titleBar.setActionTextColor(Color.parseColor("#262626"));
    titleBar.addAction(new TitleBar.TextAction("一键已读") {
      @Override
      public void performAction(View view) {
        // Marks every message of this template read on the server. On success it triggers a full
        // refresh from page one so that the read states shown match the server.
        ScbHttpProxy.proxy(MessageService.class).readAll(tpl.getString("code"))
              .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new LoadingDialogLoader(getContext())) {
                @Override
                protected void onSuccess(ResultBody t) {
                  srl_message.autoRefresh();
                }
              });
      }
    });
    return titleBar;
  }

  @Override
  protected void initViews() {
    initListView();
  }

  private void initListView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    rv_message.setLayoutManager(layoutManager);
    messageAdapter = new MessageAdapter(getContext());
    rv_message.setAdapter(messageAdapter);
    rv_message.addItemDecoration(new MarginItemDecoration(12) {
      @Override
      protected void lastItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the last row gets a bottom inset equal to the decoration's space, so the list ends
        // with a margin.
        outRect.bottom = space;
      }
    });
  }

  @Override
  protected void initListeners() {
    // The read request is not awaited, so the jump below happens even if marking the message read
    // fails.
    messageAdapter.setBottomClickListener((v, item) -> {
      ScbHttpProxy.proxy(MessageService.class).read(item.getString("id"))
              .subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody t) {
                  L.d(TAG, "设置已读成功");
                }
              });
      MessageHelper.messageJumpHandle(this, tpl, item);
    });
    srl_message.setOnRefreshListener(refreshLayout -> {
      messageAdapter.notifyDataSetChanged();
      // Restart from page one so the refreshed list replaces rather than extends the old rows.
      reqParams.pageNo = 1;
      reqParams.total = 0;
      loadData(result -> {
        refreshLayout.finishRefresh();
        // A "-100" result code is treated as a failed load and shows the error state; an empty
        // list shows the empty state instead of content.
        if ("-100".equals(result.code())) sl_message.showError("数据加载失败", null);
        else if (CollUtil.isEmpty(result.dataList())) sl_message.showEmpty();
        else {
          messageAdapter.refresh(handlerResult(result.dataList()));
          reqParams.total = result.getIntValue("count");
          // Example: with a count of 45 and a page size of 20, totalPage is 3. After page 3 loads,
          // pageNo is 3, so 3 >= 3 and load-more is closed; after page 1, pageNo becomes 2 for the
          // next load-more.
          int totalPage = PageUtil.totalPage(reqParams.total, reqParams.pageSize);
          if (reqParams.pageNo >= totalPage) srl_message.finishLoadMoreWithNoMoreData();
          else reqParams.pageNo++;
          sl_message.showContent();
        }
      }, err -> {
        refreshLayout.finishRefresh();
        sl_message.showError(err.getMessage(), null);
      });
    });
    srl_message.setOnLoadMoreListener(refreshLayout -> {
      // Requests the page left in pageNo by the previous success. On error, pageNo is unchanged,
      // so the next pull retries the same page.
      loadData(result -> {
        List<JSONObject> list = result.dataList();
        messageAdapter.loadMore(handlerResult(list));
        sl_message.showContent();
        reqParams.total = result.getIntValue("count");
        int totalPage = PageUtil.totalPage(reqParams.total, reqParams.pageSize);
        if (reqParams.pageNo >= totalPage) refreshLayout.finishLoadMoreWithNoMoreData();
        else {
          refreshLayout.finishLoadMore();
          reqParams.pageNo++;
        }
      }, err -> refreshLayout.finishLoadMore());
    });
    srl_message.autoRefresh();
  }

  /**
   * Requests one page using the current pageNo, pageSize and template code. The Rx Consumer
   * callbacks can throw checked exceptions, so each call is wrapped and any failure is printed
   * rather than escaping the subscriber. super.onError runs first so the subscriber's own error
   * handling still happens.
   */
  private void loadData(Consumer<ResultBody> success, Consumer<Throwable> error) {
    ScbHttpProxy.proxy(MessageService.class).msgList(reqParams.pageNo, reqParams.pageSize, tpl.getString("code"))
          .subscribeWith(new TipRequestSubscriber<ResultBody>() {
            @Override
            protected void onSuccess(ResultBody t) {
              try {
                success.accept(t);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

            @Override
            public void onError(ApiException e) {
              super.onError(e);
              try {
                error.accept(e);
              } catch (Exception ex) {
                ex.printStackTrace();
              }
            }
          });
  }

  /**
   * Builds new row objects and renames fields for the adapter: templateCode becomes tplCode, ct
   * becomes time and title becomes first. The message's data map becomes a list of {key, value}
   * pairs. Example: data {"b":"x","a":"y"} with tempContent [{"v":"a","t":"Name"}] yields
   * [{"key":"Name","value":"y"}], and "b" is dropped.
   */
  private List<JSONObject> handlerResult(List<JSONObject> list) {
    List<JSONObject> result = new ArrayList<>();
    for (JSONObject item : list) {
      JSONObject itemData = new JSONObject();
      // The row is added before it is filled, so a message without "data" is still kept by the
      // continue below, only without a "data" entry.
      result.add(itemData);
      itemData.put("tplCode", item.getString("templateCode"));
      itemData.put("params", item.getJSONObject("params"));
      itemData.put("id", item.getString("id"));
      itemData.put("time", item.getString("ct"));
      itemData.put("first", item.getString("title"));
      itemData.put("readStatus", item.getInteger("readStatus"));
      itemData.put("urlPath", item.getString("urlPath"));
      itemData.put("urlType", item.getString("urlType"));
      if (!item.containsKey("data")) continue;
      List<JSONObject> dataList = new ArrayList<>();
      JSONObject data = item.getJSONObject("data");
      ArrayList<String> keys = CollUtil.newArrayList(data.keySet()); // 键
      // This is a string sort, so a key "10" comes before "2"; row order follows the keys, not the
      // template order.
      Collections.sort(keys); // 从小到大根据v排序
      for (String key : keys) {
        String kName = null;
        // The template entries are scanned from the start for each key, and the first entry whose
        // "v" equals the key supplies the label.
        for (JSONObject tplDataItem : tpl.getJSONArray("tempContent").toJavaList(JSONObject.class)) {
          if (StrUtil.equals(tplDataItem.getString("v"), key)) { // 根据value v来判断是否
            kName = tplDataItem.getString("t"); // key的名称
            break;
          }
        }
        // Data keys that have no template entry are left out of the row.
        if (kName == null) continue;
        String v = data.getString(key);
        JSONObject dataItem = new JSONObject();
        dataList.add(dataItem);
        dataItem.put("key", kName);
        dataItem.put("value", v);
      }
      itemData.put("data", dataList);
    }
    return result;
  }
}
