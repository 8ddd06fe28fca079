/*
 * Search entry screen for platform goods. It shows hot keywords fetched from the server and
 * locally saved history as flow-laid tag lists. Typing a keyword and tapping search, or tapping
 * any hot or history tag, opens PlatformGoodsListActivity with that keyword in the GOODS_NAME
 * extra and finishes this screen. Each of those actions also saves the keyword to SPUtils history.
 * The clear button wipes both the stored history and the shown history, then rebuilds the empty
 * list.
 */
package com.norriro.play.live.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipApp;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseCommonActivity;
import com.norriro.play.base.flowlayout.FlowLayoutManager;
import com.norriro.play.base.flowlayout.SpaceItemDecoration;
import com.norriro.play.db.GoodsKeyBeanDao;
import com.norriro.play.live.base.utils.AppUtil;
import com.norriro.play.live.base.utils.SPUtils;
import com.norriro.play.live.base.widget.CommonSearchTitleBar;
import com.norriro.play.live.ui.shop.adapter.KeyAdapter;
import com.norriro.play.ui.base.WrapRecyclerView;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 平台商品搜索界面
 */
public class SearchPlatformGoodsctivity extends BaseCommonActivity {


    @BindView(R.id.stb_search_bar)
    CommonSearchTitleBar stbSearchBar;
    @BindView(R.id.hot_sertch_view)
    WrapRecyclerView hotsertchview;
    @BindView(R.id.clear_item)
    TextView clearItem;
    @BindView(R.id.history_view)
    WrapRecyclerView historyView;
    private List<String> hotList = new ArrayList<>();
    private List<String> historyList = new ArrayList<>();
    private KeyAdapter hotAdapter, hostoryAdapter;
    private GoodsKeyBeanDao mDao;

    @Override
    protected void initView(Bundle savedInstanceState) {
        stbSearchBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input only shows a toast and stays on this screen.
                if (!TextUtils.isEmpty(stbSearchBar.getInputText())) {
                    toSearchWord(stbSearchBar.getInputText());
                    // Runs after toSearchWord; finish() only schedules the close, so the keyword
                    // is still saved during this click.
                    SPUtils.getInstance(SearchPlatformGoodsctivity.this).saveSearchHistory(stbSearchBar.getInputText());
                } else {
                    ToastUtils.show("搜索内容不能为空");
                }

            }
        });
        mDao = CsipApp.getDaoSession().getGoodsKeyBeanDao();
        // Both adapters are built with isDelete false before their layout managers are attached
        // below.
        setHotview(false);
        setHistoryView(false);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager();
        // Adds 5dp of spacing between tags in both flow lists.
        historyView.addItemDecoration(new SpaceItemDecoration(AppUtil.dip2px(5)));
        historyView.setLayoutManager(flowLayoutManager);

        hotsertchview.addItemDecoration(new SpaceItemDecoration(AppUtil.dip2px(5)));
        hotsertchview.setLayoutManager(flowLayoutManager1);

    }

    private void setHotview(boolean isDelete) {
        // The adapter starts with the empty hotList, which the request below fills when it
        // succeeds.
        hotAdapter = new KeyAdapter(this, hotList, R.layout.flow_item, isDelete);
        hotsertchview.setAdapter(hotAdapter);
        hotAdapter.setOnItemListen(new KeyAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(String data) {
                toSearchWord(data);
                SPUtils.getInstance(SearchPlatformGoodsctivity.this).saveSearchHistory(data);
            }
        });
        UrlHandle.getHotSertch(this, new StringMsgParser() {
            @Override
            public void onSuccess(String json) throws JSONException {
                // Replaces hotList with the parsed list and hands it to the adapter; on failure
                // the hot list stays empty.
                hotList = DataFactory.jsonToListString(json);
                hotAdapter.setData(hotList);
            }

            @Override
            public void onFailed(String json) {

            }
        });

    }

    private void setHistoryView(boolean isDelete) {
        // Cleared first so that calling this again after a clear does not duplicate entries.
        historyList.clear();
        List<String> searchKeyList = SPUtils.getInstance(this).getSearchHistory();
        // A null history from SPUtils is treated as empty.
        if (searchKeyList != null) {
            historyList.addAll(searchKeyList);
        }
        // A new adapter is built on every call, so the click listener below is set again each
        // time.
        hostoryAdapter = new KeyAdapter(this, historyList, R.layout.flow_item, isDelete);
        historyView.setAdapter(hostoryAdapter);
        // The clear button is shown only while there is at least one history entry.
        if (historyList.size() > 0) {
            clearItem.setVisibility(View.VISIBLE);
        } else {
            clearItem.setVisibility(View.GONE);
        }
        hostoryAdapter.setOnItemListen(new KeyAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(String data) {
                toSearchWord(data);
                SPUtils.getInstance(SearchPlatformGoodsctivity.this).saveSearchHistory(data);
            }
        });
    }

    /**
     * 去搜搜索页面
     *
     * @param keyword
     */
    private void toSearchWord(String keyword) {

        // Passes the keyword as the GOODS_NAME extra, which the list screen shows as its title and
        // uses as its first query.
        Intent intent = new Intent(this, PlatformGoodsListActivity.class);
        intent.putExtra(PlatformGoodsListActivity.GOODS_NAME, keyword);
        startActivity(intent);
        // Closes this screen so that going back from the list does not return to the search page.
        finish();

    }

    @OnClick(R.id.clear_item)
    public void onViewClicked() {
        // Clears both the in-memory list and the stored history, then rebuilds the history adapter
        // from the now empty store.
        historyList.clear();
        SPUtils.getInstance(this).clearHistroy();
        setHistoryView(false);
        clearItem.setVisibility(View.GONE);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_platform_goodsctivity;
    }
}
