/*
 * initArgs opens the local history store before initViews reads it. The history list is loaded
 * once, ordered by time descending. Ship and port result lists start empty and are filled by
 * search. The text watcher is attached before the initial keyword is set, so setting it runs
 * search once. Later, every edit runs search again. search fires the ship and the port look-ups
 * side by side, each filling its own adapter. Every pick path goes through pick, which stamps,
 * saves and returns the choice.
 */
package com.talrenex.shipper.fragment.quicksearch;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.QuickSearchHistoryHistoryItemAdapter;
import com.talrenex.shipper.adapter.QuickSearchHistoryResultItemAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.dao.SearchHistoryDao;
import com.talrenex.shipper.core.domain.entity.SearchHistory;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.ShipService;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick search's search page, opened by its search bar for a result. A blank keyword shows the
 * past picks (kept locally, newest first); a keyword shows the ships and the ports the server finds
 * for it. A pick is kept and handed back (result 101) as name, type ("1" ship, "2" port), mmsi (the
 * ship's MMSI or the port's id) and content (the ship's JSON); "取消" hands back back=true.
 */
@Page(name = "quicksearch_ship_his")
public class QuickSearchHisFragment extends BaseFragment {

    /**
     * Cancel uses this same code too; the caller tells the two apart by the "back" extra.
     */
    static final int RESULT_PICKED = 101;

    private EditText et_keyword;
    private View ll_history;
    private View ll_result;
    private SearchHistoryDao dao;
    private QuickSearchHistoryHistoryItemAdapter historyAdapter;
    private QuickSearchHistoryResultItemAdapter shipAdapter;
    private QuickSearchHistoryHistoryItemAdapter portAdapter;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quicksearch_his;
    }

    @Override
    protected void initArgs() {
        dao = new SearchHistoryDao(getContext());
    }

    @Override
    protected void initViews() {
        et_keyword = findViewById(R.id.et_keyword);
        ll_history = findViewById(R.id.ll_history);
        ll_result = findViewById(R.id.ll_result);
        // Sorted by the time field, which pick sets in seconds, so the latest pick comes first.
        historyAdapter = new QuickSearchHistoryHistoryItemAdapter(getContext(), dao.list("time desc"));
        // The result adapters start with no data until the first non-blank search answers.
        shipAdapter = new QuickSearchHistoryResultItemAdapter(getContext(), null);
        portAdapter = new QuickSearchHistoryHistoryItemAdapter(getContext(), null);
        ListView lv_history = findViewById(R.id.lv_history);
        ListView lv_ship = findViewById(R.id.lv_ship);
        ListView lv_port = findViewById(R.id.lv_port);
        lv_history.setAdapter(historyAdapter);
        lv_ship.setAdapter(shipAdapter);
        lv_port.setAdapter(portAdapter);
        // History and port rows are SearchHistory items; ship rows are JSON and are converted on
        // click.
        lv_history.setOnItemClickListener((parent, view, position, id) -> pick((SearchHistory) historyAdapter.getItem(position)));
        lv_port.setOnItemClickListener((parent, view, position, id) -> pick((SearchHistory) portAdapter.getItem(position)));
        lv_ship.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject ship = (JSONObject) shipAdapter.getItem(position);
            // A ship becomes type 1 with its MMSI as the id and its whole row as content, so the
            // caller gets the full ship back.
            pick(history(ship.getString("mmsi"), ship.getString("shipname"), 1, ship.toJSONString()));
        });
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Cancel returns back=true with no name or type.
            setFragmentResult(RESULT_PICKED, new Intent().putExtra("back", true));
            popToBack();
        });
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        // A missing argument sets empty text, so the watcher shows the history panel.
        et_keyword.setText(getArguments() == null ? null : getArguments().getString("keyword"));
    }

    private void search(String keyword) {
        // Blank text shows history and sends no request; any other text hides history and shows
        // both result lists.
        boolean blank = StrUtil.isBlank(keyword);
        ll_history.setVisibility(blank ? View.VISIBLE : View.GONE);
        ll_result.setVisibility(blank ? View.GONE : View.VISIBLE);
        if (blank) {
            return;
        }
        // Both look-ups run on every non-blank edit, for example once per typed character.
        ScbHttpProxy.proxy(ShipService.class).selectShipByKeyword(keyword).subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
            @Override
            protected void onSuccess(ResultBody body) {
                // The ships arrive in data[] and replace the ship list wholesale.
                shipAdapter.updateData(body.dataList());
            }
        });
        ScbHttpProxy.proxy(ShipService.class).selectPortByPortName(keyword).subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
            @Override
            protected void onSuccess(ResultBody body) {
                List<SearchHistory> ports = new ArrayList<>();
                // Ports come back as the top-level "array". Each becomes type 2 with the port id
                // as its id and no content.
                for (JSONObject port : body.valueList("array")) {
                    ports.add(history(port.getString("id"), port.getString("name"), 2, null));
                }
                portAdapter.updateData(ports);
            }
        });
    }

    /**
     * Builds a pick without a time; pick sets the time just before saving.
     */
    private static SearchHistory history(String id, String name, int type, String content) {
        SearchHistory history = new SearchHistory();
        history.setId(id);
        history.setName(name);
        history.setType(type);
        history.setContent(content);
        return history;
    }

    private void pick(SearchHistory history) {
        // Whole seconds since the epoch, which drive the "time desc" order of the history list.
        history.setTime(DateUtil.currentSeconds());
        dao.save(history);
        // The type goes out as text, for example 1 becomes "1". The "mmsi" extra holds a port's id
        // when a port is picked.
        setFragmentResult(RESULT_PICKED, new Intent().putExtra("name", history.getName())
                .putExtra("type", String.valueOf(history.getType())).putExtra("mmsi", history.getId())
                .putExtra("content", history.getContent()));
        popToBack();
    }
}
