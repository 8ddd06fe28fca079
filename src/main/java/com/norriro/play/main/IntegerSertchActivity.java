/*
 * Shows a paged list of one brand's goods. onCreate reads the brand id from the intent, initView
 * builds the list and wires refresh and load-more, and initData fetches the page held in page and
 * appends it. page is the shared state: refresh resets it to 1 and empties the list before
 * fetching, load-more fetches the current value, and only a non-empty reply advances it.
 */
package com.norriro.play.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.norriro.play.R;
import com.norriro.play.bean.BannerAndBrandBean;
import com.norriro.play.bean.BrandBean;
import com.norriro.play.bean.IntegerGoodBean;
import com.norriro.play.main.Adapter.IntegerSertchAdapter;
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
 * The points-mall goods of one brand, opened from a brand logo with the brand as extra "title"
 * (BrandBean.DataBean) or "title2" (BannerAndBrandBean.BrandListBean); paged with refresh and
 * load-more.
 */
public class IntegerSertchActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView resultView;
    private IntegerSertchAdapter adapter;
    private int brandId;
    private int page = 1;
    private final int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integer_sertch);
        Object brand = getIntent().getSerializableExtra("title");
        // Anything other than a BrandBean.DataBean under "title", including no extra at all, falls
        // through to "title2"; if that is absent too, getId() throws NullPointerException, and an
        // object of another type there throws ClassCastException.
        brandId = brand instanceof BrandBean.DataBean ? ((BrandBean.DataBean) brand).getId()
                : ((BannerAndBrandBean.BrandListBean) getIntent().getSerializableExtra("title2")).getId();
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("积分购");
        refreshLayout = findViewById(R.id.fragment_main_list_refreshlayout);
        resultView = findViewById(R.id.result_view);
        resultView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegerSertchAdapter(new ArrayList<IntegerGoodBean.DataBean>());
        resultView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before clearing and fetching, so the refetch starts from the first page;
                // setNewData(null) leaves the adapter with an empty list.
                page = 1;
                adapter.setNewData(null);
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    /**
     * Loads the next page of the brand's goods; the page advances only when it held goods.
     */
    @Override
    protected void initData() {
        // Only page, limit and brandId vary between calls; the other arguments are fixed for this
        // screen.
        UrlHandle.getIntegerGoodList2(1, page, limit, "", brandId, 5, "desc", "", new StringMsgParser() {
            @Override
            public void onSuccess(String msg) {
                List<IntegerGoodBean.DataBean> goods = DataFactory.jsonToArrayList(msg, IntegerGoodBean.DataBean.class);
                adapter.addData(goods);
                // An empty reply keeps page, so the next load-more asks for the same page again;
                // e.g. page 1 returns 10 goods and page becomes 2, page 2 returns none and page
                // stays 2.
                if (goods.size() > 0) {
                    page++;
                }
                // The placeholder appears only when nothing at all is loaded, not when a later
                // page comes back empty.
                if (adapter.getData().isEmpty()) {
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) resultView.getParent());
                }
                // Both finish calls run whichever gesture started the fetch, so one callback
                // serves refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onFailed(String msg) {
                // page is left as it was, so retrying fetches the same page.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // super.onClick is not called, so this finish is the only one the back arrow triggers on
        // this screen.
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }
}
