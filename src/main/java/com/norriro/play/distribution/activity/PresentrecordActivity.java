/*
 * Pages through withdrawal records with UrlHandle.getAmonutLog and passes the withdraw_type extra,
 * read in onCreate, as the request's last argument. initData always asks for the page held in the
 * page field. The success callback fills the list and moves page on only after a full page, and
 * pull-to-refresh resets page to 1 before calling initData again. A no-data view is shown whenever
 * the adapter ends up empty.
 */
package com.norriro.play.distribution.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.norriro.play.R;
import com.norriro.play.distribution.Bean.EarnIncomeBean;
import com.norriro.play.distribution.adapter.presentrecordAdapter;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;

/**
 * 提现明细: the withdrawals of the kind that extra withdraw_type names (0 the user's, -1 the fans
 * agent's, else those of the web page's kinds), a page at a time.
 */
public class PresentrecordActivity extends BaseActivity {

    /**
     * Kept as a string because the request takes it that way; it is parsed back to an int to test
     * for a short last page.
     */
    private static final String PAGE_SIZE = "10";

    private presentrecordAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private View nodata;
    private int withdrawType;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentrecord);
        withdrawType = getIntent().getIntExtra("withdraw_type", 0);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        nodata = findViewById(R.id.no_data_layout);
        refreshLayout = findViewById(R.id.presentrecord_refresh);
        adapter = new presentrecordAdapter(this);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Resetting page and the no-more-data state first makes the response replace the
                // list and reopens load-more.
                page = 1;
                layout.resetNoMoreData();
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                initData();
            }
        });
    }

    /** Loads page `page`: the first replaces the list, later ones add to it. */
    @Override
    protected void initData() {
        UrlHandle.getAmonutLog(0, this, "", "", 0, 0, String.valueOf(page), PAGE_SIZE, "0", new StringMsgParser() {
            @Override
            public void onSuccess(String json) throws JSONException {
                EarnIncomeBean bean = DataFactory.getInstanceByJson(EarnIncomeBean.class, json);
                if (page == 1) {
                    adapter.setData(bean.getData());
                } else {
                    adapter.addALL(bean.getData());
                }
                refreshLayout.finishRefresh();
                // Fewer than 10 records ends paging, while exactly 10 keeps it open and advances
                // page; after pages 1 and 2 both came back full, page is 3.
                if (bean.getData() == null || bean.getData().size() < Integer.parseInt(PAGE_SIZE)) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadmore();
                    page++;
                }
                // Checked after every successful page, so the empty view disappears once any
                // record is in the list.
                nodata.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(String msg) {
                // On failure both indicators stop and page stays where it was, so the next pull or
                // load asks for the same page again.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        }, withdrawType);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }
}
