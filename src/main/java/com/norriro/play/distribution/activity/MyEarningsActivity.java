/*
 * Shows the account's earnings summary in a list header and pages through income records below it.
 * Requests go out through ModeUtils, and their results come back as EventBus events on the main
 * thread: the amount event updates the header, and each record event is shown only if it belongs
 * to the current tab. Tab, platform and time range are shared state that load() reads. Any change
 * to them goes through reload(), which starts again at page 1 with an empty list. page holds the
 * next page to request and moves on only when a page arrives.
 */
package com.norriro.play.distribution.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.distribution.Bean.EarnIncomeBean;
import com.norriro.play.distribution.ModeUtil.ModeUtils;
import com.norriro.play.distribution.adapter.earnAdapter;
import com.norriro.play.distribution.eranEvent.eranEvent;
import com.norriro.play.distribution.view.EarnHeaderView;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.ToolUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收益: the account's amounts in EarnHeaderView, and the income records of its tab (0 已结算,
 * 1 预收入), filtered by the header's popup (platform, time range), a page at a time.
 */
public class MyEarningsActivity extends BaseActivity implements EarnHeaderView.onTabItemClick {

    /**
     * A page shorter than this means the server has no more records, and show() then ends
     * load-more.
     */
    private static final int PAGE_SIZE = 10;

    private EarnHeaderView headerView;
    private earnAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private int tab = 0;
    /** PopTypeFragment's type: 0 all, 1 taobao, 2 jingdong, 3 vip, 9 pinduoduo. */
    private int platform = 0;
    /** The chosen range in milliseconds, 0 when none, and its text. */
    private long starttime = 0;
    private long endtime = 0;
    private String period = "全部时间";
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earnings);
        refreshLayout = findViewById(R.id.my_earnings_refresh);
        ListView list = findViewById(R.id.my_earnings_list);
        adapter = new earnAdapter(this);
        headerView = new EarnHeaderView(this);
        // The header starts from the locally held account data; getAccountDataForServer below
        // refreshes it later through an amount event.
        headerView.fillView(ModeUtils.getAccountData(), list);
        headerView.setOnTabItemListen(this);
        // Period and totals stay blank until the first page arrives and summary() fills them.
        headerView.settimeandearninginfo("", "");
        list.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                ModeUtils.getAccountDataForServer(MyEarningsActivity.this);
                // Pull-to-refresh both refetches the account amounts and reloads the list from
                // page 1 with the current filters.
                reload();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                load();
            }
        });
        ModeUtils.getAccountDataForServer(this);
        load();
    }

    private void load() {
        if (tab == 0) {
            ModeUtils.getAmmountDataLog(platform, this, starttime, endtime, page, String.valueOf(PAGE_SIZE));
        } else {
            ModeUtils.getIncomeAmmount(platform, this, starttime, endtime, page, String.valueOf(PAGE_SIZE));
        }
    }

    private void reload() {
        page = 1;
        adapter.clearAll();
        refreshLayout.resetNoMoreData();
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmountEvent(eranEvent.getAmountDataEvent event) {
        headerView.dealWithView(event.getBean());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettledEvent(eranEvent.getAmmountsLogEvent event) {
        // Responses for the other tab are dropped, so a late answer that arrives after a tab
        // switch cannot mix into the list.
        if (tab == 0) {
            show(event.getList(), event.getPageNum());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreIncomeEvent(eranEvent.getIncomeLogEvent event) {
        if (tab == 1) {
            show(event.getList(), event.getPageNum());
        }
    }

    /** A loaded page: next is the page after it, so 2 means the first page came. */
    private void show(EarnIncomeBean bean, int next) {
        List<EarnIncomeBean.DataBean> data = bean == null ? null : bean.getData();
        if (data != null) {
            // With next == 2 the page requested was 1, so the list is replaced, and any later page
            // is appended; after two loads page is 3, and a third load appends records 21 to 30.
            if (next == 2) {
                adapter.setData(data);
            } else {
                adapter.addALL(data);
            }
            // page only moves on when data arrived; a null list leaves it unchanged.
            page = next;
            summary(bean.getCountZstamountlog());
        }
        refreshLayout.finishRefresh();
        // A full page of ten records keeps load-more open; fewer, or none, mark the end until
        // reload() resets it.
        if (data == null || data.size() < PAGE_SIZE) {
            refreshLayout.finishLoadmoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    /** The period and the count and sum of the records it holds, from the month totals. */
    private void summary(List<EarnIncomeBean.CountZstamountlogBean> months) {
        // The sum is kept in BigDecimal so double rounding errors don't build up; months of 1.5
        // with 3 orders and 2.25 with 4 give "共7笔", with "3.75" passed to MoneyFormat.
        BigDecimal total = BigDecimal.ZERO;
        int orders = 0;
        if (months != null) {
            for (EarnIncomeBean.CountZstamountlogBean month : months) {
                total = total.add(BigDecimal.valueOf(month.getTotalMoney()));
                orders += month.getTotalOrder();
            }
        }
        headerView.settimeandearninginfo(period, "共" + orders + "笔 ¥" + ToolUtils.MoneyFormat(total.toPlainString()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTypeEvent(Event.PopChooseTypeEvent event) {
        // A platform change keeps the tab and the time range and starts again from page 1.
        platform = event.getType();
        reload();
    }

    /** The range runs from the start day's first to the end day's last millisecond. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeEvent(Event.PopChooseTimeEvent event) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            starttime = format.parse(event.getStarttime()).getTime();
            // 24 * 3600 * 1000 - 1 is 86,399,999 ms added to the end day's midnight; 86,400,000
            // still fits in an int, so the product does not overflow before it is widened to long.
            endtime = format.parse(event.getEndtime()).getTime() + 24 * 3600 * 1000 - 1;
        } catch (ParseException e) {
            // A date that does not parse leaves period unchanged and skips the reload.
            return;
        }
        period = event.getStarttime() + " 至 " + event.getEndtime();
        reload();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onTabItemClick(int postion) {
        tab = postion;
        // tab decides both the request that load() sends and the record event that the subscribers
        // pass to show().
        adapter.setType(postion);
        reload();
    }

    @Override
    protected void onDestroy() {
        // the header registers itself and never leaves
        EventBus.getDefault().unregister(headerView);
        super.onDestroy();
    }
}
