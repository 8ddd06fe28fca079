/*
 * Shows the friends of one member. onCreate reads the member's id and name from the starting
 * intent, binds the views, sets up the list in initView and then requests that member's friends in
 * initData. initView must run first because the request callbacks write into the adapter it
 * creates. A successful reply is parsed into MyteamBean and either fills the list or, when the
 * data is empty, clears the list and shows the no-data layout.
 */
package com.norriro.play.myinvite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.R;
import com.norriro.play.bean.MyteamBean;
import com.norriro.play.myinvite.adapter.InviteFrendAdapter;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 二级好友显示
 */
public class SecondInviteActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView titiletext;

    @BindView(R.id.ivRight)
    ImageView rightview;

    @BindView(R.id.brand_list)
    RecyclerView recyclerlist;

    @BindView(R.id.no_data_layout)
    LinearLayout nodatalayout;

    /**
     * Created in initView with an empty list and set to its second-level mode. The request
     * callbacks replace its data.
     */
    private InviteFrendAdapter adapter;
    /**
     * id and name come from intent extras. id selects whose friends are fetched, and name goes
     * into the title. A missing extra leaves the field null.
     */
    private String id;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_invite);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        id=getIntent().getStringExtra("id");
        name=getIntent().getStringExtra("name");
        initView();
        initData();
    }

    @Override
    protected void initData() {
        UrlHandle.getSecondMember(id, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                Log.d("ssss", "onSuccess: "+msg);
                MyteamBean myteamBean= DataFactory.getInstanceByJson(MyteamBean.class,msg);
                // An empty data list passes null to setNewData and shows the no-data layout.
                // Otherwise the layout is hidden, so it does not stay over the list after a
                // reload.
                if (myteamBean.getData().size()==0){
                    adapter.setNewData(null);
                    nodatalayout.setVisibility(View.VISIBLE);
                }else {
                    adapter.setNewData(myteamBean.getData());
                    nodatalayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure the list is emptied, but the no-data layout keeps whatever visibility
                // it had.
                adapter.setNewData(null);
            }
        });
    }

    /**
     * Closes the screen. The binding routes taps on ivLeft here.
     */
    @OnClick(R.id.ivLeft)
    public void left(){
        finish();
    }

    @Override
    protected void initView() {
        // The title is the name from the intent followed by a fixed suffix.
        titiletext.setText(name+"的好友");
        rightview.setVisibility(View.GONE);
        ArrayList<MyteamBean.DataBean> data=new ArrayList<>();
        adapter=new InviteFrendAdapter(R.layout.item_my_invite,data);
        // The mode is set before the adapter is attached, so the first rows drawn already use it.
        adapter.setIssecond(true);
        recyclerlist.setLayoutManager(new LinearLayoutManager(this));
        recyclerlist.setAdapter(adapter);

    }
}
