/*
 * Shows one order comment, passed in as the Intent extra "item", above a list of its replies, and
 * lets the user post a new reply. onCreate binds the views, then initView fills the header from
 * the comment and builds the adapter, then initData fetches replies by the comment id and appends
 * them, then initLister hooks pull-to-refresh. Refreshing and a successful reply both clear the
 * adapter and run initData again.
 */
package com.norriro.play.live.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.gcssloop.widget.RCImageView;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.live.ui.order.adapter.CommentResponseadapter;
import com.norriro.play.live.ui.order.model.CommentResponseBean;
import com.norriro.play.live.ui.order.model.OnlineOrderInfoBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.json.JSONException;

public class CommentBackActivity extends BaseActivity {

    @BindView(R.id.recyclerlist)
    RecyclerView recyclerView;
    @BindView(R.id.activity_comment_back_content)
    EditText content;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.item_comment_icon)
    RCImageView commenticon;
    @BindView(R.id.item_comment_name_and_id)
    TextView nameandid;
    @BindView(R.id.item_comment_time)
    TextView time;
    @BindView(R.id.tvTitle)
    TextView titileview;
    @BindView(R.id.ivRight_view)
    LinearLayout rightview;


    @BindView(R.id.item_comment_content)
    TextView contenttext;

    private OnlineOrderInfoBean.CommentListBean item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_back);
        // Must run before initView, which uses the @BindView fields; until binding they are null.
        ButterKnife.bind(this);
        // Must precede initData, because initView sets item and adapter, which the request and its
        // callback dereference.
        initView();
        initData();
        initLister();
    }

    private void initLister() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Only pull-to-refresh is enabled, so all replies arrive in the single request made by
        // initData.
        smartRefreshLayout.setEnableLoadmore(false);
    }

    public void refresh() {
        // Clears the shown replies first. initData appends with addData, so without this step
        // every refresh would list all replies again.
        adapter.setNewData(null);
        initData();
    }

    @OnClick( R.id.activity_comment_back_btn)
    public void backbtn() {
        // Only zero-length text is rejected; a reply of spaces only, such as "   ", is still sent.
        if (content.getText().toString().isEmpty()) {
            ToastHelper.showToast("回复内容不能为空");
            return;
        }
        // The comment id is turned into a String by concatenation; for id 42 the request gets
        // "42".
        UrlHandle.commentRequest("" + item.getId(), content.getText().toString(), new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                ToastHelper.showToast("回复成功");
                // Empties the input, then reloads the reply list from the server rather than
                // inserting the new reply locally.
                content.setText("");
                refresh();
            }

            @Override
            public void onFailed(String errMsg) {

            }
        });
    }

    /**
     * Created in initView before any request starts; refresh and the initData callback both depend
     * on it being set.
     */
    CommentResponseadapter adapter;

    /**
     * Backing list handed to the adapter constructor in initView.
     */
    ArrayList<CommentResponseBean.DataBean> datalist = new ArrayList<>();

    @Override
    protected void initData() {
        // Called from onCreate and from refresh; it is the only place replies are loaded.
        UrlHandle.commentRequestList("" + item.getId(), new StringMsgParser() {

            @Override
            public void onSuccess(String response) throws JSONException {
                CommentResponseBean commentResponseBean = DataFactory.getInstanceByJson(CommentResponseBean.class, response);
                adapter.addData(commentResponseBean.getData());
                // Checked after appending, so the no-data layout appears only when the list is
                // still empty, for example when the server returns zero replies.
                if ((adapter.getData().size()) == 0) {
                    adapter.setEmptyView(R.layout.no_data_layout);
                }
                // Both finish calls run, so any loading indicator stops whichever gesture started
                // it.
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String errMsg) {
                // A failed fetch ends the refresh spinner and leaves the current list as it was.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @OnClick( R.id.ivLeft)
    public void ivleft() {
        finish();
    }

    @Override
    protected void initView() {
        titileview.setText("评论回复");
        rightview.setVisibility(View.GONE);
        // Assumes the extra is present: getIco and getId are called on it without a null check.
        item = (OnlineOrderInfoBean.CommentListBean) getIntent().getSerializableExtra("item");
        // An icon value without "http" anywhere is treated as a relative path and prefixed with
        // the "image_domain" preference; for example "/a.png" becomes that domain followed by
        // "/a.png".
        if (item.getIco().indexOf("http") == -1) {
            setImageByUrl(this, CsipSharedPreferences.getString("image_domain", "") + item.getIco());
        } else {
            setImageByUrl(this, item.getIco());
        }
        nameandid.setText("用户 (ID" + item.getId() + "):" + item.getNick());
        time.setText(item.getCreateTimeStr());
        contenttext.setText(item.getContent());
        // The layout manager is set before bindToRecyclerView attaches the adapter to the list.
        adapter = new CommentResponseadapter(R.layout.item_comment_back, datalist);
        adapter.setActivity(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
    }

    private void setImageByUrl(Context context, String imagrUrl) {
        // Off the main thread the method does nothing, so no icon is loaded.
        if (Util.isOnMainThread()) {
            // Any URL containing ".gif", anywhere in it, is loaded as an animated GIF, with only
            // the decoded resource cached on disk.
            if (imagrUrl.indexOf(".gif") != -1) {
                Glide.with(context)
                        .asGif()
                        .load(imagrUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)   // 进行缓存
                        .into(commenticon);

            } else {
                // Every other image is center-cropped into the same round-corner view.
                Glide.with(context)
                        .load(imagrUrl)
                        .centerCrop()
                        .into(commenticon);
            }
        }
    }
}
