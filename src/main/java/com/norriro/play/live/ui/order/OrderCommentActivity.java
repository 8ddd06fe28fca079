/*
 * Pages through one goods' comments in a pull-to-refresh list, and one success handler serves both
 * kinds of load. A refresh restarts at page 1 and replaces the rows; a load-more appends the next
 * page. pageNum is the shared state. It always names the page the next load will ask for, and it
 * moves on only when a full page came back.
 */
package com.norriro.play.live.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norriro.play.R;
import com.norriro.play.live.ui.order.adapter.OrderCommentadapter;
import com.norriro.play.live.ui.order.model.OnlineOrderInfoBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * All the buyers' comments on one goods (extra "goodsId"), 20 a page; each can be answered.
 */
public class OrderCommentActivity extends BaseActivity {

    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout refreshLayout;
    private OrderCommentadapter adapter;
    private String goodsId;
    /**
     * The next page to request; it starts at 1 and a refresh resets it to 1.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        // Read as an int extra and turned into text for the request; a missing extra gives "0".
        goodsId = "" + getIntent().getIntExtra("goodsId", 0);
        initView();
        loadPage();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("全部评价");
        RecyclerView list = findViewById(R.id.recyclerlist);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderCommentadapter(R.layout.item_comment, new ArrayList<OnlineOrderInfoBean.CommentListBean>());
        adapter.setActivity(this);
        adapter.bindToRecyclerView(list);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Clears an earlier no-more-data end, so load-more works again after the refresh.
                refreshLayout.resetNoMoreData();
                pageNum = 1;
                loadPage();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Uses pageNum as the last full page left it, so there is no increment here.
                loadPage();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }

    private void loadPage() {
        UrlHandle.CommentList(goodsId, pageNum, PAGE_SIZE, new StringMsgParser() {
            @Override
            public void onSuccess(String data) {
                List<OnlineOrderInfoBean.CommentListBean> comments = DataFactory.jsonToArrayList(data, OnlineOrderInfoBean.CommentListBean.class);
                // Page 1 replaces the rows. The empty view is set only now, so it does not show
                // before the first answer arrives.
                if (pageNum == 1) {
                    adapter.setNewData(comments);
                    adapter.setEmptyView(R.layout.no_data_layout);
                } else {
                    adapter.addData(comments);
                }
                // Both are ended because this one callback answers both a refresh and a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // For example, page 1 returns 20 rows, so pageNum becomes 2. Page 2 then returns 7
                // rows, so load-more is closed and pageNum stays 2.
                if (comments.size() < PAGE_SIZE) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    pageNum++;
                }
            }

            @Override
            public void onFailed(String msg) {
                // pageNum is left as it is, so the next load asks for the same page again.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        });
    }
}
