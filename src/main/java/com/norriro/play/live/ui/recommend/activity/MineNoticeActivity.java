/*
 * Lists the anchor's notices page by page and handles four row actions through the presenter,
 * whose answers come back as the IMineNoticeView callbacks below. Share and start take two steps:
 * the row is kept in current, a request goes out, and the callback reads current when the answer
 * arrives. Refresh and load-more share pageIndex, which always names the next page to ask for.
 */
package com.norriro.play.live.ui.recommend.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.base.dialog.LiveShareDialog;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.live_act.activity.AnchorLiveRoomActivity;
import com.norriro.play.live.ui.live_act.activity.BuildLiveRoomActivity;
import com.norriro.play.live.ui.live_act.callback.IShareStudioCallBack;
import com.norriro.play.live.ui.live_act.dialog.CommonRemindDialog;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.live_act.model.NoticeStartLiveModel;
import com.norriro.play.live.ui.live_act.wx_share.BitmapUtils;
import com.norriro.play.live.ui.live_act.wx_share.ShareImgModel;
import com.norriro.play.live.ui.recommend.adapter.MineNoticeListAdapter;
import com.norriro.play.live.ui.recommend.iview.IMineNoticeView;
import com.norriro.play.live.ui.recommend.model.LiveListModel;
import com.norriro.play.live.ui.recommend.presenter.MineNoticePresenter;
import com.norriro.play.utils.BitmapUtil;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.view.CoustonProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预告: the anchor's notices, 20 a page, each with a count-down and four actions: cancel
 * (deletes it), edit (the build screen in notice mode), share (share window or poster) and start
 * (once no other room is open, the notice goes live in the anchor's room).
 */
public class MineNoticeActivity extends BaseMvpActivity<MineNoticePresenter> implements IMineNoticeView,
        OnRefreshListener, OnLoadmoreListener {

    /**
     * Page length; an answer shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout refreshLayout;
    private MineNoticeListAdapter adapter;
    /**
     * Next page to request. It is reset to 1 on refresh and raised only after a full page arrives.
     */
    private int pageIndex = 1;
    /** The notice whose share or start is under way. */
    private LiveListModel.DataBean current;

    @Override
    protected MineNoticePresenter createPresenter() {
        presenter = new MineNoticePresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((CommonTitleBar) findViewById(R.id.tz_title)).setTitleText("我的预告");
        refreshLayout = findViewById(R.id.srl_mine_notice_refreshlayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        RecyclerView list = findViewById(R.id.rv_mine_notice);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; rows arrive through liveListData.
        adapter = new MineNoticeListAdapter(R.layout.adapter_mine_notice, new ArrayList<LiveListModel.DataBean>());
        adapter.setOnNoticeItemClickListener(new MineNoticeListAdapter.NoticeItemClickListener() {
            @Override
            public void cancleLive(View view, final LiveListModel.DataBean liveInfo) {
                // The cancel request goes out only from the dialog's listener, and its result
                // comes back to closeLiveResult.
                CommonRemindDialog.newInstance()
                        .setDialogBody("确定取消该预告吗？")
                        .setCommonButtonText("确定")
                        .setLeftButtonText("再想想")
                        .setOnclickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The presenter takes the id as text, so 42 is sent as "42".
                                presenter.requestCloseLiveRoom(liveInfo.getId() + "");
                            }
                        }).showDialog(MineNoticeActivity.this);
            }

            @Override
            public void editLive(View view, LiveListModel.DataBean liveInfo) {
                // The notice travels inside a Bundle that is itself an extra under BUNDLE_NAME,
                // and BUILD_TYPE_NOTICE tells the build screen to edit a notice.
                Bundle bundle = new Bundle();
                bundle.putSerializable(BuildLiveRoomActivity.BUNDLE_DATA, liveInfo);
                Intent intent = new Intent(MineNoticeActivity.this, BuildLiveRoomActivity.class);
                intent.putExtra(BuildLiveRoomActivity.BUNDLE_NAME, bundle);
                intent.putExtra(BuildLiveRoomActivity.BUILD_TYPE, BuildLiveRoomActivity.BUILD_TYPE_NOTICE);
                startActivity(intent);
            }

            @Override
            public void shareLive(View view, LiveListModel.DataBean liveInfo) {
                // current must be set before the request, because noticeShareSelectMode and
                // noticeShareQrCode read the title, cover and anchor from it.
                current = liveInfo;
                presenter.requestShareLiveForMode(liveInfo.getId() + "");
            }

            @Override
            public void startLive(View view, LiveListModel.DataBean liveInfo) {
                current = liveInfo;
                // Nothing starts here: the room status is asked for first, and queryLiveRoomStatus
                // decides.
                presenter.requestLiveRoomStatus();
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Also runs when the page first shows, so this is the first load as well; initView asks
        // for nothing.
        super.onResume();
        // back from editing or from the room, the notices may have changed
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Clears the no-more state that a short last page left behind; otherwise load-more would
        // stay off after a refresh.
        refreshLayout.resetNoMoreData();
        pageIndex = 1;
        presenter.requestLiveRoomList(pageIndex);
    }

    @Override
    public void onLoadmore(RefreshLayout layout) {
        // pageIndex already points past the last full page, so no increment is needed here.
        presenter.requestLiveRoomList(pageIndex);
    }

    @Override
    public void liveListData(List<LiveListModel.DataBean> models) {
        // On a null answer both spinners stop and pageIndex is kept, so the next pull asks for the
        // same page again.
        if (models == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
            return;
        }
        // Page 1 replaces the rows and sets the empty view; later pages are appended.
        if (pageIndex == 1) {
            adapter.setNewData(models);
            adapter.setEmptyView(getEmptyView());
            refreshLayout.finishRefresh();
        } else {
            adapter.addData(models);
            refreshLayout.finishLoadmore();
        }
        // For example, page 1 returns 20 rows, so pageIndex becomes 2. Page 2 then returns 7,
        // which are appended, load-more is closed, and pageIndex stays 2.
        if (models.size() < PAGE_SIZE) {
            refreshLayout.finishLoadmoreWithNoMoreData();
        } else {
            pageIndex++;
        }
    }

    /** Before a notice starts: no other room of the anchor may be open. */
    @Override
    public void queryLiveRoomStatus(BuildLiveRoomModel.DataBean dataBean) {
        // A roomType of 0 or 1 blocks the start. A null dataBean, a null roomType or any other
        // value lets the kept notice start, and with nothing in current nothing happens.
        if (dataBean != null && dataBean.getRoomType() != null
                && (dataBean.getRoomType() == 0 || dataBean.getRoomType() == 1)) {
            ToastUtils.show("您已有一个正在进行的直播");
        } else if (current != null) {
            presenter.requestNoticeStartLive(current.getId());
        }
    }

    @Override
    public void closeLiveResult(boolean isCloseSuc) {
        // A failed cancel shows nothing and leaves the list unchanged; a success reloads from page
        // 1.
        if (isCloseSuc) {
            ToastUtils.show("预告已取消");
            onRefresh(refreshLayout);
        }
    }

    /** The notice is live now: the anchor's room opens with it, its push URL included. */
    @Override
    public void startLiveFromNotice(NoticeStartLiveModel.DataBean dataBean) {
        // The room screen gets the answer's data serialized in a Bundle under
        // ANCHOR_LIVE_INTENT_STR, with ANCHOR_LIVE_INTENT_LIVE as its intent type.
        Bundle bundle = new Bundle();
        bundle.putSerializable(AnchorLiveRoomActivity.ANCHOR_LIVE_BUNDLE_STR, dataBean);
        Intent intent = new Intent(this, AnchorLiveRoomActivity.class);
        intent.putExtra(AnchorLiveRoomActivity.ANCHOR_LIVE_INTENT_TYPE, AnchorLiveRoomActivity.ANCHOR_LIVE_INTENT_LIVE);
        intent.putExtra(AnchorLiveRoomActivity.ANCHOR_LIVE_INTENT_STR, bundle);
        startActivity(intent);
    }

    @Override
    public void noticeShareSelectMode(final String id) {
        // The share card uses the notice's cover as its small image, its link and its share image
        // alike, with the title taken from current.
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(current.getTitle());
        shareBean.setSmallurl(current.getCover());
        shareBean.setUrl(current.getCover());
        shareBean.setShareImage(current.getCover());
        // The share window is anchored on ll_mine_notice. Its doGetStudioBill callback shows a
        // progress dialog and asks for the room's code using the same id.
        presenter.shareToOtherForstudio(findViewById(R.id.ll_mine_notice), id, shareBean, new IShareStudioCallBack() {
            @Override
            public void doGetStudioBill() {
                CoustonProgressDialog.creatDialog(MineNoticeActivity.this, "正在生成海报...", false);
                presenter.requestLiveRoomQrCode(id);
            }
        });
    }

    /** The poster of the notice: its cover, title, anchor, planned time and the room's code. */
    @Override
    public void noticeShareQrCode(String path) {
        // path is the code image's address, set as the poster's share image; everything else is
        // read from current.
        ShareImgModel poster = new ShareImgModel();
        poster.setLiveLiveShareImgUrl(path);
        poster.setLiveAnchorHead(current.getIco());
        poster.setLiveAnchorName(current.getUsername());
        poster.setLiveLiveName(current.getTitle());
        poster.setLiveRoomBg(current.getCover());
        // planTime is written as year-month-day hour:minute.
        poster.setLiveLiveTime(DateUtil.getTimeString(current.getPlanTime(), "yyyy-MM-dd HH:mm"));
        LiveShareDialog.newInstance(poster).setOnclickListener(new LiveShareDialog.SelecteOnClickListener() {
            @Override
            public void friendCircleOnClick(View view) {
                // Each button renders the view it is given into a file at tap time and shares that
                // file's path.
                BitmapUtils.sharedFriend(savePoster(view));
            }

            @Override
            public void friendOnClick(View view) {
                BitmapUtils.sharedWeixin(savePoster(view));
            }
        }).showDialog(this);
    }

    /**
     * Draws the view into a bitmap, saves it under a name taken from the clock, and returns
     * folder, name and ".jpg". At 1000 ms the path is FILE_PATH + "1000.jpg", and each tap writes
     * a new file.
     */
    private String savePoster(View view) {
        Bitmap bitmap = BitmapUtil.createViewBitmap(view);
        String fileName = String.valueOf(System.currentTimeMillis());
        BitmapUtil.saveBitmapToSDCard(bitmap, BitmapUtil.FILE_PATH, fileName);
        return BitmapUtil.FILE_PATH + fileName + ".jpg";
    }
}
