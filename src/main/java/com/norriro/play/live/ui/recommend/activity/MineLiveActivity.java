/*
 * Lists the user's own live broadcasts page by page, with pull-to-refresh and load-more, and sends
 * taps and shares through MineLivePresenter. initView sets up the list and requests page 1; the
 * presenter answers through liveListData, which replaces or appends items and advances pageIndex
 * only after a full page. Tapping a type-1 room asks the presenter for the room's status, and
 * queryLiveRoomStatus opens AnchorLiveRoomActivity when it accepts the answer. A type-3 item opens
 * RecordBroadcastActivity instead. Sharing runs from a presenter request to liveShareSelectMode,
 * then a QR code request, then mineLiveShareQrCode, which shows the poster dialog.
 */
package com.norriro.play.live.ui.recommend.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.base.dialog.LiveShareDialog;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.live_act.activity.AnchorLiveRoomActivity;
import com.norriro.play.live.ui.live_act.activity.RecordBroadcastActivity;
import com.norriro.play.live.ui.live_act.callback.IShareStudioCallBack;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.live_act.wx_share.BitmapUtils;
import com.norriro.play.live.ui.live_act.wx_share.ShareImgModel;
import com.norriro.play.live.ui.recommend.adapter.MineLiveListAdapter;
import com.norriro.play.live.ui.recommend.iview.IMineLiveView;
import com.norriro.play.live.ui.recommend.model.LiveListModel;
import com.norriro.play.live.ui.recommend.presenter.MineLivePresenter;
import com.norriro.play.utils.BitmapUtil;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.view.CoustonProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineLiveActivity extends BaseMvpActivity<MineLivePresenter> implements IMineLiveView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.tz_title)
    CommonTitleBar tzTitle;
    @BindView(R.id.rv_mine_live)
    RecyclerView rvMineLive;
    @BindView(R.id.srl_mine_live_refreshlayout)
    SmartRefreshLayout srlMineLiveRefreshlayout;
    @BindView(R.id.Mine_Live_Layout)
    LinearLayout mineLiveLayout;

    /**
     * 1-based number of the next page to request; it advances only after a response of 20 or more
     * items.
     */
    private int pageIndex = 1;
    private List<LiveListModel.DataBean> liveList = new ArrayList<>();
    private MineLiveListAdapter liveListAdapter;


    @Override
    protected MineLivePresenter createPresenter() {
        // The presenter gets this activity as its view, so its answers come back through the
        // IMineLiveView methods below.
        presenter = new MineLivePresenter(this);
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tzTitle.setTitleText("我的直播");

        srlMineLiveRefreshlayout.setOnRefreshListener(this);
        srlMineLiveRefreshlayout.setOnLoadmoreListener(this);
        rvMineLive.setLayoutManager(new LinearLayoutManager(this));
        liveListAdapter = new MineLiveListAdapter(R.layout.adapter_mine_live, liveList);
        rvMineLive.setAdapter(liveListAdapter);
        liveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveListModel.DataBean itemData = (LiveListModel.DataBean) adapter.getData().get(position);
                // Room types other than 1 and 3 do nothing on tap.
                if(itemData.getRoomType() == 1){
                    toLiveRoom(itemData);
                } else if(itemData.getRoomType() == 3) {
                    // The record screen receives the whole item serialised inside a nested Bundle,
                    // plus a flag saying it was opened from the list.
                    Intent intent = new Intent(MineLiveActivity.this, RecordBroadcastActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bundle_date", itemData);
                    intent.putExtra("bundle_intent", bundle);
                    intent.putExtra("bundle_date_type", RecordBroadcastActivity.BUNDLE_DATE_TYPE_LIST);
                    startActivity(intent);
                }

            }
        });
        liveListAdapter.setMineLiveOnClickListener(new MineLiveListAdapter.MineLiveOnClickListener() {
            @Override
            public void onShareLive(View view , LiveListModel.DataBean item) {
                presenter.requestLiveShareMode(item);
            }
        });
        presenter.requestLiveRoomList(pageIndex);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_live;
    }

    private void toLiveRoom(LiveListModel.DataBean itemData) {
        // The answer arrives later in queryLiveRoomStatus, which decides whether the room screen
        // opens.
        presenter.requestLiveRoomStatus();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Requests pageIndex as it stands, which liveListData has already moved past the last full
        // page.
        presenter.requestLiveRoomList(pageIndex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // resetNoMoreData turns load-more back on after a short page switched it off, before
        // starting again from page 1.
        srlMineLiveRefreshlayout.resetNoMoreData();
        pageIndex = 1;
        presenter.requestLiveRoomList(pageIndex);
    }

    @Override
    public void liveListData(List<LiveListModel.DataBean> liveLists) {
        // A null result stops both the refresh and load-more indicators and keeps the current list.
        if(liveLists == null) {
            srlMineLiveRefreshlayout.finishRefresh();
            srlMineLiveRefreshlayout.finishLoadmore();
            return;
        }
        // A page holds 20 items, so fewer means it is the last one. Example: a first page of 20
        // replaces the list and sets pageIndex to 2; a load-more that then returns 7 appends them,
        // marks no more data and leaves pageIndex at 2.
        if(pageIndex == 1){
            if(liveLists.size() < 20) {
                srlMineLiveRefreshlayout.finishLoadmoreWithNoMoreData();
                // The empty view is registered whenever the first page is short; the adapter shows
                // it only while its data list is empty.
                liveListAdapter.setEmptyView(getEmptyView());
            } else {
                pageIndex ++;
            }
            // setNewData replaces the list rather than appending, which is what a refresh needs.
            liveListAdapter.setNewData(liveLists);
            srlMineLiveRefreshlayout.finishRefresh();
        } else {
            if(liveLists.size() < 20){
                srlMineLiveRefreshlayout.finishLoadmoreWithNoMoreData();
            } else {
                pageIndex ++;
            }
            // An empty later page adds nothing but still ends load-more with no more data, since 0
            // is below 20.
            if(liveLists.size() != 0) liveListAdapter.addData(liveLists);
            srlMineLiveRefreshlayout.finishLoadmore();
        }
    }

    @Override
    public void queryLiveRoomStatus(BuildLiveRoomModel.DataBean liveRoomStatus) {
        if(liveRoomStatus == null){
            ToastUtils.show("该直播已结束");
            return;
        }
        // The null check has to come first: comparing a null Integer with 0 would unbox it and
        // throw NullPointerException. Only types 0 and 1 go on; any other type gets the same
        // message as a null status.
        if(liveRoomStatus.getRoomType() == null || (liveRoomStatus.getRoomType() != 0 && liveRoomStatus.getRoomType() != 1)){
            ToastUtils.show("该直播已结束");
            return;
        }

        toSettingLiveData(liveRoomStatus);
    }

    @Override
    public void liveShareSelectMode(LiveListModel.DataBean item) {
        final ShareBean shareBean = new ShareBean();
        shareBean.setTitle(item.getTitle());
        shareBean.setSmallurl(item.getCover());
        shareBean.setUrl(item.getCover());
        shareBean.setShareImage(item.getCover());
        // When the presenter calls doGetStudioBill, a progress dialog appears and the QR code for
        // the same item is requested; the answer comes back in mineLiveShareQrCode.
        presenter.shareToOtherForstudio(mineLiveLayout, item.getId() + "", shareBean, new IShareStudioCallBack() {
            @Override
            public void doGetStudioBill() {
                CoustonProgressDialog.creatDialog(MineLiveActivity.this , "正在生成海报..." , false);
                presenter.requestLiveRoomQrCode(item);
            }
        });

    }

    @Override
    public void mineLiveShareQrCode(String qrCodePath, LiveListModel.DataBean item) {
        ShareImgModel shareImgModel = new ShareImgModel();
        shareImgModel.setLiveLiveShareImgUrl(qrCodePath);
        shareImgModel.setLiveAnchorHead(item.getIco());
        shareImgModel.setLiveAnchorName(item.getUsername());
        shareImgModel.setLiveLiveName(item.getTitle());
        shareImgModel.setLiveRoomBg(item.getCover());
        // The planned time is formatted as year-month-day hours:minutes for the poster.
        shareImgModel.setLiveLiveTime(DateUtil.getTimeString(item.getPlanTime(), "yyyy-MM-dd HH:mm"));

        LiveShareDialog.newInstance(shareImgModel).setOnclickListener(new LiveShareDialog.SelecteOnClickListener() {
            @Override
            public void friendCircleOnClick(View view) {
                // Both share buttons snapshot the passed view to a bitmap, save it under the
                // current time in milliseconds and share that file. The shared path appends .jpg
                // to the same name, so it must match the file name the save step writes.
                Bitmap bitmap = BitmapUtil.createViewBitmap(view);
                String fileName = String.valueOf(System.currentTimeMillis());
                BitmapUtil.saveBitmapToSDCard(bitmap , BitmapUtil.FILE_PATH, fileName);
                BitmapUtils.sharedFriend(BitmapUtil.FILE_PATH + fileName + ".jpg");
            }

            @Override
            public void friendOnClick(View view) {
                Bitmap bitmap = BitmapUtil.createViewBitmap(view);
                String fileName = String.valueOf(System.currentTimeMillis());
                BitmapUtil.saveBitmapToSDCard(bitmap , BitmapUtil.FILE_PATH, fileName);
                BitmapUtils.sharedWeixin(BitmapUtil.FILE_PATH + fileName + ".jpg");
            }
        }).showDialog(this);
    }

    private void toSettingLiveData(BuildLiveRoomModel.DataBean bean){
        Bundle bundle = new Bundle();
        // AnchorLiveRoomActivity has to read the room data back under the extra intent_name and
        // the key bundle_name.
        bundle.putSerializable("bundle_name", bean);

        Intent intent = new Intent(this, AnchorLiveRoomActivity.class);
        intent.putExtra("intent_name", bundle);
        startActivity(intent);
    }
}
