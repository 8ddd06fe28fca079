package com.norriro.play.live.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.live.ui.order.adapter.Neworderadapter;
import com.norriro.play.live.ui.order.model.OrderBean;
import com.norriro.play.live.ui.order.model.OrderNotReadCountBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.tagBar.Channel;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.norriro.play.view.tagBar.HorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Paged order list with one tab per order state, an optional date-range filter and unread counts
 * on the tabs.
 */
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.recyclerlist)
    RecyclerView recyclerview;
    @BindView(R.id.ivRight)
    ImageView rightview;
    @BindView(R.id.ivadd)
    ImageView addimg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView titletext;
    @BindView(R.id.real_tabView)
    CommHorizontalNavigationBar tabview;
    private ArrayList<OrderBean.DataBean> newOrderBeans = new ArrayList<>();
    private Neworderadapter adapter;
    private PopupWindow pop;
    private ArrayList<Channel> categoryList = new ArrayList<>();
    private long starttime = 0, endtime = 0;
    private int pageNum = 1;
    private int limit = 10;
    /**
     * Server state code; the tab order is not the same as the code order (tab 3 "退款" uses 6, tabs
     * 4 and 5 use 4 and 5).
     */
    private int state = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order2);
        ButterKnife.bind(this);
        initView();
        initLister();
    }

    @Override
    protected void initView() {
        titletext.setText("我的订单");
        addimg.setImageResource(R.mipmap.select_time);
        rightview.setImageResource(R.mipmap.member_search_ico);
        tabview.setIsorder(true);
        StatusBarUtil.setStatusBarTranslucent(this, getResources().getColor(R.color.white),true);
        categoryList.add(new Channel("待付款", "待付款"));
        categoryList.add(new Channel("待发货", "待发货"));
        categoryList.add(new Channel("待收货", "待收货"));
        categoryList.add(new Channel("退款", "退款"));
        categoryList.add(new Channel("交易成功", "交易成功"));
        categoryList.add(new Channel("交易完成", "交易完成"));
        tabview.setChannelSplit(true);
        tabview.setItems(categoryList);
        tabview.setCurrentChannelItem(0);
        tabview.addOnHorizontalNavigationSelectListener(new HorizontalNavigationBar.OnHorizontalNavigationSelectListener() {
            @Override
            public void select(int selectPosition) {
                // Switching tabs clears the rows and restarts from page 1 before loading.
                adapter.setNewData(null);
                pageNum = 1;
                switch (selectPosition) {
                    case 0:
                        state = 1;
                        getorderlist();
                        break;
                    case 1:
                        state = 2;
                        getorderlist();
                        break;
                    case 2:
                        state = 3;
                        getorderlist();
                        break;
                    case 3:
                        state = 6;
                        getorderlist();
                        break;

                    case 4:
                        state = 4;
                        getorderlist();
                        break;

                    case 5:
                        state = 5;
                        getorderlist();
                        break;
                }
            }
        });

        // The adapter must exist before the tab listener can fire, since the listener calls
        // adapter.setNewData.
        adapter = new Neworderadapter(R.layout.item_my_order2, newOrderBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean.DataBean goodsBean = (OrderBean.DataBean) adapter.getData().get(position);
                startActivity(new Intent(MyOrderActivity.this, OrderDetailActivity.class).putExtra("item", goodsBean));

            }
        });
        adapter.bindToRecyclerView(recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        getorderlist();
        getnotreadcount();

    }


    private void getorderlist() {
        UrlHandle.getOrderList(this, pageNum, limit, state, starttime, endtime, "", new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                Log.d("ss", "onSuccess: " + msg);
                OrderBean orderBean = DataFactory.getInstanceByJson(OrderBean.class, msg);
                // The page number only advances when a page returns rows, so an empty page is
                // asked for again on the next load-more.
                if (orderBean.getData().size() > 0) {
                    pageNum++;
                }
                // Results are appended, so every caller that starts over must clear the adapter
                // and reset pageNum first.
                adapter.addData(orderBean.getData());
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.no_data_layout);
                }
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @OnClick(R.id.ivLeft)
    public void leftimg() {
        finish();
    }

    private void initLister() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getorderlist();
            }
        });
    }

    @OnClick(R.id.ivadd)
    public void showtime(View v) {
        if (pop == null) {
            View view = LayoutInflater.from(MyOrderActivity.this).inflate(R.layout.popup_my_earning, null);
            View tabLayout = view.findViewById(R.id.activity_goods_dingdan_tab_layout);
            view.findViewById(R.id.activity_goods_tab).setVisibility(View.GONE);
            view.findViewById(R.id.pop_my_earning_transview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pop.dismiss();
                }
            });

            pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pop.setOutsideTouchable(true);
            pop.setFocusable(true);
            // Sent only when the popup is first built; it tells the popup content which mode to
            // use (1).
            EventBus.getDefault().post(new Event.PopChooseEvent(1));
            tabLayout.setVisibility(View.GONE);
        }

        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            pop.showAsDropDown(v, 0, 20);
        }
    }

    public void refresh() {
        adapter.setNewData(null);
        pageNum = 1;
        getorderlist();
        getnotreadcount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.PopChooseTimeEvent event) {
        Log.d("", "onUserEvent: ");
        event.getStarttime();
        try {
            // If parsing fails, the previous start and end times stay in place, but the list is
            // still reloaded.
            endtime = DateUtil.getTimestamp4(DateUtil.getTimestamp3(event.getEndtime()));
            starttime = DateUtil.getTimestamp4(DateUtil.getTimestamp3(event.getStarttime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pageNum = 1;
        adapter.setNewData(null);
        getorderlist();
        pop.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.RefreshOrderList orderList) {
        refresh();
    }

    @OnClick(R.id.ivRight)
    public void ivsertch() {
        startActivity(new Intent(this, OrderSeartchActivity.class));
    }

    private void getnotreadcount() {
        UrlHandle.getOrdercount(this, new StringMsgorIdParser() {

            @Override
            public void onSuccess(String msg) throws JSONException {
                Log.d("ss", "onSuccess: ");
                OrderNotReadCountBean notReadCountBean = DataFactory.getInstanceByJson(OrderNotReadCountBean.class, msg);
                // The stored badge total is the sum of all five counts, while only the refund,
                // wait-delivery and wait-received tabs get their own badges; indexes 1 to 3 follow
                // the insertion order in initView.
                CsipSharedPreferences.putInt("NOT_READ_COUNT", notReadCountBean.getData().getWaitreceivedCount() + notReadCountBean.getData().getWaitpayOrderCount()+
                        notReadCountBean.getData().getWaitdeliveryCount () + notReadCountBean.getData().getCompleteCount ()+ notReadCountBean.getData().getRefundCount ());
                categoryList.get(3).setMsgnum(notReadCountBean.getData().getRefundCount());
                categoryList.get(1).setMsgnum(notReadCountBean.getData().getWaitdeliveryCount());
                categoryList.get(2).setMsgnum(notReadCountBean.getData().getWaitreceivedCount());
                tabview.updataMsg(categoryList);
            }

            @Override
            public void onFailed(int error, String msg) {

            }
        });
    }

}
