/*
 * Shows the user's favorites as a paged list with pull-to-refresh and load-more, plus a toolbar
 * button that opens SertchFavoriteActivity. onCreate binds views with ButterKnife, builds the list
 * and adapter, fires the first request, and only then attaches the refresh listeners. Every
 * request goes through initData, which fetches the current page, appends the result to the adapter
 * and advances page. refresh resets to page 1 before calling it; load-more calls it as is. The
 * adapter and its backing list are created once in initView and reused for every page.
 */
package com.norriro.play.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.R;
import com.norriro.play.bean.MyFavoriteBean;
import com.norriro.play.main.Adapter.MyFavoriteadapter;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.json.JSONException;

public class MyFavoriteActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight_view)
    LinearLayout rightview;
    @BindView(R.id.recyclerlist)
    RecyclerView recyclerlist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivRight_text)
    TextView righttext;
    /**
     * Next page to request, starting at 1; only a non-empty response advances it.
     */
    int page=1;
    int limit = 10;
    MyFavoriteadapter adapter;
    private ArrayList<MyFavoriteBean.DataBean> newOrderBeans=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite);
        // Must come after setContentView, since binding searches the window's views, and before
        // initView, which uses the bound fields.
        ButterKnife.bind(this);
        // Context.getColor exists only from API 23, so older devices fall back to plain black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarTranslucent(this, this.getColor(R.color.white),true);
        }else {
            StatusBarUtil.setStatusBarTranslucent(this, Color.BLACK,true);
        }
        initView();
        initData();
        initListener();

    }
    @OnClick(R.id.ivLeft)
    public void ivleft(){
        finish();
    }
    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                MyFavoriteActivity.this.initData();
            }
        });


    }

    public void refresh(){
        // initData only adds to the adapter, so the old items are reset before page 1 is requested
        // again.
        adapter.setNewData(null);
        page = 1;
        initData();
    }

    @Override
    protected void initView() {
        recyclerlist.setLayoutManager(new LinearLayoutManager(this));
        tvTitle.setText("我的收藏");
        righttext.setText("搜索");
        rightview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyFavoriteActivity.this,SertchFavoriteActivity.class));
            }
        });
        adapter = new MyFavoriteadapter(R.layout.item_my_favorite,newOrderBeans);
        adapter.setActivity(this);
        recyclerlist.setAdapter(adapter);



    }

    @Override
    protected void initData() {
        UrlHandle.getMyFavorite(this, page, limit, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                MyFavoriteBean recommondBeans = DataFactory.getInstanceByJson(MyFavoriteBean.class, msg);
                adapter.addData(recommondBeans.getData());
                // An empty page leaves page unchanged, so the next load-more asks for the same
                // page again; e.g. page 1 returns 10 items and page becomes 2, then page 2 returns
                // 0 and page stays 2.
                if (recommondBeans.getData().size() > 0) {
                    page++;
                }
                // Both finish calls run because this one callback serves the first load,
                // pull-to-refresh and load-more alike.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();

                // Checks the adapter's total, not this response, so the empty layout appears only
                // when no favorites are shown at all.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) recyclerlist.getParent());
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        });


    }
}
