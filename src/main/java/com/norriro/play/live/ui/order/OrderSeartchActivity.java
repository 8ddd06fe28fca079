/*
 * Runs one order search per tap of the search button. The trimmed text goes to the order list
 * request with fixed paging, and each answer replaces the list shown. Results use the order list's
 * adapter and row layout, and a tap on a row starts OrderDetailActivity with that order.
 */
package com.norriro.play.live.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.live.ui.order.adapter.Neworderadapter;
import com.norriro.play.live.ui.order.model.OrderBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import java.util.ArrayList;

/**
 * Searches the seller's orders of every state by order number, goods or buyer; a result opens
 * its detail, as in the order list.
 */
public class OrderSeartchActivity extends BaseActivity {

    private EditText keyword;
    private Neworderadapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_seartch);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("搜索订单");
        keyword = findViewById(R.id.order_search_input);
        // Routed into this activity's onClick.
        findViewById(R.id.order_search_btn).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.recyclerlist);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Neworderadapter(R.layout.item_my_order2, new ArrayList<OrderBean.DataBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Read from the adapter handed to the callback, so it is the row actually tapped,
                // even after a new search has replaced the data.
                OrderBean.DataBean order = (OrderBean.DataBean) adapter.getData().get(position);
                // The order goes along under the key "item".
                startActivity(new Intent(OrderSeartchActivity.this, OrderDetailActivity.class).putExtra("item", order));
            }
        });
        adapter.bindToRecyclerView(list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        } else if (v.getId() == R.id.order_search_btn) {
            // trim makes an input of only spaces count as empty.
            search(keyword.getText().toString().trim());
        }
    }

    private void search(String condition) {
        // Empty input only shows a toast; no request is sent and the current results stay.
        if (condition.isEmpty()) {
            ToastHelper.showToast("请输入搜索内容");
            return;
        }
        // Always asks for page 1 with 50 rows and offers no load-more, so only the first 50
        // matches can ever be shown.
        UrlHandle.getOrderList(this, 1, 50, -1, 0, 0, condition, new StringMsgParser() {
            @Override
            public void onSuccess(String json) {
                OrderBean orders = DataFactory.getInstanceByJson(OrderBean.class, json);
                adapter.setNewData(orders.getData());
                // Set after the first answer, so before any search the list is just blank.
                adapter.setEmptyView(R.layout.no_data_layout);
            }

            // A failure changes nothing, and the previous results remain on screen.
            @Override
            public void onFailed(String msg) {
            }
        });
    }
}
