/*
 * Shows the user's orders as a paged list inside a pull-to-refresh layout, with buttons to place
 * an order and to open a coupon page through the trade SDK. Refresh resets to page 1 and empties
 * the list, and load-more asks for the next page. Both go through getOrderData, which appends each
 * non-empty page to the shared mList and only then advances pageNum. Each row's layout depends on
 * its order state.
 */
package com.norriro.play.account.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.norriro.play.R;
import com.norriro.play.account.order.adapter.orderAdapter;
import com.norriro.play.base.adapter.MultiTypeSupport;
import com.norriro.play.bean.OrderBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.ui.base.WrapRecyclerView;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.ivRightBtn)
    TextView ivRightBtn;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerlist)
    WrapRecyclerView recyclerlist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab)
    ImageButton fab;
    @BindView(R.id.acitivity_my_order_nodata)
    TextView nodata;
    @BindView(R.id.taobao_order)
    TextView taobaoOrder;
    @BindView(R.id.jd_order)
    TextView jdOrder;
    View headView;
    /**
     * pageNum is the next page to request, starting at 1. It goes up only after a non-empty page
     * and goes back to 1 on refresh. limit is the page size sent to the server.
     */
    int pageNum = 1;
    int limit = 20;

    orderAdapter mAdapter;
    /**
     * The adapter is given this same list, so clearing it and notifying empties the visible rows
     * at once.
     */
    List<OrderBean> mList = new ArrayList<>();
    private AlibcShowParams alibcShowParams;
    private Map<String, String> exParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        // The native open type and the two extra parameters are built once here and reused on
        // every openByUrl call.
        alibcShowParams = new AlibcShowParams(OpenType.Native);
        exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "zst");
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("我的订单");
        ivRightBtn.setVisibility(View.GONE);
        recyclerlist.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new orderAdapter(this, mList, new MultiTypeSupport<OrderBean>() {
            @Override
            public int getLayoutId(OrderBean item, int position) {
                // State 0 uses item_oeder_false, and any other state uses item_oeder_true.
                if (item.getState() == 0) {
                    return R.layout.item_oeder_false;
                } else {
                    return R.layout.item_oeder_true;
                }
            }
        });
        recyclerlist.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                // The list is cleared before the request so that the fresh page 1 is not appended
                // after the old rows.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getOrderData();
                // finishRefresh is called right after the asynchronous request starts, so the
                // spinner stops before any response arrives.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getOrderData();
                refreshlayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        fab.setOnClickListener(this);
        taobaoOrder.setOnClickListener(this);
        jdOrder.setOnClickListener(this);
        // autoRefresh fires the refresh listener above, which loads page 1 for the first time.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fab:
                startActivity(new Intent(this, PutOrderActivity.class));
                break;
            case R.id.ivRightBtn:
                ToolUtils.toOpenForWebView(this, "http://wap.example/app-wap/explain/guadan.html", 0);
                break;
            case R.id.taobao_order:
                // Opens a coupon page natively through the trade SDK with the shared show
                // parameters and extra parameters. Both result callbacks ignore the outcome.
                AlibcTrade.openByUrl(this, "", "https://taoquan.taobao.com/framework/got_bonus.htm?" +
                                "&tabIndex=1&display=true&tabDomId=shopCouponTab", null, new WebViewClient(),
                        new WebChromeClient(), alibcShowParams, null, exParams, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                            }
                            @Override
                            public void onFailure(int code, String msg) {
                            }
                        });
                break;
        }
    }

    /**
     * 获取下单客户订单数据
     */
    private void getOrderData() {
        UrlHandle.getShopingOrder("1", pageNum, limit, new StringMsgParser() {

            @Override
            public void onSuccess(String result) throws JSONException {
                List<OrderBean> list = DataFactory.jsonToArrayList(result, OrderBean.class);
                // On an empty page, the no-data text is shown only when it is page 1; later pages
                // hide it and keep the existing rows. pageNum is not increased, so if pages 1 and
                // 2 each return 20 rows, pageNum is 3, and an empty page 3 leaves it at 3 for the
                // next load-more.
                if (list.size() == 0) {
                    ToastHelper.showToast("没有更多的数据了!");
                    if (pageNum == 1) {
                        nodata.setVisibility(View.VISIBLE);
                    } else {
                        nodata.setVisibility(View.GONE);
                    }
                } else {
                    pageNum++;
                    mList.addAll(list);
                    // The whole accumulated list is passed to the adapter, not only the new page.
                    mAdapter.setData(mList);
                }
            }

            @Override
            public void onFailed(String result) {

            }
        });
    }

}
