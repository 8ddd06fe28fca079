/*
 * Shows ten empty NewOrderBean.DataBean rows in a vertical RecyclerView through MyGainadapter,
 * using the item_gain_info row layout. The refresh layout is bound but not configured in the shown
 * code.
 */
package com.norriro.play.fansma;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.account.Model.NewOrderBean;
import com.norriro.play.fansma.adapter.MyGainadapter;
import com.norriro.play.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class MyGainActivity extends BaseActivity {

    @BindView(R.id.fragment_main_list_refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.fragment_store_good_list)
    RecyclerView goodlist;
    MyGainadapter myGainadapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gain);
        // Binding must come before initView, which uses goodlist.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        // Set before the adapter is attached so the list can lay out rows as soon as it has data.
        goodlist.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<NewOrderBean.DataBean>data=new ArrayList<>();
//        例子数据
        for(int i=0;i<10;i++){
            data.add(new NewOrderBean.DataBean());
        }
        myGainadapter=new MyGainadapter(R.layout.item_gain_info,data);
        // Attaches the adapter to goodlist, which then shows the ten rows.
        myGainadapter.bindToRecyclerView(goodlist);
    }
}
