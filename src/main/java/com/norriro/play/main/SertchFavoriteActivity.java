/*
 * Lets the user search their favorites by name and page through the matches. Nothing is requested
 * when the screen opens. A search starts from the search_canel control or from a pull-to-refresh,
 * both via sertch, which resets paging and the list and then calls initData. initData sends the
 * current page, the limit and the input field's text, appends the response, and advances page on a
 * non-empty result. Load-more calls initData directly to fetch the next page.
 */
package com.norriro.play.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.R;
import com.norriro.play.bean.MyFavoriteBean;
import com.norriro.play.main.Adapter.MyFavoriteadapter;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.json.JSONException;

public class SertchFavoriteActivity extends BaseActivity {

    @BindView(R.id.img_mendian_txt)
    ClearEditText mendiantxt;
    @BindView(R.id.recyclerlist)
    RecyclerView recyclerlist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page to request next, reset to 1 by each new search.
     */
    int page=1;
    int limit = 10;
    MyFavoriteadapter adapter;
    private ArrayList<MyFavoriteBean.DataBean> newOrderBeans=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sertch_favorite);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        mendiantxt.setHint("请输入商品名称");
        recyclerlist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyFavoriteadapter(R.layout.item_my_favorite,newOrderBeans);
        adapter.setActivity(this);
        recyclerlist.setAdapter(adapter);
        // pull to search again, push for the next page
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                sertch();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initData();
            }
        });
    }
    @OnClick(R.id.search_canel)
    public void sertch(){
        if(mendiantxt.getText().toString().length()==0){
            ToastUtil.show(this,"没有输入内容");
        }
        // Reset order matters: page goes back to 1, the shared backing list and the adapter are
        // emptied, then the request runs, so the new keyword's results do not append to the old
        // ones.
        page=1;
        newOrderBeans.clear();
        adapter.setNewData(null);
        initData();

    }

    @Override
    protected void initData() {
        UrlHandle.getMyFavorite(this, page, limit, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                MyFavoriteBean recommondBeans = DataFactory.getInstanceByJson(MyFavoriteBean.class, msg);
                adapter.addData(recommondBeans.getData());
                // Empty responses leave page as is; e.g. after page 1 returns 10 items page is 2,
                // and an empty page 2 keeps it at 2 for the next load-more.
                if (recommondBeans.getData().size() > 0) {
                    page++;
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();

                // Uses the adapter's whole list, so the empty layout shows only when the search
                // found nothing.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) recyclerlist.getParent());
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        },mendiantxt.getText().toString());

    }

    @OnClick(R.id.sertch_back_btn)
    public void backbtn(){
        finish();
    }
}
